/*
 * Defines an attribute type with no state of its own, described to the TypeInfo runtime by its
 * nested __Attrib. That metadata names System.Attribute as the base and a single parameterless
 * constructor. It also routes custom attribute queries on the type itself to typeCustomAttribs,
 * which answers for AttributeUsageAttribute.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Attribute marking an option property as required.
 */
public class Required extends Attribute implements ITypeableImplementable, Cloneable
{
    private static Class requiredClass;
    public Type _GetType() throws ClassNotFoundException
    {
        Class type = requiredClass == null ? (requiredClass = Class.forName("brateBex.Highcharts.Required")) : requiredClass;
        return this.getClass() == type?Required.__Attrib._INSTANCE:null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final Required.__Attrib _INSTANCE = new Required.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Cached Type for System.AttributeUsageAttribute, looked up once on the first
         * typeCustomAttribs call.
         */
        private static Type attributeUsageType;

        public Object[] typeCustomAttribs(Type attribType, boolean inherits)
        {
        	// The result always has exactly one slot, which stays null when attribType cannot
        	// accept an AttributeUsageAttribute.
        	Object ret[] = new Object[1];

            // The else pairs with the inner if, so for an assignable attribType a non-inheriting
            // query gets an AttributeUsageAttribute built with 128 and an inheriting query gets a
            // boxed true.
            if(attribType.IsAssignableFrom((attributeUsageType == null)?(attributeUsageType = Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageType))
                if(!inherits)
                    ret[0] = new AttributeUsageAttribute(128);
                else
                if(attribType != null)
                    ret[0] = Boxer.Box(true);

            return ret;
        }

        public void createTypeData()
        {
            // The fourth argument names typeCustomAttribs, linking this type's description to the
            // method above.
            addTypeData("brateBex.Highcharts.Required", "brateBex", 0, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData()
        {
            ParameterInfo __params_1[] = { null };
            addConstructorData(".ctor", 6150, 0, null, null, __params_1, null);
        }
    }

    // \note Serialization related stuff
    public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            Class type = requiredClass == null ? (requiredClass = Class.forName("brateBex.Highcharts.Required")) : requiredClass;
            FormatterServices.EndSerializationEvent(this, out, type);
        }
        catch(Throwable exc)
        {
        	// Rethrows the original throwable unchanged, checked or not.
        	throw rethrow(exc);
        }
    }

    // \note Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public Required(){super();}

    // \note Special constructor taking an ITypeable
    public Required(ITypeable id){super(id);}
}
