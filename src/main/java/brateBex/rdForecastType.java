/*
 * Represents a forecast type as an enum-like value type holding one int, with named constants for
 * regression, time series decomposition and the current time period. Instances are mutable, and
 * they are compared, copied, cloned and hashed only through value__. __Attrib marks the type as
 * both a value type and an enum for the runtime metadata.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdForecastType extends system.Enum implements ITypeableImplementable, Cloneable,IClrInt
{
    private static Class rdForecastTypeClass;

    public Type _GetType() throws ClassNotFoundException {
        return (rdForecastTypeClass==null?rdForecastTypeClass = Class.forName("brateBex.rdForecastType"):rdForecastTypeClass) != getClass()?null:__Attrib._INSTANCE;
    }


        /**
         * Any int can be stored here; nothing limits it to the three constants below.
         */
        public int value__;
        /**
         * The constants are plain ints, not instances; Box wraps one, so
         * Box(TimeSeriesDecomposition) holds 1.
         */
        public static final int Regression=0;
        public static final int TimeSeriesDecomposition=1;
        public static final int CurrentTimePeriod=2;

        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;


    // Serialization support for rdForecastType
    private void writeObject(ObjectOutputStream oos) {
        try {
            // Serialize not CLR-handled fields
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,oos,rdForecastTypeClass==null?rdForecastTypeClass = Class.forName("brateBex.rdForecastType"):rdForecastTypeClass);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }



	public rdForecastType() {
	}
	public rdForecastType(int __value__) { 
		value__=__value__; }
	/**
	 * Resets the value to 0, which is Regression.
	 */
	public void __ZeroInit__() {
		value__=0;
	}
	/**
	 * Equal only to another rdForecastType with the same value__; null or any other type gives
	 * false.
	 */
	public boolean __Equals__(Object __value__) { 
		if (!(__value__ instanceof rdForecastType))
			return false;
		rdForecastType __castedRefVar__=(rdForecastType)__value__;
		if (Compare.cmp(value__,__castedRefVar__.value__))
			return true;
		return false;
	}
	public void __Copy__(Object __value__) { 
		value__=((rdForecastType)__value__).value__;
	}
	/**
	 * The clone is a separate instance, so a later setValue on either one leaves the other
	 * unchanged.
	 */
	public Object __Clone__() { 
		rdForecastType __clone__=new rdForecastType();
		__clone__.__Copy__(this);
		return __clone__;
	}
	/**
	 * Hashes the boxed int, so two instances that are equal under __Equals__ get the same hash.
	 */
	public int __GetHashCode__() { 
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	/**
	 * Allocates a new instance on every call; no instances are cached or shared.
	 */
	public static rdForecastType Box(int __value__){
		return new rdForecastType(__value__);
	}
	public void setValue(int __value__){ value__=__value__; }
	public int getValue(){ return value__; }
	public Object GetValue(){ return Boxer.Box(value__); }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static class  __Attrib extends TypeInfo  implements java.lang.Cloneable{
        public static final __Attrib _INSTANCE=new __Attrib();
        public static final long versionSignature = 1355918497L;

        protected boolean IsValueTypeImpl(){
            return true;
        }

        protected boolean IsEnumImpl(){
            return true;
        }

			public void createTypeData() {
				addTypeData("brateBex.rdForecastType", "brateBex", 257, null, null, null);
				addBaseType("System.Enum");
			}
			public void createFieldData() {
				addFieldData("value__", "value__", "System.Int32", 1542, null);
				addFieldData("Regression", "Regression", "brateBex.rdForecastType", 32854, null);
				addFieldData("TimeSeriesDecomposition", "TimeSeriesDecomposition", "brateBex.rdForecastType", 32854, null);
				addFieldData("CurrentTimePeriod", "CurrentTimePeriod", "brateBex.rdForecastType", 32854, null);
			}

    }

}
