package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

/// <summary>
/// The <c>JsonColumn</c> class represents a JsonColumns/JsonColumn element.
/// </summary>
/// <remarks>
/// <para>This class provides a strong type class to store the data mapping
/// for JSON elements that are associated with DataColumns.</para>
/// </remarks>
public class JsonColumn extends system.Object implements ITypeableImplementable, Cloneable {

    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException {
        return (thisClass == null ? (thisClass =
                Class.forName("brateBex.JsonColumn")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }


	/// <summary>
	/// <c>Id</c> is the identifier of the JsonColumn element that can be used
	/// for lookup.
	/// </summary>
	public String Id;
	/// <summary>
	/// <c>DataType</c> is the JSON data type.
	/// </summary>
	public String DataType;
	/// <summary>
	/// <c>DataColumn</c> is the DataColumn name on the current dataset that
	/// the column data is being retrieved from.
	/// </summary>
	/// <remarks>
	///   <para>DataColumn names are stored as the ColumnName property of the
	///     DataColumn.</para>
	/// </remarks>
	public String DataColumn;
	/// <summary>
	/// <c>AllowedTypes</c> is a list of JSON types that can be mapped for this
	/// column.
	/// </summary>
    
	public String[] AllowedTypes;
	/// <summary>
	/// <c>DefaultType</c> is the JSON type this column should default to if
	/// it isn't explicitly set by consumers.
	/// </summary>
	public String DefaultType;

    /// <summary>
    /// Constructs a <c>JsonColumn</c> from an XML element.
    /// </summary>
	/// <param name="Element">a <c>XmlElement</c> from which the attributes are
	/// parsed.</param>
    /// <param name="st">a <c>rdState</c> object.</param>
    public JsonColumn(final XmlElement Element, final ObjectRefWrapper st) {
        this(((rdState) st.getValue()).sGetAttribute(Element, "ID", ""), ((rdState) st.getValue()).sGetAttribute(Element, "DataType", "Text"),
                ((rdState) st.getValue()).sGetAttribute(Element, "DataColumn", ""));
    }

    /// <summary>
    /// Constructs a <c>JsonColumn</c> from its attribute values.
    /// </summary>
	/// <param name="sId">ID part of the element.</param>
    /// <param name="sDataType">DataType part of the element.</param>
	/// <param name="sDataColumn">DataColumn part of the element.</param>
    public JsonColumn(final String sId, final String sDataType, final String sDataColumn) {
        this(sId, sDataType, sDataColumn, null, "Text");
	}

    /// <summary>
    /// Constructs a <c>JsonColumn</c> from its attribute values.
    /// </summary>
	/// <param name="sId">ID part of the element.</param>
    /// <param name="sDataType">DataType part of the element.</param>
	/// <param name="sDataColumn">DataColumn part of the element.</param>
	/// <param name="sAllowedTypes">AllowedTypes part of the element.</param>
	/// <param name="sDefaultType">DefaultType part of the element.</param>
    public JsonColumn(final String sId, final String sDataType, final String sDataColumn, final String[] sAllowedTypes, final String sDefaultType) {
        try {
            this.DefaultType = "Text";

            this.Id = sId;
            if (StringStaticWrapper.get_Length(this.Id) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("JsonColumn must have an ID attribute."));
            }

            this.DataType = sDataType;
            if (StringStaticWrapper.get_Length(this.DataType) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("JsonColumn elements must have a DataType attribute value. JsonColumn element ID={0}.", this.Id)));
            }

            this.DataColumn = sDataColumn;
            if (StringStaticWrapper.get_Length(this.DataColumn) == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("JsonColumn elements must have a DataColumn attribute value. JsonColumn element ID={0}.", this.Id)));
            }

            this.AllowedTypes = sAllowedTypes;

            this.DefaultType = sDefaultType;

        }  
		catch (Throwable __exception__) {
            throw rethrow$(__exception__);
        }
    }

    public static Dictionary_2 ParseColumns(final XmlNodeList lstColumns, final ObjectRefWrapper st) {
        Object NewCol = null;
        Object KeyVal = null;

        IEnumerator EachColumn = null;

        JsonColumn sColumn;
        final Dictionary_2 sColumns = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,brateBex.JsonColumn]",
                JsonColumn.__Attrib._INSTANCE , 0));
        try {

			EachColumn = lstColumns.GetEnumerator();

            while (EachColumn.MoveNext()) {
                NewCol = EachColumn.get_Current();
				
				sColumn = new JsonColumn((XmlElement) NewCol, st);
                if (!sColumns.ContainsKey(sColumn.Id)) {
                    sColumns.Add(sColumn.Id, sColumn);
                }
            }


        }  
		finally {
            IEnumerator disposable1;
        	IDisposable disposable = (disposable1 = EachColumn) instanceof IDisposable ? (IDisposable) disposable1 : null;
            if (disposable != null) {
                (((disposable1 = EachColumn) instanceof IDisposable ? (IDisposable) disposable1 : null)).Dispose();
            }
        }
		return sColumns;
    }


	private void writeObject(ObjectOutputStream __param_stream) {
	  try {
	  __param_stream.defaultWriteObject();
  FormatterServices.EndSerializationEvent(this, __param_stream, (thisClass == null ? (thisClass =
  Class.forName("brateBex.JsonColumn")) : thisClass));
  } catch (Throwable t) {
  throw rethrow$(t);
  }
	} 

	public JsonColumn(ITypeable tinstType) {
	super(tinstType);
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	throw (T) thrown;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable {
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData() {
	addTypeData("brateBex.JsonColumn", "brateBex", 1, null, null, null);
	addBaseType("System.Object");
	}
	public void createConstructorData() {
	GenericParameterType types[] = null;
	addConstructorData(".ctor", 6150, 0, null,
	null, new ParameterInfo[]  {
		null ,
			createParameterInfo("eleJsonColumn", "System.Xml.XmlElement", 1, 0, types),
			createParameterInfo("st", "brateBex.rdState", 2, 32768, types)
		}, null);
		types = null;
		addConstructorData(".ctor", 6150, 0, null,
	null, new ParameterInfo[]  {
		null ,
			createParameterInfo("sId", "System.String", 1, 0, types),
			createParameterInfo("sDataType", "System.String", 2, 0, types),
			createParameterInfo("sDataColumn", "System.String", 3, 0, types)
		}, null);
		types = null;
		addConstructorData(".ctor", 6150, 0, null,
	null, new ParameterInfo[]  {
		null ,
			createParameterInfo("sId", "System.String", 1, 0, types),
			createParameterInfo("sDataType", "System.String", 2, 0, types),
			createParameterInfo("sDataColumn", "System.String", 3, 0, types),
			createParameterInfo("sAllowedTypes", "System.String[]", 4, 0, types),
			createParameterInfo("sDefaultType", "System.String", 5, 0, types)
		}, null);
		types = null;
	}
	public void createFieldData() {
	addFieldData("Id", "Id", "System.String", 6, null);
	addFieldData("DataType", "DataType", "System.String", 6, null);
	addFieldData("DataColumn", "DataColumn", "System.String", 6, null);
	addFieldData("AllowedTypes", "AllowedTypes", "System.String[]", 6, null);
	addFieldData("DefaultType", "DefaultType", "System.String", 6, null);
	}
	public void createReflectionCache() {
	InitReflectionCache(1, 0);
	}
	protected MethodData[] createMethodData(String methodName) {
	if (methodName.equals("parsecolumns")) {
		MethodData mdatas[] = new MethodData[1];
		GenericParameterType types[] = null;
		mdatas[0] = CreateMethodData("ParseColumns", "ParseColumns",
			22
			, 0
			,null
			, null
			, "", new ParameterInfo[]  {
				createParameterInfo(null,"System.Collections.Generic.Dictionary`2[System.String,brateBex.JsonColumn]",0,0,types)
				,createParameterInfo("lstColumns","System.Xml.XmlNodeList",1,0,types)
				,createParameterInfo("st","brateBex.rdState",2,32768,types)
			} 
			,types
			, 0, 0, 0);
			return mdatas;
		}
		return null;
	}
	protected String[] GetNonPrivateMethodsNames() {
		String str[] = {
"ParseColumns"
		};
		return str;
	}
}
}
