/*
 * Holds an XML schema text and a parent-table string, and edits the schema text in place by plain
 * string search, inserting a string-typed attribute declaration after the last one already there.
 * The nested __Attrib class describes the type, its constructor, its fields and its one public
 * method to the clr.compiler runtime, and _GetType hands that description out only for exact
 * instances. Serialization writes the fields by default and then reports the end of serialization
 * to FormatterServices.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

public class DataLayerSchema12 extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily loaded Class of this type, shared by _GetType and writeObject, so Class.forName runs
     * only while the cache is still empty.
     */
    private static Class typeCache;
    public String sSchemaXml;
    public String sParentTable;
    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;
    public system.Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared type description only when the runtime class is exactly
        // DataLayerSchema12; a subclass instance gets null because its getClass() differs from the
        // cached class.
        return (typeCache == null?(typeCache = Class.forName("brateBex.DataLayerSchema12")):typeCache) != getClass() ? null : DataLayerSchema12.__Attrib._INSTANCE;
    }
    public DataLayerSchema12(String sSchemaXml, String sParentTable)
    {
        super();
        this.sSchemaXml = null;
        this.sParentTable = null;
        this.sSchemaXml = sSchemaXml;
        this.sParentTable = sParentTable;
    }
    // Adds a string attribute for the column after the last attribute of the schema, unless it is already there.
    public final void AddNewColumnToSchema(String sColumnID)
    {
        Object dummy = null;
        int iPos = 0;
        // This exact text is both searched for and inserted, so the duplicate check matches only
        // this spelling; a declaration for the same name written with other spacing or extra
        // attributes is not seen, and a second one is added.
        String sNewElement = clr.System.StringStaticWrapper.Concat("<xs:attribute name=\"", sColumnID, "\" type=\"xs:string\" />");
        if (clr.System.StringStaticWrapper.IndexOf(sSchemaXml, sNewElement) == (-1))
        {
            // Start of the last attribute declaration; when the schema has none, iPos stays -1 and
            // the schema is left unchanged.
            iPos = clr.System.StringStaticWrapper.LastIndexOf(sSchemaXml, "<xs:attribute name");
            if (iPos != (-1))
            {
                iPos = clr.System.StringStaticWrapper.IndexOf(sSchemaXml, "/>", iPos);
                // Inserts just past the two characters of the closing "/>", e.g. a "/>" found at
                // index 120 puts the new element at index 122.
                sSchemaXml = clr.System.StringStaticWrapper.Insert(sSchemaXml, clr.compiler.OverflowArithmetics.add(iPos,2), sNewElement);
            }
        }
    }
    private void writeObject(java.io.ObjectOutputStream s)
    {
        try 
        {
            s.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, typeCache == null?(typeCache = Class.forName("brateBex.DataLayerSchema12")):typeCache);
        }
        catch (Throwable e)
        {
            // A checked exception from serialization passes through unchanged, without being
            // declared or wrapped.
            throw rethrow$(e);
        }
    }
    public DataLayerSchema12(ITypeable te)
    {
        super(te);
    }
    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked; the
     * RuntimeException return type only lets callers write throw rethrow$(e), since the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T
    {
        throw (T)e;
    }
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final DataLayerSchema12.__Attrib _INSTANCE = new DataLayerSchema12.__Attrib();
        public static final long versionSignature = 0x50d1aca1L;
        public void createTypeData()
        {
            addTypeData("brateBex.DataLayerSchema12", "brateBex", 0x1, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData()
        {
            system.GenericParameterType[] types = null;
            addConstructorData(".ctor", 0x1806, 0x0, null, null, new system.Reflection.ParameterInfo[]{null, createParameterInfo("SchemaXml", "System.String", 0x1, 0x0, types), createParameterInfo("ParentTable", "System.String", 0x2, 0x0, types)}, null);
        }
        public void createFieldData()
        {
            addFieldData("sSchemaXml", "sSchemaXml", "System.String", 0x6, null);
            addFieldData("sParentTable", "sParentTable", "System.String", 0x6, null);
        }
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"AddNewColumnToSchema"
		};
        }
        protected clr.compiler.MethodData[] createMethodData(String name)
        {
            // The method name arrives in lower case, and any other name yields null.
            if (name.equals("addnewcolumntoschema"))
            {
                clr.compiler.MethodData[] res = new clr.compiler.MethodData[1];
                system.GenericParameterType[] types = null;
                res[0] = clr.compiler.TypeInfo.CreateMethodData("AddNewColumnToSchema", "AddNewColumnToSchema", 0x6, 0x0, null, null, "", new system.Reflection.ParameterInfo[]{null, createParameterInfo("sColumnID", "System.String", 0x1, 0x0, types)}, types, 0x0, 0x0, 0);
                return res;
            }
            return null;
        }
    }
}
