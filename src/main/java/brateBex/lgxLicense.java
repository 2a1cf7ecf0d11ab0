/*
 * Checks licensing for a product code or a key by building a lgxProduct for that code and handing
 * the check to it. isOkToRun passes its wrapper arguments straight through to the product's check.
 * isKeyValid takes the code from the key's first six characters. The nested __Attrib supplies
 * reflection metadata for the type, its constructor and its two public methods, and _GetType hands
 * that metadata out.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.ClrInt32;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class lgxLicense extends system.Object implements ITypeableImplementable, Cloneable
{
/**
 * Filled lazily by _GetType and writeObject with this class's Class object, so Class.forName runs
 * only while the cache is empty.
 */
private static Class selfClassCache;
public Type _GetType() throws ClassNotFoundException
{
	// Returns the metadata only when the runtime class is exactly lgxLicense; a subclass gets
	// null.
	return ((selfClassCache==null)?(selfClassCache=Class.forName("brateBex.lgxLicense")):selfClassCache)!=(Object)this.getClass()?null:__Attrib._INSTANCE;
	}
	public static final long serialVersionUID=13303790L;
	public static final long versionSignature=1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE=new __Attrib(); 
		public static final long versionSignature=1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.lgxLicense", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			ParameterInfo returnParameter=null;
			addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{returnParameter},null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] _nonPrivates={"isOkToRun","isKeyValid"};
			return(_nonPrivates);
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methodArr=null;
				// Method names arrive lower-cased, so only the lower-case form matches and any
				// other name returns null; parameter slot 0 describes the return type.
				if(methodName.equals("iskeyvalid"))
				{
					methodArr=new MethodData[]{
						CreateMethodData("isKeyValid","isKeyValid",6,0 ,null,null,"",
						new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null),
						createParameterInfo("sKey","System.String",1,0,null)},null,0,0,1)};
				}					
				else if(methodName.equals("isoktorun"))
			{
						methodArr=new MethodData[]{
						CreateMethodData("isOkToRun","isOkToRun",6,0 ,null,null,"",
								new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0, null),
								createParameterInfo("ProductCode","System.String",1,0,null),
								createParameterInfo("ErrMsg","System.String",2,32768,null),
								createParameterInfo("IsTrial","System.Boolean",3,32768,null),
								createParameterInfo("LicenseKey","System.String",4,32768,null)},null,0,0,0)};
			}
				return(methodArr);
		}

	}
	public lgxLicense(ITypeable inst)
	{
		super(inst);
	}
	public lgxLicense()	{
		super();
	}
	public final boolean isOkToRun(String ProductCode, ObjectRefWrapper ErrMsg, ClrBoolean isTrial, ObjectRefWrapper LicenseKey)
	{
		boolean isOkToRun;

        lgxProduct Prod;
        ClrInt32 loc = clr.compiler.Boxer.Box(0);
        
		// The product is built with no XML document and an empty name, so only the code identifies
		// it.
		Prod = new lgxProduct(ProductCode, null, "");

      ((IClrInt)loc).setValue(0);
		isOkToRun = Prod.isOkToRun(ErrMsg, isTrial, loc, LicenseKey);
		
		return isOkToRun;
	}
	public final boolean isKeyValid(String sKey)
	{
		// The product code is the first six characters of the key
		lgxProduct Prod = new lgxProduct(StringStaticWrapper.Substring(sKey, 0, 6), null, "");
		
		// sKey needs at least six characters for the code step above; for example "ABC123-XYZ"
		// gives code "ABC123", and the whole key is then passed to the product's check.
		return Prod.isProductKeyIsValid(sKey);
	}
	private void writeObject(ObjectOutputStream s)
		{
			try {
			s.defaultWriteObject();
			// Default field serialization runs first, then the end-of-serialization event for this
			// type. Any failure is rethrown unchecked, including a ClassNotFoundException from the
			// lookup, because writeObject declares no exceptions.
			FormatterServices.EndSerializationEvent(this, s, (selfClassCache==null)?(selfClassCache=Class.forName("brateBex.lgxLicense")):selfClassCache);
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	// Rethrows any exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
