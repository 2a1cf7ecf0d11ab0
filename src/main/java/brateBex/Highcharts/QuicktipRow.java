/*
 * Holds a single caption/value pair of strings, the row type that Quicktip keeps in its rows
 * array. It follows Quicktip's layout. A nested __Attrib describes the type name, base type,
 * constructor, the two properties and their fields, and builds each accessor's signature by name.
 * _GetType returns that shared description only for exact QuicktipRow instances, and writeObject
 * adds a FormatterServices notification to default Java serialization.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class QuicktipRow extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class quicktipRowClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Class.forName runs only while the cached Class is still null; later calls and
        // writeObject reuse it.
        Class type = quicktipRowClass == null ? (quicktipRowClass = Class.forName("brateBex.Highcharts.QuicktipRow")) : quicktipRowClass;
        // A subclass instance fails this exact-class test and gets null instead of the shared
        // metadata.
        return this.getClass() == type?QuicktipRow.__Attrib._INSTANCE:null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        
		public static final QuicktipRow.__Attrib _INSTANCE = new QuicktipRow.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.QuicktipRow", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            ParameterInfo __params_1[] = { null };
            addConstructorData(".ctor", 6150, 0, null, null, __params_1, null);
        }

        public void createPropertyData()
        {
            addPropertyData("caption", "System.String", 0, "get_caption", "set_caption", null, null);
            addPropertyData("value", "System.String", 0, "get_value", "set_value", null, null);
        }

        public void createFieldData()
        {
            addFieldData("_caption", "_caption", "System.String", 1, null);
            addFieldData("_value", "_value", "System.String", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Positions here match the final CreateMethodData argument below: get_caption 0,
            // set_caption 1, get_value 2, set_value 3.
            String ret[] = { "get_caption", "set_caption", "get_value", "set_value" };
            return ret;
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // Exact String.equals matching; a null methodName throws NullPointerException, and an
            // unrecognised name returns null rather than an empty array.
            if (methodName.equals("get_caption"))
            {
            	MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("get_caption", "get_caption", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0);
                return data;
            }
            else
            if (methodName.equals("get_value"))
            {
            	MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("get_value", "get_value", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 2);
                return data;
            }
            else
            if (methodName.equals("set_caption"))
            {
            	MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                // As with every setter here, slot 0 of the parameter array is null and slot 1 is
                // the named "value" String parameter; getters pass only one unnamed entry.
                data[0] = TypeInfo.CreateMethodData("set_caption", "set_caption", 2054, 0, null, null, "", new ParameterInfo[]{
                		null, createParameterInfo("value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1);
                return data;
            }
            else
            if (methodName.equals("set_value"))
            {
            	MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("set_value", "set_value", 2054, 0, null, null, "", new ParameterInfo[]{
                		null, createParameterInfo("value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 3);
                return data;
            }
            else
                return null;
        }
    }

	public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // Writes caption and value through default serialization before FormatterServices gets
            // the end-of-serialization event with this class.
            out.defaultWriteObject();
            Class type = quicktipRowClass == null ? (quicktipRowClass = Class.forName("brateBex.Highcharts.QuicktipRow")) : quicktipRowClass;
            FormatterServices.EndSerializationEvent(this, out, type);
        }
        catch(Throwable exc)
        {
        	// Hands the caught throwable, checked or not, to rethrow, which throws it unwrapped;
        	// nothing is ever returned.
        	throw rethrow(exc);
        }
    }

    // \note Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }


    /**
     * Explicitly starts both strings as null, matching Java's field defaults.
     */
    public QuicktipRow(){super();caption = null;value = null;}

    // \note Special constructor taking an ITypeable
    public QuicktipRow(ITypeable id){super(id);}

    private String caption;
    
    public final String get_caption()
    {
    	String ret_0 = caption;
    	return ret_0;
    }

    public final void set_caption(String prop)
    {
    	caption = prop;
    	return;
    }

    /**
     * Whatever string reference set_value receives, null included, is stored and later returned by
     * get_value.
     */
    private String value;
    
    public final String get_value()
    {
    	String ret_0 = value;
    	return ret_0;
    }

    public final void set_value(String prop)
    {
    	value = prop;
    	return;
    }

 
}
