/*
 * Pairs a Color with an EndValue and supplies RangeComparer to order such objects by that value.
 * Color is treated as a value: the constructor, InitStructFields and CloneStructFields each give
 * an instance its own Color object rather than a shared one. RangeComparer reads EndValue through
 * late binding, so it accepts any object that exposes that member. The two __Attrib classes
 * register both types, their constructors, fields and methods with the runtime's reflection layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.NewLateBinding;
import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IComparer;
import system.Drawing.Color;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Range extends system.Object implements ITypeableImplementable, Cloneable
{

  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the metadata singleton only for an exact Range instance and caches the Class object
    // after the first lookup.
    return getClass() == (Range.classRef != null ? Range.classRef : (Range.classRef = Class.forName("brateBex.Range"))) ? __Attrib._INSTANCE : null;
  }

  /**
   * Each Range holds its own Color object; see InitStructFields and CloneStructFields.
   */
  public Color Color;
  public double EndValue;
  public  Range(Color RangeColor, double RangeEnd) 
  {
    super();
    // Color starts as a fresh object, is set to light gray, and is then overwritten with a clone
    // of RangeColor, so the argument's value is the one that remains.
    this.Color = new Color();
    this.EndValue = 0;
    Color t_RangeColor;
    t_RangeColor = Color.get_LightGray();
    this.Color.__Copy__(t_RangeColor);
    // Cloning before copying keeps this Range from sharing the caller's Color object.
    t_RangeColor = (Color)RangeColor.__Clone__();
    this.Color.__Copy__(t_RangeColor);
    this.EndValue = new Double(RangeEnd);
  }
  /**
   * Compares two objects by the EndValue member read from each one.
   */
  public static class RangeComparer extends system.Object implements ITypeableImplementable, Cloneable, IComparer
  {

    @Override
    public Type _GetType() throws ClassNotFoundException
    {
      return getClass() == (Range.RangeComparer.classRef != null ? Range.RangeComparer.classRef : (Range.RangeComparer.classRef = Class.forName("brateBex.Range$RangeComparer"))) ? __Attrib._INSTANCE : null;
    }

    public RangeComparer()
    {
    }

    // Orders by the late-bound EndValue member; equal values never yield 0
    public int Compare(Object x, Object y) 
    {
      // Returns -1 only when x's EndValue is less than y's; equal values give 1, e.g. 10 against
      // 20 gives -1, 20 against 20 gives 1, and 20 against 10 gives 1.
      if (Operators.ConditionalCompareObjectLess(NewLateBinding.LateGet(x, null, "EndValue", new Object[]{}, null, null, null), NewLateBinding.LateGet(y, null, "EndValue", new Object[]{}, null, null, null), false))
        return -1;
      else
        return 1;
    }

	/**
	 * Writes the fields the default way, then reports the end of serialization for the nested
	 * type.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, (classRef != null ? classRef : (classRef = Class.forName("brateBex.Range$RangeComparer"))));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	public RangeComparer(ITypeable typeable)
	{
		super(typeable);
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
		throw (T)e;
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	private static Class classRef;
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		@Override
		public void createTypeData()
		{
			// The type is registered under its runtime name as nested in brateBex.Range and as
			// implementing IComparer.
			addTypeData("brateBex.Range+RangeComparer", "brateBex", 2, null, "brateBex.Range", null);
			addBaseType("System.Object");
			this.addInterfaces(new String[] { "System.Collections.IComparer" });
		}
		
		@Override
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "Compare" };
		}
		
		@Override
		protected MethodData[] createMethodData(String name)
		{
			// Only the lower-cased name compare is answered; other names return null.
			if (name.equals("compare"))
			{
				return new MethodData[] { TypeInfo.CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("x", "System.Object", 1, 0, null), createParameterInfo("y", "System.Object", 2, 0, null) }, null, 0, 0, 0) };
			}
			return null;
		}
	}
  }
	
	private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, (classRef != null ? classRef : (classRef = Class.forName("brateBex.Range"))));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	private static Class classRef;
	
	/**
	 * Gives each new instance its own Color object once the base fields are set up.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		Color = new Color();
	}
	
	/**
	 * After a clone, the copy gets its own clone of Color, so a change to one Range's color does
	 * not reach the other.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		Color = (Color)Color.__Clone__();
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
		throw (T)e;
	}
	
	public Range(ITypeable typeable)
	{
		super(typeable);
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		@Override
		public void createTypeData()
		{
			// Lists RangeComparer as the type nested in Range.
			addTypeData("brateBex.Range", "brateBex", 1, null, null, new String[] { "brateBex.Range+RangeComparer" });
			addBaseType("System.Object");
		}
		
		@Override
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("RangeColor", "System.Drawing.Color", 1, 0, null), createParameterInfo("RangeEnd", "System.Double", 2, 0, null) }, null);
		}
		
		@Override
		public void createFieldData()
		{
			// Both public fields are registered with their runtime types.
			addFieldData("Color", "Color", "System.Drawing.Color", 6, null);
			addFieldData("EndValue", "EndValue", "System.Double", 6, null);
		}
	}
}
