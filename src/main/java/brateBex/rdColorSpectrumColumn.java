/*
 * Turns the numbers in one data column into a background color on a low, medium and high color
 * scale, and can also write a black or white text color into a second column. The constructor
 * reads and checks the filter element's attributes, fills in a medium color when none is given,
 * and stores the three colors as "#RRGGBB" strings. If MinRange or MaxRange is missing or won't
 * parse, the filter becomes table-level, and ProcessDataStream scans every row to find the missing
 * ends before passing the stream to the base class. ProcessDataElement colors one row at a time
 * from _nMinRange and _nMaxRange, so its spread is only right once the constructor or the scan has
 * set them. The nested __FieldRef__0 and __FieldRef__3 boxes let TryParse and toString read and
 * write those two fields in place.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Versioned;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.ClrInt32;
import system.Drawing.Color;
import system.GenericParameterType;
import system.IClrDouble;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;

/**
 * Data filter that writes a computed color attribute, named by the filter ID, onto each row
 * element.
 */
public class rdColorSpectrumColumn extends rdFilterBase implements ITypeableImplementable, Cloneable {

	//The data column on which to calculate the color.
	protected String _sDataCol;

	//The color for numbers at the low end of the range.
	protected String _sColorLow;

	//The color for numbers at the middle of the range.
	protected String _sColorMed;

	//The color for numbers at the high end of the range.
	protected String _sColorHigh;

	//Column ID for the contrasting text color.
	protected String _sContrastColorColumnID;

	//Minimum of range for the color scale.
	protected double _nMinRange;

	//Maximum of range for the color scale.
	protected double _nMaxRange;

	//The number to center the color scale around.
	protected double _dCenterValue;

	/**
	 ********************************************************************
	 * Represents the color low as a hex string for quicker processing. 
	 *                          
	 *                       
	 */
	protected String _sHexColorLow;

	//Represents the color medium as a hex string for quicker processing.
	protected String _sHexColorMed;

	/**
	 ********************************************************************
	 * Represents the color high as a hex string for quicker processing. 
	 *                          
	 *                       
	 */
	protected String _sHexColorHig;

	//If there is no trigger to get the range from the filter will need to set it later.
	protected boolean _bNeedMin;

	//If there is no trigger to get the range from the filter will need to set it later.
	protected boolean _bNeedMax;


