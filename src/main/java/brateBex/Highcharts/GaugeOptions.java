/*
 * Gauge options built on PlotSeriesOptions, holding two kinds of state. Dial and pivot are object
 * references, stored and returned as they are. Wrap (Boolean) and overshoot (Int32) are held in
 * Nullable_1 boxes that this class keeps unshared. The no-argument constructor and
 * InitStructFields create fresh empty boxes, and CloneStructFields replaces them with copies.
 * Getters hand out clones, and setters copy into the existing box. __Attrib describes the four
 * properties and their fields to the TypeInfo runtime.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GaugeOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable {
	public Type _GetType() throws java.lang.ClassNotFoundException{
		// Only an instance whose class is exactly GaugeOptions gets the descriptor; the Class
		// object is cached after the first lookup.
		return ((thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.GaugeOptions")):thisClass)!= getClass()?false:true)?__Attrib._INSTANCE:null;
	}
	//----------------------------------------------------
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.GaugeOptions", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.PlotSeriesOptions");
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
				null
			}, null);
		}
		public void createPropertyData() {
			addPropertyData("dial", "brateBex.Highcharts.GuageDial", 0, "get_dial", "set_dial", null, null);
			addPropertyData("pivot", "brateBex.Highcharts.GuagePivot", 0, "get_pivot", "set_pivot", null, null);
			addPropertyData("wrap", "System.Nullable`1[System.Boolean]", 0, "get_wrap", "set_wrap", null, null);
			addPropertyData("overshoot", "System.Nullable`1[System.Int32]", 0, "get_overshoot", "set_overshoot", null, null);
		}
		public void createFieldData() {
			addFieldData("_dial", "_dial", "brateBex.Highcharts.GuageDial", 1, null);
			addFieldData("_pivot", "_pivot", "brateBex.Highcharts.GuagePivot", 1, null);
			addFieldData("_wrap", "_wrap", "System.Nullable`1[System.Boolean]", 1, null);
			addFieldData("_overshoot", "_overshoot", "System.Nullable`1[System.Int32]", 1, null);
		}
		public void createReflectionCache() {
			InitReflectionCache(2,0);
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {"get_dial", "set_dial", "get_pivot", "set_pivot", "get_wrap", "set_wrap", "get_overshoot", "set_overshoot"};
		}
		protected MethodData[] createMethodData(String signature0) {
			// Every method name here is already lowercase, so each key equals the name; a name
			// with capitals would need its lowercased form, as in the other types' tables.
			if(signature0.equals("get_dial"))
				return new MethodData[] { CreateMethodData("get_dial", "get_dial", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "brateBex.Highcharts.GuageDial", 0, 0, null)
				}, null, 0, 0, 0)};
			else if(signature0.equals("get_overshoot"))
				return new MethodData[] { CreateMethodData("get_overshoot", "get_overshoot", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null)
				}, null, 0, 0, 6)};
			else if(signature0.equals("get_pivot"))
				return new MethodData[] { CreateMethodData("get_pivot", "get_pivot", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "brateBex.Highcharts.GuagePivot", 0, 0, null)
				}, null, 0, 0, 2)};
			else if(signature0.equals("get_wrap"))
				return new MethodData[] { CreateMethodData("get_wrap", "get_wrap", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.Nullable`1[System.Boolean]", 0, 0, null)
				}, null, 0, 0, 4)};
			else if(signature0.equals("set_dial"))
				return new MethodData[] { CreateMethodData("set_dial", "set_dial", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "brateBex.Highcharts.GuageDial", 1, 0, null)
				}, null, 0, 0, 1)};
			else if(signature0.equals("set_overshoot"))
				return new MethodData[] { CreateMethodData("set_overshoot", "set_overshoot", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null)
				}, null, 0, 0, 7)};
			else if(signature0.equals("set_pivot"))
				return new MethodData[] { CreateMethodData("set_pivot", "set_pivot", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "brateBex.Highcharts.GuagePivot", 1, 0, null)
				}, null, 0, 0, 3)};
			else if(signature0.equals("set_wrap"))
				return new MethodData[] { CreateMethodData("set_wrap", "set_wrap", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "System.Nullable`1[System.Boolean]", 1, 0, null)
				}, null, 0, 0, 5)};
			return null;
		}
	}
	
	public final static long serialVersionUID = 13303790;
	public final static long versionSignature = 1355918497;
	private static Class thisClass;
	public  GaugeOptions() {
		super();
	
		this._dial = null;
		this._pivot = null;
		// Each box starts empty with its generic type resolved through the descriptor. The Boolean
		// one uses index 0 and the Int32 one index 1, the same pairing as in InitStructFields and
		// the getters, so change them together.
		this._wrap = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
		this._overshoot = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 1));
	
	}
	protected void InitStructFields() {
		// The base class resets its own fields first; then both nullable fields get fresh empty
		// boxes, discarding any values they held.
		super.InitStructFields();
		this._wrap = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
		this._overshoot = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 1));
	}
	protected void CloneStructFields() {
		super.CloneStructFields();
		// If the boxes stayed shared after cloning, set_wrap or set_overshoot on one copy would
		// change the other, since the setters write into the existing box.
		this._wrap=(system.Nullable_1)this._wrap.__Clone__();
		this._overshoot=(system.Nullable_1)this._overshoot.__Clone__();
	}
	public  GaugeOptions(ITypeable wrapper) {
		super(wrapper);
	}
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.GaugeOptions")):thisClass)); 
		} catch(Throwable e) {
			throw rethrow$(e);
		}
	}
	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
	private GuageDial  _dial;
	
	public final GuageDial get_dial() {
		// The same GuageDial object is returned and stored, never a copy, so changes made through
		// it show up in this options object.
		return this._dial;
		
	}
 	public final void set_dial(final GuageDial p) {
 		this._dial=p;
 	}
	private GuagePivot  _pivot;
	
	public final GuagePivot get_pivot() {
		// Like the dial, the pivot is shared by reference with whoever passed it in or read it
		// out.
		return this._pivot;
		
	}
 	public final void set_pivot(final GuagePivot p) {
 		this._pivot=p;
 	}
	private Nullable_1 _wrap;
	
	public final Nullable_1 get_wrap() {
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Boolean]", __Attrib._INSTANCE, 0));
		// A clone is returned, so changing the result leaves this gauge unchanged; call set_wrap
		// to store a change.
		return (Nullable_1)this._wrap.__Clone__();
	}
 	public final void set_wrap(final Nullable_1 p) {
 		// The argument is cloned and its contents copied into the existing box, so the field keeps
 		// its own object and later changes to p do not reach it. A null p throws
 		// NullPointerException at the clone call.
 		Nullable_1 copy = (Nullable_1)p.__Clone__();
 		this._wrap.__Copy__(copy);
 	}
	private Nullable_1 _overshoot;
	
	public final Nullable_1 get_overshoot() {
		new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 1));
		// Same copy-out rule as get_wrap: editing the returned box does not alter the stored
		// overshoot.
		return (Nullable_1)this._overshoot.__Clone__();
	}
 	public final void set_overshoot(final Nullable_1 p) {
 		// Same copy-in rule as set_wrap; the box object held in _overshoot stays the same across
 		// calls.
 		Nullable_1 copy = (Nullable_1)p.__Clone__();
 		this._overshoot.__Copy__(copy);
 	}
	
}
