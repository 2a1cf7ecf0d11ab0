/*
 * Adds a formatted copy of one data column to each data row, storing the result in an attribute
 * named by the filter's ID. The constructor reads and checks the source column and format string
 * once. ProcessDataElement then formats each row through rdUtility.sFormatValue and counts the
 * rows, and UpdateSchema declares the output column. The nested __Attrib class supplies the
 * runtime type metadata.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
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

public class rdFormattedColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    private static Class rdFormattedColumnClass;

    /**
     * Returns the shared metadata only when the runtime class is exactly rdFormattedColumn; a
     * subclass instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return (rdFormattedColumnClass==null?rdFormattedColumnClass = Class.forName("brateBex.rdFormattedColumn"):rdFormattedColumnClass) != getClass()?null:__Attrib._INSTANCE;
    }


	// Properties for this object
	protected String _sDataCol;
	/**
	 * Passed unchanged to sFormatValue for every row; the constructor rejects it when it is blank
	 * or missing.
	 */
	protected String _sFormatString;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;


	// Std. constructor
	public rdFormattedColumn(ObjectRefWrapper eleFilter) {
		// Both DataColumn and Format are required, and a blank value in either throws. Any
		// throwable passes out unchanged through rethrow.
		super(eleFilter);
		ObjectRefWrapper sDataCol = Boxer.Box(null);

		_sDataCol = null;
		_sFormatString = null;

		try {
			////////////////////
			// Read attributes
			////////////////////

			// We need to handle name collisions and weird cases
			sDataCol.setValue( _State.sGetAttribute((XmlElement)eleFilter.getValue(), "DataColumn", ""));
			// Rows are read by this encoded name, not by the raw attribute text.
			_sDataCol = rdUtility.EncodeDataColumnName(sDataCol);

			_sFormatString = ((XmlElement)eleFilter.getValue()).GetAttribute("Format");

			/////////////////////////////////
			// Validate the attribute values
			/////////////////////////////////

			if (StringStaticWrapper.get_Length(_sDataCol) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The DataColumn attribute cannot be blank."));
			}

			if (StringStaticWrapper.get_Length(_sFormatString) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The Format attribute cannot be blank."));
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}


	//*************
	// Data Routine
	//*************
	// Called for every data row.
	public void ProcessDataElement(ObjectRefWrapper eleData) {
		 // bHTML is true only for the exact string "True", compared case-sensitively, so "true" or
		 // a missing flag turns HTML off. A missing source column reads as an empty string and is
		 // still formatted. The result overwrites any existing attribute named by the filter's ID.
		 boolean bHTML;

		// A null row is skipped and is not counted.
		if (eleData.getValue() == null) {
			return;
		}

		// Check is we are doing HTML formatting.
		// If so, overrides on a case by case basis will be checked.
		// If not, they will always be off.
		// The purpose of this is to prevent HTML from getting into the output when not using a structured
		// output format.

		bHTML = StringStaticWrapper.Equals(((XmlElement)eleData.getValue()).GetAttribute ("HtmlOutputNeeded"), "True");

		((XmlElement)eleData.getValue()).SetAttribute (super._sID, rdUtility.sFormatValue(((XmlElement)eleData.getValue()).GetAttribute(_sDataCol), _sFormatString, bHTML, false));

		// Counts each row that was formatted; skipped null rows are not included.
		super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
	}


	//***************
	// Update Schema
	//***************

		public void UpdateSchema(final String sElementName,ObjectRefWrapper oSchema)
		{
			// Declares the output column as a string field of size "50" under the filter's ID, and
			// does nothing when the schema is null.
			if (((rdSchema)oSchema.getValue()) != null)
			{
				((rdSchema)oSchema.getValue()).AddFieldString (sElementName, super._sID, "50");
			}
		}

    // Serialization support for rdFormattedColumn
    private void writeObject(ObjectOutputStream oos) {
        try {
            // Serialize not CLR-handled fields
            oos.defaultWriteObject();
            // Writes the default Java fields first, then signals the end of serialization for this
            // class.
            FormatterServices.EndSerializationEvent(this,oos,rdFormattedColumnClass==null?rdFormattedColumnClass = Class.forName("brateBex.rdFormattedColumn"):rdFormattedColumnClass);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds from type information only; neither setting field is assigned by this constructor.
     */
    public rdFormattedColumn(ITypeable tInfo) {
        super(tInfo);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static class  __Attrib extends TypeInfo  implements java.lang.Cloneable{
        public static final rdFormattedColumn.__Attrib _INSTANCE=new rdFormattedColumn.__Attrib();
        public static final long versionSignature = 1355918497L;

			public void createTypeData() {
				addTypeData("brateBex.rdFormattedColumn", "brateBex", 0, null, null, null);
				addBaseType("brateBex.rdFilterBase");
			}
			public void createConstructorData() {
				addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null
					, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null) }, null);
			}
			public void createFieldData() {
				addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
				addFieldData("_sFormatString", "_sFormatString", "System.String", 4, null);
			}
			protected String[] GetNonPrivateMethodsNames() {
				return new String[] {"ProcessDataElement", "UpdateSchema"};
			}
			protected MethodData[] createMethodData(String methodName) {
				// Method names are matched in lowercase; any other name returns null.
				if (methodName.equals("processdataelement")) {
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gpt = null;
					mds[0] = CreateMethodData("ProcessDataElement", "ProcessDataElement",
					 582, 0, null, null, "", new ParameterInfo[] { null
					 , createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, gpt)}, gpt, 0, 0, 0);
					return mds;
				}
				else if (methodName.equals("updateschema")) {
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gpt = null;
					mds[0] = CreateMethodData("UpdateSchema", "UpdateSchema",
					 582, 0, null, null, "", new ParameterInfo[] { null
					 , createParameterInfo("sElementName", "System.String", 1, 0, gpt)
					 , createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, gpt)}, gpt, 0, 0, 1);
					return mds;
				}
				return null;
			}

    }

}
