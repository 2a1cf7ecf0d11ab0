/*
 * Streams the child elements of a definition-list XML document as data rows, one per child, and
 * can describe those rows in a schema. The constructor builds the document, optionally runs
 * BuildSchema, and caches the document element's child list in _nl. Callers then alternate Read
 * and GetXmlElement; Read moves a small state machine (_nDepth, _xmlnodetype, _eof) and
 * GetXmlElement consumes the row at the inherited _nRowCount and calls Read itself. The nested
 * __Attrib class publishes the type, constructor, field and method descriptions used by the
 * runtime's reflection layer.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * Behaves like a forward-only reader: depth 0 is the outer "rdData" level and depth 1 is the row
 * level.
 */
public class rdDefinitionListReader extends rdReaderParent implements ITypeableImplementable, Cloneable
{
    /**
     * Built once in the constructor; BuildSchema enumerates its document element directly rather
     * than through _nl.
     */
    protected XmlDocument _xDefinitionLists;
    /**
     * Every child node is expected to be an XmlElement, because GetXmlElement and BuildSchema cast
     * each one.
     */
    protected XmlNodeList _nl;
    protected int _nDepth;
    protected boolean _eof;
    /**
     * Holds XmlNodeType codes as plain ints; only the Element and EndElement codes are ever stored
     * here.
     */
    protected int _xmlnodetype;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared type info only when the runtime class is exactly this one, so a subclass
     * gets null; the Class object is looked up by name once and cached.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == (cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.rdDefinitionListReader"))) ?
               rdDefinitionListReader.__Attrib._INSTANCE : null;
    }

    /**
     * The field resets below run after the superclass constructor and give every reader the start
     * state depth 0 with an Element node type, which the first Read turns into depth 1.
     */
    public rdDefinitionListReader(ObjectRefWrapper eleDataLayer, ObjectRefWrapper xmlSettings, boolean bGenerateSchema, boolean bSchemaOnly)
    {
        super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
        _xDefinitionLists = null;
        _nl = null;
        _nDepth = 0;
        _eof = false;
        // 1 = XmlNodeType.Element
        _xmlnodetype = 1;

        // Uses the inherited element name and settings, so they must be set before this call.
        _xDefinitionLists = (new rdDefinitionList12()).subRunDataLayerDefinitionList((XmlElement) eleDataLayer.getValue(),
                _sElementName, _xmlSettings);
        // The schema is built before _nl is assigned, which is fine because BuildSchema does not
        // use _nl.
        if(_bGenerateSchema)
        {
            BuildSchema();
        }
        _nl = ((XmlNode) _xDefinitionLists.get_DocumentElement()).get_ChildNodes();
    }

    public void Close()
    {
    }

    public int Depth()
    {
        return this._nDepth;
    }

    public boolean EOF()
    {
        return this._eof;
    }

    /**
     * Copies only the attributes of the current source row onto a new element named _sElementName;
     * child nodes and text are not copied.
     */
    public XmlElement GetXmlElement()
    {
        XmlElement newElement = null;
        XmlElement sourceElement = null;
        XmlAttribute attribute = null;
        IEnumerator enumerator = null;
        // The row is indexed by _nRowCount, so this must only be called while Read reports a row,
        // otherwise the index is past the list.
        sourceElement = (XmlElement) this._nl.get_ItemOf(this._nRowCount);
        newElement = this._xDoc.CreateElement(this._sElementName);

        try
        {
            enumerator = ((XmlNamedNodeMap) sourceElement.get_Attributes()).GetEnumerator();

            while(enumerator.MoveNext())
            {
                attribute = (XmlAttribute) enumerator.get_Current();
                newElement.SetAttribute(attribute.get_Name(), attribute.get_Value());
            }
        }
        finally
        {
            // Disposes the enumerator only if it implements IDisposable, and does so even when
            // copying an attribute fails.
            if((!(enumerator instanceof IDisposable) ? null : (IDisposable) enumerator) != null)
            {
                (!(enumerator instanceof IDisposable) ? null : (IDisposable) enumerator).Dispose();
            }
        }

        // Advancing before Read matters: Read compares the new count with the list size to detect
        // the last row.
        ++this._nRowCount;
        // The result of Read is ignored here; the caller learns about the end from its own next
        // Read or from EOF.
        this.Read();
        return newElement;
    }

    /**
     * Has a side effect: asking the name at depth 0 moves the reader to depth 1, so calling Name
     * twice gives "rdData" and then the row element name.
     */
    public String Name()
    {
        if(this._nDepth == 0)
        {
            this._nDepth = 1;
            return "rdData";
        }
        else
        {
            return this._sElementName;
        }
    }