	/**
	 * Reads every setting from the XML element held in eleFilter. When bSchemaOnly is true, all
	 * range handling is skipped, so _bNeedMin and _bNeedMax stay false and no root attributes are
	 * added.
	 */
	public rdColorSpectrumColumn(ObjectRefWrapper eleFilter, boolean bSchemaOnly) {
		super(eleFilter);
		
		XmlElement xmlElement;
		String sMinR;
		String sMaxR;
		String sCenter;
		// Reused as the by-reference argument to EncodeDataColumnName, first for DataColumn and
		// then for ContrastColorColumnID.
		ObjectRefWrapper columnNameRef = Boxer.Box(null);
		
		try {

			this._bNeedMin = false;
			this._bNeedMax = false;

			/*This class will contain a color spectrum column*/
			xmlElement = (XmlElement) eleFilter.getValue();
			columnNameRef.setValue(super._State.sGetAttribute(xmlElement, "DataColumn", ""));
			this._sDataCol = rdUtility.EncodeDataColumnName(columnNameRef);

			// LowValueColor defaults to "red" and HighValueColor to "green". An empty
			// MediumValueColor is replaced below.
			this._sColorLow = super._State.sGetAttribute(xmlElement, "LowValueColor", "red");
			this._sColorMed = super._State.sGetAttribute(xmlElement, "MediumValueColor", "");
			this._sColorHigh = super._State.sGetAttribute(xmlElement, "HighValueColor", "green");

			sMinR = super._State.sGetAttribute(xmlElement, "MinRange", "");
			sMaxR = super._State.sGetAttribute(xmlElement, "MaxRange", "");
			sCenter = super._State.sGetAttribute(xmlElement, "CenterValue", "");
			// -Double.MAX_VALUE stands for "no center given". ProcessDataElement tests for this
			// exact value to choose three-color or two-color spreading.
			this._dCenterValue = -Double.MAX_VALUE;
			if (StringStaticWrapper.get_Length(sCenter) != 0) {
				this._dCenterValue = ClrDouble.Parse(sCenter);
			}
			
			/*optional column to reference when getting the contrasting color to the color names*/
			columnNameRef.setValue(super._State.sGetAttribute(xmlElement, "ContrastColorColumnID", ""));
			this._sContrastColorColumnID = rdUtility.EncodeDataColumnName(columnNameRef);

			if (StringStaticWrapper.get_Length(this._sDataCol) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ColorSpectrumColumn DataColumn attribute cannot be blank."));
			}

			if (StringStaticWrapper.get_Length(this._sColorLow) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ColorSpectrumColumn LowValueColor attribute cannot be blank."));
			}

			if (StringStaticWrapper.get_Length(this._sColorHigh) == 0) {
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ColorSpectrumColumn HighValueColor attribute cannot be blank."));
			}

			// The default medium is GetPercentOfSpreadColor3 at k = 0.25 with high used as both
			// medium and high. That gives weights sin(0.75π) ≈ 0.707 for low and sin(0.25π) ≈
			// 0.707 for high. For red (#FF0000) and green (#008000) this is 255×0.707 ≈ 180 and
			// 128×0.707 ≈ 91, which gives "#B45B00".
			if (StringStaticWrapper.get_Length(this._sColorMed) == 0) {

				/*If no color for medium was given, then interpolate between high and low by default.*/
				this._sColorMed = GetPercentOfSpreadColor3(0.25, 0.00, 1.00, 
						GetHexStringFromColor(Color.FromArgb(GetColorFromString(this._sColorLow))), 
						GetHexStringFromColor(Color.FromArgb(GetColorFromString(this._sColorHigh))),
						GetHexStringFromColor(Color.FromArgb(GetColorFromString(this._sColorHigh))));
			}

			/*pre-calculate these now, so we can speed things up at render time.*/
			this._sHexColorLow = GetHexStringFromColor(Color.FromArgb(GetColorFromString(this._sColorLow)));
			// Each color goes through GetColorFromString, Color.FromArgb and
			// GetHexStringFromColor, so names, numbers and "#" strings all end up as "#RRGGBB".
			// The spread methods need that form, since they read fixed two-character slices.
			this._sHexColorMed = GetHexStringFromColor(Color.FromArgb(GetColorFromString(this._sColorMed)));
			this._sHexColorHig = GetHexStringFromColor(Color.FromArgb(GetColorFromString(this._sColorHigh)));

			if (!bSchemaOnly) {
				// The boxes make TryParse write straight into _nMinRange and _nMaxRange. Because
				// || stops at the first true test, with MinRange="10" and MaxRange="" nothing has
				// parsed yet. The branch below then parses 10 into _nMinRange and sets _bNeedMax,
				// so only the maximum is scanned later.
				if (StringStaticWrapper.IsNullOrEmpty(sMinR) || StringStaticWrapper.IsNullOrEmpty(sMaxR) || !ClrDouble.TryParse(sMinR, __FieldRef__0.Box(this)) || !ClrDouble.TryParse(sMaxR, __FieldRef__3.Box(this))) {
					// An empty bound is marked to be found by scanning. A bound that is set but
					// won't parse is left to TryParse's result and is not scanned.
					if (StringStaticWrapper.IsNullOrEmpty(sMinR)) {
						this._bNeedMin = true;
					} else {
						ClrDouble.TryParse(sMinR, __FieldRef__0.Box(this));
					}
					if (StringStaticWrapper.IsNullOrEmpty(sMaxR)) {
						this._bNeedMax = true;
					} else {
						ClrDouble.TryParse(sMaxR, __FieldRef__3.Box(this));
					}

					//The range has to be read from the data, so process this filter at table level.
					this._bIsTableLevelFilter = true;
				} else {

					//If the range is defined, need to add it at the table level here.
					//Otherwise need to get the range from scanning all of the rows.
					this._aRootAttributes.Add(StringStaticWrapper.Concat(this._sID , "_MinRange"), __FieldRef__0.Box(this).toString());
					// Both ends are known here, so they are published as "<ID>_MinRange" and
					// "<ID>_MaxRange" root attributes right away, through the field boxes'
					// toString.
					this._aRootAttributes.Add(StringStaticWrapper.Concat(this._sID , "_MaxRange"), __FieldRef__3.Box(this).toString());
				}
			}

		} catch (Throwable e) {
			// Passes any exception on unchanged, checked ones included, without wrapping it.
			throw rethrow(e);
		}
	}

