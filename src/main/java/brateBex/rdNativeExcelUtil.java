/*
 * Resolves the gridline setting for native Excel export from the request, letting an
 * application-wide value take precedence over it. The single static method reads both sources, and
 * the nested __Attrib describes the class and that method for runtime reflection.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.Information;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;

/**
 * Static utility class for native Excel export settings.
 *
 */
public class rdNativeExcelUtil
    extends system.Object
    implements ITypeableImplementable, Cloneable {
  /**
   * Returns the shared metadata only for this exact class, so a subclass gets null; the Class
   * lookup is cached in thisClass.
   */
  public Type _GetType() throws ClassNotFoundException {
    return (thisClass == null ?
            (thisClass = Class.forName("brateBex.rdNativeExcelUtil")) :
            thisClass) == this.getClass() ? rdNativeExcelUtil.__Attrib._INSTANCE : null;
  }

  public rdNativeExcelUtil() {
  }

  /**
   * Get the gridlines options.
   * @return String
   */
  public static String GetGridLinesType(rdState st) {
    {
      Object oGrid = null;
      Object oTest = null;
      String sShowGrid = "";

      // Reads the rdShowGridlines request variable first; this value is returned unchanged unless
      // the application item is present.
      sShowGrid = st.sGetRequestVar("rdShowGridlines", 0);
      // the application-level constant, when set, overrides the request value
      if (!Information.IsNothing(HttpContext.get_Current().get_Application().
                                 get_Item("rdConstant-rdShowExcelGridlines"))) {
        // Needs a current HTTP request, since HttpContext.get_Current() is dereferenced without a
        // check; the stored object is converted to its string form and replaces the request value
        // entirely.
        sShowGrid = Conversions.ToString(HttpContext.get_Current().
                                           get_Application()
                                           .get_Item(
            "rdConstant-rdShowExcelGridlines"));
      }

      return sShowGrid;
    }
  }

  /**
   * Writes the default fields, then raises the end-of-serialisation event for this type; any
   * failure leaves through rethrow unwrapped.
   */
  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream,
          (thisClass == null ?
           (thisClass = Class.forName("brateBex.rdNativeExcelUtil")) :
           thisClass));
      return;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public rdNativeExcelUtil(ITypeable typeable) {
    super(typeable);
  }

  private static Class thisClass;

  /**
   * Rethrows any Throwable, checked or not, without wrapping it, through an unchecked cast to an
   * erased type parameter.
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
    ((TypeInfo)this).addTypeData("brateBex.rdNativeExcelUtil", "brateBex", 1,
                                 null, null, null);
    ((TypeInfo)this).addBaseType("System.Object");
}

    public void createConstructorData() {

        ((TypeInfo)this).addConstructorData(".ctor", 0x1806, 0, null, null,
                                            new ParameterInfo[] {
                                            null
    }, null);
}

protected String[] GetNonPrivateMethodsNames() {
    return new String[] { "GetGridLinesType" };
}

/**
 * Only "getgridlinestype" yields a description. Slot 0 of its parameter array carries the String
 * return type, and st follows at position 1; any other name gets null.
 */
protected MethodData[] createMethodData(String methodNameInLowerCase) {
  if (methodNameInLowerCase.equals("getgridlinestype")) {
      GenericParameterType[] dummyGParam = null;
      return new MethodData[] {
      TypeInfo.CreateMethodData("GetGridLinesType", "GetGridLinesType", 22, 0,
                                null, null, "",
                                new ParameterInfo[] {
                                ( (TypeInfo) this) .createParameterInfo(
                                null, "System.String", 0, 0,
                                dummyGParam),
                                ( (TypeInfo) this) .createParameterInfo(
                                "st", "brateBex.rdState", 1, 0, dummyGParam)},
                                dummyGParam, 0, 0, 0)
      };

    }
    return null;
}
}
}
