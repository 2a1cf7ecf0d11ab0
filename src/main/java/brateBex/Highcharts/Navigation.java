/*
 * Holds one ButtonOptions reference and three CSSObject references for menu item hover, menu item
 * and menu styles. Each is exposed through a final get_/set_ pair that stores and returns the
 * caller's object as is, with no copy and no null check. The nested __Attrib registers these
 * fields, the accessors, the matching properties, one constructor and the System.Object base type
 * with the TypeInfo runtime, and _GetType returns its shared instance. writeObject streams the
 * default field state before signalling FormatterServices.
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

public class Navigation extends system.Object implements ITypeableImplementable ,Cloneable
{
    /**
     * Holds the reference it is given, so a ButtonOptions instance shared by two Navigation
     * objects shows edits made through either one.
     */
    private ButtonOptions _buttonOptions;

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        public static final long versionSignature = 1355918497L;

        /**
         * Built once at class load and shared through _GetType by every object whose class is
         * exactly Navigation.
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

            // Field types use fully qualified names, so these strings must be changed by hand if
            // ButtonOptions or CSSObject move to another package.
            addFieldData("_buttonOptions", "_buttonOptions", "brateBex.Highcharts.ButtonOptions", 1, null);

            addFieldData("_menuItemHoverStyle", "_menuItemHoverStyle", "brateBex.Highcharts.CSSObject", 1, null);

            addFieldData("_menuItemStyle", "_menuItemStyle", "brateBex.Highcharts.CSSObject", 1, null);

            addFieldData("_menuStyle", "_menuStyle", "brateBex.Highcharts.CSSObject", 1, null);


        }
        //--------------------- FieldInfo Attribute end ----------



        protected MethodData[] createMethodData(String methodName)
        {
            // Lookup keys are all lowercase and equals is case-sensitive, so a name such as
            // get_buttonOptions must arrive lowercased to match. The returned MethodData still
            // carries the camel-case name.
            if (methodName.equals("get_buttonoptions")) {
                // Getter entry: unnamed, position 0, typed with the ButtonOptions class name.
                return new MethodData[] { TypeInfo.CreateMethodData("get_buttonOptions", "get_buttonOptions", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.ButtonOptions", 0, 0, null) }, null, 0, 0, 0) };
            }

            if (methodName.equals("set_buttonoptions")) {
                // Setter: the first slot is null, then value sits at position 1. The last
                // argument, 1 here, continues the 0 to 7 sequence that follows the order of
                // GetNonPrivateMethodsNames.
                return new MethodData[] { TypeInfo.CreateMethodData("set_buttonOptions", "set_buttonOptions", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "brateBex.Highcharts.ButtonOptions", 1, 0, null) }, null, 0, 0, 1) };
            }

            if (methodName.equals("get_menuitemhoverstyle")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_menuItemHoverStyle", "get_menuItemHoverStyle", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, null) }, null, 0, 0, 2) };
            }

            if (methodName.equals("set_menuitemhoverstyle")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_menuItemHoverStyle", "set_menuItemHoverStyle", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, null) }, null, 0, 0, 3) };
            }

            if (methodName.equals("get_menuitemstyle")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_menuItemStyle", "get_menuItemStyle", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, null) }, null, 0, 0, 4) };
            }

            if (methodName.equals("set_menuitemstyle")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_menuItemStyle", "set_menuItemStyle", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, null) }, null, 0, 0, 5) };
            }

            if (methodName.equals("get_menustyle")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_menuStyle", "get_menuStyle", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.Highcharts.CSSObject", 0, 0, null) }, null, 0, 0, 6) };
            }

            if (methodName.equals("set_menustyle")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_menuStyle", "set_menuStyle", 2054, 0, null, null, "", new ParameterInfo[] { 
                    null, createParameterInfo("value", "brateBex.Highcharts.CSSObject", 1, 0, null) }, null, 0, 0, 7) };
            }

            // Names outside the eight lowercase keys produce null, not an empty array.
            return null;
        }


        protected String[] GetNonPrivateMethodsNames()
        {
            // The same eight accessors in getter-then-setter order, but this list keeps the
            // camel-case spelling.
            return new String[] { "get_buttonOptions", "set_buttonOptions","get_menuItemHoverStyle", "set_menuItemHoverStyle","get_menuItemStyle", "set_menuItemStyle","get_menuStyle", "set_menuStyle"};
        }




        public void createPropertyData()
        {

            // Property names drop the underscore prefix, and each must point at accessor names
            // that exist on the class.
            addPropertyData("buttonOptions", "brateBex.Highcharts.ButtonOptions", 0, "get_buttonOptions", "set_buttonOptions", null, null);

            addPropertyData("menuItemHoverStyle", "brateBex.Highcharts.CSSObject", 0, "get_menuItemHoverStyle", "set_menuItemHoverStyle", null, null);
            addPropertyData("menuItemStyle", "brateBex.Highcharts.CSSObject", 0, "get_menuItemStyle", "set_menuItemStyle", null, null);
            addPropertyData("menuStyle", "brateBex.Highcharts.CSSObject", 0, "get_menuStyle", "set_menuStyle", null, null);

        }


        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.Navigation", "brateBex", 1, null, null, null);

            addBaseType("System.Object");
        }
    }

    /**
     * The four null assignments repeat the language default; the ITypeable constructor below omits
     * them with the same result.
     */
    public Navigation()
    {
        this._buttonOptions = null;
        this._menuItemHoverStyle = null;
        this._menuItemStyle = null;
        this._menuStyle = null;
    }

    public final ButtonOptions get_buttonOptions()
    {
        return this._buttonOptions;
    }

    public final void set_buttonOptions(ButtonOptions value)
    {
        this._buttonOptions = value;
    }

    /**
     * These fields are declared after the constructor, but since none has an initialiser the order
     * does not change what the constructors leave in them.
     */
    private CSSObject _menuItemHoverStyle;
    private CSSObject _menuItemStyle;
    private CSSObject _menuStyle;

    public final CSSObject get_menuItemHoverStyle()
    {
        return this._menuItemHoverStyle;
    }

    public final void set_menuItemHoverStyle(CSSObject value)
    {
        this._menuItemHoverStyle = value;
    }

    public final CSSObject get_menuItemStyle()
    {
        return this._menuItemStyle;
    }

    public final void set_menuItemStyle(CSSObject value)
    {
        this._menuItemStyle = value;
    }

    public final CSSObject get_menuStyle()
    {
        return this._menuStyle;
    }

    public final void set_menuStyle(CSSObject value)
    {
        this._menuStyle = value;
    }

    /**
     * Static cache of the Class object, shared by all instances and filled on first need by
     * writeObject or _GetType.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Default fields go out first, then EndSerializationEvent is called with this class, so the
     * event always follows the last field bytes.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, thisClass == null ? thisClass = Class.forName("brateBex.Highcharts.Navigation") : thisClass);
        } catch (Throwable thrown) {
            // IOException or a failed class lookup is thrown on unchanged through rethrow, without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

       public Type _GetType()
         throws ClassNotFoundException
       {
         // Only an object whose class is exactly Navigation receives the metadata instance; a
         // subclass gets null.
         return getClass() == (thisClass == null 
           ? (thisClass = Class.forName("brateBex.Highcharts.Navigation")) 
           : thisClass) ? 
                __Attrib._INSTANCE : 
                null;
       }





    /**
     * Passes the given ITypeable to system.Object and assigns no fields, so all four references
     * stay null.
     */
    public Navigation(ITypeable job)
    {
        super(job);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes this cast a no-op, so the caught throwable is rethrown as it is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
   }
