/*
 * Turns a text list of comma-separated coordinate pairs on a data element into polyline-encoded
 * points and levels, plus a bounding box, written back onto the same element. The constructor
 * reads the filter's settings from the filter XML element once: output column names, point
 * reduction, polygon flag and the name of the source attribute. ProcessDataElement then uses them
 * for each data element it receives. It parses the pairs into a Track, hands that to
 * PolylineEncoder, and replaces the source attribute with the encoder's output and the rdMaxLat,
 * rdMinLat, rdMaxLon and rdMinLon attributes. UpdateSchema declares one string field in the
 * schema, and the nested __Attrib describes the type, constructor, fields and the two public
 * methods to the reflection layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Conversion;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.IClrDouble;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdGoogleEncodeCoordinates extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	/**
	 * Class object for this type, loaded by name on first use and shared by _GetType and
	 * writeObject.
	 */
	private static Class classCache;
	protected String _sEncodedPointsColumnID;
	protected String _sEncodedLevelsColumnID;
	protected double _dPointReduction;
	protected boolean _bIsPolygon;
	protected String _sCoordinates;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws ClassNotFoundException
	{
		// The shared __Attrib descriptor is returned only when the runtime class is exactly this
		// one; a subclass instance gets null.
		return (((classCache == null) ? (classCache = Class.forName("brateBex.rdGoogleEncodeCoordinates")):classCache) != getClass() ? null:__Attrib._INSTANCE);
	}
	
	public rdGoogleEncodeCoordinates(ObjectRefWrapper eleFilter)
	{
		super(eleFilter);
		_sEncodedPointsColumnID = null;;
		_sEncodedLevelsColumnID = null;;
		_dPointReduction = 0.0;
		_bIsPolygon = false;
		_sCoordinates = null;
		// Each setting falls back to its default when the filter element lacks the attribute, so
		// the output columns default to rdEncodedPoints and rdEncodedLevels.
		_sEncodedPointsColumnID = this._State.sGetAttribute(((XmlElement)(eleFilter.getValue())),"EncodedPointsColumnID","rdEncodedPoints");
		_sEncodedLevelsColumnID = this._State.sGetAttribute(((XmlElement)(eleFilter.getValue())),"EncodedLevelsColumnID","rdEncodedLevels");
		// The PointReduction text is parsed with Val and scaled by 0.00001, so the default "4"
		// gives 0.00004.
		_dPointReduction = 0.00001*(Conversion.Val(this._State.sGetAttribute(((XmlElement)(eleFilter.getValue())),"PointReduction","4")));
		_bIsPolygon = Conversions.ToBoolean(this._State.sGetAttribute(((XmlElement)(eleFilter.getValue())),"IsPolygon","False"));
		_sCoordinates = this._State.sGetAttribute(((XmlElement)(eleFilter.getValue())),"Coordinates","");
	}
	
	/**
	 * Works on the element in place: the coordinate attribute is removed and the encoded and
	 * bounds attributes are added.
	 */
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		String[] arrString = null;
		String[] arrPoint = null;
		Track Points = null;
		Trackpoint Trackpoint = null;
		brateBex.PolylineEncoder polylineEncoder = null;
		String objValue;
		Dictionary_2 dictEncodedPointsLevels = null;
		Dictionary_2 dictBounds = null;
		Dictionary_2 dictTotalBounds = null;;
		
		objValue = ((XmlElement)(eleData.getValue())).GetAttribute(_sCoordinates);
		// Line breaks become separators so that pairs on separate lines split like space-separated
		// ones. Empty tokens left by extra spaces have no comma and fall out at the length check
		// below.
		objValue = StringStaticWrapper.Replace(objValue,"\n"," ");
		objValue = StringStaticWrapper.Replace(objValue,"\r","");
		objValue = StringStaticWrapper.Replace(objValue,"  "," ");
		arrString = StringStaticWrapper.Split(objValue," ".toCharArray());

		Points = new Track();
		
		for(int i1 = 0;i1<arrString.length;i1=OverflowArithmetics.add(i1,1))
		{
			objValue = arrString[i1];
			
			// A third part, such as "-122.4,37.8,0", is ignored; only the first two parts are
			// read.
			arrPoint = StringStaticWrapper.Split(objValue,",".toCharArray());
			
			if (arrPoint.length > 1)
			{
				// Pairs whose parts are not both numeric are skipped without error.
				if (Versioned.IsNumeric(arrPoint[0]) && Versioned.IsNumeric(arrPoint[1]))
				{
					// The second value is passed first: for "-122.4,37.8" the Trackpoint receives
					// 37.8 and then -122.4.
					Trackpoint = new Trackpoint(Conversions.ToDouble(arrPoint[1]),Conversions.ToDouble(arrPoint[0]));
					Points.addTrackpoint(Trackpoint);
				}
			}
		}
		
		((XmlElement)(eleData.getValue())).RemoveAttribute(_sCoordinates);

		// A new encoder is built for each element, using the filter's point reduction and polygon
		// flag.
		polylineEncoder = new PolylineEncoder(18,2,_dPointReduction,_bIsPolygon);
		// The result is read under the keys "encodedPoints" and "encodedLevels" and written under
		// the configured column names.
		dictEncodedPointsLevels = polylineEncoder.dpEncode(Points);
		((XmlElement)(eleData.getValue())).SetAttribute(_sEncodedPointsColumnID,StringStaticWrapper.StringCastClass(dictEncodedPointsLevels.get_Item(("encodedPoints"))));
		((XmlElement)(eleData.getValue())).SetAttribute(_sEncodedLevelsColumnID,StringStaticWrapper.StringCastClass(dictEncodedPointsLevels.get_Item(("encodedLevels"))));
		// Bounds come from the same encoder after dpEncode and are read through getDouble, so a
		// null entry reads as 0.0.
		dictBounds = polylineEncoder.getBounds();
		// Holds the box as four String-to-Double entries named maxlat, minlat, maxlon and minlon.
		dictTotalBounds = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Double]",__Attrib._INSTANCE,0));
		
		if (dictTotalBounds.get_Count() == 0)
		{
			// With no entries yet, the four bounds of this element are copied in as they are.
			dictTotalBounds.Add(("maxlat"),Boxer.Box(getDouble(dictBounds,"maxlat")));
			dictTotalBounds.Add(("minlat"),Boxer.Box(getDouble(dictBounds,"minlat")));
			dictTotalBounds.Add(("maxlon"),Boxer.Box(getDouble(dictBounds,"maxlon")));
			dictTotalBounds.Add(("minlon"),Boxer.Box(getDouble(dictBounds,"minlon")));
		}
		else
		{
			// Widens the stored box: a larger max or smaller min replaces the stored value. For
			// example, a stored maxlat of 10 and a new one of 12 gives 12.
			if (getDouble(dictTotalBounds,"maxlat") < getDouble(dictBounds,"maxlat")) dictTotalBounds.set_Item(("maxlat"),Boxer.Box(getDouble(dictBounds,"maxlat")));
			if (getDouble(dictTotalBounds,"minlat") > getDouble(dictBounds,"minlat")) dictTotalBounds.set_Item(("minlat"),Boxer.Box(getDouble(dictBounds,"minlat")));
			if (getDouble(dictTotalBounds,"maxlon") < getDouble(dictBounds,"maxlon")) dictTotalBounds.set_Item(("maxlon"),Boxer.Box(getDouble(dictBounds,"maxlon")));
			if (getDouble(dictTotalBounds,"minlon") > getDouble(dictBounds,"minlon")) dictTotalBounds.set_Item(("minlon"),Boxer.Box(getDouble(dictBounds,"minlon")));
		}

		((XmlElement)(eleData.getValue())).SetAttribute("rdMaxLat",Conversions.ToString(getDouble(dictBounds,"maxlat")));
		((XmlElement)(eleData.getValue())).SetAttribute("rdMinLat",Conversions.ToString(getDouble(dictBounds,"minlat")));
		((XmlElement)(eleData.getValue())).SetAttribute("rdMaxLon",Conversions.ToString(getDouble(dictBounds,"maxlon")));
		((XmlElement)(eleData.getValue())).SetAttribute("rdMinLon",Conversions.ToString(getDouble(dictBounds,"minlon")));
	}
	
	// Reads a boxed double from the dictionary; a null value counts as zero
	private static double getDouble(Dictionary_2 dictionary, String key)
	{
		// The value is read as a boxed CLR double and unwrapped with getValue.
		Object value = dictionary.get_Item(key);
		return value == null ? 0.0 : ((IClrDouble) value).getValue();
	}
	
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		// Nothing is added when the schema is null. The field is named by the filter's ID
		// attribute, defaulting to rdEncodedCoordinates, with length 50.
		if ((((brateBex.rdSchema)(oSchema.getValue())) != null))
		{
			((brateBex.rdSchema)(oSchema.getValue())).AddFieldString(sElementName, this._State.sGetAttribute(this._eleFilter,"ID","rdEncodedCoordinates"), 50);
		}
	}
	
	/**
	 * Performs default serialization, then raises the end-of-serialization event for this class.
	 * Any failure is rethrown unchanged as an unchecked throwable.
	 */
	private void writeObject(ObjectOutputStream os)
	{
		try
		{
			os.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,os,(classCache == null) ? (classCache = Class.forName("brateBex.rdGoogleEncodeCoordinates")):classCache);
		}
		catch (Throwable thrown)
		{
			throw rethrowUnchecked(thrown);
		}
		
	}
	
	/**
	 * Only passes the helper to the base; no filter attributes are read, so the settings keep Java
	 * defaults.
	 */
	public rdGoogleEncodeCoordinates(ITypeable compilerHelper)
	{
		super(compilerHelper);
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The unchecked cast lets the throwable propagate as it is. The RuntimeException return
		// type lets callers write "throw" before the call.
		throw (T) thrown;
	}
	
	/**
	 * One shared _INSTANCE describes the type. It reports rdFilterBase as the base, a constructor
	 * taking the filter XmlElement, and the five settings fields.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final rdGoogleEncodeCoordinates.__Attrib _INSTANCE = new rdGoogleEncodeCoordinates.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.rdGoogleEncodeCoordinates","brateBex",0,null,null,null);
			addBaseType("brateBex.rdFilterBase");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[] {null,createParameterInfo("eleFilter","System.Xml.XmlElement",1,32768,null)},null);
		}
		
		public void createFieldData()
		{
			addFieldData("_sEncodedPointsColumnID","_sEncodedPointsColumnID","System.String",4,null);
			addFieldData("_sEncodedLevelsColumnID","_sEncodedLevelsColumnID","System.String",4,null);
			addFieldData("_dPointReduction","_dPointReduction","System.Double",4,null);
			addFieldData("_bIsPolygon","_bIsPolygon","System.Boolean",4,null);
			addFieldData("_sCoordinates","_sCoordinates","System.String",4,null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Lists the two public methods that createMethodData can describe.
			return new String[]{ "ProcessDataElement","UpdateSchema"};
		}
		
		protected MethodData[] createMethodData(String name)
		{
			// Only all-lowercase names match; any other name, including "ProcessDataElement" in
			// its declared case, yields null.
			if(name.equals("processdataelement"))
			{
				return new MethodData[]{ CreateMethodData("ProcessDataElement","ProcessDataElement",582,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("eleData","System.Xml.XmlElement",1,32768,null)},null,0,0,0)};
			}
			if(name.equals("updateschema"))
			{
				return new MethodData[]{ CreateMethodData("UpdateSchema","UpdateSchema",582,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("sElementName","System.String",1,0,null),createParameterInfo("oSchema","brateBex.rdSchema",2,32768,null)},null,0,0,1)};
			}
			return null;
		}
		
		public void createReflectionCache()
		{
			InitReflectionCache(1,0);
		}
		
	}
	
}
