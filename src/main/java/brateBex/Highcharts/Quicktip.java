/*
 * Holds one tooltip-style record: an integer index, a title, a description and an array of
 * QuicktipRow entries, each reached through get_/set_ accessor pairs. The nested __Attrib class
 * describes the type to the TypeInfo runtime. It records the name, base type and one constructor,
 * then the four properties and their fields, and builds each accessor's signature when asked for
 * it by name. _GetType hands out the single shared __Attrib instance. writeObject lets standard
 * Java serialization notify FormatterServices after the fields are written.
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

/**
 * Class representing a Quicktip
 *
 */
public class Quicktip extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Cache for the Class object of Quicktip, filled on the first _GetType or writeObject call and
     * reused afterwards, so Class.forName runs only while it is still null.
     */
    private static Class quicktipClass;

    public Type _GetType() throws ClassNotFoundException
    {
        Class type = quicktipClass == null ? (quicktipClass = Class.forName("brateBex.Highcharts.Quicktip")) : quicktipClass;
        // Only an object whose runtime class is exactly Quicktip gets the shared metadata; a
        // subclass instance fails the == test and receives null, and a failed Class.forName
        // escapes as ClassNotFoundException.
        return this.getClass() == type?Quicktip.__Attrib._INSTANCE:null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * The one metadata object returned by every _GetType call on a Quicktip.
         */
        public static final Quicktip.__Attrib _INSTANCE = new Quicktip.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.Highcharts.Quicktip", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            ParameterInfo __params_1[] = { null };
            addConstructorData(".ctor", 6150, 0, null, null, __params_1, null);
        }

        public void createPropertyData()
        {
            // Each entry ties a property name and its .NET-style type name to the getter and
            // setter names that createMethodData recognises.
            addPropertyData("index", "System.Int32", 0, "get_index", "set_index", null, null);
            addPropertyData("title", "System.String", 0, "get_title", "set_title", null, null);
            addPropertyData("descr", "System.String", 0, "get_descr", "set_descr", null, null);
            addPropertyData("rows", "brateBex.Highcharts.QuicktipRow[]", 0, "get_rows", "set_rows", null, null);
        }

        public void createFieldData()
        {
            addFieldData("_index", "_index", "System.Int32", 1, null);
            addFieldData("_title", "_title", "System.String", 1, null);
            addFieldData("_descr", "_descr", "System.String", 1, null);
            addFieldData("_rows", "_rows", "brateBex.Highcharts.QuicktipRow[]", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // The order here lines up with the last argument of CreateMethodData below: get_index
            // is 0, set_index 1, and so on through set_rows at 7.
            String ret[] = { "get_index", "set_index", "get_title", "set_title", "get_descr", "set_descr", "get_rows", "set_rows"};
            return ret;
        }

        protected MethodData[] createMethodData(String methodName)
        {
        	// Matching is by exact, case-sensitive String.equals, so a null methodName throws
        	// NullPointerException; an unknown name falls through to the final null return, and
        	// every match returns a one-element array.
        	if (methodName.equals("get_descr"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                // Getters pass a single unnamed ParameterInfo carrying the property type; the
                // trailing 4 here is get_descr's position in GetNonPrivateMethodsNames.
                data[0] = TypeInfo.CreateMethodData("get_descr", "get_descr", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 4);
                return data;
        	}
        	else if (methodName.equals("get_index"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("get_index", "get_index", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0);
                return data;
        	}
        	else if (methodName.equals("get_rows"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("get_rows", "get_rows", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "brateBex.Highcharts.QuicktipRow[]", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 6);
                return data;
        	}
        	else if (methodName.equals("get_title"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("get_title", "get_title", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 2);
                return data;
        	}
        	else if (methodName.equals("set_descr"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                // Setters pass null in slot 0 and a named "value" entry with the property type in
                // slot 1.
                data[0] = TypeInfo.CreateMethodData("set_descr", "set_descr", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 5);
                return data;
        	}
        	else if (methodName.equals("set_index"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("set_index", "set_index", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("value", "System.Int32", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1);
                return data;
        	}
        	else if (methodName.equals("set_rows"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("set_rows", "set_rows", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("value", "brateBex.Highcharts.QuicktipRow[]", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 7);
                return data;
        	}
        	else if (methodName.equals("set_title"))
        	{
        		MethodData data[] = new MethodData[1];
                GenericParameterType genericParameterTypes[] = null;
                data[0] = TypeInfo.CreateMethodData("set_title", "set_title", 2054, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 3);
                return data;
        	}
        	else
        		return null;

        }
    }
    // \note Serialization related stuff
    
    public static final long serialVersionUID = 13303790L, versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // defaultWriteObject comes first so the fields index, title, descr and rows are
            // already in the stream when EndSerializationEvent is told the object is finished.
            out.defaultWriteObject();
            Class type = quicktipClass == null ? (quicktipClass = Class.forName("brateBex.Highcharts.Quicktip")) : quicktipClass;
            FormatterServices.EndSerializationEvent(this, out, type);
        }
        catch(Throwable exc)
        {
        	// Any failure, including a checked IOException, is passed on unchanged rather than
        	// wrapped; the leading throw only lets the catch block end without a return, since
        	// rethrow never returns.
        	throw rethrow(exc);
        }
    }

    // \note Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so this throws the original object as it is.
        throw (T) thrown;
    }


    /**
     * Sets each field to the value Java would give it anyway, so a new Quicktip starts with index
     * 0 and no title, description or rows.
     */
    public Quicktip(){super();index = 0;title = null;descr = null;rows = null;}

    // \note Special constructor taking an ITypeable
    public Quicktip(ITypeable id){super(id);}

    private int index;
    
    public final int get_index()
    {
    	int ret_0 = index;
    	return ret_0;
    }

    public final void set_index(int prop)
    {
    	index = prop;
    	return;
    }

    private String title;
    
    public final String get_title()
    {
    	String ret_0 = title;
    	return ret_0;
    }

    public final void set_title(String prop)
    {
    	title = prop;
    	return;
    }

    private String descr;
    
    public final String get_descr()
    {
    	String ret_0 = descr;
    	return ret_0;
    }

    public final void set_descr(String prop)
    {
    	descr = prop;
    	return;
    }

    /**
     * Setter and getter pass the array reference straight through with no copy, so changes the
     * caller makes to the array after set_rows or get_rows show up in this object.
     */
    private brateBex.Highcharts.QuicktipRow[ ] rows;
    
    public final brateBex.Highcharts.QuicktipRow[ ] get_rows()
    {
    	brateBex.Highcharts.QuicktipRow[ ] ret_0 = rows;
    	return ret_0;
    }

    public final void set_rows(brateBex.Highcharts.QuicktipRow[ ] prop)
    {
    	rows = prop;
    	return;
    }

 
}
