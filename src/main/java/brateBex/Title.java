/*
 * Type with no state or behaviour of its own. It only supplies runtime type data through __Attrib,
 * an exact-type _GetType, two constructors and the serialization hook.
 */
package brateBex;

public class Title extends system.Object implements clr.compiler.ITypeableImplementable, Cloneable
{
	public final static long versionSignature=1355918497L;
	private static Class thisClass;
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public final static long versionSignature=1355918497L;
		public final static __Attrib _INSTANCE=new __Attrib();
		
		public void createTypeData()
		{
			super.addTypeData("brateBex.Title","brateBex",1,null,null,null);
			super.addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			super.addConstructorData(".ctor",6150,0,null,null,new system.Reflection.ParameterInfo[]{null},null);
		}
	}
	
	public system.Type _GetType() throws ClassNotFoundException
	{
		// Only an object whose class is exactly Title gets the __Attrib instance, and subclasses
		// receive null. The Class lookup is cached in thisClass on the first call.
		if((((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.Title")))!=this.getClass()?0:1)!=0)
		{
			return __Attrib._INSTANCE;
		}
		return null;
	}
	
	public final static long serialVersionUID = 13303790L;
	
	private void writeObject(final java.io.ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			// defaultWriteObject has no instance fields of Title to write. The
			// end-of-serialization event then receives this class, and any throwable is rethrown
			// unchecked.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,oos,((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.Title"))));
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
	
	public Title()
	{
		super();
		
	}
	
	/**
	 * Hands selector to the base constructor and sets up nothing else.
	 */
	public Title(clr.compiler.ITypeable selector)
	{
		super(selector);
	}
	
}
