/*
 * A row filter that keeps a data row when the value in at least one configured column starts with
 * a target string, and otherwise removes it. The constructor reads ColumnNames, TargetString and
 * IgnoreCase from the filter element and passes the column list to SetupColumnNames.
 * ProcessDataElement then checks each row against the columns in turn. It updates the base class's
 * row and deletion counters, and clears the caller's row reference to signal removal. A rejected
 * row is first written to the exception data layer when the base class has a writer for one.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdStartsWithFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{


    public  Type _GetType() throws ClassNotFoundException 
    {
        return (this.getClass() == Class.forName( "brateBex.rdStartsWithFilter" )) ? rdStartsWithFilter.__Attrib._INSTANCE : null;
    }		


	/**
	 * Set from TargetString in the constructor, and compared against the start of each configured
	 * column value for every row.
	 */
	protected String _sStartValue;
	public rdStartsWithFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
	{
		super(eleFilter, aExceptionDataWriter);

        try
        {
            String sColumnName;

            /* Set up base class objects */
            _sStartValue = "";
            // The license check runs before any attribute is read, so a failure there stops
            // construction before the fields are filled.
            lgxLicense10.LicenseCheck((XmlElement)eleFilter.getValue(), "Ent", 110102, true);
            sColumnName = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "ColumnNames", "");
            _sStartValue = super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "TargetString", "");
            // A missing or unconvertible IgnoreCase value gives false, that is, case-sensitive
            // matching.
            super._bIgnoreCase = EngineUtilities.ConvertToBoolean(super._State.sGetAttribute((XmlElement)eleFilter.getValue(), "IgnoreCase", ""), false);
            // A blank ColumnNames fails construction. The message names the filter element, so
            // with element name "StartsWithFilter" it reads "The ColumnNames attribute for the
            // StartsWithFilter cannot be blank."
            if( StringStaticWrapper.get_Length(sColumnName) == 0 )
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute for the ",
                        ((XmlElement)eleFilter.getValue()).get_Name(), " cannot be blank.")));
            }
            // ProcessDataElement loops over _aColumnNames, so this call has to fill that array
            // before any row is processed.
            this.SetupColumnNames(sColumnName, "");
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
	}


	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
        boolean bFound;

        bFound = false;

        /* Exit immediately if no data element is sent in */
        if( (XmlElement)eleData.getValue() == null )
            return;

        /* Check each column for a matching start string value */
        for (int i = 0, nt = OverflowArithmetics.sub(this._aColumnNames.length, 1) ; i <= nt; i = OverflowArithmetics.add(i ,1))
        {
            /* Compare ignoring case */
            if( super._bIgnoreCase && StringStaticWrapper.StartsWith(((XmlElement)eleData.getValue()).GetAttribute(this._aColumnNames[i]), _sStartValue, 1) )
            {
                /* Set success flag */
                bFound = true;
                break;
            }
            /* Compare with case sensitivity */
            else if( StringStaticWrapper.StartsWith(((XmlElement)eleData.getValue()).GetAttribute(this._aColumnNames[i]), _sStartValue) )
            {
                /* Set success flag */
                bFound = true;
                break;
            }
        }
        // Example: TargetString "Ab" with IgnoreCase true keeps a row whose column holds "abc" and
        // adds 1 to _nRowCount. With IgnoreCase false that same row is rejected.
        if( bFound )
        {
            /* Increment row count on success */
            super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
            return;
        }
        else if(!Information.IsNothing(super._xwExceptionData))
        {
            /* Keep the rejected row in the exception data layer, then remove it */
            super._nRowsDeleted = OverflowArithmetics.add(super._nRowsDeleted, 1);
            // The row is written out before the reference is cleared, because the writer needs the
            // element that is about to be removed.
            this.WriteToExceptionDataLayer(eleData);
            // Setting the shared reference to null is how the caller learns that this row is
            // dropped.
            eleData.setValue(null);
        }
        else
        {
            /* Increment deletion count and remove in memory */
            super._nRowsDeleted = OverflowArithmetics.add(super._nRowsDeleted, 1);
            eleData.setValue(null);
        }
        return;
	}	

	/**
	 * The filter only removes rows and adds no columns, so it leaves the schema unchanged.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
    }
    public static final long versionSignature = 1355918497L;

    private static Class rdStartsWithFilterClass; 

    public static final long serialVersionUID = 13303790L;

    private void writeObject(ObjectOutputStream oos)
    {
        try
        {
            oos.defaultWriteObject();
            
            // The Class object is looked up on the first serialization and kept in the static
            // field. It is then passed to EndSerializationEvent after the default fields have been
            // written.
            if (rdStartsWithFilterClass == null)
                rdStartsWithFilterClass = Class.forName( "brateBex.rdStartsWithFilter" );
            FormatterServices.EndSerializationEvent(this, oos, rdStartsWithFilterClass);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    public rdStartsWithFilter(ITypeable _newObj)   {
        super(_newObj);
    }

    /**
     * Rethrows any Throwable, checked or not, unchanged, because the cast to the erased type
     * parameter is never checked at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        @Override
        public void createTypeData()
        {
            this.addTypeData("brateBex.rdStartsWithFilter","brateBex",0,null,null,null);
            this.addBaseType("brateBex.rdFilterBase");
        }
        @Override
        public void createConstructorData()
        {
            GenericParameterType[]genCtorPars = null;
            // Registers the two-argument constructor with its element and dictionary parameter
            // types. This is the constructor that reads the filter's attributes.
            addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null,createParameterInfo("eleFilter","System.Xml.XmlElement",1,32768,genCtorPars),createParameterInfo("aExceptionDataWriter","System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]",2,32768,genCtorPars)},null);
        }
        @Override
        public void createFieldData()
        {
            addFieldData("_sStartValue","_sStartValue","System.String",4,null);
        }
        public static final long versionSignature = 1355918497L;

        public static final rdStartsWithFilter.__Attrib _INSTANCE = new rdStartsWithFilter.__Attrib();


        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {
            "ProcessDataElement",
            "UpdateSchema"                                                                    };
        }
        
        @Override
        protected MethodData[] createMethodData(String methodName)
        {
            // Method lookups are matched only against lower-case names, and any other name returns
            // null.
            if (methodName.equals("processdataelement"))
            {
                   return new MethodData[] {CreateMethodData("ProcessDataElement","ProcessDataElement",582,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("eleData","System.Xml.XmlElement",1,32768,null)},null,0,0,0)};
            }

            if (methodName.equals("updateschema"))
            {
                   return new MethodData[] {CreateMethodData("UpdateSchema","UpdateSchema",582,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("sElementName","System.String",1,0,null),createParameterInfo("oSchema","brateBex.rdSchema",2,32768,null)},null,0,0,1)};
            }

            return null;
        }
    }

}
