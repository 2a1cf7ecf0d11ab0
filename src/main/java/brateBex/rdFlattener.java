/*
 * Turns a nested XML stream into flat rows. Each row is one element named by the caller's ID, and
 * its attributes gather the attribute values and text-only child values of an element and of the
 * elements above it. Flatten picks the starting elements with an XPath expression and gathers each
 * one's columns into the shared _dAttrCollection map, keyed by element name. It hands deeper
 * levels to recursiveFlatten, which moves the same _currentNav navigator through a field wrapper
 * and writes rows to the same rdXmlWriter. Map entries are added on the way down and removed once
 * an element is done, and all rows sit under an rdData root in a temporary file whose stream is
 * returned.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Dictionary_2$Enumerator;
import system.Collections.Generic.KeyValuePair_2;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XPath.XPathDocument;
import system.Xml.XPath.XPathExpression;
import system.Xml.XPath.XPathItem;
import system.Xml.XPath.XPathNavigator;
import system.Xml.XPath.XPathNodeIterator;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

import vmw.brateBex_impl.PrivateTag_LSystem_String$$$;

/**
 * Holds the settings of the last Flatten call and the working state that Flatten and
 * recursiveFlatten share through fields rather than parameters, so one instance should run one
 * Flatten call at a time.
 */
public class rdFlattener extends system.Object implements ITypeableImplementable, Cloneable
{

    /**
     * rdFlattener flattens xml data.
     *
     * rdFlattener will iterate through an xml feed and look for:
     *     Multiple levels of data which need to be turned into columns.
     *     Attributes which define values.
     * And add data for those, while discarding the other parts of the xml heirarchy.
     *
     */

   /**
    * The current state.
    *
    */
    protected rdState _State;

    /**
     * An Xmldocument to be used to create the nodes to write out.
     *
     */
    protected XmlDocument _xDoc;

    /**
     * The element name to iterate through looking for data.
     *
     * This is <i>Optional</i>
     *
     */
    protected String _sTopLevel;

    /**
     * The subelement on which to stop looking for data. For example
     * if we had a set of foo elements and we only cared about the ones
     * that weren't defined in ELEMENT_END, we would pass in ELEMENT_END
     * to sBottomLevel.  Or if we just want to pull everything using
     * DataElementLevel, then sBottomLevel = DataElementLevel.
     *
     * This is <i>Required</i>
     *
     */
    protected String _sBottomLevel;

    /**
     * Allows one to Prepend to the Attribute Name the name of the element.
     * If so, the Attribute Names are prepended with the name of the element,
     * separated by an underscore:  ATTR1 becomes
     * <ElementName>_ATTR1.
     *
     * This is <i>Optional</i>.
     *
     */
    protected boolean _bPrependElementName;

    /**
     * The collection of Attribute-dictionary pairs to add to the columns.
     *
     */
    protected Dictionary_2 _dAttrCollection; // collection of column-dictionary pairs
            // to be added from inner elements

    /**
     * The current Xpathnavigator.
     *
     */
    protected XPathNavigator _currentNav;

    /**
     * The name to be given to the flattened elements when written.
     *
     */
    protected String _sID;