	/**
	 * Colors one row. The value is read from the _sDataCol attribute, the color is written to the
	 * attribute named by _sID, and the contrast color, if a column is set, goes to that column.
	 */
	@Override
	public void ProcessDataElement(ObjectRefWrapper eleData) {
		
		double dVal = 0; 
		String Ret;
		ClrDouble dValRef = Boxer.Box(dVal);
		
		// A null element is left untouched.
		if ((XmlElement)eleData.getValue() == null) {
			return;
		}

		// A missing or non-numeric value becomes -Double.MAX_VALUE, which the spread methods then
		// clamp to the range minimum, so the row gets the low color.
		if (!ClrDouble.TryParse(((XmlElement)eleData.getValue()).GetAttribute(this._sDataCol), dValRef)) {
			((IClrDouble) dValRef).setValue(-Double.MAX_VALUE);
		}

		//Determine whether we will be interpolating between high and low around the median.
		//Or we will be doing high and median, med and low.
		if (this._dCenterValue == -Double.MAX_VALUE) {

			/*No center given, spread across the low, medium and high colors*/
			Ret = GetPercentOfSpreadColor3(((IClrDouble) dValRef).getValue(), this._nMinRange, this._nMaxRange, this._sHexColorLow, this._sHexColorMed, this._sHexColorHig);

		} else {

			// With a center, each half has its own scale. For min 0, center 50 and max 200, a
			// value of 25 lands midway between low and medium, and 125 lands midway between medium
			// and high.
			if (((IClrDouble) dValRef).getValue() < this._dCenterValue) {

				/*If the number is below the center value, then we should calculate the color between medium and low*/
				Ret = GetPercentOfSpreadColor2(((IClrDouble) dValRef).getValue(), this._nMinRange, this._dCenterValue, this._sHexColorLow, this._sHexColorMed);

			} else {

				/*If the number is equal to or above the center value, then we should calculate the color between medium and high*/
				Ret = GetPercentOfSpreadColor2(((IClrDouble) dValRef).getValue(), this._dCenterValue, this._nMaxRange, this._sHexColorMed, this._sHexColorHig);
			}
		}

		((XmlElement)eleData.getValue()).SetAttribute(this._sID, Ret);

		//If a contrast column was defined, get the contrasting color in that column.
		if (!StringStaticWrapper.IsNullOrEmpty(this._sContrastColorColumnID)) {
			((XmlElement)eleData.getValue()).SetAttribute(this._sContrastColorColumnID, GetContrastTextColor(Ret));
		}
	}

