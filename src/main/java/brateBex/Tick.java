/*
 * Chooses how many axis ticks to draw for a numeric range. The first significant digit of the
 * range width picks a starting count. That count is then cut down through fixed steps until that
 * many labels of the given pixel width fit within the bar width. The rest of the class carries the
 * same runtime type data, exact-type _GetType and serialization hook as its sibling types.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.Conversion;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

public class Tick extends system.Object implements clr.compiler.ITypeableImplementable, Cloneable
{
	public final static long versionSignature=1355918497L;
	private static Class thisClass;
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public final static long versionSignature=1355918497L;
		public final static __Attrib _INSTANCE=new __Attrib();
		
		public void createTypeData()
		{
			super.addTypeData("brateBex.Tick","brateBex",1,null,null,null);
			super.addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			super.addConstructorData(".ctor",6150,0,null,null,new system.Reflection.ParameterInfo[]{null},null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"nCalculateTickCount"};
		}
		
		/**
		 * Describes nCalculateTickCount as an Int32 return with two Double bounds and two Int32
		 * pixel widths. Any other name gives null.
		 */
		protected clr.compiler.MethodData[] createMethodData(String _functionName)
		{
			if(_functionName.equals("ncalculatetickcount"))
			{
				system.GenericParameterType[] formalTypes  = null;
				return new clr.compiler.MethodData[]{TypeInfo.CreateMethodData("nCalculateTickCount","nCalculateTickCount",22,0,null,null,"",new system.Reflection.ParameterInfo[]{super.createParameterInfo(null,"System.Int32",0,0,formalTypes),super.createParameterInfo("dLowerBound","System.Double",1,0,formalTypes),super.createParameterInfo("dUpperBound","System.Double",2,0,formalTypes),super.createParameterInfo("pxBarWidth","System.Int32",3,0,formalTypes),super.createParameterInfo("pxLabelWidth","System.Int32",4,0,formalTypes)},formalTypes,0,0,0)};
			}
			return null;
		}
	}
	
	/**
	 * Returns the __Attrib data only for exact Tick instances. Subclasses get null.
	 */
	public system.Type _GetType() throws ClassNotFoundException
	{
		if((((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.Tick")))!=this.getClass()?0:1)!=0)
		{
			return __Attrib._INSTANCE;
		}
		return null;
	}
	
	public static int nCalculateTickCount(final double dLowerBound,final double dUpperBound,final int pxBarWidth, final int pxLabelWidth)
	{
		int ret  = 0;
		int nDigit  = 0;
		int nOrderOfMagnitude  = 0;
		double dDiff  = 0;
		String sDiff  = "0";
		
		// The order of the bounds does not matter, and equal bounds return 0 ticks at once.
		dDiff = system.Math.Abs(dUpperBound - dLowerBound);
		
		if(dDiff == 0.0)
		{
			return 0;
		}
		
		nDigit = 0;
		
		// Stripping every zero, dot and minus sign leaves the significant digits first: 0.25
		// becomes "25" and 300 becomes "3". Only the first character is then read as nDigit.
		sDiff = Conversions.ToString(dDiff);
		sDiff = StringStaticWrapper.Replace(sDiff,"0","");
		sDiff = StringStaticWrapper.Replace(sDiff,".","");
		sDiff = StringStaticWrapper.Replace(sDiff,"-","");
		
		if(StringStaticWrapper.get_Length(sDiff)!=0)
		{
			nDigit = OverflowConvert.signed_to_i4(system.Math.Round(Conversion.Val(StringStaticWrapper.Substring(sDiff,0,1))));
		}
		
		// Digits 1 to 5 map to 10, 8, 6, 8 and 10. Digits 6 to 9 keep their own value. A digit of
		// 0 gives 0, which skips the loop, so the method returns 0.
		nOrderOfMagnitude = 1;
		
		// the leading significant digit of the range picks the initial tick count
		switch(nDigit)
		{
			case 1:
			nOrderOfMagnitude = 10;
			break;
			case 2:
			nOrderOfMagnitude = 8;
			break;
			case 3:
			nOrderOfMagnitude = 6;
			break;
			case 4:
			nOrderOfMagnitude = 8;
			break;
			case 5:
			nOrderOfMagnitude = 10;
			break;
			default:
			nOrderOfMagnitude = nDigit;
		}
		ret = nOrderOfMagnitude;
		// reduce the tick count until the labels fit into the bar
		while(Compare.cmpGT(ret,1)&Compare.cmpGT(OverflowArithmetics.mul(pxLabelWidth,ret),pxBarWidth))
		{
			switch(ret)
			{
				case 4:
				ret = 2;
				break;
				case 5:
				ret = 2;
				break;
				case 6:
				ret = 3;
				break;
				case 7:
				ret = 2;
				break;
				case 8:
				ret = 4;
				break;
				case 9:
				ret = 3;
				break;
				case 10:
				ret = 5;
				break;
				default:
				ret = 1;
			}
		}
		
		
		// A count of 1 is returned even when a single label is wider than the bar, because the
		// loop only runs while ret is above 1.
		return ret;
	}
	
	public final static long serialVersionUID = 13303790L;
	
	private void writeObject(final java.io.ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,oos,((thisClass != null)?thisClass:(thisClass=Class.forName("brateBex.Tick"))));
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
	
	public Tick()
	{
		super();
		
	}
	
	public Tick(clr.compiler.ITypeable selector)
	{
		super(selector);
	}
	
}
