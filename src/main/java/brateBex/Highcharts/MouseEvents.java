/*
 * Stores four independent strings named click, mouseover, mouseout and mousemove. Each is read and
 * written only through its own final get_/set_ pair, with no checks, so null or empty values pass
 * straight through. The nested __Attrib describes the same fields, accessors, properties,
 * constructor and base type to the TypeInfo runtime, and _GetType hands out its single shared
 * instance. Serialization writes the default field state first and then reports the end of
 * serialization to FormatterServices for this exact class.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MouseEvents extends system.Object implements ITypeableImplementable ,Cloneable
{
    /**
     * Starts null from either constructor; the other three string fields follow the same rule and
     * are declared further down.
     */
    private String _click;

    public final String get_click()
    {
        return this._click;
    }

    public final void set_click(String value)
    {
        this._click = value;
    }

    /**
     * Each create method registers one kind of metadata through TypeInfo helpers. The names and
     * type names are plain string literals, so renaming a Java member means editing the matching
     * literal here by hand.
     */
    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        public static final long versionSignature = 1355918497L;

        /**
         * Created once when the class loads and returned by _GetType for objects whose runtime
         * class is exactly MouseEvents.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        //------ Constructor Attribute begin -----------------
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { 
                null }, null);
        }

        //------ Constructor Attribute end -----------------

        //------ FieldInfo Attribute begin -----------
        public void createFieldData()
        {

            // Field types are given as the runtime type name System.String rather than the Java
            // class; the four entries mirror the four private fields.
            addFieldData("_click", "_click", "System.String", 1, null);

            addFieldData("_mouseover", "_mouseover", "System.String", 1, null);

            addFieldData("_mouseout", "_mouseout", "System.String", 1, null);

            addFieldData("_mousemove", "_mousemove", "System.String", 1, null);


        }
        //--------------------- FieldInfo Attribute end ----------



        protected MethodData[] createMethodData(String methodName)
        {
            // Matching is case-sensitive on the exact accessor name. Each hit yields a one-element
            // array, and the final argument runs 0 to 7 in the same order as
            // GetNonPrivateMethodsNames.
            if (methodName.equals("get_click")) {
                // For a getter the single parameter entry has no name and position 0, and carries
                // the String type being returned.
                return new MethodData[] { TypeInfo.CreateMethodData("get_click", "get_click", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };
            }

            if (methodName.equals("set_click")) {
                // Setters leave the first slot null and describe the argument as value at position
                // 1, so the array is one longer than the getter's.
                return new MethodData[] { TypeInfo.CreateMethodData("set_click", "set_click", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 1) };
            }

            if (methodName.equals("get_mouseover")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_mouseover", "get_mouseover", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
            }

            if (methodName.equals("set_mouseover")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_mouseover", "set_mouseover", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };
            }

            if (methodName.equals("get_mouseout")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_mouseout", "get_mouseout", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
            }

            if (methodName.equals("set_mouseout")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_mouseout", "set_mouseout", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 5) };
            }

            if (methodName.equals("get_mousemove")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_mousemove", "get_mousemove", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 6) };
            }

            if (methodName.equals("set_mousemove")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_mousemove", "set_mousemove", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 7) };
            }

            // Any other name yields null rather than an empty array, so callers must test for
            // null.
            return null;
        }


        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "get_click", "set_click","get_mouseover", "set_mouseover","get_mouseout", "set_mouseout","get_mousemove", "set_mousemove"};
        }




        /**
         * Each property links a public name without the underscore prefix to its getter and setter
         * by name, so both accessor names must also be answered by createMethodData.
         */
        public void createPropertyData()
        {

            addPropertyData("click", "System.String", 0, "get_click", "set_click", null, null);

            addPropertyData("mouseover", "System.String", 0, "get_mouseover", "set_mouseover", null, null);
            addPropertyData("mouseout", "System.String", 0, "get_mouseout", "set_mouseout", null, null);
            addPropertyData("mousemove", "System.String", 0, "get_mousemove", "set_mousemove", null, null);

        }


        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.MouseEvents", "brateBex", 1, null, null, null);

            addBaseType("System.Object");
        }
    }

    /**
     * These explicit null assignments match the Java defaults; the ITypeable constructor further
     * down skips them and relies on those defaults.
     */
    public MouseEvents()
    {
        this._click = null;
        this._mouseover = null;
        this._mouseout = null;
        this._mousemove = null;
    }

    private String _mouseover;
    private String _mouseout;
    private String _mousemove;

    public final String get_mouseover()
    {
        return this._mouseover;
    }

    public final void set_mouseover(String value)
    {
        this._mouseover = value;
    }

    public final String get_mouseout()
    {
        return this._mouseout;
    }

    public final void set_mouseout(String value)
    {
        this._mouseout = value;
    }

    public final String get_mousemove()
    {
        return this._mousemove;
    }

    public final void set_mousemove(String value)
    {
        this._mousemove = value;
    }

    /**
     * Filled lazily by whichever of writeObject or _GetType runs first, so later calls skip
     * Class.forName.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * As the private writeObject hook of Java serialization, it writes the nonstatic, nontransient
     * fields through defaultWriteObject before notifying FormatterServices. That order keeps the
     * notification after all field data is in the stream.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, thisClass == null ? thisClass = Class.forName("brateBex.Highcharts.MouseEvents") : thisClass);
        } catch (Throwable thrown) {
            // Any failure, including IOException from the stream or ClassNotFoundException from
            // the lookup, propagates unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

       public Type _GetType()
         throws ClassNotFoundException
       {
         // Compares getClass() with the exact class, so an instance of a subclass gets null rather
         // than MouseEvents metadata. A ClassNotFoundException from the first lookup passes to the
         // caller.
         return getClass() == (thisClass == null 
           ? (thisClass = Class.forName("brateBex.Highcharts.MouseEvents")) 
           : thisClass) ? 
                __Attrib._INSTANCE : 
                null;
       }





    /**
     * Assigns no fields, so all four strings keep Java's default null, the same state the
     * no-argument constructor leaves.
     */
    public MouseEvents(ITypeable job)
    {
        super(job);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original throwable leaves unchanged. At the call site T is
        // inferred as RuntimeException, which is why writeObject compiles without a throws clause.
        throw (T) thrown;
    }
   }