    /**
     * Creates a flattener with an empty attribute collection.
     *
     */
    public rdFlattener()
    {
        // The fields are first set to their defaults and then given working values, so a new
        // instance starts with an empty column map, a fresh document for building row elements,
        // and prefixing turned on.
        _State = null;
        _xDoc = null;
        _sTopLevel = null;
        _sBottomLevel = null;
        _bPrependElementName = false;
        _dAttrCollection = null;
        _currentNav = null;
        _sID = null;
        this._State = new rdState();
        this._xDoc = new XmlDocument();
        // Flatten overwrites this flag with its own argument, so this value only matters if the
        // fields are read before any Flatten call.
        this._bPrependElementName = true;
        // The outer map is keyed by element name, and each inner map holds column name to value
        // for that element.
        this._dAttrCollection = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.Dictionary`2[System.String,System.String]]", __Attrib._INSTANCE, 0));
    }

    /**
     * Flatten Sub Routine
     *
     * @param streamXmlInput is a stream which is then turned into an XPathDocument.
     * @param sTopLevel is the xml level to be evaulated by the XPathExpression for xpn.
     * @param sBottomLevel is the xml subelement at which processing data should be halted.
     * @param bPrependElementName is a flag determining whether or not to Prepend the name of the element to the Attribute.
     * @param sID is the name to give the nodes when written.
     * @param _Debug The current debug object.
     * @return a stream with the flattened xml
     */
    public final Stream Flatten(ObjectRefWrapper streamXmlInput, String sTopLevel, String sBottomLevel, boolean bPrependElementName, String sID, ObjectRefWrapper _Debug)
    {
        // Any throwable from the body, checked or not, leaves through rethrow$ unchanged, so
        // callers see the original exception type.
        try {
            Stream streamReturn = null;
            Object streamTemp = null;
            Object fsFileStream = null;
            Object sw = null;
            Object t = null;
            Object xnl = null;
            Object debugBlob = null;
            Object tmpNode = null;
            int columnNo = 0;
            Object oOut = null;
            Object oChild = null;
            Object oList = null;
            KeyValuePair_2 optype = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.Dictionary`2[System.String,System.String]]", __Attrib._INSTANCE, 1));
            KeyValuePair_2 xoptype = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.String]", __Attrib._INSTANCE, 2));
            Object oe = null;
            Dictionary_2$Enumerator eAttr = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.Collections.Generic.Dictionary`2[System.String,System.String]]", __Attrib._INSTANCE, 3));
            Dictionary_2$Enumerator eChild = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.String]", __Attrib._INSTANCE, 4));
            // These wrappers box values so they can be passed by reference. Later setValue calls
            // replace what each one holds before it is handed to the writer.
            ObjectRefWrapper tmpElement = Boxer.Box(tmpNode);
            ObjectRefWrapper streamWriter = Boxer.Box(streamTemp);
            ObjectRefWrapper streamReader = Boxer.Box(debugBlob);
            ObjectRefWrapper xmlStream = Boxer.Box(oOut);
            ObjectRefWrapper debug = _Debug;

            // The settings are stored in fields because recursiveFlatten reads the bottom level,
            // prefix flag and ID from here instead of taking them as arguments.
            this._sTopLevel = sTopLevel;
            this._sBottomLevel = sBottomLevel;
            this._bPrependElementName = bPrependElementName;
            this._sID = sID;
            XmlDocument xDoc = null;
            xDoc = new XmlDocument();
            XPathNavigator nNav = null;
            XPathNodeIterator nIt = null;
            // The whole input stream is read into a read-only XPath tree up front, and all later
            // navigation works on that tree.
            nNav = new XPathDocument((Stream) streamXmlInput.getValue()).CreateNavigator();
            // With no top level given, "*" evaluated from the root selects only the document
            // element.
            XPathExpression xpn = XPathExpression.Compile("*");
            // A custom top level is compiled separately, so that a bad expression turns into an
            // exception whose message starts with a hint about the Top Level XPath before the
            // parser's own message.
            if (!StringStaticWrapper.IsNullOrEmpty(this._sTopLevel)) {
                try {
                    xpn = XPathExpression.Compile(this._sTopLevel);
                } catch (Throwable __ne__) {
                    // The failure is recorded with the Visual Basic runtime's error state before
                    // the new exception is thrown.
                    ProjectData.SetProjectError(__ne__);
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("There was an error evaluating your Top Level XPath Expression: ", ExceptionStaticWrapper.getMessage(__ne__))));
                }

            }
            nNav.MoveToRoot(); // Move to the top of the XML in case xPathNav could be deep inside
            // Selecting from the root means a relative top-level expression is always resolved
            // against the document root.
            nIt = nNav.Select(xpn);

            // The debug wrapper must hold an rdDebug, and start and end messages go to it around
            // the run.
            rdDebug debugInto = (rdDebug) debug.getValue();
            debugInto.AddDebugMessage("", "Flattener Started", "", null, null);
            // The writer's target is a temporary XML file name built from the state's data cache
            // location and a fixed prefix. The wrapper passes that name by reference to the
            // writer.
            streamWriter.setValue(EngineUtilities.TempXmlFileName(this._State.DataCacheLocation(null), "B161_"));
            rdXmlWriter xWriter = null;
            // The writer is created before the try, so the finally below disposes it whether or
            // not writing succeeds.
            xWriter = new rdXmlWriter(streamWriter, (PrivateTag_LSystem_String$$$) null);
            try {
                // rdData is the single root element that wraps every flattened row.
                xmlStream.setValue("rdData");
                xWriter.WriteStartElement(xmlStream);
                while (nIt.MoveNext()) {
                    boolean bStatus = false;
                    // The selected node goes into the _currentNav field rather than a local,
                    // because recursiveFlatten reaches and moves this same field through
                    // __FieldRef__3.
                    _currentNav = nIt.get_Current();
                    // Handle the data for multi-level elements
                    if (_currentNav.get_NodeType() == 1) {
                        // Columns from the children are filed under this element's name, so they
                        // stay in the map until this element is finished.
                        String sName = _currentNav.get_Name();
                        if (_currentNav.MoveToFirstChild()) // Move from TABLE to ROW
                         {
                            // Only child elements of node type 1 (element) with no attributes,
                            // whose first child is of node type 4 (text), become columns here.
                            // Their value is the child element's text value.
                            do  {
                                if (_currentNav.get_NodeType() == 1 && !_currentNav.get_HasAttributes()) {
                                    if (_currentNav.MoveToFirstChild()) {
                                        if (_currentNav.get_NodeType() == 4) {
                                            // Going back from the text node to its element is
                                            // needed before reading the name, because the column
                                            // must be named after the element and not after the
                                            // text node.
                                            _currentNav.MoveToParent();
                                            if (!this._dAttrCollection.ContainsKey(sName)) {
                                                this._dAttrCollection.Add(sName, new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5)));
                                            }

                                            // Removing an existing key first makes a repeated
                                            // child name keep its last value, since Dictionary.Add
                                            // would throw on a duplicate. For example,
                                            // <C>1</C><C>2</C> leaves C=2.
                                            if (((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).ContainsKey(_currentNav.get_Name())) {
                                                ((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).Remove(_currentNav.get_Name());
                                            }

                                            ((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).Add(_currentNav.get_Name(), ((XPathItem) _currentNav).get_Value());
                                        } else {
                                            // The navigator must go back to the child whether or
                                            // not a column was taken, or MoveToNext would walk the
                                            // grandchildren instead.
                                            _currentNav.MoveToParent();
                                        }

                                    }

                                }

                            } while (_currentNav.MoveToNext());
                            // The sibling loop ends on the last child, so this step returns the
                            // navigator to the selected element before its attributes are read.
                            _currentNav.MoveToParent();
                        }

                        // The navigator is back on the selected element here, so this read gives
                        // the same name as before.
                        sName = _currentNav.get_Name();
                        // Handle the data for attributes, if we have some.
                        if (_currentNav.get_HasAttributes()) {
                            // Attribute values are added to the same inner map as the child-text
                            // columns. Unlike the child loop, no existing key is removed first.
                            _currentNav.MoveToFirstAttribute();
                            do  {

                                if (!this._dAttrCollection.ContainsKey(sName)) {
                                    this._dAttrCollection.Add(sName, new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5)));
                                }

                                ((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).Add(_currentNav.get_Name(), ((XPathItem) _currentNav).get_Value());
                                // here we have a series of attributes that we can loop over
                            } while (_currentNav.MoveToNextAttribute());
                            // Moving to the parent from an attribute returns the navigator to the
                            // element that owns it.
                            _currentNav.MoveToParent();
                        }


                        // Passing false to CompareString gives a binary, case-sensitive
                        // comparison. An element whose name equals the bottom level is never
                        // searched below.
                        if (Operators.CompareString(_currentNav.get_Name(), this._sBottomLevel, false) != 0) {
                            // The code recurses only when the first child is an element. A first
                            // child of any other kind returns the navigator to the parent, and the
                            // element's own columns are written below.
                            if (_currentNav.MoveToFirstChild()) {
                                if (_currentNav.get_NodeType() == 1) {
                                    _currentNav.MoveToParent();
                                    // The writer travels by reference so nested calls add rows to
                                    // the same output. The navigator wrapper reads and writes the
                                    // _currentNav field, so the recursion moves the shared
                                    // navigator itself.
                                    streamReader.setValue(xWriter);
                                    bStatus = this.recursiveFlatten(__FieldRef__3.Box(this), streamReader);
                                } else {
                                    _currentNav.MoveToParent();
                                }
                            }

                        }

                        // if we have columnandvalues from the subnodes, we need to write those out, too.
                        if (!bStatus) {
                            // This element gets its own row only when the recursion wrote none.
                            // Otherwise the rows written deeper already carried this element's
                            // columns, because its map entry was still present while they were
                            // built.
                            if (this._dAttrCollection.get_Count() > 0) {
                                // Now write out the Xml
                                tmpElement.setValue(_xDoc.CreateElement(this._sID));
                                try {
                                    eAttr = this._dAttrCollection.GetEnumerator();
                                    while (eAttr.MoveNext()) {
                                        KeyValuePair_2 ccol = (KeyValuePair_2) eAttr.get_Current();
                                        String tagname = StringStaticWrapper.StringCastClass(ccol.get_Key());
                                        try {
                                            eChild = ((Dictionary_2) GenericHelper.CastClass(ccol.get_Value(), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).GetEnumerator();
                                            while (eChild.MoveNext()) {
                                                KeyValuePair_2 col = (KeyValuePair_2) eChild.get_Current();
                                                // With prefixing on, each attribute is named
                                                // element_column. For example, region="E" on Orders
                                                // and <Qty>3</Qty> under Order give
                                                // Orders_region="E" and Order_Qty="3". Without
                                                // prefixing, the same column name from two elements
                                                // ends up as one attribute holding whichever value
                                                // is set last.
                                                if (this._bPrependElementName) {
                                                    ((XmlElement) tmpElement.getValue()).SetAttribute(StringStaticWrapper.Concat(tagname, "_", StringStaticWrapper.StringCastClass(col.get_Key())), StringStaticWrapper.StringCastClass(col.get_Value()));
                                                } else {
                                                    ((XmlElement) tmpElement.getValue()).SetAttribute(StringStaticWrapper.StringCastClass(col.get_Key()), StringStaticWrapper.StringCastClass(col.get_Value()));
                                                }

                                            }

                                        } finally {
                                            ((IDisposable) eChild).Dispose();
                                        }

                                    }

                                } finally {
                                    ((IDisposable) eAttr).Dispose();
                                }

                                // The row element comes from _xDoc but is handed to the writer,
                                // which writes it to the output file. It is not added to _xDoc.
                                xWriter.WriteXmlElement(tmpElement);
                            }

                        }
                        // Dropping this element's entry keeps its columns out of the rows built
                        // for the next selected node.
                        this._dAttrCollection.Remove(sName);
                    }

                }
                // End the root element
                xWriter.WriteEndElement();
                // The writer is closed before its output stream is fetched. The returned stream is
                // also attached to the completion debug message.
                xWriter.Close();
                streamReturn = xWriter.GetOutputStream();
                debugInto.AddDebugMessage("", "Flattener Completed", "View Data", streamReturn, null);
            } finally {
                if (xWriter != null) {
                    ((IDisposable) xWriter).Dispose();
                }

            }

            // A null is returned only if the stream could not be fetched. Earlier failures leave
            // the method through the outer catch.
            return streamReturn;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Recursive Flatten Sub Routine
     *
     * @param xPathNav wrapper holding the navigator to walk
     * @param xw wrapper holding the writer for the flattened elements
     * @return true if data was written
     */
    private final boolean recursiveFlatten(ObjectRefWrapper xPathNav, ObjectRefWrapper xw)
    {
        // bStatus is not reset between sibling children. Each nested call overwrites it with its
        // result, and any row written here sets it to true.
        boolean bStatus = false;
        int columnNo = 0;
        Object oOut = null;
        Object oChild = null;
        KeyValuePair_2 optype = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.Dictionary`2[System.String,System.String]]", __Attrib._INSTANCE, 1));
        Object oList = null;
        KeyValuePair_2 xoptype = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.String]", __Attrib._INSTANCE, 2));
        Dictionary_2$Enumerator eAttr = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.Collections.Generic.Dictionary`2[System.String,System.String]]", __Attrib._INSTANCE, 3));
        Dictionary_2$Enumerator eChild = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.String]", __Attrib._INSTANCE, 4));
        // The row element is rebuilt inside a by-reference wrapper because the writer takes the
        // element through an ObjectRefWrapper.
        ObjectRefWrapper tmpElement = Boxer.Box(oChild);
        // On entry the navigator sits on the parent element. This first pass files its text-only
        // children under the parent's name, so the parent's values reach every row written below
        // it.
        String sName = ((XPathNavigator) xPathNav.getValue()).get_Name();
        if (((XPathNavigator) xPathNav.getValue()).MoveToFirstChild()) {
            do  {
                // Unlike the same pass in Flatten, children that have attributes are not excluded
                // here. Any element child whose first child is text becomes a column.
                if (((XPathNavigator) xPathNav.getValue()).get_NodeType() == 1) {
                    if (((XPathNavigator) xPathNav.getValue()).MoveToFirstChild()) {
                        if (((XPathNavigator) xPathNav.getValue()).get_NodeType() == 4) {
                            ((XPathNavigator) xPathNav.getValue()).MoveToParent();
                            if (!this._dAttrCollection.ContainsKey(sName)) {
                                this._dAttrCollection.Add(sName, new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5)));
                            }

                            // Replacing an existing key keeps the last value for a repeated child
                            // name, the same way Flatten does.
                            if (((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).ContainsKey(((XPathNavigator) xPathNav.getValue()).get_Name())) {
                                ((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).Remove(((XPathNavigator) xPathNav.getValue()).get_Name());
                            }

                            ((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).Add(((XPathNavigator) xPathNav.getValue()).get_Name(), ((XPathNavigator) xPathNav.getValue()).get_Value());
                        } else {
                            ((XPathNavigator) xPathNav.getValue()).MoveToParent();
                        }

                    }

                }

            } while (((XPathNavigator) xPathNav.getValue()).MoveToNext());
            ((XPathNavigator) xPathNav.getValue()).MoveToParent();
        }


        // The second pass visits each child element in turn and treats it as the new owner of
        // columns. Every branch moves the navigator back, so the pass ends on the same parent it
        // started from.
        if (((XPathNavigator) xPathNav.getValue()).MoveToFirstChild()) {
            do  {
                if (((XPathNavigator) xPathNav.getValue()).get_NodeType() == 1) {
                    // From here on, sName is the child's name. Its attributes and anything filed
                    // under it by the nested call are removed below, once the child is done.
                    sName = ((XPathNavigator) xPathNav.getValue()).get_Name();
                    if (((XPathNavigator) xPathNav.getValue()).get_HasAttributes()) {
                        ((XPathNavigator) xPathNav.getValue()).MoveToFirstAttribute();
                        do  {

                            // The child's attributes are added with Add, so a key that already
                            // exists in its inner map is not replaced first.
                            if (!this._dAttrCollection.ContainsKey(sName)) {
                                this._dAttrCollection.Add(sName, new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5)));
                            }

                            ((Dictionary_2) GenericHelper.CastClass(this._dAttrCollection.get_Item(sName), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).Add(((XPathNavigator) xPathNav.getValue()).get_Name(), ((XPathNavigator) xPathNav.getValue()).get_Value());
                        } while (((XPathNavigator) xPathNav.getValue()).MoveToNextAttribute());
                        ((XPathNavigator) xPathNav.getValue()).MoveToParent();
                    }


                    // The recursion stops at an element named exactly as the bottom level, and
                    // also at a child whose first child is not an element.
                    if (Operators.CompareString(((XPathNavigator) xPathNav.getValue()).get_Name(), this._sBottomLevel, false) != 0) {
                        if (((XPathNavigator) xPathNav.getValue()).MoveToFirstChild()) {
                            if (((XPathNavigator) xPathNav.getValue()).get_NodeType() == 1) {
                                ((XPathNavigator) xPathNav.getValue()).MoveToParent();
                                // The same wrapper is passed down, so the nested call moves the
                                // shared navigator. It returns with the navigator back on this
                                // child, which lets MoveToNext continue with the child's siblings.
                                bStatus = this.recursiveFlatten(xPathNav, xw);
                            } else {
                                ((XPathNavigator) xPathNav.getValue()).MoveToParent();
                            }

                        }

                    }

                    // if we have columnandvalues from the subnodes, we need to write those out, too.
                    if (Compare.cmp(bStatus ? 1 : 0, 0) | Compare.cmp(((XPathNavigator) xPathNav.getValue()).get_HasChildren() ? 1 : 0, 0)) {
                        // A row holds every entry currently in the map, meaning the columns of
                        // this child and of the ancestors still being processed.
                        if (this._dAttrCollection.get_Count() > 0) {
                            // Now write out the Xml
                            tmpElement.setValue(_xDoc.CreateElement(this._sID));
                            try {
                                eAttr = this._dAttrCollection.GetEnumerator();
                                while (eAttr.MoveNext()) {
                                    KeyValuePair_2 ccol = (KeyValuePair_2) eAttr.get_Current();
                                    String tagname = StringStaticWrapper.StringCastClass(ccol.get_Key());
                                    try {
                                        eChild = ((Dictionary_2) GenericHelper.CastClass(ccol.get_Value(), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5))).GetEnumerator();
                                        while (eChild.MoveNext()) {
                                            KeyValuePair_2 col = (KeyValuePair_2) eChild.get_Current();
                                            if (this._bPrependElementName) {
                                                ((XmlElement) tmpElement.getValue()).SetAttribute(StringStaticWrapper.Concat(tagname, "_", StringStaticWrapper.StringCastClass(col.get_Key())), StringStaticWrapper.StringCastClass(col.get_Value()));
                                            } else {
                                                ((XmlElement) tmpElement.getValue()).SetAttribute(StringStaticWrapper.StringCastClass(col.get_Key()), StringStaticWrapper.StringCastClass(col.get_Value()));
                                            }

                                        }

                                    } finally {
                                        ((IDisposable) eChild).Dispose();
                                    }

                                }

                            } finally {
                                ((IDisposable) eAttr).Dispose();
                            }

                            ((rdXmlWriter) xw.getValue()).WriteXmlElement(tmpElement);
                            // Setting this flag tells the caller that rows were written for this
                            // branch, so Flatten skips writing a separate row for the top element.
                            bStatus = true;
                        }

                    }
                    // Removing the child's entry before moving to the next sibling stops one
                    // sibling's columns from showing up in another sibling's rows.
                    this._dAttrCollection.Remove(sName);
                }

            } while (((XPathNavigator) xPathNav.getValue()).MoveToNext());
            ((XPathNavigator) xPathNav.getValue()).MoveToParent();
        }


        // The result is whatever bStatus holds after the last child, so a later nested call that
        // returns false can hide an earlier write.
        return bStatus;
    }

    /**
     * Java serialization hook. It writes the fields the default way, then calls
     * FormatterServices.EndSerializationEvent with this object, the stream and the class object.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try {
            stream.defaultWriteObject();
            // The class object is looked up by name once and cached in selfClass for later calls.
            FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? (selfClass = Class.forName("brateBex.rdFlattener")) : selfClass);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked exception pass through a method that declares none.
        // The declared RuntimeException return type lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

    /**
     * Registers the metadata the clr runtime reads for rdFlattener: the type and its base, one
     * constructor, the eight fields and the two methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // The type is registered under its full name in the brateBex namespace, with
            // System.Object as its base.
            addTypeData("brateBex.rdFlattener", "brateBex", 0, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            Object parmInfoTmp = null;
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData()
        {
            // Each field is registered under its own name together with its .NET type name, using
            // the same flag value for every field.
            addFieldData("_State", "_State", "brateBex.rdState", 4, null);
            addFieldData("_xDoc", "_xDoc", "System.Xml.XmlDocument", 4, null);
            addFieldData("_sTopLevel", "_sTopLevel", "System.String", 4, null);
            addFieldData("_sBottomLevel", "_sBottomLevel", "System.String", 4, null);
            addFieldData("_bPrependElementName", "_bPrependElementName", "System.Boolean", 4, null);
            addFieldData("_dAttrCollection", "_dAttrCollection", "System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.Dictionary`2[System.String,System.String]]", 4, null);
            addFieldData("_currentNav", "_currentNav", "System.Xml.XPath.XPathNavigator", 4, null);
            addFieldData("_sID", "_sID", "System.String", 4, null);
        }

        public void createReflectionCache()
        {
            InitReflectionCache(6, 0);
        }

        /**
         * Method data is looked up by lower-case name. Only "flatten" and "recursiveflatten" are
         * known, and any other name gives null.
         */
        protected MethodData[] createMethodData(String v)
        {
            GenericParameterType[] typarms = null;

            if (v.equals("flatten"))
            {
                MethodData[] methDataArray = new MethodData[1];
                // The parameter list begins with an unnamed entry for the return type, followed by
                // each parameter in declaration order.
                methDataArray[0] = CreateMethodData("Flatten", "Flatten", 3, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, typarms), createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, typarms), createParameterInfo("sTopLevel", "System.String", 2, 0, typarms), createParameterInfo("sBottomLevel", "System.String", 3, 0, typarms), createParameterInfo("bPrependElementName", "System.Boolean", 4, 0, typarms), createParameterInfo("sID", "System.String", 5, 0, typarms), createParameterInfo("_Debug", "brateBex.rdDebug", 6, 32768, typarms)}, typarms, 0, 0, 0);
                return methDataArray;
            }
            else if (v.equals("recursiveflatten"))
            {
                MethodData[] methDataArray = new MethodData[1];
                // The recursive method is described with a Boolean return type, a navigator and a
                // writer parameter, matching the by-reference wrappers the Java method takes.
                methDataArray[0] = CreateMethodData("RecursiveFlatten", "RecursiveFlatten", 1, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, typarms), createParameterInfo("xPathNav", "System.Xml.XPath.XPathNavigator", 1, 32768, typarms), createParameterInfo("xw", "brateBex.rdXmlWriter", 2, 32768, typarms)}, typarms, 0, 0, 1);
                return methDataArray;
            }
            return null;
        }

        /**
         * RecursiveFlatten is reported as private and Flatten as non-private, matching their Java
         * access.
         */
        protected String[] GetPrivateMethodsNames()
        {
            String[] arrayOfMethodNames = {"RecursiveFlatten"};
            return arrayOfMethodNames;
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            String[] arrayOfMethodNames = {"Flatten"};
            return arrayOfMethodNames;
        }
    }

    /**
     * Exposes the owner's _currentNav field as a by-reference value. Reads and writes go straight
     * to the field, so a method holding this wrapper and the owner always see the same navigator.
     */
    public static class __FieldRef__3 extends ObjectRefWrapper implements Cloneable
    {
        private rdFlattener owner;

        public __FieldRef__3(rdFlattener owner)
        {
            this.owner = owner;
        }

        public static __FieldRef__3 Box(rdFlattener owner)
        {
            return new __FieldRef__3(owner);
        }

        public Object getValue()
        {
            // The field is read at each call rather than copied, so a setValue by any holder shows
            // up at once.
            return owner._currentNav;
        }

        public void setValue(Object obj)
        {
            // Only an XPathNavigator can be stored here, since any other object fails the cast.
            owner._currentNav = (XPathNavigator) obj;
        }
    }

    private static Class selfClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        // Type data is returned only when the runtime class is exactly rdFlattener. A subclass
        // instance gets null.
        Type typRet = (selfClass == null ? (selfClass = Class.forName("brateBex.rdFlattener")) : selfClass) == this.getClass() ? __Attrib._INSTANCE : null;
        return typRet;
    }

    /**
     * This constructor passes the marker to the base class and leaves every field at its Java
     * default, so it creates none of the collection, document or state that the no-argument
     * constructor builds.
     */
    public rdFlattener(ITypeable objMarker)
    {
        super(objMarker);
    }
}