	/**
	 * Registers the filter ID as a new string column under sElementName. A null schema is skipped.
	 */
	@Override
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema) {
		//Add the columns to the schema

		if ((rdSchema)oSchema.getValue() != null) {
			((rdSchema)oSchema.getValue()).AddFieldString(sElementName, this._sID, 7);
		}
	}

	/**
	 * Scans the rows only to fill in whichever range ends are flagged as needed. It then publishes
	 * the range as root attributes, logs it, and returns the base class's result for the same
	 * stream reference.
	 */
	@Override
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput) {
		
		XmlReader xmlIn = null;
		ClrDouble dValRef = Boxer.Box(0.0);
		// The infinities mean "nothing seen yet". The first parsed value replaces them, and if no
		// row parses they remain and the fields keep their earlier values.
		double dTempMin = Double.POSITIVE_INFINITY;
		double dTempMax = Double.NEGATIVE_INFINITY;
		
		xmlIn = EngineUtilities.OpenInputXmlStream(streamXmlInput, false);

		try {
			while (!xmlIn.get_EOF()) {
				// Only elements exactly one level below the root that carry attributes count as
				// rows. Rows whose value is missing or won't parse add nothing to the range.
				if (xmlIn.get_NodeType() == XmlNodeType.Element && xmlIn.get_Depth() == 1 && xmlIn.get_HasAttributes()) {

					((IClrDouble) dValRef).setValue(0.0);
					if (ClrDouble.TryParse(xmlIn.GetAttribute(this._sDataCol), dValRef)) {
						if (this._bNeedMin) {
							dTempMin = system.Math.Min(((IClrDouble) dValRef).getValue(), dTempMin);
						}
						if (this._bNeedMax) {
							dTempMax = system.Math.Max(((IClrDouble) dValRef).getValue(), dTempMax);
						}
					}
				}

				xmlIn.Read();
			}

			// The reader is closed here on the normal path, and the finally block disposes it even
			// when reading throws.
			xmlIn.Close();

		} finally {
			if (xmlIn != null) {
				((IDisposable)xmlIn).Dispose();
			}
		}

		// For values 3, 9 and "n/a" with both ends needed, the range becomes 3 to 9.
		if (this._bNeedMin && dTempMin != Double.POSITIVE_INFINITY) {
			this._nMinRange = dTempMin;
		}
		if (this._bNeedMax && dTempMax != Double.NEGATIVE_INFINITY) {
			this._nMaxRange = dTempMax;
		}

		// These attributes are added after any scan, so they carry the range that was scanned.
		this._aRootAttributes.Add(StringStaticWrapper.Concat(this._sID , "_MinRange"), __FieldRef__0.Box(this).toString());
		this._aRootAttributes.Add(StringStaticWrapper.Concat(this._sID , "_MaxRange"), __FieldRef__3.Box(this).toString());
		this._Debug.AddDebugMessage("", "Value Range: MinRange, MaxRange", StringStaticWrapper.Concat(Conversions.ToString(this._nMinRange), ", " , Conversions.ToString(this._nMaxRange)), null, null);

		/*Downstream Filter Type*/
		return super.ProcessDataStream(streamXmlInput);
	}

	/**
	 * Writes the filter name, ID and the three precomputed hex colors into the given
	 * StringBuilder.
	 */
	@Override
	public void DebugDescription(ObjectRefWrapper sb) {
		
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[] {"Run " , this._sFilterName , " (ID = " , this._sID , ")"}));
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[] {" - Color spectrum (Low, Medium, High): " , this._sHexColorLow , ", " , this._sHexColorMed , ", " , this._sHexColorHig}));
	}

	/**
	 * Sends the same information to the debug log instead of to a builder.
	 */
	@Override
	public void DebugDescription() {
		
		this._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run " , this._sFilterName) , StringStaticWrapper.Concat("ID = " , this._sID) , null, null);
		this._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat(new String[] {"Color spectrum (Low, Medium, High): " , this._sHexColorLow , ", " , this._sHexColorMed , ", " , this._sHexColorHig}), null, null);
	}

	/**
	 * Blends two "#RRGGBB" colors in a straight line. The value is clamped to the range, so k runs
	 * from 0, which gives pure low, to 1, which gives pure high.
	 */
	protected String GetPercentOfSpreadColor2(double nValue, double nMinRange, double nMaxRange, String sHexColorLow, String sHexColorHi) {
		
		String Ret = null;
		int RedLow;
		int GreenLow;
		int BlueLow;
		int RedHig;
		int GreenHig;
		int BlueHig;
		double RedRes;
		double GreenRes;
		double BlueRes;

		// An empty or reversed range would make the divisor zero or negative, so it returns the
		// low color unchanged.
		if (nMinRange >= nMaxRange) {
			return sHexColorLow;
		}

		if (nValue < nMinRange) {
			nValue = nMinRange;
		}
		if (nValue > nMaxRange) {
			nValue = nMaxRange;
		}

		// Characters 1–2, 3–4 and 5–6 after the "#" are the red, green and blue bytes, read as
		// hex.
		RedLow = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorLow, 1, 2), 16);
		GreenLow = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorLow, 3, 2), 16);
		BlueLow = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorLow, 5, 2), 16);

		RedHig = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorHi, 1, 2), 16);
		GreenHig = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorHi, 3, 2), 16);
		BlueHig = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorHi, 5, 2), 16);

		double k;
		// For value 75 in the range 50 to 100, k = 0.5, so each channel is the average of low and
		// high.
		k  = (nValue - nMinRange) / (nMaxRange - nMinRange);
		double k1;
		k1 = 1.0 - k;

		RedRes = (RedLow * k1) + (RedHig * k);
		GreenRes = (GreenLow * k1) + (GreenHig * k);
		BlueRes = (BlueLow * k1) + (BlueHig * k);

		// The weights sum to 1 and the channel values are 0 to 255, so these caps only guard
		// against rounding error.
		if (RedRes > 255) {
			RedRes = 255;
		}
		if (GreenRes > 255) {
			GreenRes = 255;
		}
		if (BlueRes > 255) {
			BlueRes = 255;
		}
		// Each channel is rounded and formatted as two uppercase hex digits behind "#".
		Ret = StringStaticWrapper.Concat("#", ClrInt32.ToString(OverflowConvert.signed_to_i4(system.Math.Round(RedRes)), "X2"), ClrInt32.ToString(OverflowConvert.signed_to_i4(system.Math.Round(GreenRes)), "X2"), ClrInt32.ToString(OverflowConvert.signed_to_i4(system.Math.Round(BlueRes)), "X2"));
		return Ret;
	}

	/**
	 * Blends three colors using sine weights over k in [0,1]. Low peaks at k = 0, medium at 0.5
	 * and high at 1, and a weight drops to zero halfway toward the next peak.
	 */
	protected String GetPercentOfSpreadColor3(double nValue, double nMinRange, double nMaxRange, String sHexColorLow, String sHexColorMed, String sHexColorHi) {
		
		String Ret = null;
		double z;
		double k;
		int RedLow;
		int GreenLow;
		int BlueLow;
		int RedMed;
		int GreenMed;
		int BlueMed;
		int RedHig;
		int GreenHig;
		int BlueHig;

		double dOmega;
		double FVIndexLow;
		double FVIndexMed;
		double FVIndexHig;
		double r;
		double g;
		double b;

		// An empty or reversed range returns the medium color.
		if (nMinRange >= nMaxRange) {
			return sHexColorMed;
		}

		if (nValue < nMinRange) {
			nValue = nMinRange;
		}
		if (nValue > nMaxRange) {
			nValue = nMaxRange;
		}
		dOmega = nMaxRange - nMinRange;

		// The value was clamped above, so k stays within [0,1].
		k  = (nValue - nMinRange) / (nMaxRange - nMinRange);

		RedLow = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorLow, 1, 2), 16);
		GreenLow = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorLow, 3, 2), 16);
		BlueLow = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorLow, 5, 2), 16);

		RedMed = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorMed, 1, 2), 16);
		GreenMed = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorMed, 3, 2), 16);
		BlueMed = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorMed, 5, 2), 16);

		RedHig = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorHi, 1, 2), 16);
		GreenHig = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorHi, 3, 2), 16);
		BlueHig = system.Convert.ToInt32(StringStaticWrapper.Substring(sHexColorHi, 5, 2), 16);

		// Shifting by ±0.5 puts each weight's peak at a different k. At k = 0.5 the weights are
		// sin(π) = 0 for low, sin(0.5π) = 1 for medium and sin(0) = 0 for high, so the result is
		// pure medium.
		z = k + 0.5;
		FVIndexLow = system.Math.Sin(z * Math.PI);

		z = k;
		FVIndexMed = system.Math.Sin(z * Math.PI);

		z = k - 0.5;
		FVIndexHig = system.Math.Sin(z * Math.PI);

		// A negative sine means that color lies beyond its half of the scale and must add nothing.
		if (FVIndexLow < 0) {
			FVIndexLow = 0.0;
		}
		if (FVIndexMed < 0) {
			FVIndexMed = 0.0;
		}
		if (FVIndexHig < 0) {
			FVIndexHig = 0.0;
		}

		r = (RedLow * FVIndexLow) + (RedMed * FVIndexMed) + (RedHig * FVIndexHig);
		g = (GreenLow * FVIndexLow) + (GreenMed * FVIndexMed) + (GreenHig * FVIndexHig);
		b = (BlueLow * FVIndexLow) + (BlueMed * FVIndexMed) + (BlueHig * FVIndexHig);

		// Between the peaks the weights can add up to more than 1, for example about 1.414 at k =
		// 0.25, so channels can pass 255 and are capped.
		if (r > 255) {
			r = 255;
		}
		if (g > 255) {
			g = 255;
		}
		if (b > 255) {
			b = 255;
		}

		Ret = StringStaticWrapper.Concat("#", ClrInt32.ToString(OverflowConvert.signed_to_i4(system.Math.Round(r)), "X2"), ClrInt32.ToString(OverflowConvert.signed_to_i4(system.Math.Round(g)), "X2"), ClrInt32.ToString(OverflowConvert.signed_to_i4(system.Math.Round(b)), "X2"));
		return Ret;
	}

	/**
	 * Turns a Color into "#RRGGBB" by formatting its ARGB value in hex and dropping the first two
	 * digits, the alpha byte. This needs exactly eight hex digits, which the alpha added by
	 * GetColorFromString provides.
	 */
	protected String GetHexStringFromColor(Color cColor) {
		
		String Ret = null;
		int i;

		// An ARGB value of zero would format as "0", and cutting two characters from that is not
		// possible, so this case is written out directly.
		if (cColor.ToArgb() == 0) {
			Ret = "#000000";
		} else {
			i = cColor.ToArgb();
			Ret = StringStaticWrapper.Concat("#", StringStaticWrapper.Substring(ClrInt32.ToString(i, "X"), 2));
		}
		return Ret;
	}

	/**
	 * Returns an ARGB integer whose alpha byte is 0x10 for every input that fits in RGB, so the
	 * formatted hex always has eight digits.
	 */
	protected int GetColorFromString(String sColor) {
		
		Color c = new Color();
		int Ret;

		// Numeric strings are taken as the RGB value itself. For example "255" becomes 0x100000FF,
		// which is "#0000FF".
		if (Versioned.IsNumeric(sColor)) {
			Ret = (int)Conversions.ToInteger(sColor);
		} else if (StringStaticWrapper.StartsWith(sColor, "#")) {
			// A "#" string is parsed as hex after the "#". "#FF0000" gives 0xFF0000, and the alpha
			// added below makes it 0x10FF0000.
			Ret = Integer.parseInt(StringStaticWrapper.ToLower(StringStaticWrapper.Substring(sColor, 1)), 16);
		} else {
			// Named colors come back with alpha FF, which is a negative int. Adding 0x01000000
			// clears that byte: "green" is -16744448 + 16777216 = 0x00008000.
			Ret = OverflowArithmetics.add(Color.FromName(sColor).ToArgb(), 0x01000000);
		}

		// Sets the alpha byte to 0x10 on top of the RGB value from any of the three branches
		// above.
		return OverflowArithmetics.add(Ret, 0x10000000);
	}

	/**
	 * Picks white or black text for a "#RRGGBB" background from a weighted brightness of its
	 * channels.
	 */
	protected final String GetContrastTextColor(String sBackgroundColor) {
		
		String Ret = null;

		int r;
		int g;
		int b;
		double k;

		r = system.Convert.ToInt32(StringStaticWrapper.Substring(sBackgroundColor, 1, 2), 16);
		g = system.Convert.ToInt32(StringStaticWrapper.Substring(sBackgroundColor, 3, 2), 16);
		b = system.Convert.ToInt32(StringStaticWrapper.Substring(sBackgroundColor, 5, 2), 16);

		// Green counts most and blue least. #B45B00 gives about 44.0 + 61.2 + 0 ≈ 105.
		k = ((0.244627436 * r + 0.672045616 * g + 0.083326949 * b));
		k = OverflowConvert.signed_to_i4(system.Math.Round(k));

		// Brightness below 127.5 gives white text and anything brighter gives black. #B45B00 gets
		// white, and #FFFF00, at about 234, gets black.
		Ret = Conversions.ToString((Object) (k < 127.5 ? "#FFFFFF" : "#000000"));
		return Ret;
	}

	/**
	 * Uses default field serialization, then signals the end of serialization for this class.
	 */
	private void writeObject(ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			// classRef is loaded once by name and cached for both this method and _GetType.
			FormatterServices.EndSerializationEvent(this, s, (classRef == null ? (classRef = Class.forName("brateBex.rdColorSpectrumColumn")) : classRef));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Builds the object through the base proxy constructor without reading any XML, so every field
	 * here keeps its Java default.
	 */
	public rdColorSpectrumColumn(ITypeable proxy) {
		super(proxy);
	}

	/**
	 * The unchecked cast to T lets any Throwable, including checked exceptions, be thrown without
	 * being declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}

	/**
	 * Returns the shared type descriptor only when the runtime class is exactly this class.
	 * Subclasses get null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (((classRef == null ? (classRef = Class.forName("brateBex.rdColorSpectrumColumn")) : classRef) != this.getClass()) ? null : __Attrib._INSTANCE);
	}

	/**
	 * Cached Class object, filled on first use by writeObject or _GetType.
	 */
	private static Class classRef;

	public static final long versionSignature = 1355918497L;

	/**
	 * Describes this class for runtime type lookups: its name, base type, constructor parameters,
	 * fields and methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("brateBex.rdColorSpectrumColumn", "brateBex", 0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}

		@Override
		public void createConstructorData() {
			// Describes the (eleFilter, bSchemaOnly) constructor, with the element declared as
			// XmlElement.
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[])null), createParameterInfo("bSchemaOnly", "System.Boolean", 2, 0, (GenericParameterType[])null)}, null);
		}

		@Override
		public void createFieldData() {
			// Lists the thirteen protected fields with their runtime type names.
			addFieldData("_sDataCol", "_sDataCol", "System.String", 4, null);
			addFieldData("_sColorLow", "_sColorLow", "System.String", 4, null);
			addFieldData("_sColorMed", "_sColorMed", "System.String", 4, null);
			addFieldData("_sColorHigh", "_sColorHigh", "System.String", 4, null);
			addFieldData("_sContrastColorColumnID", "_sContrastColorColumnID", "System.String", 4, null);
			addFieldData("_nMinRange", "_nMinRange", "System.Double", 4, null);
			addFieldData("_nMaxRange", "_nMaxRange", "System.Double", 4, null);
			addFieldData("_dCenterValue", "_dCenterValue", "System.Double", 4, null);
			addFieldData("_sHexColorLow", "_sHexColorLow", "System.String", 4, null);
			addFieldData("_sHexColorMed", "_sHexColorMed", "System.String", 4, null);
			addFieldData("_sHexColorHig", "_sHexColorHig", "System.String", 4, null);
			addFieldData("_bNeedMin", "_bNeedMin", "System.Boolean", 4, null);
			addFieldData("_bNeedMax", "_bNeedMax", "System.Boolean", 4, null);
		}

		@Override
		protected MethodData[] createMethodData(String target) {
			// Matches on lowercase method names. The "debugdescription" entry returns both
			// overloads, and a name not listed here gives null.
			if (target.equals("processdataelement")) {
				return new MethodData[] {CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0)};
			}
			if (target.equals("updateschema")) {
				return new MethodData[] {CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("sElementName", "System.String", 1, 0, (GenericParameterType[])null), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1)};
			}
			if (target.equals("processdatastream")) {
				return new MethodData[] {CreateMethodData("ProcessDataStream", "ProcessDataStream", 582, 0, null, null, "", new ParameterInfo[] {createParameterInfo((String)null, "System.IO.Stream", 0, 0, (GenericParameterType[])null), createParameterInfo("streamXmlInput", "System.IO.Stream", 1, 32768, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 2)};
			}
			if (target.equals("debugdescription")) {
				return new MethodData[] {CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 3), CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 4)};
			}
			if (target.equals("getpercentofspreadcolor2")) {
				return new MethodData[] {CreateMethodData("GetPercentOfSpreadColor2", "GetPercentOfSpreadColor2", 836, 0, null, null, "", new ParameterInfo[] {createParameterInfo((String)null, "System.String", 0, 0, (GenericParameterType[])null), createParameterInfo("nValue", "System.Double", 1, 0, (GenericParameterType[])null), createParameterInfo("nMinRange", "System.Double", 2, 0, (GenericParameterType[])null), createParameterInfo("nMaxRange", "System.Double", 3, 0, (GenericParameterType[])null), createParameterInfo("sHexColorLow", "System.String", 4, 0, (GenericParameterType[])null), createParameterInfo("sHexColorHi", "System.String", 5, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 5)};
			}
			if (target.equals("getpercentofspreadcolor3")) {
				return new MethodData[] {CreateMethodData("GetPercentOfSpreadColor3", "GetPercentOfSpreadColor3", 836, 0, null, null, "", new ParameterInfo[] {createParameterInfo((String)null, "System.String", 0, 0, (GenericParameterType[])null), createParameterInfo("nValue", "System.Double", 1, 0, (GenericParameterType[])null), createParameterInfo("nMinRange", "System.Double", 2, 0, (GenericParameterType[])null), createParameterInfo("nMaxRange", "System.Double", 3, 0, (GenericParameterType[])null), createParameterInfo("sHexColorLow", "System.String", 4, 0, (GenericParameterType[])null), createParameterInfo("sHexColorMed", "System.String", 5, 0, (GenericParameterType[])null), createParameterInfo("sHexColorHi", "System.String", 6, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 6)};
			}
			if (target.equals("gethexstringfromcolor")) {
				return new MethodData[] {CreateMethodData("GetHexStringFromColor", "GetHexStringFromColor", 836, 0, null, null, "", new ParameterInfo[] {createParameterInfo((String)null, "System.String", 0, 0, (GenericParameterType[])null), createParameterInfo("cColor", "System.Drawing.Color", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 7)};
			}
			if (target.equals("getcolorfromstring")) {
				return new MethodData[] {CreateMethodData("GetColorFromString", "GetColorFromString", 836, 0, null, null, "", new ParameterInfo[] {createParameterInfo((String)null, "System.Int32", 0, 0, (GenericParameterType[])null), createParameterInfo("sColor", "System.String", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 8)};
			}
			if (target.equals("getcontrasttextcolor")) {
				return new MethodData[] {CreateMethodData("GetContrastTextColor", "GetContrastTextColor", 4, 0, null, null, "", new ParameterInfo[] {createParameterInfo((String)null, "System.String", 0, 0, (GenericParameterType[])null), createParameterInfo("sBackgroundColor", "System.String", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 9)};
			}
			return null;
		}

		/**
		 * Names the nine methods that createMethodData can describe.
		 */
		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {"ProcessDataElement", "UpdateSchema", "ProcessDataStream", "DebugDescription", "GetPercentOfSpreadColor2", "GetPercentOfSpreadColor3", "GetHexStringFromColor", "GetColorFromString", "GetContrastTextColor"};
		}
	}

	public static final long serialVersionUID = 13303790L;

	/**
	 * A mutable double view of _nMinRange on one instance. Reads and writes through the box go
	 * straight to the field, so TryParse can fill it in.
	 */
	public static class __FieldRef__0 extends ClrDouble implements Cloneable {

		private rdColorSpectrumColumn _newInstance;

		public __FieldRef__0(rdColorSpectrumColumn _newInstance) {
			this._newInstance = _newInstance;
		}

		public static __FieldRef__0 Box(rdColorSpectrumColumn _newInstance) {
			return new __FieldRef__0(_newInstance);
		}

		public double getValue() {
			return _newInstance._nMinRange;
		}

		public void setValue(double doubleNewValue) {
			_newInstance._nMinRange = doubleNewValue;
		}
	}

	/**
	 * Same as __FieldRef__0, but bound to _nMaxRange.
	 */
	public static class __FieldRef__3 extends ClrDouble implements Cloneable {

		private rdColorSpectrumColumn _newInstance;

		public __FieldRef__3(rdColorSpectrumColumn _newInstance) {
			this._newInstance = _newInstance;
		}

		public static __FieldRef__3 Box(rdColorSpectrumColumn _newInstance) {
			return new __FieldRef__3(_newInstance);
		}

		public double getValue() {
			return _newInstance._nMaxRange;
		}

		public void setValue(double doubleNewValue) {
			_newInstance._nMaxRange = doubleNewValue;
		}
	}


}//EndClass rdColorSpectrumColumn
