/*
 * Extends FunnelOptions with one string property, type_, which the no-argument constructor sets to
 * "funnel". It also adds SetColors, which forwards to SetColorsInternal from its supertypes.
 * __Attrib describes these members and the IMultiColorSeries interface to the TypeInfo runtime.
 * _GetType and writeObject follow the same cached-Class pattern as DataInfo.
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

public class FunnelSeries extends FunnelOptions implements ITypeableImplementable, Cloneable, IMultiColorSeries {
	public Type _GetType() throws java.lang.ClassNotFoundException{
		// Returns the descriptor only for an instance whose class is exactly FunnelSeries;
		// subclasses get null.
		return ((thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.FunnelSeries")):thisClass)!= getClass()?false:true)?__Attrib._INSTANCE:null;
	}
	//----------------------------------------------------
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;

		public void createTypeData() {
			addTypeData("brateBex.Highcharts.FunnelSeries", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.FunnelOptions");
			addInterfaces(new String[] {
				"brateBex.Highcharts.IMultiColorSeries"
			});
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
				null
			}, null);
		}
		public void createPropertyData() {
			addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
		}
		public void createFieldData() {
			addFieldData("_type", "_type", "System.String", 1, null);
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {"get_type_", "set_type_", "SetColors"};
		}
		protected MethodData[] createMethodData(String signature0) {
			// Keys are lowercase and compared case-sensitively, so SetColors is found only under
			// "setcolors"; an unmatched string returns null.
			if(signature0.equals("get_type_"))
				return new MethodData[] { CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.String", 0, 0, null)
				}, null, 0, 0, 0)};
			else if(signature0.equals("set_type_"))
				return new MethodData[] { CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("value", "System.String", 1, 0, null)
				}, null, 0, 0, 1)};
			else if(signature0.equals("setcolors"))
				return new MethodData[] { CreateMethodData("SetColors", "SetColors", 870, 0, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("colors", "System.String", 1, 0, null)
				}, null, 0, 0, 2)};
			return null;
		}
	}
	
	public final static long serialVersionUID = 13303790;
	public final static long versionSignature = 1355918497;
	private static Class thisClass;
	public  FunnelSeries() {
		super();
	
		this._type = null;
	
		// The field is nulled and then set, so a new instance reports "funnel" from get_type_
		// until set_type_ changes it; the wrapper constructor below skips both steps and leaves
		// the field null.
		this._type = "funnel";
	
	}
	public  FunnelSeries(ITypeable wrapper) {
		super(wrapper);
	}
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.FunnelSeries")):thisClass)); 
		} catch(Throwable e) {
			throw rethrow$(e);
		}
	}
	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
	private String  _type;
	
	public final String get_type_() {
		// Returns the current value, which may be null after construction through the wrapper
		// constructor.
		return this._type;
		
	}
 	public final void set_type_(final String p) {
 		this._type=p;
 	}
	public void SetColors(String colors) {
		// The string is passed on unchanged, including null, with no checks here.
		SetColorsInternal(colors);
	}
	
}
