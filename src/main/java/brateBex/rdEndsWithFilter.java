/*
 * Filters XML data rows, keeping a row only when at least one of the configured attributes ends
 * with a target string. The constructor reads the column list, the target string and the
 * IgnoreCase flag from the filter element. It rejects a blank column list and hands that list to
 * SetupColumnNames. Each call to ProcessDataElement then tests one row. A kept row is counted. A
 * rejected row is counted as deleted, written to the exception writer when one is set, and cleared
 * by setting its wrapper to null. The nested __Attrib class describes the type's fields, methods
 * and constructor as runtime metadata.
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

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdEndsWithFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Class object loaded lazily by _GetType and writeObject on first use; two threads racing here
     * only repeat the same lookup.
     */
    private static Class thisClass;
    
    // -- Filter-specific elements
    protected String _sEndValue;
    /**
     * Raw ColumnNames attribute, kept for the debug text.
     */
    protected String _sColumnNames;
    /**
     * Raw TargetString attribute, kept for the debug text; matching reads _sEndValue, which the
     * constructor sets to the same value.
     */
    protected String _sValue;
    
    public Type _GetType() throws ClassNotFoundException
    {
        // Compares the exact runtime class, so a subclass instance gets null here rather than this
        // type's metadata.
        return ((thisClass == null ? (thisClass = Class.forName("brateBex.rdEndsWithFilter")) : thisClass) == this.getClass()) ? rdEndsWithFilter.__Attrib._INSTANCE : null;
    }
    
    public rdEndsWithFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter) // base rdFilterBase
    {
        super(eleFilter, aExceptionDataWriter);
        try
        {
            _sEndValue = "";
            _sColumnNames = "";
            _sValue = "";
            // Runs before any attribute is read.
            lgxLicense10.LicenseCheck((XmlElement) eleFilter.getValue(), "Ent", 110102, true);
            //  The column list and the reference, or target value.
            _sColumnNames = this._State.sGetAttribute((XmlElement) eleFilter.getValue(), "ColumnNames", "");
            _sValue = this._State.sGetAttribute((XmlElement) eleFilter.getValue(), "TargetString", "");
            this._sEndValue = _sValue;
            //  Case-insensitive?  Case-sensitive is the default.
            this._bIgnoreCase = EngineUtilities.ConvertToBoolean(this._State.sGetAttribute((XmlElement) eleFilter.getValue(), "IgnoreCase", ""), false);
            // If no columns are really specified, then that's an error.  Need at least one.
            if (StringStaticWrapper.get_Length(_sColumnNames) == 0)
            {
                // For an element named X, the message reads "The ColumnNames attribute for the X
                // cannot be blank."
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute for the ", ((XmlElement) eleFilter.getValue()).get_Name(), " cannot be blank.")));
            }
            
            // Set up the column name list.
            SetupColumnNames(_sColumnNames, "");
        }
        catch (Throwable undeclared$)
        {
            // Lets checked exceptions from the calls above escape this constructor without
            // declaring them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Receives the row by reference, so setting the wrapper's value to null is how the row is
     * removed for the caller.
     */
    public void ProcessDataElement(ObjectRefWrapper /* XmlElement */ eleData)  /* base: rdFilterBase */
    {
        boolean bMatch;
        bMatch = false;
        
        // A row already cleared earlier is skipped without touching either counter.
        if ((eleData.getValue()) == null)
        {
            return;
        }
        
        // ----------
        // The row is kept if any of the listed columns ends with the target value.
        // ----------
        
        for (int nIndex = 0, nUpBound = OverflowArithmetics.sub(_aColumnNames.length, 1); nIndex <= nUpBound; ++nIndex)
        {
            // With an empty column array the loop bound is -1, so no test runs, bMatch stays false
            // and the row is deleted. With columns "A,B", target "son" and A = "Jason", the test
            // at index 0 matches and the loop stops.
            if (this._bIgnoreCase)
            {
                // The extra argument selects the comparison mode for the case-insensitive path. An
                // attribute the row lacks reads as "", so it matches only an empty target.
                bMatch = StringStaticWrapper.EndsWith(((XmlElement) eleData.getValue()).GetAttribute(_aColumnNames[nIndex]), _sEndValue, 1);
                if (bMatch)
                {
                    break;
                }
            }
            else
            {
                // Ordinal, case-sensitive test; "JASON" does not end with "son" here.
                bMatch = StringStaticWrapper.EndsWith(((XmlElement) eleData.getValue()).GetAttribute(_aColumnNames[nIndex]), _sEndValue);
                if (bMatch)
                {
                    break;
                }
            }
        }
        
        // Each processed non-null row raises exactly one of the two counters.
        if (bMatch)
        {
            _nRowCount = OverflowArithmetics.add(_nRowCount, 1);
        }
        else if (!Information.IsNothing(_xwExceptionData))
        {
            _nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
            // Written before the wrapper is cleared, because the writer receives the same wrapper.
            WriteToExceptionDataLayer(eleData);
            eleData.setValue(null);
        }
        else
        {
            _nRowsDeleted = OverflowArithmetics.add(_nRowsDeleted, 1);
            eleData.setValue(null);
        }
    }

    /**
     * Left empty, since the filter only drops rows and adds or renames no columns.
     */
    public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)  /* base: rdFilterBase */
    {
    }

    /**
     * Example output: "Run F (ID = 7)" followed by " - Check if the A,B columns ends with 'son'."
     */
    public void DebugDescription(ObjectRefWrapper sb)  /* base: rdFilterBase */
    {
        ((system.Text.StringBuilder) sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[]{"Run ", this._sFilterName, " (ID = ", this._sID, ")"}));
        ((system.Text.StringBuilder) sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[]{" - Check if the ", _sColumnNames, " columns ends with \'", _sValue, "\'."}));
    }
    
    public void DebugDescription()  /* base: rdFilterBase */
    {
        this._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", this._sFilterName), StringStaticWrapper.Concat("ID = ", this._sID), null, null);
        // Only the second message carries the filter element.
        this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat(new String[]{"Check if the ", _sColumnNames, " columns ends with \'", _sValue, "\'."}), null, this._eleFilter);
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            // Signals the end of serialization after the default fields are written, using the
            // cached Class.
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("brateBex.rdEndsWithFilter")) : thisClass));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Skips the attribute reads and the blank-column check done by the other constructor.
     */
    public rdEndsWithFilter(ITypeable typeable)
    {
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            addTypeData("brateBex.rdEndsWithFilter", "brateBex", 0, null, null, null);
            addBaseType("brateBex.rdFilterBase");
        }
        
        public void createFieldData()
        {
            addFieldData("_sEndValue", "_sEndValue", "System.String", 4, null);
            addFieldData("_sColumnNames", "_sColumnNames", "System.String", 4, null);
            addFieldData("_sValue", "_sValue", "System.String", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ProcessDataElement", "UpdateSchema", "DebugDescription"};
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // Names are compared in lower case, so callers must pass the lower-cased method name;
            // unknown names yield null.
            if (methodName.equals("debugdescription"))
            {
                // Two overloads, the one taking a StringBuilder first, each tagged with its own
                // trailing index.
                return new MethodData[]{TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, null)}, null, 0, 0, 2), TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 3)};
            }
            else if (methodName.equals("processdataelement"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null)}, null, 0, 0, 0)};
            }
            else if (methodName.equals("updateschema"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, null), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null)}, null, 0, 0, 1)};
            }
            else
            {
                return null;
            }
        }
        
        public void createConstructorData()
        {
            // Describes the XmlElement plus exception-writer dictionary constructor; the typeable
            // constructor is not listed.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null), createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, null)}, null);
        }

        /**
         * Shared metadata instance that _GetType returns.
         */
        public static final rdEndsWithFilter.__Attrib _INSTANCE = new rdEndsWithFilter.__Attrib();
        public static final long versionSignature = 1355918497L;
    }
    
    public static final long serialVersionUID = 13303790L;
    /**
     * Holds the same value as the nested class's versionSignature.
     */
    public static final long versionSignature = 1355918497L;
}
