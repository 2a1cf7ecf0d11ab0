/*
 * Exposes a static Settings accessor that hands back MySettings.get_Default(), plus a nested
 * __Attrib descriptor that reports this class's metadata to the clr.compiler reflection layer.
 * _GetType returns the shared __Attrib._INSTANCE only when the runtime class is exactly
 * MySettingsProperty. __Attrib registers the type, its System.Object base, the read-only Settings
 * property and its get_Settings accessor. It also names, as strings, the callbacks
 * typeCustomAttribs and propAttr_68, which build attribute arrays on demand. Java serialization
 * writes the default fields and then signals FormatterServices.
 */
package brateBex.My;

import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ComponentModel.Design.HelpKeywordAttribute;
import system.Diagnostics.DebuggerNonUserCodeAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class MySettingsProperty extends system.Object implements ITypeableImplementable , java.lang.Cloneable
{
	/**
	 * Resolved with Class.forName on first use and cached here; _GetType and writeObject both read
	 * and fill it.
	 */
	private static Class selfClass;
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Compares exact classes rather than using instanceof, so an instance of any subclass gets
		// null instead of this descriptor.
		if (((Object)this).getClass() == ((selfClass != null) ? selfClass : (selfClass = Class.forName("brateBex.My.MySettingsProperty"))))
		{
			return MySettingsProperty.__Attrib._INSTANCE;
		}
		else
		{
			return null;
		}
	}
	/**
	 * Static and holds no state: every call delegates to MySettings.get_Default().
	 */
	public static MySettings get_Settings()
	{
		Object return_value = null;
		
		return MySettings.get_Default();
		
	}
	
	/**
	 * Java serialization hook: the default fields are written first, then EndSerializationEvent is
	 * told about this instance and its class.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ((selfClass != null) ? selfClass : (selfClass = Class.forName("brateBex.My.MySettingsProperty"))));
		}
		catch (Throwable ex)
		{
			
			// Any throwable, including a checked ClassNotFoundException or IOException, leaves
			// unchanged through rethrow, so no throws clause is needed.
			throw rethrow(ex);
		}
	}
	/**
	 * Singleton descriptor built at class initialization. The base TypeInfo finds the attribute
	 * callbacks by the name strings passed in createTypeData and createPropertyData, so renaming
	 * one of those methods means changing its string as well.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final long versionSignature = 1355918497L;
		public static final MySettingsProperty.__Attrib _INSTANCE = new MySettingsProperty.__Attrib();
		
		private static Type debuggerNonUserCodeType;
		private static Type standardModuleType;
		private static Type compilerGeneratedType;
		private static Type hideModuleNameType;
		private static Type helpKeywordType;
		public Object[] typeCustomAttribs(Type expectedType, boolean forInstanceOnly)
		{
			// Slots are fixed: 0 DebuggerNonUserCode, 1 StandardModule, 2 CompilerGenerated, 3
			// HideModuleName. A slot whose attribute type is not assignable to expectedType stays
			// null. For example, expectedType StandardModuleAttribute with forInstanceOnly false
			// fills only slot 1, while System.Attribute would fill all four.
			Object[] attribs = new Object[4];
			if (expectedType.IsAssignableFrom(((debuggerNonUserCodeType != null) ? debuggerNonUserCodeType : (debuggerNonUserCodeType = Type.GetType("System.Diagnostics.DebuggerNonUserCodeAttribute", true)))))
			{
				// With forInstanceOnly set, a boxed true is stored instead of constructing the
				// attribute.
				if (!forInstanceOnly)
				{
					attribs[0] = new DebuggerNonUserCodeAttribute();
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((standardModuleType != null) ? standardModuleType : (standardModuleType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[1] = new StandardModuleAttribute();
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((compilerGeneratedType != null) ? compilerGeneratedType : (compilerGeneratedType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[2] = new CompilerGeneratedAttribute();
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			if (expectedType.IsAssignableFrom(((hideModuleNameType != null) ? hideModuleNameType : (hideModuleNameType = Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[3] = new HideModuleNameAttribute();
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			return attribs;
			
		}
		
		public Object[] propAttr_68(Type expectedType, boolean forInstanceOnly)
		{
			// Attribute callback for the Settings property, bound by name in createPropertyData;
			// the single slot holds a HelpKeywordAttribute for "My.Settings" when that type
			// matches.
			Object[] attribs = new Object[1];
			if (expectedType.IsAssignableFrom(((helpKeywordType != null) ? helpKeywordType : (helpKeywordType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true)))))
			{
				if (!forInstanceOnly)
				{
					attribs[0] = new HelpKeywordAttribute("My.Settings");
				}
				else
				{
					if (expectedType != null)
					{
						attribs[0] = Boxer.Box(true);
					}
					
				}
				
			}
			return attribs;
			
		}
		
		public void createTypeData()
		{
			addTypeData("brateBex.My.MySettingsProperty" , "brateBex" , 256 , "typeCustomAttribs" , null , null);
			addBaseType("System.Object");
			
		}
		public void createPropertyData()
		{
			// Settings has type MySettings, getter get_Settings and no setter (null), with its
			// attributes supplied by propAttr_68.
			addPropertyData("Settings" , "brateBex.My.MySettings" , 0 , "get_Settings" , null , null , "propAttr_68");
			
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{
				"get_Settings"
			};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			// The match uses the all-lowercase "get_settings", so only that spelling of methodName
			// yields data. In the ParameterInfo array, entry 0 describes the MySettings return
			// type.
			if (methodName.equals("get_settings"))
			{
				return new MethodData[]
				{
					TypeInfo.CreateMethodData("get_Settings" , "get_Settings" , 2067 , 0 , null , null , "" , new ParameterInfo[]
					{
						createParameterInfo(null , "brateBex.My.MySettings" , 0 , 0 , (GenericParameterType[])null)
					} , (GenericParameterType[])null , 0 , 0 , 0)
				};
			}
			// Any other name gets null.
			return null;
			
		}
		
	}
	
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	/**
	 * The only constructor shown; it forwards an ITypeable to system.Object.
	 */
	public MySettingsProperty(ITypeable typeable) {super(typeable);}
	
}
