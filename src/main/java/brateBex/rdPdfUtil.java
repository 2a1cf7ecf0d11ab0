/*
 * Reports which PDF export method to use, and carries the type metadata that the runtime's
 * reflection layer reads through __Attrib. GetPdfType always answers "JavaPdf". _GetType hands out
 * the shared __Attrib instance, whose create methods register the type, its base System.Object, a
 * parameterless constructor and the GetPdfType signature.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdPdfUtil extends system.Object implements ITypeableImplementable, Cloneable
{

    public final static long serialVersionUID = 13303790L;
    public final static long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException{
    // Yields the shared metadata only when the runtime class is exactly rdPdfUtil; any subclass
    // gets null here.
    return rdPdfUtil.class == getClass() ? rdPdfUtil.__Attrib._INSTANCE : null;
    }
    public rdPdfUtil()
    {
    }

    public static String GetPdfType(rdState st)
    {
        Object ivb = null;
        Object oBookmarks = null;
        String sRequested = "";
        st.sGetRequestVar("rdPdfExportMethod", 0);

        // The result is fixed: every call returns "JavaPdf" whatever the request holds.
        return "JavaPdf";
    }

    private void writeObject(ObjectOutputStream s)
    {
    try {
    // Default field serialization runs first, so the end-of-serialization event fires only after
    // the fields are written.
    s.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, s, rdPdfUtil.class);
    } catch (Throwable exc) {throw rethrow(exc);}
    }

    public rdPdfUtil(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public final static long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.rdPdfUtil", "brateBex", 1,
                    null, null, null);

            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            Object oNull = null;
            addConstructorData(".ctor", 6150, 0, null, null, 
                    new ParameterInfo[] {
                        null
                    }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "GetPdfType" };
        }

        protected MethodData[] createMethodData(String memberName)
        {
            // Member names are matched in lowercase, so only "getpdftype" yields a descriptor; any
            // other name returns null.
            if (memberName.equals("getpdftype")) {
                GenericParameterType[] types = null;
                return new MethodData[] {
                    CreateMethodData("GetPdfType", "GetPdfType", 22, 0,
                        null, null, "", new ParameterInfo[] {
                            createParameterInfo(null, "System.String", 0, 0, types),
                            createParameterInfo("st", "brateBex.rdState", 1, 0, types)
                        }, types, 0, 0, 0)
                };
            }
            else return null;
        }
    }
}