    public int NodeType()
    {
        return this._xmlnodetype;
    }

    /**
     * Once the end state is reached, the next call sets _eof and returns false, and every later
     * call keeps returning false; the call that produces the end state itself still returns true.
     * Example with three children and a count starting at 0: the first Read goes to depth 1, three
     * GetXmlElement calls raise the count to 3, that third inner Read ends the stream, and the
     * following Read returns false.
     */
    public boolean Read()
    {
        // 15 = XmlNodeType.EndElement, 1 = XmlNodeType.Element
        if(this._nDepth == 0 && this._xmlnodetype == 15)
        {
            this._eof = true;
            return false;
        }
        else
        {
            // Checks run in priority order; schema-only mode ends the stream as soon as more than
            // one row has been consumed, before any other rule.
            if(this._bSchemaOnly && this._nRowCount > 1)
            {
                this._nDepth = 0;
                this._xmlnodetype = 15;
            }
            else if(this._nRowCount == this._nl.get_Count())
            {
                // An empty child list, with a count of 0, ends the stream on the first Read
                // without ever reaching depth 1.
                this._nDepth = 0;
                this._xmlnodetype = 15;
            }
            else if(this._nDepth == 0 && this._xmlnodetype == 1)
            {
                // Start transition: leaves the outer level and enters the row level.
                this._nDepth = 1;
                this._xmlnodetype = 1;
            }
            else if(!this._eof && this._nMaxRows != -1 && this._nRowCount >= this._nMaxRows)
            {
                // A maximum of -1 means no row limit; otherwise the stream ends once the count
                // reaches the maximum, for example after five rows when the maximum is 5.
                this._nDepth = 0;
                this._xmlnodetype = 15;
            }

            // In this branch _eof is still false, so every call that gets here returns true.
            return this._eof == false;
        }
    }

    /**
     * Collects the distinct attribute names of all rows, always adding "Caption" even when no row
     * carries it, and registers each name as a field of the table named _sElementName.
     */
    protected final void BuildSchema()
    {
        List_1 columnNames = null;
        IEnumerator elementEnumerator = null;
        IEnumerator attributeEnumerator = null;
        int index = 0;
        columnNames = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]",rdDefinitionListReader.__Attrib._INSTANCE, 0));
        columnNames.Add("Caption");
        if(this._xDefinitionLists != null)
        {
            try
            {
                elementEnumerator = ((XmlNode) this._xDefinitionLists.get_DocumentElement()).get_ChildNodes().GetEnumerator();

                while(elementEnumerator.MoveNext())
                {
                    XmlElement element = (XmlElement) elementEnumerator.get_Current();
                    // Elements without attributes add no columns and are skipped.
                    if(!element.get_HasAttributes())
                    {
                        continue;
                    }

                    try
                    {
                        attributeEnumerator = ((XmlNamedNodeMap) element.get_Attributes()).GetEnumerator();

                        while(attributeEnumerator.MoveNext())
                        {
                            XmlAttribute attribute = (XmlAttribute) attributeEnumerator.get_Current();
                            // The Contains check keeps each name once, however many rows repeat
                            // it.
                            if(!columnNames.Contains(attribute.get_Name()))
                            {
                                columnNames.Add(attribute.get_Name());
                            }
                        }
                    }
                    finally
                    {
                        if((!(attributeEnumerator instanceof IDisposable) ? null : (IDisposable) attributeEnumerator) != null)
                        {
                            (!(attributeEnumerator instanceof IDisposable) ? null : (IDisposable) attributeEnumerator).Dispose();
                        }

                    }
                }
            }
            finally
            {
                if((!(elementEnumerator instanceof IDisposable) ? null : (IDisposable) elementEnumerator) != null)
                {
                    (!(elementEnumerator instanceof IDisposable) ? null : (IDisposable) elementEnumerator).Dispose();
                }
            }
        }

        // An existing schema manager is reused, so fields are added to its table; a new one starts
        // with a single empty Table whose ID is the element name.
        if(this._oSchemaManager == null)
        {
            this._oSchemaManager = new rdSchema();
            this._oSchemaManager.get_Schema().LoadXml(StringStaticWrapper.Concat("<rdDataLayerSchema><Table ID=\"",
                    this._sElementName,
                    "\" /></rdDataLayerSchema>"));
        }

        // Sorting fixes the field order: attributes {ID, SavedAt} and {ID, Name} give Caption, ID,
        // Name, SavedAt.
        columnNames.Sort();

