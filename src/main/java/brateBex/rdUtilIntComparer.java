/*
 * Orders two objects by their values converted to Int32, returning -1, 0 or 1, and carries
 * reflection metadata that describes the type as an IComparer deriving from System.Object. A
 * nested singleton supplies that metadata, and _GetType hands it out. Serialization writes the
 * default fields and then raises an end-of-serialization event; it shares a lazily cached Class
 * object with _GetType.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IComparer;
import system.Convert;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdUtilIntComparer extends system.Object implements ITypeableImplementable, Cloneable, IComparer
{
    /**
     * Metadata holder whose creation methods register the type name, base type, interface, one
     * constructor and the Compare method.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final rdUtilIntComparer.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        public void createTypeData()
        {
            this.addTypeData("brateBex.rdUtilIntComparer", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
            String ia[] = { "System.Collections.IComparer" };
            addInterfaces(ia);
        }
        public void createConstructorData()
        {
            ParameterInfo[] parInfos = new ParameterInfo[]{ (ParameterInfo)null };
            this.addConstructorData(".ctor", 6150, 0, null, null, parInfos, null);
        }
        protected String[] GetNonPrivateMethodsNames()
        {
            String[] names = new String[]{ "Compare" };
            return names;
        }
        protected MethodData[] createMethodData(String methodNameLower)
        {
            if (methodNameLower.equals("compare"))
            {
                MethodData[] ret = new MethodData[1];
                // The unnamed System.Int32 entry at position 0 precedes the parameters x and y at
                // positions 1 and 2.
                ParameterInfo[] parInfos = new ParameterInfo[]{ createParameterInfo((String)null, "System.Int32", 0, 0, (GenericParameterType[])null), createParameterInfo("x", "System.Object", 1, 0, (GenericParameterType[])null), createParameterInfo("y", "System.Object", 2, 0, (GenericParameterType[])null) };
                ret[0] = CreateMethodData("Compare", "Compare", 870, 0, null, null, "", parInfos, (GenericParameterType[])null, 0, 0, 0);
                return ret;
            }
            // Any name other than "compare" has no method data, so callers get null rather than an
            // empty array.
            return (MethodData[])null;
        }

        /**
         * Builds the single shared instance once, when the class is first initialized.
         */
        static
        {
            _INSTANCE = new rdUtilIntComparer.__Attrib();
        }
    }
    private static Class ownClass;
    public static final long versionSignature = 1355918497L;
    @Override
	public Type _GetType() throws ClassNotFoundException
    {
        // The Class is looked up once and cached; a subclass instance fails the exact-class test
        // and gets null instead of this class's metadata.
        if((ownClass == null? (ownClass= Class.forName("brateBex.rdUtilIntComparer")): ownClass) != this.getClass())
            {
                return null;
            }
        return brateBex.rdUtilIntComparer.__Attrib._INSTANCE;
    }
    
    public rdUtilIntComparer()
    {
        super();
    }
        
	public int Compare(final Object x, final Object y)
    {
        int retVal = 0;

        int xVal = 0;
        int yVal = 0;

        // Both arguments go through the same conversion, so x and y are compared as Int32 values.
        xVal = Convert.ToInt32(RuntimeHelpers.GetObjectValue(x));
        yVal = Convert.ToInt32(RuntimeHelpers.GetObjectValue(y));

        // Explicit comparisons keep the result within -1..1; for example, x=2 and y=5 yields -1,
        // and equal values fall through to 0.
        if (xVal > yVal)
        {
            retVal = 1;
        }
        else if (xVal < yVal)
        {
            retVal = -1;
        }
        return retVal;
    }
    public static final long serialVersionUID = 13303790L;
    private void writeObject(ObjectOutputStream in_writeStream)
    {
        try
        {
            in_writeStream.defaultWriteObject();
            // Runs only after the default fields are written, and uses the same cached Class as
            // _GetType.
            FormatterServices.EndSerializationEvent(this, in_writeStream, (ownClass == null? (ownClass= Class.forName("brateBex.rdUtilIntComparer")): ownClass));
        }
        catch (Throwable ceCatchExcep)
        {
            // Any failure, checked or not, propagates unchanged through rethrow$.
            throw rethrow$(ceCatchExcep);
        }
    }
    /**
     * Passes the argument straight to the base constructor and sets no state of its own.
     */
    public rdUtilIntComparer(final ITypeable dummy)
    {
        super(dummy);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
