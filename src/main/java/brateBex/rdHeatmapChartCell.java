/*
 * Holds one cell of a heatmap chart: caption, link, size and colour values, layout rectangles, and
 * for group cells their child cells and label values. The no-argument constructor gives a usable
 * cell, with empty caption and link, empty child and label lists, and black as its colour. Three
 * read-only properties report whether child cells exist and give the corners of Rect as rounded
 * "x,y" text. InitStructFields and CloneStructFields give each instance its own RectangleF and
 * Color values. The nested __Attrib registers the fields, properties and constructor for
 * reflection.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.List_1;
import system.Drawing.Color;
import system.Drawing.RectangleF;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class rdHeatmapChartCell extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Class object loaded by name on first use and shared by _GetType and writeObject.
	 */
	private static java.lang.Class classCache;
	// Name of the group
	public String GroupCaption;
	// Value size of the cell
	public double SizeValue;
	// Value of the color of the cell
	public double ColorValue;
	// Link of the cell area
	public String AreaHref;
	// Number of the row containing this group
	public int RowNumber;
	// Rectangle for painting
	public RectangleF Rect;
	// Color of the cell
	public Color Color_2;
	// Factor for changing the color
	public double ColorChangeFactor;
	// Scaled size value of cell
	public double ScaledSizeValue;
	// Temporary Width for sizing
	public float WidthTemp;
	// Temporary Height for sizing
	public float HeightTemp;
	// Whether the cell is a group
	public boolean IsGroup;
	// Level of this group
	public int GroupLevel;
	// List of child group values
	public List_1 ChildCells;
	// Inner RectangleF
	public RectangleF InnerRectangle;
	// List of label values
	public List_1 LabelsValues;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// The shared descriptor is returned only for this exact class; a subclass gets null.
		return (((classCache == null) ? (classCache = java.lang.Class.forName("brateBex.rdHeatmapChartCell")):classCache) != getClass() ? null:__Attrib._INSTANCE);
	}
	
	public rdHeatmapChartCell()
	{
		// Every field is first set to a zero or empty value, then several are assigned again
		// below.
		super();
		GroupCaption = null;
		SizeValue = 0.0;
		ColorValue = 0.0;
		AreaHref = null;
		RowNumber = 0;
		Rect = new RectangleF();;
		Color_2 = new Color();;
		ColorChangeFactor = 0.0;
		ScaledSizeValue = 0.0;
		WidthTemp = 0.0F;
		HeightTemp = 0.0F;
		IsGroup = false;
		GroupLevel = 0;
		ChildCells = null;
		InnerRectangle = new RectangleF();;
		LabelsValues = null;;
		// Caption and link start as empty strings rather than null, so they can be written out
		// without null checks.
		GroupCaption = StringStaticWrapper.Empty;
		SizeValue = 0.0;
		ColorValue = 0.0;
		AreaHref = "";
		RowNumber = 0;
		IsGroup = false;
		// Typed list of rdHeatmapLabelValue, resolved through the generic helper.
		LabelsValues = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.rdHeatmapLabelValue]",__Attrib._INSTANCE,0));
		IsGroup = false;
		// Starts empty, so get_HasChilds returns false on a new cell.
		ChildCells = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.rdHeatmapChartCell]",__Attrib._INSTANCE,1));
		Object objTemp = null;
		// Black is copied into the existing Color_2 value through the value-type copy instead of
		// being assigned.
		objTemp = Color.get_Black();
		((ValueType)Color_2).__Copy__(((Color)(objTemp)));
	}
	
	/**
	 * True only when ChildCells is non-null and holds at least one cell; a null list counts as
	 * having no children.
	 */
	public final boolean get_HasChilds()
	{
		if (!(Information.IsNothing(ChildCells) || ChildCells.get_Count() <= 0))
		{
			return true;
		}
		return false;
	}
	
	public final String get_TopLeftPoint()
	{
		int x = 0;
		int y = 0;
		// Each coordinate is rounded, then converted to a 32-bit int with overflow checking. For
		// example, X 10.4 and Y 20.6 give "10,21".
		x = OverflowConvert.signed_to_i4(system.Math.Round((Rect.get_X())));
		y = OverflowConvert.signed_to_i4(system.Math.Round((Rect.get_Y())));
		return StringStaticWrapper.Concat(ClrInt32.toString(x),",",ClrInt32.toString(y));
	}
	
	public final String get_BottomRightPoint()
	{
		int x = 0;
		int y = 0;
		// The far corner adds width and height before rounding. Rect (10, 20, 30.2, 40) gives 40.2
		// and 60, so the result is "40,60".
		x = OverflowConvert.signed_to_i4(system.Math.Round(Rect.get_X() + Rect.get_Width()));
		y = OverflowConvert.signed_to_i4(system.Math.Round(Rect.get_Y() + Rect.get_Height()));
		return StringStaticWrapper.Concat(ClrInt32.toString(x),",",ClrInt32.toString(y));
	}
	
	/**
	 * Performs default serialization, then raises the end-of-serialization event for this class;
	 * any failure is rethrown unchecked.
	 */
	private void writeObject(ObjectOutputStream os)
	{
		try
		{
			os.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,os,(classCache == null) ? (classCache = java.lang.Class.forName("brateBex.rdHeatmapChartCell")):classCache);
		}
		catch (java.lang.Throwable thrown)
		{
			throw rethrowUnchecked(thrown);
		}
		
	}
	
	/**
	 * Skips the defaults of the no-argument constructor, so ChildCells and LabelsValues stay null
	 * and Color_2 is not set to black; get_HasChilds still handles the null list.
	 */
	public rdHeatmapChartCell(ITypeable compilerHelper)
	{
		super(compilerHelper);
	}
	
	/**
	 * Gives the three struct fields fresh empty values after the base class runs its own step.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		Rect = new RectangleF();
		Color_2 = new Color();
		InnerRectangle = new RectangleF();
	}
	
	/**
	 * After a clone, each struct field is replaced with its own copy, so that changing the clone's
	 * Rect, Color_2 or InnerRectangle does not change the original.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		Rect = (RectangleF)((ValueType)Rect).__Clone__();
		Color_2 = (Color)((ValueType)Color_2).__Clone__();
		InnerRectangle = (RectangleF)((ValueType)InnerRectangle).__Clone__();
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable thrown) throws T
	{
		// The unchecked cast lets the throwable propagate as it is; the return type lets callers
		// write "throw".
		throw (T) thrown;
	}
	
	/**
	 * One shared _INSTANCE describes the type, with System.Object as its base and a single
	 * parameterless constructor.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.rdHeatmapChartCell","brateBex",1,null,null,null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[] {null},null);
		}
		
		public void createPropertyData()
		{
			// Exposes the three getters as read-only properties named without the get_ prefix.
			addPropertyData("HasChilds","System.Boolean",0,"get_HasChilds",null,null,null);
			addPropertyData("TopLeftPoint","System.String",0,"get_TopLeftPoint",null,null,null);
			addPropertyData("BottomRightPoint","System.String",0,"get_BottomRightPoint",null,null,null);
		}
		
		public void createFieldData()
		{
			addFieldData("GroupCaption","GroupCaption","System.String",6,null);
			addFieldData("SizeValue","SizeValue","System.Double",6,null);
			addFieldData("ColorValue","ColorValue","System.Double",6,null);
			addFieldData("AreaHref","AreaHref","System.String",6,null);
			addFieldData("RowNumber","RowNumber","System.Int32",6,null);
			addFieldData("Rect","Rect","System.Drawing.RectangleF",6,null);
			// Color_2 is registered under the reflected name "Color".
			addFieldData("Color","Color","System.Drawing.Color",6,null);
			addFieldData("ColorChangeFactor","ColorChangeFactor","System.Double",6,null);
			addFieldData("ScaledSizeValue","ScaledSizeValue","System.Double",6,null);
			addFieldData("WidthTemp","WidthTemp","System.Single",6,null);
			addFieldData("HeightTemp","HeightTemp","System.Single",6,null);
			addFieldData("IsGroup","IsGroup","System.Boolean",6,null);
			addFieldData("GroupLevel","GroupLevel","System.Int32",6,null);
			addFieldData("ChildCells","ChildCells","System.Collections.Generic.List`1[brateBex.rdHeatmapChartCell]",6,null);
			addFieldData("InnerRectangle","InnerRectangle","System.Drawing.RectangleF",6,null);
			addFieldData("LabelsValues","LabelsValues","System.Collections.Generic.List`1[brateBex.rdHeatmapLabelValue]",38,null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Lists the three property getters that createMethodData can describe.
			return new String[]{ "get_HasChilds","get_TopLeftPoint","get_BottomRightPoint"};
		}
		
		protected MethodData[] createMethodData(java.lang.String name)
		{
			// Only all-lowercase getter names match; any other name yields null.
			if(name.equals("get_bottomrightpoint"))
			{
				return new MethodData[]{ CreateMethodData("get_BottomRightPoint","get_BottomRightPoint",2054,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.String",0,0,null)},null,0,0,2)};
			}
			if(name.equals("get_haschilds"))
			{
				return new MethodData[]{ CreateMethodData("get_HasChilds","get_HasChilds",2054,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Boolean",0,0,null)},null,0,0,0)};
			}
			if(name.equals("get_topleftpoint"))
			{
				return new MethodData[]{ CreateMethodData("get_TopLeftPoint","get_TopLeftPoint",2054,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.String",0,0,null)},null,0,0,1)};
			}
			return null;
		}
		
		public void createReflectionCache()
		{
			InitReflectionCache(2,0);
		}
		
	}
	
}