        for(index = 0; index <= columnNames.get_Count() - 1; ++index)
        {
            // Only the exact name "SavedAt" becomes a date-time field; every other name is a
            // string field of size "255".
            if(StringStaticWrapper.Equals(StringStaticWrapper.StringCastClass(columnNames.get_Item(index)),
                    "SavedAt"))
            {
                this._oSchemaManager.AddFieldDateTime(this._sElementName, "SavedAt");
            }
            else
            {
                this._oSchemaManager.AddFieldString(this._sElementName,
                        StringStaticWrapper.StringCastClass(columnNames.get_Item(index)), "255");
            }
        }

    }

    /**
     * Writes the default serialized form and then raises the end-of-serialization event for this
     * class; any failure, checked or not, is rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass != null ? cachedClass : (cachedClass = Class.forName("brateBex.rdDefinitionListReader")));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only delegates to the superclass, so the fields here keep Java defaults: null document and
     * list, depth 0, _eof false and a node type of 0, not Element.
     */
    public rdDefinitionListReader(ITypeable typeable) {
        super(typeable);
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception leave a method that does
     * not declare it; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static Class cachedClass;

    /**
     * Describes this type to the runtime: its name, base type, constructor parameters, protected
     * fields and named methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final rdDefinitionListReader.__Attrib _INSTANCE = new rdDefinitionListReader.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("brateBex.rdDefinitionListReader", "brateBex", 0, null, null,
                    null);
            this.addBaseType("brateBex.rdReaderParent");
        }

        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            // Parameter slots 1 to 4 match the four constructor arguments in order; slot 0 is left
            // null.
            this.addConstructorData(".ctor", 6150, 0, null, null,
                    new ParameterInfo[]
                            {
                                    (ParameterInfo) null, this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, types),
                                    this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, types),
                                    this.createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, types),
                                            this.createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, types)
                            },
                    null);
        }

        public void createFieldData()
        {
            this.addFieldData("_xDefinitionLists", "_xDefinitionLists", "System.Xml.XmlDocument", 4, null);
            this.addFieldData("_nl", "_nl", "System.Xml.XmlNodeList", 4, null);
            this.addFieldData("_nDepth", "_nDepth", "System.Int32", 4, null);
            this.addFieldData("_eof", "_eof", "System.Boolean", 4, null);
            // Declared with the XmlNodeType type even though the Java field is an int.
            this.addFieldData("_xmlnodetype", "_xmlnodetype", "System.Xml.XmlNodeType", 4, null);
        }

        public void createReflectionCache()
        {
            this.InitReflectionCache(1, 0);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read", "BuildSchema"};
        }

        /**
         * Looks methods up by lower-cased name, while GetNonPrivateMethodsNames reports them in
         * original case; in each parameter array the first slot matches the return type and is
         * null for void methods.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if(methodName.equals("buildschema"))
            {
                return new MethodData[]
                        {
                                TypeInfo.CreateMethodData("BuildSchema", "BuildSchema", 4, 0, null, null, "",
                                        new ParameterInfo[] {(ParameterInfo) null}, null,
                                        0, 0, 7)
                        };
            }
            else if(methodName.equals("close"))
            {
                return new MethodData[]
                        {
                            TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "",
                                                      new ParameterInfo[] {(ParameterInfo) null}, null,
                            0, 0, 0)
                        };

            }
            else if(methodName.equals("depth"))
            {
                GenericParameterType[] types = null;
                return new MethodData[] {
                        TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo((String)null, "System.Int32", 0, 0, types)}, types, 0, 0, 1)
                };
            } else if(methodName.equals("eof")) {
                GenericParameterType[] types = null;
                return new MethodData[] {TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo((String)null, "System.Boolean", 0, 0, types)}, types, 0, 0, 2)};
            } else if(methodName.equals("getxmlelement")) {
                GenericParameterType[] types = null;
                return new MethodData[] {TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo((String)null, "System.Xml.XmlElement", 0, 0, types)}, types, 0, 0, 3)};
            } else if(methodName.equals("name")) {
                GenericParameterType[] types = null;
                return new MethodData[] {TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo((String)null, "System.String", 0, 0, types)}, types, 0, 0, 4)};
            } else if(methodName.equals("nodetype")) {
                GenericParameterType[] types = null;
                return new MethodData[] {TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo((String)null, "System.Xml.XmlNodeType", 0, 0, types)}, types, 0, 0, 5)};
            } else if(methodName.equals("read")) {
                GenericParameterType[] types = null;
            return new MethodData[] {TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo((String)null, "System.Boolean", 0, 0, types)}, types, 0, 0, 6)};
            } else {
                // Any name not listed, including a wrong-case one, yields null instead of method
                // data.
                return null;
            }
        }
    }
}
