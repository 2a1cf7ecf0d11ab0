/*
 * Declares an attribute type with no state of its own. Its __Attrib descriptor answers
 * custom-attribute queries through typeCustomAttribs, and the rest follows the same descriptor,
 * cached-Class and serialization pattern as DataInfo.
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

public class ForceNullOutput extends Attribute implements ITypeableImplementable, Cloneable {
	public Type _GetType() throws java.lang.ClassNotFoundException{
		return ((thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.ForceNullOutput")):thisClass)!= getClass()?false:true)?__Attrib._INSTANCE:null;
	}
	//----------------------------------------------------
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;
		private static Type attributeUsageType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
			// The result always has exactly one slot; when the requested type does not match, that
			// slot stays null rather than the array being empty.
			Object[] res=new Object[1];
			// applies when attributeType is System.AttributeUsageAttribute or one of its base types
			if (attributeType.IsAssignableFrom(attributeUsageType==null?(attributeUsageType = Type.GetType("System.AttributeUsageAttribute", true)):attributeUsageType)){
				// With inherit false the slot gets a new AttributeUsageAttribute built from the
				// fixed argument 128; with inherit true it gets a boxed true instead.
				if (!inherit) res[0] = new AttributeUsageAttribute(128);
				else if (attributeType!=null) res[0] = Boxer.Box(true);
			}
			return res;
		}
		public void createTypeData() {
			// The name of typeCustomAttribs above is passed here as a string, so renaming that
			// method means changing this string too.
			addTypeData("brateBex.Highcharts.ForceNullOutput", "brateBex", 0, "typeCustomAttribs", null, null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
				null
			}, null);
		}
	}
	
	public final static long serialVersionUID = 13303790;
	public final static long versionSignature = 1355918497;
	private static Class thisClass;
	public  ForceNullOutput() {
		super();
	}
	public  ForceNullOutput(ITypeable wrapper) {
		super(wrapper);
	}
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass==null?(thisClass = Class.forName("brateBex.Highcharts.ForceNullOutput")):thisClass)); 
		} catch(Throwable e) {
			throw rethrow$(e);
		}
	}
	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
