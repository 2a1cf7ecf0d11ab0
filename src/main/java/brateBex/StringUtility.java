/*
 * Static string helpers: a blank test that treats only null and the empty string as blank, its
 * negation, and a replace of the first match built from an index lookup and two substrings. The
 * nested __Attrib class publishes the type's name, its System.Object base, a constructor and the
 * three public method signatures as runtime type data. _GetType hands that data out for exact
 * instances. Serialization writes the default fields and then signals the end of serialization to
 * FormatterServices.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

public class StringUtility extends system.Object implements clr.compiler.ITypeableImplementable, Cloneable
{
	public final static long versionSignature=1355918497L;
	private static Class thisClass;
	/**
	 * Runtime description of StringUtility. createMethodData matches lowercase method names and
	 * returns null for any other name. In each signature the return type sits at parameter
	 * position 0 and the real arguments start at 1.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public final static long versionSignature=1355918497L;
		public final static __Attrib _INSTANCE=new __Attrib();
		
		public void createTypeData()
		{
			super.addTypeData("brateBex.StringUtility","brateBex",1,null,null,null);
			super.addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			super.addConstructorData(".ctor",6150,0,null,null,new system.Reflection.ParameterInfo[]{null},null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"isStringNotBlank","isStringBlank","replaceFirst"};
		}
		
		protected clr.compiler.MethodData[] createMethodData(String _functionName)
		{
			if(_functionName.equals("isstringblank"))
			{
				system.GenericParameterType[] formalTypes  = null;
				return new clr.compiler.MethodData[]{TypeInfo.CreateMethodData("isStringBlank","isStringBlank",22,0,null,null,"",new system.Reflection.ParameterInfo[]{super.createParameterInfo(null,"System.Boolean",0,0,formalTypes),super.createParameterInfo("testMe","System.String",1,0,formalTypes)},formalTypes,0,0,1)};
			}
			if(_functionName.equals("isstringnotblank"))
			{
				system.GenericParameterType[] formalTypes  = null;
				return new clr.compiler.MethodData[]{TypeInfo.CreateMethodData("isStringNotBlank","isStringNotBlank",22,0,null,null,"",new system.Reflection.ParameterInfo[]{super.createParameterInfo(null,"System.Boolean",0,0,formalTypes),super.createParameterInfo("testMe","System.String",1,0,formalTypes)},formalTypes,0,0,0)};
			}
			if(_functionName.equals("replacefirst"))
			{
				system.GenericParameterType[] formalTypes  = null;
				return new clr.compiler.MethodData[]{TypeInfo.CreateMethodData("replaceFirst","replaceFirst",22,0,null,null,"",new system.Reflection.ParameterInfo[]{super.createParameterInfo(null,"System.String",0,0,formalTypes),super.createParameterInfo("text","System.String",1,0,formalTypes),super.createParameterInfo("search","System.String",2,0,formalTypes),super.createParameterInfo("replace","System.String",3,0,formalTypes)},formalTypes,0,0,2)};
			}
			return null;
		}
	}
	
	/**
	 * Returns the single __Attrib instance only when the object's class is exactly StringUtility,
	 * so subclass instances get null. The Class lookup is cached in thisClass on first use.
	 */
	public system.Type _GetType() throws ClassNotFoundException
	{
		if((((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.StringUtility")))!=this.getClass()?0:1)!=0)
		{
			return __Attrib._INSTANCE;
		}
		return null;
	}
	
	/**
	 * Whitespace is not trimmed, so "  " counts as not blank. Null is rejected before the
	 * comparison with the empty string is reached.
	 */
	public static boolean isStringNotBlank(final String testMe) 
	{
		return (testMe!=null && (Operators.CompareString(testMe,StringStaticWrapper.Empty,false)!=0?1:0)!=0)?true:false;
	}
	public static boolean isStringBlank(final String testMe) 
	{
		// Compares the 1/0 form of isStringNotBlank with 0, so this result depends only on that
		// single test.
		return Compare.cmp(isStringNotBlank(testMe)?1:0,0);
	}
	
	public static String replaceFirst(final String text,final String search,final String replace) 
	{
		int index  = 0;
		
		index = StringStaticWrapper.IndexOf(text,search);
		
		// When there is no match, the same text reference comes back unchanged.
		if(index < 0)
		{
			return text;
		}
		// Keeps the prefix before the match, inserts replace, then continues after index plus the
		// length of search. For example, text "a-b-c", search "-", replace "+" gives index 1 and
		// "a" + "+" + "b-c" = "a+b-c". Later matches are left as they are.
		return StringStaticWrapper.Concat(StringStaticWrapper.Substring(text,0,index),replace,StringStaticWrapper.Substring(text,OverflowArithmetics.add(index,StringStaticWrapper.get_Length(search))));
	}
	
	public static final long serialVersionUID = 13303790L;
	
	private void writeObject(final java.io.ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			// Runs only after defaultWriteObject returns. A failure in either call is rethrown
			// unchecked by sneakyThrow.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,oos,((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.StringUtility"))));
		}
		catch(Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	public StringUtility()
	{
		super();
		
	}
	
	/**
	 * Forwards selector to the system.Object base constructor and does no other setup.
	 */
	public StringUtility(clr.compiler.ITypeable selector)
	{
		super(selector);
	}
	
}
