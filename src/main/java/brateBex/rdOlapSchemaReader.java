/*
 * Defines an XML data reader for OlapSchema connections whose data-layer constructor always
 * throws, reporting that such connections are unsupported, so no reader is built through it. The
 * instance methods pass straight through to the reader and document held in the inherited _xr and
 * _xDoc fields. Read advances, and EOF, Depth, Name and NodeType report on the current node.
 * GetXmlElement materialises that node, and Close releases the reader. The ITypeable constructor
 * builds an instance without the throw, and __Attrib describes the class, constructor and seven
 * methods for runtime reflection.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdOlapSchemaReader
    extends rdReaderParent
    implements ITypeableImplementable, Cloneable {
  /**
   * Returns the shared metadata only when the runtime class is exactly this class; subclasses get
   * null, and the Class lookup is cached in thisClass.
   */
  public Type _GetType() throws ClassNotFoundException {
    return (thisClass == null ?
            (thisClass = Class.forName("brateBex.rdOlapSchemaReader")) :
            thisClass) == this.getClass() ? rdOlapSchemaReader.__Attrib._INSTANCE : null;
  }

  public rdOlapSchemaReader(ObjectRefWrapper eleDataLayer,
                            ObjectRefWrapper xmlSettings,
                            boolean bGenerateSchema, boolean bSchemaOnly) {
    // The base constructor runs first with all four arguments, so any work or failure there
    // happens before the unconditional throw below.
    super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
    {
      throw clr.System.ExceptionStaticWrapper.SetThrowed(clr.System.ExceptionStaticWrapper.ExceptionCtor("OlapSchema connections are not supported in the Java version"));
    }
  }

  public void Close() {
    (super._xr).Close();
  }

  public int Depth() {
    return (super._xr).get_Depth();
  }

  public boolean EOF() {
    return (super._xr).get_EOF();
  }

  /**
   * ReadNode builds a node from the reader's current position and moves the reader past it, so
   * each call also advances the stream; the cast fails when the current node is not an element.
   */
  public XmlElement GetXmlElement() {
    return (XmlElement) (super._xDoc).ReadNode( (super._xr));
  }

  public String Name() {
    return (super._xr).get_Name();
  }

  /**
   * Returns the node kind as its int value, while the reflection metadata declares the return type
   * as System.Xml.XmlNodeType.
   */
  public int NodeType() {
    return (super._xr).get_NodeType();
  }

  /**
   * Moves to the next node and returns false once no nodes remain, after which EOF reports true.
   */
  public boolean Read() {
    return (super._xr).Read();
  }

  /**
   * Writes the default fields, then raises the end-of-serialisation event for this type; any
   * failure is rethrown unwrapped.
   */
  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream,
          (thisClass == null ?
           (thisClass = Class.forName("brateBex.rdOlapSchemaReader")) :
           thisClass));
      return;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public rdOlapSchemaReader(ITypeable typeable) {
    super(typeable);
  }

  private static Class thisClass;

  /**
   * Throws the given Throwable unchanged through an erased type parameter, so checked exceptions
   * need no wrapping; the return type only allows the throw rethrow(...) form at call sites.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T {
    throw (T) thrown;
  }

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public static class __Attrib
      extends TypeInfo
      implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();

    public static final long versionSignature = 1355918497L;

    public __Attrib() {
    }

    public void createTypeData() {
    ((TypeInfo)this).addTypeData("brateBex.rdOlapSchemaReader", "brateBex", 0,
                                 null, null, null);
    ((TypeInfo)this).addBaseType("brateBex.rdReaderParent");
}

    /**
     * Describes the four-argument constructor after a null slot 0: the data-layer element at
     * position 1, the settings document at 2, and the two schema flags at 3 and 4.
     */
    public void createConstructorData() {
        GenericParameterType[] dummyGParam = null;

        ((TypeInfo)this).addConstructorData(".ctor", 0x1806, 0, null, null,
                                            new ParameterInfo[] {
                                            null,
                                            ( (TypeInfo) this) .createParameterInfo(
                                            "eleDataLayer",
                                            "System.Xml.XmlElement", 1, 32768,
                                            dummyGParam),
                                            ( (TypeInfo) this) .createParameterInfo(
                                            "xmlSettings",
                                            "System.Xml.XmlDocument", 2, 32768,
                                            dummyGParam),
                                            ( (TypeInfo) this) .createParameterInfo(
                                            "bGenerateSchema", "System.Boolean",
                                            3, 0, dummyGParam),
                                            ( (TypeInfo) this) .createParameterInfo(
                                            "bSchemaOnly", "System.Boolean", 4,
                                            0, dummyGParam)}, null);

}

/**
 * Lists the seven reader methods; each one's position here reappears as the last argument of its
 * description in createMethodData.
 */
protected String[] GetNonPrivateMethodsNames() {
  return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name",
      "NodeType", "Read" };
}

/**
 * Returns a single description for the matching lower-cased method name, or null for any other
 * name; the void Close keeps a null slot 0, while each other method puts its return type there.
 */
protected MethodData[] createMethodData(String methodNameInLowerCase) {
  if (methodNameInLowerCase.equals("close")) {
      return new MethodData[] {
      TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "",
                                new ParameterInfo[] {null}, null, 0, 0, 0)
      };

  } else if (methodNameInLowerCase.equals("depth")) {
    GenericParameterType[] dummyGParam = null;
    return new MethodData[] {
        TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "",
                                  new ParameterInfo[] {
                                  ( (TypeInfo) this) .createParameterInfo(
                                  null, "System.Int32", 0, 0,
                                  dummyGParam)}, dummyGParam, 0, 0, 1)
    };

  } else if (methodNameInLowerCase.equals("eof")) {
    GenericParameterType[] dummyGParam = null;
    return new MethodData[] {
        TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "",
                                  new ParameterInfo[] {
                                  ( (TypeInfo) this) .createParameterInfo(
                                  null, "System.Boolean", 0, 0,
                                  dummyGParam)}, dummyGParam, 0, 0, 2)
    };

  } else if (methodNameInLowerCase.equals("getxmlelement")) {
    GenericParameterType[] dummyGParam = null;
    return new MethodData[] {
        TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0,
                                  null, null, "",
                                  new ParameterInfo[] {
                                  ( (TypeInfo) this) .createParameterInfo(
                                  null,
                                  "System.Xml.XmlElement", 0, 0, dummyGParam)},
                                  dummyGParam, 0, 0, 3)
    };

  } else if (methodNameInLowerCase.equals("name")) {
    GenericParameterType[] dummyGParam = null;
    return new MethodData[] {
        TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "",
                                  new ParameterInfo[] {
                                  ( (TypeInfo) this) .createParameterInfo(
                                  null, "System.String", 0, 0,
                                  dummyGParam)}, dummyGParam, 0, 0, 4)
    };

  } else if (methodNameInLowerCase.equals("nodetype")) {
    GenericParameterType[] dummyGParam = null;
    return new MethodData[] {
        TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "",
                                  new ParameterInfo[] {
                                  ( (TypeInfo) this) .createParameterInfo(
                                  null,
                                  "System.Xml.XmlNodeType", 0, 0, dummyGParam)},
                                  dummyGParam, 0, 0, 5)
    };

  } else if (methodNameInLowerCase.equals("read")) {
    GenericParameterType[] dummyGParam = null;
    return new MethodData[] {
        TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "",
                                  new ParameterInfo[] {
                                  ( (TypeInfo) this) .createParameterInfo(
                                  null, "System.Boolean", 0, 0,
                                  dummyGParam)}, dummyGParam, 0, 0, 6)
    };

  }
  return null;
}
}
}
