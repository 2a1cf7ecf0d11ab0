/*
 * A row-numbering filter. From its filter XML element it reads an optional start number and step
 * (each defaults to 1, with tokens replaced first). It then stamps each data element it receives
 * with the current number under the filter's ID and advances by the step. The counter lives in the
 * instance, so numbering continues across calls in the order elements arrive. RowNumberRef and
 * IncrementRef let ClrInt32.TryParse write parsed values straight into the two fields. The schema
 * and debug methods report the column as an integer field and describe its settings.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import system.ClrInt32;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.StringBuilder;
import system.Type;
import system.Xml.XmlElement;

public class rdSequenceColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    public static final long versionSignature = 1355918497L;

	/**
	 * Throws when either attribute is non-empty after trimming and token replacement but is not a
	 * valid integer. Absent or whitespace-only attributes keep the default.
	 */
	public rdSequenceColumn(final ObjectRefWrapper eleFilter)
    {
		super(eleFilter);
		int nTemp = 0;
		int nTemp2 = 0;
		_nRowNumber = 0; 
		_nIncrement = 0; 
		try
		{

			// Defaults are set before parsing, so a missing attribute leaves its value at 1.
			_nRowNumber = 1;
			_nIncrement = 1;

			String str = (String)StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "StartNumber", ""));

			if ((StringStaticWrapper.get_Length((String)str) > 0))
			{
				// Tokens are replaced only in non-empty text. The length is tested again
				// afterwards because replacement may produce an empty string, which then keeps the
				// default.
				str = _State.sReplaceTokens(str, false, null, null, false, null, false, false);
			}
			// TryParse writes through RowNumberRef into _nRowNumber, so a successful parse sets
			// the start directly; for example, " 10 " trims to "10" and numbering starts at 10.
			if (((StringStaticWrapper.get_Length((String)str) > 0) && !ClrInt32.TryParse(str, RowNumberRef.Box(this))))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The StartNumber attribute of a SequenceColumn must be a valid integer."));
			}

			str = (String)StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement)eleFilter.getValue(), "Increment", ""));
			if ((StringStaticWrapper.get_Length((String)str) > 0))
			{
				str = _State.sReplaceTokens(str, false, null, null, false, null, false, false);
			}
			// Same pattern for the step. A negative Increment such as -1 makes the numbers count
			// down, and 0 gives every row the start number.
			if (((StringStaticWrapper.get_Length((String)str) > 0) && !ClrInt32.TryParse(str, IncrementRef.Box(this))))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Increment attribute of a SequenceColumn must be a valid integer."));
			}
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * A null element returns early without advancing the counter or the row count.
	 */
	public void ProcessDataElement(final ObjectRefWrapper eleData)
    {
		if (((XmlElement)eleData.getValue()) == null)
		{
			return;
		}

		((XmlElement)eleData.getValue()).SetAttribute(_sID, ClrInt32.toString(_nRowNumber));
		// The number is written before the counter advances, so the first row gets the start
		// number: with StartNumber 10 and Increment 5, the first three rows get 10, 15 and 20. The
		// running sum goes through OverflowArithmetics.
		_nRowNumber = OverflowArithmetics.add(_nRowNumber, _nIncrement);

		// _nRowCount comes from rdFilterBase and counts only the elements that were actually
		// numbered.
		_nRowCount = OverflowArithmetics.add(_nRowCount, 1);
	
	}

	/**
	 * Declares the filter's ID as an integer field of the named element, matching the attribute
	 * ProcessDataElement writes; a null schema is ignored.
	 */
	public void UpdateSchema(final String sElementName, final ObjectRefWrapper oSchema)
    {
		//Returns description for a schema
		if  (((rdSchema)oSchema.getValue()) != null)
		{
			((rdSchema)oSchema.getValue()).AddFieldInteger(sElementName, _sID, "9");
		}
	}

	/**
	 * Appends three lines to the StringBuilder held by sb. The StartNumber line shows the current
	 * counter, which equals the configured start only until ProcessDataElement has run.
	 */
	public void DebugDescription(final ObjectRefWrapper sb)
    {
		String temp;
		{
			((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[] {"Run ", _sFilterName, " (ID = ", _sID, ")"}));
			((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - StartNumber: ", ClrInt32.toString(_nRowNumber)));
			((StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - Increment: ", ClrInt32.toString(_nIncrement)));
		}
	}

	/**
	 * Sends the same three facts as debug messages instead of text; the counter caveat of the
	 * overload above applies here too.
	 */
	public void DebugDescription()
    {
		_Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", _sFilterName), StringStaticWrapper.Concat("ID = ", _sID), null, null);
		_Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("StartNumber: ", ClrInt32.toString(_nRowNumber)), null, null);
		_Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Increment: ", ClrInt32.toString(_nIncrement)), null, null);
	}

    /**
     * Next number to assign; it starts at StartNumber and moves by _nIncrement for each numbered
     * element.
     */
    protected int _nRowNumber;

    /**
     * Writable view of _nRowNumber for the by-reference result of TryParse. getValue and setValue
     * read and write the owner's field, so no copy is held.
     */
    public static class RowNumberRef extends ClrInt32 implements Cloneable
    {
        public RowNumberRef(final rdSequenceColumn val)
        {
            this.val = val;
        }

        private final rdSequenceColumn val;

        /**
         * Each call makes a new wrapper bound to the given instance.
         */
        public static RowNumberRef Box(final rdSequenceColumn val)
        {
            return new RowNumberRef(val);
        }
        
        @Override
        public int getValue()
        {
            return val._nRowNumber;
        }

        @Override
        public void setValue(int value)
        {
            val._nRowNumber = value;
        }
    }

    /**
     * Step added after each numbered element; 1 unless Increment parses to another value.
     */
    protected int _nIncrement;

    /**
     * Same by-reference bridge as RowNumberRef, applied to _nIncrement.
     */
    public static class IncrementRef extends ClrInt32 implements Cloneable
    {
        public IncrementRef(final rdSequenceColumn val)
        {
            this.val = val;
        }

        private final rdSequenceColumn val;

        public static IncrementRef Box(final rdSequenceColumn val)
        {
            return new IncrementRef(val);
        }

        @Override
        public int getValue()
        {
            return val._nIncrement;
        }

        @Override
        public void setValue(int value)
        {
            val._nIncrement = value;
        }
    }

     /**
      * Metadata for rdSequenceColumn: rdFilterBase as base type, the XmlElement constructor, both
      * int fields and the public methods. _INSTANCE is the shared copy that _GetType returns.
      */
     public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final long versionSignature = 1355918497L;

        public static final rdSequenceColumn.__Attrib _INSTANCE = new rdSequenceColumn.__Attrib();

        public __Attrib()
        {
        }

        @Override
        public void createTypeData()
        {
            super.addTypeData("brateBex.rdSequenceColumn", "brateBex", 0, null, null, null);
            super.addBaseType("brateBex.rdFilterBase");
        }

        @Override
        public void createConstructorData()
        {
            GenericParameterType[] genericParameterTypes = null;
            super.addConstructorData(".ctor", 6150, 0, null, genericParameterTypes,
                    new ParameterInfo[]
                    {
                        null,
                        createParameterInfo("eleFilter", "System.Xml.XmlElement", (short) 1, 0x8000, genericParameterTypes)
                    },
                    genericParameterTypes);
        }

        @Override
        public void createFieldData()
        {
            // These entries must track the declared names and int types of the two fields.
            super.addFieldData("_nRowNumber", "_nRowNumber", "System.Int32", 4, null);
            super.addFieldData("_nIncrement", "_nIncrement", "System.Int32", 4, null);
        }

        @Override
        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new String[]
                   {
                       "ProcessDataElement","UpdateSchema","DebugDescription"
                   };
        }

        /**
         * Matches only lower-cased method names; unknown names return null. "debugdescription"
         * yields both overloads, with the StringBuilder overload first.
         */
        @Override
        protected MethodData[] createMethodData(@SuppressWarnings("hiding") String methodName)
        {
            if (methodName.equals("debugdescription"))
            {
                MethodData[] methodData = new MethodData[2];
                GenericParameterType[] genericParameterTypes = null;
                methodData[0] = CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, genericParameterTypes, "",
                                                 new ParameterInfo[]
                                                 {
                                                     null,
                                                     createParameterInfo("sb", "System.Text.StringBuilder", (short) 1, 0x8000, genericParameterTypes)
                                                 }, genericParameterTypes, 0, (short) 0, (short) 2);

                methodData[1] = CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, genericParameterTypes, "",
                                                 new ParameterInfo[]
                                                 {
                                                     null
                                                 }, genericParameterTypes, 0, (short) 0, (short) 3);
                return methodData;

            }
            else if (methodName.equals("processdataelement"))
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodData[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, genericParameterTypes, "",
                                                 new ParameterInfo[]
                                                 {
                                                     null,
                                                     createParameterInfo("eleData", "System.Xml.XmlElement", (short) 1, 0x8000, genericParameterTypes)
                                                 }, genericParameterTypes, 0, (short) 0, (short) 0);
                return methodData;
            }
            else if (methodName.equals("updateschema"))
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodData[0] = CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, genericParameterTypes, "",
                                                 new ParameterInfo[]
                                                 {
                                                     null,
                                                     createParameterInfo("sElementName", "System.String", (short) 1, (short) 0, genericParameterTypes),
                                                     createParameterInfo("oSchema", "brateBex.rdSchema", (short) 2, 0x8000, genericParameterTypes)
                                                 }, genericParameterTypes, 0, (short) 0, (short) 1);
                return methodData;

            }

            return null;
        }
    }
    /**
     * Class object for this type, looked up by name the first time _GetType or writeObject needs
     * it and cached afterwards.
     */
    private static java.lang.Class thisClass;
    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Subclasses get null; only an exact rdSequenceColumn instance gets this metadata.
        if((thisClass==null?(thisClass=java.lang.Class.forName("brateBex.rdSequenceColumn")):thisClass)!=getClass())
        {
            return null;
        }
        return rdSequenceColumn.__Attrib._INSTANCE;
    }

	/**
	 * Writes the default serialized form, including both counters, then signals the end of
	 * serialization to FormatterServices.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out,thisClass==null?(thisClass=java.lang.Class.forName("brateBex.rdSequenceColumn")):thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 13303790;

    @SuppressWarnings("hiding")
    public rdSequenceColumn(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased generic cast lets any throwable escape unchanged without a throws clause.
        throw (T) thrown;
    }
}
