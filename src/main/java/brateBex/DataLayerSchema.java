/*
 * Holds an XML schema as text together with a parent table name, and appends string-typed
 * attribute declarations to that text by plain string search and insertion, without parsing the
 * XML. AddNewColumnToSchema changes sSchemaXml in place, so later calls see earlier additions. The
 * nested __Attrib class describes the type, its two-string constructor, its public fields and its
 * one public method.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataLayerSchema extends system.Object implements ITypeableImplementable, Cloneable
{
	private static Class classRef;
	public String sSchemaXml;
	public String sParentTable;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		final Class t = ((classRef == null) ? (classRef = Class.forName("brateBex.DataLayerSchema")) : classRef);
		return (t != getClass()) ? null : (null != __Attrib._INSTANCE) ? __Attrib._INSTANCE : null;
	}
	
	public DataLayerSchema(String SchemaXml, String ParentTable)
	{
		super();
		sSchemaXml = null;
		sParentTable = null;
		sSchemaXml = SchemaXml;
		sParentTable = ParentTable;
	}
	
	public final void AddNewColumnToSchema(String sColumnID)
	{
		int iPos = 0;
		// The duplicate check is a literal substring match on this exact text, so an attribute
		// with the same name written with other spacing or another type does not count as present.
		final String s = StringStaticWrapper.Concat("<xs:attribute name=\"", sColumnID, "\" type=\"xs:string\" />");
		if(StringStaticWrapper.IndexOf(sSchemaXml, s) == -1)
		{
			// The new declaration goes after the first "/>" that follows the last existing
			// declaration, hence the +2. For a schema ending in <xs:attribute name="A"
			// type="xs:string" /></xs:complexType>, adding B lands just before </xs:complexType>.
			// If no declaration exists, nothing is inserted.
			iPos = StringStaticWrapper.LastIndexOf(sSchemaXml, "<xs:attribute name");
			if(iPos != -1)
			{
				iPos = StringStaticWrapper.IndexOf(sSchemaXml, "/>", iPos);
				sSchemaXml = StringStaticWrapper.Insert(sSchemaXml, OverflowArithmetics.add(iPos, 2),s);
			}
		}
	}
	/**
	 * Same serialization hook as the distance class: default field writing, then the
	 * end-of-serialization event, with failures passed on through rethrow.
	 */
	private void writeObject(final ObjectOutputStream obj)
	{
		try
		{
			obj.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, obj, (classRef == null) ? (classRef = Class.forName("brateBex.DataLayerSchema")) : classRef);
		}
		catch(final Throwable __ex)
		{
			throw rethrow(__ex);
		}
	}
	public DataLayerSchema(ITypeable __typedObj)	{super(__typedObj);}
	
	 private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T{throw (T)x;}
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	        public static final DataLayerSchema.__Attrib _INSTANCE = new DataLayerSchema.__Attrib();
		public static final long versionSignature = 1355918497L;
		@Override
		public void createTypeData()
		{
			super.addTypeData("brateBex.DataLayerSchema", "brateBex", 1, null, null, null);
			super.addBaseType("System.Object");
		}
		
		@Override
		public void createConstructorData()
		{
			final GenericParameterType[] genericArgs = null;
			super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null,super.createParameterInfo("SchemaXml", "System.String", 1, 0, genericArgs),super.createParameterInfo("ParentTable", "System.String", 2, 0, genericArgs)}, null);
		}
		
		@Override
		public void createFieldData()
		{
			super.addFieldData("sSchemaXml", "sSchemaXml", "System.String", 6, null);
			super.addFieldData("sParentTable", "sParentTable", "System.String", 6, null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"AddNewColumnToSchema"};
		}
		
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Same lower-case name match; entry 0 is null here, and sColumnID sits at position 1.
			if(methodName.equals("addnewcolumntoschema"))
			{
				final MethodData[] methodsData = new MethodData[1];
				GenericParameterType[] genericArgs = null;
				methodsData[0] = TypeInfo.CreateMethodData("AddNewColumnToSchema", "AddNewColumnToSchema", 6, 0, null, null, "",new ParameterInfo[]{null,super.createParameterInfo("sColumnID", "System.String", 1, 0, genericArgs)}, genericArgs, 0, 0, 0);
				return methodsData;
			}
			return null;
		}
	}
}
