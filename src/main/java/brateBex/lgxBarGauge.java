package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ObjectFlowControl$ForLoopControl;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Interaction;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrDouble;
import system.ClrInt32;
import system.Drawing.Bitmap;
import system.Drawing.Color;
import system.Drawing.Drawing2D.GraphicsPath;
import system.Drawing.Drawing2D.LinearGradientBrush;
import system.Drawing.Drawing2D.PathGradientBrush;
import system.Drawing.Font;
import system.Drawing.Graphics;
import system.Drawing.Image;
import system.Drawing.Pen;
import system.Drawing.Point;
import system.Drawing.PointF;
import system.Drawing.Rectangle;
import system.Drawing.SolidBrush;
import system.Drawing.StringFormat;
import system.GenericParameterType;
import system.IClrInt;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpUtility;
import system.Xml.XmlElement;

/**
 * Every setting is a public mutable field that is read at draw time. While drawing, only two
 * adjustments are made: Value is clamped into the scale for drawing, and a default BarThickness is
 * computed and written back into its field.
 */
public class lgxBarGauge extends system.Object implements ITypeableImplementable, Cloneable
{

    /**
     * Lower and Upper bound both the value fill and the tick labels. The fill fraction divides by
     * Upper minus Lower, so Upper is expected to be greater than Lower.
     */
    public BarGaugeScale Scale;
    /**
     * Only the drawn copy is clamped into [Scale.Lower, Scale.Upper]; this field keeps whatever
     * the caller set. For example, 130 on a 0 to 100 scale draws as 100 but stays 130 here.
     */
    public double Value;
    /**
     * Pixel size of the bitmap made by both export methods. It also drives bar placement (a
     * Width/6 or Height/4 offset) and the default bar thickness.
     */
    public int Width;
    public int Height;
    /**
     * Holds one of the BarStyle constants. Any other value matches none of the drawing switches,
     * so only the background and the outline of the initial rectangle get drawn.
     */
    public int Style;
    /**
     * Zero means a default is derived at draw time; any nonzero value is used unchanged. The
     * derived value is stored back here, so after the first draw it is no longer zero, and later
     * changes to Width or Height do not recompute it.
     */
    public int BarThickness;
    /**
     * BuildBarGauge compares this case-sensitively with the four style names to choose the axis
     * for the default thickness. It has no other effect on drawing.
     */
    public String GaugeType;
    public Color BackgroundColor;
    /**
     * Path of an image file that is drawn unscaled at the top-left corner. The empty string set by
     * the default constructor skips loading.
     */
    public String BackgroundImage;
    public Color BarColor;
    public Color BarBackgroundColor;
    public Color BarBorderColor;
    /**
     * Axis label, drawn only when its Text is non-empty and TickCount is nonzero. Label.Top is a y
     * offset for horizontal styles and a distance in from the right edge for vertical ones.
     */
    public Label Label;
    public Color TickColor;
    public int TickThickness;
    public int TickLength;
    /**
     * Number of major intervals, giving TickCount + 1 ticks and labels. Zero turns off the major
     * ticks, the tick labels, the axis label and the space reserved for labels.
     */
    public int TickCount;
    /**
     * Minor intervals per major interval. Minor ticks are drawn only when this is above zero, at
     * half the major tick length and thickness.
     */
    public int MinorTickFrequency;
    public Color TickLabelColor;
    public Font TickLabelFont;
    /**
     * Number format applied to each tick value, and to the two scale ends used to reserve label
     * space.
     */
    public String TickLabelFormat;
    /**
     * Selects the shaded rendering path: anti-aliasing, a translucent background, bulb highlights
     * and gradient overlays. False gives the flat path, which only sets text hinting.
     */
    public boolean D3Effects;

    private rdState st;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared __Attrib descriptor only when the runtime class is exactly lgxBarGauge. A
     * subclass gets null here.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if(brateBex.lgxBarGauge.class != this.getClass())
        {
            return null;
        }
        return __Attrib._INSTANCE;
    }

    /**
     * Every field is first reset to zero, null or an empty Color and then given its working
     * default. After this constructor, Scale, Label, both fonts and the format mask are non-null.
     */
    public lgxBarGauge()
    {
        super();
        this.Scale = null;
        this.Value = 0.0;
        this.Width = 0;
        this.Height = 0;
        this.Style = 0;
        this.BarThickness = 0;
        this.GaugeType = null;
        this.BackgroundColor = new Color();
        this.BackgroundImage = null;
        this.BarColor = new Color();
        this.BarBackgroundColor = new Color();
        this.BarBorderColor = new Color();
        this.Label = null;
        this.TickColor = new Color();
        this.TickThickness = 0;
        this.TickLength = 0;
        this.TickCount = 0;
        this.MinorTickFrequency = 0;
        this.TickLabelColor = new Color();
        this.TickLabelFont = null;
        this.TickLabelFormat = null;
        this.D3Effects = false;
        this.st = null;
        // These working defaults replace the zero values just assigned: a fresh scale, no
        // background image, an empty Arial 8 label, an Arial 8 tick font and a grouped-digit
        // format mask.
        this.Scale = new BarGaugeScale();
        this.BackgroundImage = "";
        // The empty label text means no axis label is drawn until a caller sets one.
        this.Label = new Label("", 0, Color.get_Black(), new Font("Arial", 8F, 0, null), null);
        this.TickLabelFont = new Font("Arial", 8F, 0, null);
        this.TickLabelFormat = "###,###,###,###,##0";
        this.st = new rdState();
    }

    /**
     * Only hands the typeable to the base constructor. Every field keeps its Java default, so
     * Scale, Label, the fonts and the Color fields stay null until assigned.
     */
    public lgxBarGauge(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Draws the gauge into a new Width by Height bitmap and saves it to Filename, choosing the
     * encoder from the name.
     */
    public final void MakeImageFile(String Filename)
    {
        Bitmap bitmap = null;
        bitmap = new Bitmap(this.Width, this.Height);
        this.BuildBarGauge(bitmap);
        // The test is a case-insensitive substring search, not an extension check, tried in the
        // order JPG, JPEG, GIF, BMP. For example, "chart.jpg.png" is saved as JPEG because ".JPG"
        // occurs in it.
        if((StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".JPG") != -1))
        {
            bitmap.Save(Filename, system.Drawing.Imaging.ImageFormat.get_Jpeg());
        }
        else
        {
            if(StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".JPEG") != -1)
            {
                bitmap.Save(Filename, system.Drawing.Imaging.ImageFormat.get_Jpeg());
            }
            else
            {
                if(StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".GIF") != -1)
                {
                    bitmap.Save(Filename, system.Drawing.Imaging.ImageFormat.get_Gif());
                }
                else
                {
                    if(StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".BMP") != -1)
                    {
                        bitmap.Save(Filename, system.Drawing.Imaging.ImageFormat.get_Bmp());
                    }
                    else
                    {
                        // Any name that matches none of the four markers, including a name with no
                        // extension, is written as PNG.
                        bitmap.Save(Filename, system.Drawing.Imaging.ImageFormat.get_Png());
                    }
                }
            }
        }
    }

    /**
     * Integer codes for the FORMAT argument of MakeImageStream, wrapped as a value-type enum.
     * value__ holds the code and the static constants name the four formats.
     */
    public static class ImageFormat extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
    {

        public int value__;

        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        public static final int PNG = 0;
        public static final int JPEG = 1;
        public static final int GIF = 2;
        public static final int BMP = 3;

        public ImageFormat()
        {
        }

        public ImageFormat(int value__)
        {
            this.value__ = value__;
        }

        public void __ZeroInit__()
        {
            this.value__ = 0;
        }

        /**
         * Equal only to another ImageFormat with the same code. A BarStyle with the same number
         * compares unequal.
         */
        public boolean __Equals__(Object o)
        {
            if(o instanceof ImageFormat)
            {
                final ImageFormat other = (ImageFormat)o;
                if(Compare.cmp(this.value__, other.value__))
                {
                    return true;
                }
            }
            return false;
        }

        /**
         * Copies the code from o, which must be an ImageFormat or the cast throws
         * ClassCastException.
         */
        public void __Copy__(Object o)
        {
            this.value__ = ((ImageFormat)o).value__;
        }

        /**
         * Returns a separate instance with the same code, so changing the clone leaves this one
         * untouched.
         */
        public Object __Clone__()
        {
            final ImageFormat newStruct = new ImageFormat();
            newStruct.__Copy__(this);
            return newStruct;
        }

        /**
         * Hashes the boxed code, so instances that are equal under __Equals__ hash alike.
         */
        public int __GetHashCode__()
        {
            return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
        }

        public void setValue(int i)
        {
            this.value__ = i;
        }

        public int getValue()
        {
            return this.value__;
        }

        public Object GetValue()
        {
            return Boxer.Box(this.value__);
        }

        /**
         * Wraps a raw code without checking it, so an out-of-range number such as 7 is accepted.
         */
        public static ImageFormat Box(int i)
        {
            return new ImageFormat(i);
        }

        public Type _GetType() throws ClassNotFoundException
        {
            if(brateBex.lgxBarGauge.ImageFormat.class != this.getClass())
            {
                return null;
            }
            return __Attrib._INSTANCE;
        }

        /**
         * Describes the enum to the type system as a value type and an enum based on System.Enum,
         * named with the '+' nested-type notation. The field entries list value__ and the four
         * constants.
         */
        public static class __Attrib extends TypeInfo implements Cloneable
        {

            public static final __Attrib _INSTANCE = new __Attrib();

            public static final long versionSignature = 1355918497L;

            public void createTypeData()
            {
                addTypeData("brateBex.lgxBarGauge+ImageFormat", "brateBex", 258, null, "brateBex.lgxBarGauge", null);
                addBaseType("System.Enum");
            }

            protected boolean IsValueTypeImpl()
            {
                return true;
            }

            protected boolean IsEnumImpl()
            {
                return true;
            }

            public void createFieldData()
            {
                addFieldData("value__", "value__", "System.Int32", 1542, null);
                addFieldData("PNG", "PNG", "brateBex.lgxBarGauge+ImageFormat", 32854, null);
                addFieldData("JPEG", "JPEG", "brateBex.lgxBarGauge+ImageFormat", 32854, null);
                addFieldData("GIF", "GIF", "brateBex.lgxBarGauge+ImageFormat", 32854, null);
                addFieldData("BMP", "BMP", "brateBex.lgxBarGauge+ImageFormat", 32854, null);
            }
        }

        /**
         * Writes the default field form, then calls FormatterServices.EndSerializationEvent. Any
         * failure is rethrown unchanged through rethrow.
         */
        private void writeObject(java.io.ObjectOutputStream s)
        {
            try
            {
                s.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, s, brateBex.lgxBarGauge.ImageFormat.class);
            }
            catch (final Throwable th)
            {
                throw rethrow(th);
            }

        }

        /**
         * Throws t as its own type; the unchecked cast to T lets checked exceptions escape without
         * being declared or wrapped. The method never returns normally, and the RuntimeException
         * return type only lets a call sit inside a throw statement.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
        {
            throw (T)t;
        }
    }

    /**
     * Renders the gauge like MakeImageFile, but encodes it into a new MemoryStream and picks the
     * encoder from an ImageFormat code.
     */
    public final Stream MakeImageStream(int FORMAT)
    {
        Bitmap bitmap = null;
        MemoryStream memstream = null;
        Stream stream = null;
        bitmap = new Bitmap(this.Width, this.Height);
        this.BuildBarGauge(bitmap);
        memstream = new MemoryStream();
        // A code outside 0 to 3 matches no case, so the bitmap is drawn but nothing is written and
        // an empty stream is returned.
        switch(FORMAT)
        {
            case ImageFormat.PNG :
                bitmap.Save(memstream, system.Drawing.Imaging.ImageFormat.get_Png());
                break;
            case ImageFormat.JPEG :
                bitmap.Save(memstream, system.Drawing.Imaging.ImageFormat.get_Jpeg());
                break;
            case ImageFormat.GIF :
                bitmap.Save(memstream, system.Drawing.Imaging.ImageFormat.get_Gif());
                break;
            case ImageFormat.BMP :
                bitmap.Save(memstream, system.Drawing.Imaging.ImageFormat.get_Bmp());
                break;
        }
        // The MemoryStream is returned as its Stream base type. No reference is kept here, so
        // disposing it is up to the caller.
        stream = memstream;
        return stream;
    }

    /**
     * Integer codes stored in the Style field. BuildBarGauge groups VerticalBar with
     * VerticalThermometer and HorizontalBar with HorizontalThermometer; the thermometer codes add
     * a bulb at the low end of the bar.
     */
    public static class BarStyle extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
    {

        public int value__;

        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        public static final int VerticalBar = 0;
        public static final int HorizontalBar = 1;
        public static final int VerticalThermometer = 2;
        public static final int HorizontalThermometer = 3;

        public BarStyle()
        {
        }

        public BarStyle(int value__)
        {
            this.value__ = value__;
        }

        public void __ZeroInit__()
        {
            this.value__ = 0;
        }

        /**
         * Same value-based equality as ImageFormat: only a BarStyle with the same code is equal.
         */
        public boolean __Equals__(Object o)
        {
            if(o instanceof BarStyle)
            {
                final BarStyle other = (BarStyle)o;
                if(Compare.cmp(this.value__, other.value__))
                {
                    return true;
                }
            }
            return false;
        }

        public void __Copy__(Object o)
        {
            this.value__ = ((BarStyle)o).value__;
        }

        public Object __Clone__()
        {
            final BarStyle newStruct = new BarStyle();
            newStruct.__Copy__(this);
            return newStruct;
        }

        public int __GetHashCode__()
        {
            return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
        }

        public void setValue(int i)
        {
            this.value__ = i;
        }

        public int getValue()
        {
            return this.value__;
        }

        public Object GetValue()
        {
            return Boxer.Box(this.value__);
        }

        public static BarStyle Box(int i)
        {
            return new BarStyle(i);
        }

        public Type _GetType() throws ClassNotFoundException
        {
            if(brateBex.lgxBarGauge.BarStyle.class != this.getClass())
            {
                return null;
            }
            return __Attrib._INSTANCE;
        }

        /**
         * Registers BarStyle, nested under lgxBarGauge, as a value-type enum with value__ and the
         * four style constants.
         */
        public static class __Attrib extends TypeInfo implements Cloneable
        {

            public static final __Attrib _INSTANCE = new __Attrib();

            public static final long versionSignature = 1355918497L;

            public void createTypeData()
            {
                addTypeData("brateBex.lgxBarGauge+BarStyle", "brateBex", 258, null, "brateBex.lgxBarGauge", null);
                addBaseType("System.Enum");
            }

            protected boolean IsValueTypeImpl()
            {
                return true;
            }

            protected boolean IsEnumImpl()
            {
                return true;
            }

            public void createFieldData()
            {
                addFieldData("value__", "value__", "System.Int32", 1542, null);
                addFieldData("VerticalBar", "VerticalBar", "brateBex.lgxBarGauge+BarStyle", 32854, null);
                addFieldData("HorizontalBar", "HorizontalBar", "brateBex.lgxBarGauge+BarStyle", 32854, null);
                addFieldData("VerticalThermometer", "VerticalThermometer", "brateBex.lgxBarGauge+BarStyle", 32854, null);
                addFieldData("HorizontalThermometer", "HorizontalThermometer", "brateBex.lgxBarGauge+BarStyle", 32854, null);
            }
        }

        /**
         * Same serialization hook as ImageFormat: a default write, then EndSerializationEvent,
         * with failures rethrown unchanged.
         */
        private void writeObject(java.io.ObjectOutputStream s)
        {
            try
            {
                s.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, s, brateBex.lgxBarGauge.BarStyle.class);
            }
            catch (final Throwable th)
            {
                throw rethrow(th);
            }

        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
        {
            throw (T)t;
        }
    }

    /**
     * Fills in a default BarThickness when it is zero: a fifth of Width for vertical gauge types,
     * or a fifth of Height for horizontal ones. subCalculateDefaultBarThickness shrinks that value
     * if eight thicknesses would not fit along the bar, and the result is raised to at least 10.
     */
    public final void subCalculateDefaultSizeForBarGauges(String sGaugeType)
    {
        // A caller-set thickness is never changed, not even by the minimum of 10 below.
        if (BarThickness != 0)
        return;

        if (Operators.CompareString(sGaugeType, "VerticalBar", false) == 0
                || Operators.CompareString(sGaugeType, "VerticalThermometer", false) == 0)
        {
            if (BarThickness == 0)
                BarThickness = (int)system.Math.Round((double)Width / 5);
            // BarThicknessRef lets the helper write its reduced value straight into
            // this.BarThickness. The starting divisor 5 matches the Width/5 above, so the helper's
            // first retry uses divisor 6.
            subCalculateDefaultBarThickness(new BarThicknessRef(this), 5, "Vertical");
        }
        else if (Operators.CompareString(sGaugeType, "HorizontalBar", false) == 0
                || Operators.CompareString(sGaugeType, "HorizontalThermometer", false) == 0)
        {
            if (BarThickness == 0)
                BarThickness = (int)system.Math.Round((double)Height / 5);
            subCalculateDefaultBarThickness(new BarThicknessRef(this), 5, "Horizontal");
        }
        // This is also reached when sGaugeType matches none of the four names, which leaves the
        // thickness at 0; that becomes 10 here. For example, Width 40 and Height 300 on a vertical
        // gauge give round(8.0) = 8, which fits and is then raised to 10.
        if (BarThickness < 10)
            BarThickness = 10;
    }

    // passes the BarThickness field by reference
    public static class BarThicknessRef extends ClrInt32 implements Cloneable
    {
        private lgxBarGauge owner;

        public BarThicknessRef(lgxBarGauge v)
        {
            owner = v;
        }

        /**
         * Reads owner.BarThickness on every call instead of caching it, so reads after setValue
         * see the new thickness.
         */
        public int getValue()
        {
            return owner.BarThickness;
        }

        public void setValue(int value)
        {
            owner.BarThickness = value;
        }

        public static BarThicknessRef Box(lgxBarGauge v)
        {
            return new BarThicknessRef(v);
        }
    }

    /**
     * Shrinks the thickness held in nBarThickness until eight thicknesses fit along the bar,
     * recomputing it as Height divided by an ever larger divisor. nSizeFactor is a local copy, so
     * the caller's divisor is unchanged. A sBarType other than "Vertical" or "Horizontal" leaves
     * the thickness as it is.
     */
    public final void subCalculateDefaultBarThickness(ClrInt32 nBarThickness, int nSizeFactor, String sBarType)
    {
        double nCalculatedBarThickness = 0;

        // Eight bar thicknesses is the least length the bar must have. It is compared with Height
        // for "Vertical" and with Width for "Horizontal".
        nCalculatedBarThickness = 8 * nBarThickness.getValue();

        if (Operators.CompareString(sBarType, "Vertical", false) == 0)
        {
            if (nCalculatedBarThickness > Height)
            {
                // Example with Width 100 and Height 120: the start is 20, and 160 > 120. Divisor 6
                // gives 20 (160), divisor 7 gives round(17.14) = 17 (136), and divisor 8 gives 15
                // (120), which is no longer greater, so 15 is kept. The loop ends at the latest
                // when round(Height / n) reaches 0.
                while (nCalculatedBarThickness > Height)
                {
                    nSizeFactor = nSizeFactor + 1;
                    nBarThickness.setValue((int)system.Math.Round((double)Height / nSizeFactor));
                    nCalculatedBarThickness = 8 * nBarThickness.getValue();
                }
            }
        }
        else if (Operators.CompareString(sBarType, "Horizontal", false) == 0)
        {
            if (nCalculatedBarThickness > Width)
            {
                // Each retry sets the thickness from Height / nSizeFactor and compares eight times
                // that value with Width. The loop stops once the product is no longer above Width.
                while (nCalculatedBarThickness > Width)
                {
                    nSizeFactor = nSizeFactor + 1;
                    nBarThickness.setValue((int)system.Math.Round((double)Height / nSizeFactor));
                    nCalculatedBarThickness = 8 * nBarThickness.getValue();
                }
            }
        }
    }

    /**
     * Reads the original and current chart sizes from eleGauge's attributes. It rescales the
     * element's size attributes by current over original width for vertical gauge types, or by
     * current over original height for horizontal ones. Other gauge types leave the element
     * untouched.
     */
    public final void subCalculateMultiplierForAutoSizerSizes(String sGaugeType, ObjectRefWrapper eleGauge)
    {
        double dOriginalChartHeight = 0.0;
        double dOriginalChartWidth = 0.0;
        double dChartHeight = 0.0;
        double dChartWidth = 0.0;

        dOriginalChartHeight = Conversions.ToDouble(st.sGetAttribute((XmlElement)eleGauge.getValue(), "OriginalChartHeight", ""));
        dOriginalChartWidth = Conversions.ToDouble(st.sGetAttribute((XmlElement)eleGauge.getValue(), "OriginalChartWidth", ""));
        dChartHeight = Conversions.ToDouble(st.sGetAttribute((XmlElement)eleGauge.getValue(), "ChartHeight", ""));
        dChartWidth = Conversions.ToDouble(st.sGetAttribute((XmlElement)eleGauge.getValue(), "ChartWidth", ""));

        if (Operators.CompareString(sGaugeType, "VerticalBar", false) == 0
                || Operators.CompareString(sGaugeType, "VerticalThermometer", false) == 0)
        {
            // Example: ChartWidth 300 over OriginalChartWidth 200 gives a multiplier of 1.5.
            // Because this is double division, an OriginalChartWidth of 0 yields an infinite or
            // NaN multiplier rather than an exception.
            subApplyTheMultiplierForUserProvidedValues(eleGauge, (dChartWidth / dOriginalChartWidth));
        }
        else if (Operators.CompareString(sGaugeType, "HorizontalBar", false) == 0
                || Operators.CompareString(sGaugeType, "HorizontalThermometer", false) == 0)
        {
            subApplyTheMultiplierForUserProvidedValues(eleGauge, (dChartHeight / dOriginalChartHeight));
        }
    }

    /**
     * Multiplies each of six size attributes on the element held by eleGauge by dMultiplier and
     * writes the product back as a string. The element is changed in place, so applying this twice
     * compounds the factor (1.5 then 1.5 gives 2.25).
     */
    public final void subApplyTheMultiplierForUserProvidedValues(ObjectRefWrapper eleGauge, double dMultiplier)
    {
        String sVal = null;
        double d = 0.0;
        String[] attributesToCheck = { };
        int i = 0;
        String s = null;

        // The empty initializer is replaced here; this list fixes which attributes are scaled and
        // in what order.
        attributesToCheck = new String[]{"BarThickness", "TickLength", "TickThickness", "TickLabelFontSize", "FontSize", "LabelTop"};

        for(i = 0; i < attributesToCheck.length; i = i + 1)
        {
            s = attributesToCheck[i];
            sVal = st.sGetAttribute((XmlElement)eleGauge.getValue(), s, "");
            // Attributes that are absent or empty are left alone, so only values the caller
            // supplied are scaled.
            if (!StringStaticWrapper.IsNullOrEmpty(sVal))
            {
                // Example: a BarThickness of "20" with multiplier 1.5 becomes "30". Fractional
                // products are written unrounded.
                d = Conversions.ToDouble(sVal) * dMultiplier;
                ((XmlElement)eleGauge.getValue()).SetAttribute(s, Conversions.ToString(d));
            }
        }
    }

    /**
     * Paints the whole gauge onto bmp. All layout comes from Width and Height, not from the
     * bitmap's own size, so a bitmap of another size is drawn into as if it were Width by Height.
     * The D3 and flat branches differ in bar placement and highlights, then share the tick, label
     * and axis label code at the end.
     */
    public final void BuildBarGauge(Bitmap bmp)
    {
        float nLabelX = 0;
        float nLabelY = 0;
        PointF pointStart = new PointF();
        PointF pointEnd = new PointF();
        Rectangle rectangle = null;
        double dValue = 0.0;
        float nFraction = 0;
        Graphics graphics = null;
        Rectangle rectEllipse = null;
        Rectangle rectValueFill = null;
        Rectangle rectOutline = null;
        Rectangle rectShade = null;
        Rectangle rectShade1 = null;
        Rectangle rectShade2 = null;
        Color fillColor = null;
        float dMinorInterval = 0;
        float dTickValue = 0;
        String LowerValString = null;
        float nTextHalfHeight = 0;
        int nLeftTextWidth = 0;
        int nLabelLeft = 0;
        int nLabelTop = 0;
        int nCenterY = 0;
        Point bgPoint = null;

        // This call must come first: every rectangle below uses BarThickness, and this call may
        // change it from 0 to a computed value.
        subCalculateDefaultSizeForBarGauges(GaugeType);
        graphics = Graphics.FromImage(bmp);
        // The D3 branch tunes smoothing, pixel offset, interpolation and text rendering, and adds
        // bulb highlights and gradient overlays. The else branch draws the same shapes flat.
        if (D3Effects)
        {
            graphics.set_SmoothingMode(4);
            graphics.set_PixelOffsetMode(2);
            graphics.set_InterpolationMode(7);
            graphics.set_TextRenderingHint(4);

            // Clears to BackgroundColor with its alpha forced to 120, so the background is partly
            // transparent in formats that keep alpha.
            graphics.Clear(Color.FromArgb(120, BackgroundColor));

            // The file is opened, decoded and drawn at (0,0) at its own size. A path that cannot
            // be opened makes FileStream throw, which aborts drawing.
            if (StringStaticWrapper.get_Length(BackgroundImage) != 0)
            {
                Image image = null;
                // FileMode.Open, FileAccess.Read
                image = Image.FromStream(new FileStream(BackgroundImage, 3, 1));
                bgPoint = (new Point());
                bgPoint.__Ctor__(0, 0);
                graphics.DrawImage(image, bgPoint);
            }

            // Starts as the full bitmap. Each style case narrows it to the bar, and afterwards it
            // holds the tube or bar area used for the outline, shading, ticks and labels.
            rectangle = (new Rectangle());
            rectangle.set_X(0);
            rectangle.set_Y(0);
            rectangle.set_Width(Width);
            rectangle.set_Height(Height);

            // Clamp example: on a 0 to 100 scale, Value 130 gives 100 and -5 gives 0, so the fill
            // never leaves the bar.
            dValue = system.Math.Min(system.Math.Max(Value, Scale.Lower), Scale.Upper);

            switch (Style)
            {
                case BarStyle.VerticalBar :
                case BarStyle.VerticalThermometer :
                    // Vertical bars start one sixth of the width in from the left; Width 120 gives
                    // X 20. The space to the right of the bar takes the ticks and labels.
                    rectangle.set_X(((int)system.Math.Round((float)(Width / 6.0))));
                    rectangle.set_Y(0);
                    rectangle.set_Width(BarThickness);
                    rectangle.set_Height(Height);

                    // Reserves half a tick-label height at the top and at the bottom, so labels
                    // centered on the end ticks stay inside the bitmap. With a label height of 14
                    // and Height 300, the bar spans y 7 to 293.
                    if (TickCount != 0)
                    {
                        nLabelY = graphics.MeasureString(rdUtility.sFormatValue(ScaleLowerRef.Box(Scale).toString(), TickLabelFormat, true, false), TickLabelFont).get_Height();
                        rectangle.set_Y((int)system.Math.Round((float)(rectangle.get_Y() + nLabelY / 2.0f)));
                        rectangle.set_Height((int)system.Math.Round(rectangle.get_Height() - nLabelY));
                    }
                    // The bulb is a circle of diameter 2 * BarThickness at the bar's bottom-left,
                    // filled in BarColor whatever the value.
                    if (Style == BarStyle.VerticalThermometer)
                    {
                        graphics.FillEllipse(new SolidBrush(BarColor), rectangle.get_X(), rectangle.get_Bottom() - (BarThickness * 2), (BarThickness * 2), (BarThickness * 2));
                        graphics.DrawEllipse(new Pen(BarBorderColor), rectangle.get_X(), rectangle.get_Bottom() - (BarThickness * 2), (BarThickness * 2), (BarThickness * 2));
                        // rectEllipse is the bulb grown by one pixel on every side, so the
                        // highlight covers the bulb's border too.
                        rectEllipse = (new Rectangle());
                        rectEllipse.set_X((int)system.Math.Round(rectangle.get_X() - 1.0f));
                        rectEllipse.set_Y((int)system.Math.Round(rectangle.get_Bottom() - (BarThickness * 2) - 1.0f));
                        rectEllipse.set_Width((int)system.Math.Round((BarThickness * 2) + 2.0f));
                        rectEllipse.set_Height((int)system.Math.Round((BarThickness * 2) + 2.0f));

                        GraphicsPath circle = new GraphicsPath();
                        circle.AddEllipse(rectEllipse);
                        PathGradientBrush pth_gradientBrush = new PathGradientBrush(circle);
                        PointF pf_centerPoint = (new PointF());
                        // The highlight center is derived from the bar's X position rather than
                        // from rectEllipse, and (4 * X) / 4.0 equals X. With X 20, BarThickness 20
                        // and bottom 280, the center is (33, 260).
                        pf_centerPoint.__Ctor__((float)(1.65 * rectangle.get_X()), ((float)(rectangle.get_Bottom() - (BarThickness * 2)) + (float)((4 * rectangle.get_X()) / 4.0)));

                        pth_gradientBrush.set_CenterPoint(pf_centerPoint);
                        pth_gradientBrush.set_CenterColor(Color.FromArgb(130, Color.get_White()));

                        pth_gradientBrush.set_SurroundColors(new Color[]{Color.get_Transparent()});
                        graphics.FillPath(pth_gradientBrush, circle);
                        pth_gradientBrush.Dispose();
                        circle.Dispose();

                        // highlight using a linear gradient brush
                        graphics.FillEllipse(new LinearGradientBrush(rectEllipse, Color.FromArgb(90, Color.get_White()), Color.get_Transparent(), 45.0f), rectEllipse);

                        // Turns the rectangle into the tube. Its bottom is raised by 1.9 *
                        // BarThickness, so it ends just inside the bulb, whose top is 2 *
                        // BarThickness up. X moves by half a thickness so the tube's center
                        // matches the bulb's; with X 20 and thickness 20, both centers lie at x
                        // 40.
                        rectangle.set_Height((int)system.Math.Round(rectangle.get_Height() - (BarThickness * 1.9)));
                        rectangle.set_X((int)system.Math.Round(rectangle.get_X() + (BarThickness / 2.0)));
                    }
                    // The empty tube is painted first, and the value fill is drawn over it.
                    graphics.FillRectangle(new SolidBrush(BarBackgroundColor), rectangle);

                    // Share of the tube height for the clamped value: Lower 0, Upper 100, dValue
                    // 25 and height 200 give 50.
                    nFraction = (float)((dValue - Scale.Lower) / (Scale.Upper - Scale.Lower) * rectangle.get_Height());

                    rectValueFill = (new Rectangle());
                    rectValueFill.set_X(rectangle.get_X());
                    // The fill grows upward from the bottom: with bottom 280 and fraction 50, it
                    // spans y 230 to 280.
                    rectValueFill.set_Y((int)system.Math.Round((double)(rectangle.get_Bottom() - nFraction)));
                    rectValueFill.set_Width(rectangle.get_Width());
                    rectValueFill.set_Height((int)system.Math.Round((double)nFraction));
                    graphics.FillRectangle(new SolidBrush(BarColor), rectValueFill);

                    break;
                case BarStyle.HorizontalBar :
                case BarStyle.HorizontalThermometer :
                    rectangle.set_X(0);
                    // Horizontal bars span the full width and start a quarter of the height down;
                    // Height 80 gives Y 20. The space below the bar takes the ticks and labels.
                    rectangle.set_Y(((int)system.Math.Round((float)(Height / 4.0))));
                    rectangle.set_Width(Width);
                    rectangle.set_Height(BarThickness);

                    // Uses TickCount > 0 where the vertical case uses != 0, so a negative count
                    // reserves label space only for vertical styles.
                    if (TickCount > 0)
                    {
                        nLabelX = graphics.MeasureString(rdUtility.sFormatValue(ScaleLowerRef.Box(Scale).toString(), TickLabelFormat, true, false), TickLabelFont).get_Width();
                        // nLabelY holds the width of the Upper label here, not a height.
                        nLabelY = graphics.MeasureString(rdUtility.sFormatValue(ScaleUpperRef.Box(Scale).toString(), TickLabelFormat, true, false), TickLabelFont).get_Width();
                        rectangle.set_X((int)system.Math.Round((float)(rectangle.get_X() + nLabelX / 2.0f)));
                        // Shifts the bar right by half the lower label's width and shrinks it by
                        // the average of both widths, so each end label, centered on its tick,
                        // fits. Lower 30 and upper 40 on Width 400 give X 15 and width 365, ending
                        // 20 pixels before the edge.
                        rectangle.set_Width((int)system.Math.Round((float)(rectangle.get_Width() - ((nLabelX + nLabelY) / 2.0f))));
                    }
                    if (Style == BarStyle.HorizontalThermometer)
                    {
                        // The bulb sits at the left end, top-aligned with the bar, with diameter 2
                        // * BarThickness.
                        graphics.FillEllipse(new SolidBrush(BarColor), rectangle.get_Left(), rectangle.get_Y(), (2 * BarThickness), (2 * BarThickness));
                        graphics.DrawEllipse(new Pen(BarBorderColor), rectangle.get_Left(), rectangle.get_Y(), (2 * BarThickness), (2 * BarThickness));

                        rectEllipse = (new Rectangle());
                        rectEllipse.set_X((int)system.Math.Round(rectangle.get_Left() - 1.0f));
                        rectEllipse.set_Y((int)system.Math.Round(rectangle.get_Y() - 1.0f));
                        rectEllipse.set_Width((int)system.Math.Round((BarThickness * 2) + 2.0f));
                        rectEllipse.set_Height((int)system.Math.Round((BarThickness * 2) + 2.0f));

                        GraphicsPath circle = new GraphicsPath();
                        circle.AddEllipse(rectEllipse);
                        PathGradientBrush pth_gradientBrush = new PathGradientBrush(circle);
                        PointF pf_centerPoint = (new PointF());
                        // The gradient center is computed from rectEllipse's width and height
                        // only: two fifths across and three quarters down.
                        pf_centerPoint.__Ctor__((float)(2.0 * (rectEllipse.get_Width() / 5.0)), (float)(3.0 * (rectEllipse.get_Height() / 4.0)));

                        pth_gradientBrush.set_CenterPoint(pf_centerPoint);
                        pth_gradientBrush.set_CenterColor(Color.FromArgb(130, Color.get_White()));
                        pth_gradientBrush.set_SurroundColors(new Color[]{Color.get_Transparent()});
                        graphics.FillPath(pth_gradientBrush, circle);
                        pth_gradientBrush.Dispose();
                        circle.Dispose();

                        // highlight using a linear gradient brush
                        graphics.FillEllipse(new LinearGradientBrush(rectEllipse, Color.FromArgb(90, Color.get_White()), Color.get_Transparent(), 45.0f), rectEllipse);

                        // The tube starts 1.9 * BarThickness right of the bulb's left edge and
                        // loses that much width. It also moves down half a thickness, so its
                        // center line matches the bulb's center at Y + BarThickness.
                        rectangle.set_X((int)system.Math.Round(rectangle.get_X() + (BarThickness * 1.9)));
                        rectangle.set_Width((int)system.Math.Round(rectangle.get_Width() - (BarThickness * 1.9)));
                        rectangle.set_Y((int)system.Math.Round(rectangle.get_Y() + (BarThickness / 2.0)));
                    }
                    graphics.FillRectangle(new SolidBrush(BarBackgroundColor), rectangle);

                    // Same fraction as the vertical case, but along the width; the fill grows
                    // rightward from the tube's left edge.
                    nFraction = (float)((dValue - Scale.Lower) / (Scale.Upper - Scale.Lower) * rectangle.get_Width());

                    rectValueFill = (new Rectangle());
                    rectValueFill.set_X(rectangle.get_X());
                    rectValueFill.set_Y(rectangle.get_Y());
                    rectValueFill.set_Width((int)system.Math.Round((double)nFraction));
                    rectValueFill.set_Height(rectangle.get_Height());
                    graphics.FillRectangle(new SolidBrush(BarColor), rectValueFill);

                    break;
            }
            // The outline is one pixel smaller than the bar because DrawRectangle covers width + 1
            // pixels. A rectangle of width - 1 therefore lands exactly on the bar's edges.
            rectOutline = (new Rectangle());
            rectOutline.set_X(rectangle.get_X());
            rectOutline.set_Y(rectangle.get_Y());
            rectOutline.set_Width(rectangle.get_Width() - 1);
            rectOutline.set_Height(rectangle.get_Height() - 1);
            graphics.DrawRectangle(new Pen(BarBorderColor), rectOutline);

            // gradient shading over the bar; mode 0 is horizontal, 1 is vertical
            if (Style == BarStyle.VerticalThermometer || Style == BarStyle.VerticalBar)
            {
                // The left third fades from alpha 30 to 100 and the right two thirds fade from 100
                // back to 30. The brightest stripe falls one third of the way across, which gives
                // the bar a rounded look.
                rectShade1 = (new Rectangle());
                rectShade1.set_X(rectOutline.get_X());
                rectShade1.set_Y(rectOutline.get_Y());
                rectShade1.set_Width((int)system.Math.Round((float)(rectOutline.get_Width() / 3.0)));
                rectShade1.set_Height((int)system.Math.Round((float)rectOutline.get_Height()));

                rectShade2 = (new Rectangle());
                rectShade2.set_X((int)system.Math.Round((float)rectOutline.get_X() + (float)(rectOutline.get_Width() / 3.0)));
                rectShade2.set_Y(rectOutline.get_Y());
                rectShade2.set_Width((int)system.Math.Round((float)(2 * rectOutline.get_Width() / 3.0)));
                rectShade2.set_Height((int)system.Math.Round((float)rectOutline.get_Height()));

                graphics.FillRectangle(new LinearGradientBrush(rectShade1, Color.FromArgb(30, Color.get_White()), Color.FromArgb(100, Color.get_White()), 0), rectShade1);
                graphics.FillRectangle(new LinearGradientBrush(rectShade2, Color.FromArgb(100, Color.get_White()), Color.FromArgb(30, Color.get_White()), 0), rectShade2);
            }
            else if (Style == BarStyle.HorizontalBar || Style == BarStyle.HorizontalThermometer)
            {
                // The same stripe turned sideways: the top third brightens and the lower two
                // thirds fade, with the peak one third of the way down.
                rectShade1 = (new Rectangle());
                rectShade1.set_X(rectOutline.get_X());
                rectShade1.set_Y(rectOutline.get_Y());
                rectShade1.set_Width((int)system.Math.Round((float)rectOutline.get_Width()));
                rectShade1.set_Height((int)system.Math.Round((float)(rectOutline.get_Height() / 3.0)));

                rectShade2 = (new Rectangle());
                rectShade2.set_X(rectOutline.get_X());
                rectShade2.set_Y((int)system.Math.Round((float)rectOutline.get_Y() + (float)(rectOutline.get_Height() / 3.0)));
                rectShade2.set_Width((int)system.Math.Round((float)rectOutline.get_Width()));
                rectShade2.set_Height((int)system.Math.Round((float)(2 * rectOutline.get_Height() / 3.0)));

                graphics.FillRectangle(new LinearGradientBrush(rectShade1, Color.FromArgb(30, Color.get_White()), Color.FromArgb(100, Color.get_White()), 1), rectShade1);
                graphics.FillRectangle(new LinearGradientBrush(rectShade2, Color.FromArgb(100, Color.get_White()), Color.FromArgb(30, Color.get_White()), 1), rectShade2);
            }

            // The neck where tube meets bulb is drawn after the outline, so it paints over the
            // outline's bottom edge and the tube appears open into the bulb.
            if (Style == BarStyle.VerticalThermometer)
            {
                // dValue is compared three ways with Scale.Lower, and Compare.cmp on the result
                // picks BarBackgroundColor or BarColor. Once Value is clamped and Upper is not
                // below Lower, the comparison can only yield 0 or 1.
                fillColor = (Color)Interaction.IIf(Compare.cmp(dValue < Scale.Lower ? -1 : dValue == Scale.Lower ? 0 : 1), BarBackgroundColor, BarColor);
                // A 3-pixel-tall strip, one tube wide, starting two pixels above the tube's bottom
                // edge, which covers the outline's bottom row.
                graphics.FillRectangle(new SolidBrush(fillColor), rectangle.get_Left(), rectangle.get_Bottom() - 2, BarThickness, 3);
                // The side border lines are extended a few pixels below the outline, so the tube
                // walls continue across the neck strip.
                graphics.DrawLine(new Pen(BarBorderColor), rectOutline.get_Left(), rectOutline.get_Bottom() - 1, rectOutline.get_Left(), rectOutline.get_Bottom() + 3);
                graphics.DrawLine(new Pen(BarBorderColor), rectOutline.get_Right(), rectOutline.get_Bottom() - 1, rectOutline.get_Right(), rectOutline.get_Bottom() + 3);

                // Repeats the bar's one-third highlight over the 3-pixel neck, so its shading
                // matches the tube above.
                rectShade1 = (new Rectangle());
                rectShade1.set_X(rectOutline.get_X());
                rectShade1.set_Y(rectOutline.get_Bottom() - 1);
                rectShade1.set_Width((int)system.Math.Round((float)(rectOutline.get_Width() / 3.0)));
                rectShade1.set_Height(3);

                rectShade2 = (new Rectangle());
                rectShade2.set_X((int)system.Math.Round((float)rectOutline.get_X() + (float)(rectOutline.get_Width() / 3.0)));
                rectShade2.set_Y(rectOutline.get_Bottom() - 1);
                rectShade2.set_Width((int)system.Math.Round((float)((2 * rectOutline.get_Width()) / 3.0)));
                rectShade2.set_Height(3);

                graphics.FillRectangle(new LinearGradientBrush(rectShade1, Color.FromArgb(30, Color.get_White()), Color.FromArgb(100, Color.get_White()), 0), rectShade1);
                graphics.FillRectangle(new LinearGradientBrush(rectShade2, Color.FromArgb(100, Color.get_White()), Color.FromArgb(30, Color.get_White()), 0), rectShade2);
            }
            else if (Style == BarStyle.HorizontalThermometer)
            {
                // Horizontal neck: a 2-pixel strip just left of the tube, colored by the same rule
                // as the vertical case.
                fillColor = (Color)Interaction.IIf(Compare.cmp(dValue < Scale.Lower ? -1 : dValue == Scale.Lower ? 0 : 1), BarBackgroundColor, BarColor);
                graphics.FillRectangle(new SolidBrush(fillColor), rectangle.get_Left() - 1, rectangle.get_Top(), 2, BarThickness);

                // Only the left and right edges of rectShade are used; they bound the two short
                // border lines along the top and bottom of the neck.
                rectShade = new Rectangle();
                rectShade.set_X(rectOutline.get_Left() - 1);
                rectShade.set_Y(rectOutline.get_Y());
                rectShade.set_Width(2);
                rectShade.set_Height((int)system.Math.Round((float)((rectangle.get_Height() - 1) / 2.0)));
                graphics.DrawLine(new Pen(BarBorderColor), rectShade.get_Left(), rectOutline.get_Top(), rectShade.get_Right(), rectOutline.get_Top());
                graphics.DrawLine(new Pen(BarBorderColor), rectShade.get_Left(), rectOutline.get_Bottom(), rectShade.get_Right(), rectOutline.get_Bottom());

                // Neck shading in 2-pixel strips, split into one third and two thirds vertically
                // like the bar's horizontal shading.
                rectShade1 = (new Rectangle());
                rectShade1.set_X(rectOutline.get_X() - 1);
                rectShade1.set_Y(rectOutline.get_Y());
                rectShade1.set_Width(2);
                rectShade1.set_Height((int)system.Math.Round((float)(rectOutline.get_Height() / 3.0)));

                rectShade2 = (new Rectangle());
                rectShade2.set_X(rectOutline.get_X() - 1);
                rectShade2.set_Y((int)system.Math.Round((float)rectOutline.get_Y() + (float)(rectOutline.get_Height() / 3.0)));
                rectShade2.set_Width(2);
                rectShade2.set_Height((int)system.Math.Round((float)((2 * rectOutline.get_Height()) / 3.0)));
                graphics.FillRectangle(new LinearGradientBrush(rectShade1, Color.FromArgb(30, Color.get_White()), Color.FromArgb(100, Color.get_White()), 1), rectShade1);
                graphics.FillRectangle(new LinearGradientBrush(rectShade2, Color.FromArgb(100, Color.get_White()), Color.FromArgb(30, Color.get_White()), 1), rectShade2);
            }
        }
        else
        {
            // Flat path: only text rendering is tuned, and the background is cleared with
            // BackgroundColor's own alpha.
            graphics.set_TextRenderingHint(4);

            graphics.Clear(BackgroundColor);
            if (StringStaticWrapper.get_Length(BackgroundImage) != 0)
            {
                Image image = null;
                // FileMode.Open, FileAccess.Read
                image = Image.FromStream(new FileStream(BackgroundImage, 3, 1));
                bgPoint = (new Point());
                bgPoint.__Ctor__(0, 0);
                graphics.DrawImage(image, bgPoint);
            }

            // Unlike the D3 path, X is set to a sixth of the width for every style and Y stays 0.
            // Horizontal bars therefore also start Width/6 from the left, at the top edge.
            rectangle = (new Rectangle());
            rectangle.set_X(((int)system.Math.Round((float)(Width / 6.0))));
            rectangle.set_Y(0);
            rectangle.set_Width(Width);
            rectangle.set_Height(Height);

            dValue = system.Math.Min(system.Math.Max(Value, Scale.Lower), Scale.Upper);

            switch (Style)
            {
                case BarStyle.VerticalBar :
                case BarStyle.VerticalThermometer :
                    rectangle.set_Width(BarThickness);
                    rectangle.set_Height(Height);

                    // The tick label height comes from the lower bound formatted with
                    // ToString(TickLabelFormat), while the D3 path formats through
                    // rdUtility.sFormatValue.
                    if (TickCount != 0)
                    {
                        nLabelY = graphics.MeasureString(ScaleLowerRef.Box(Scale).ToString(TickLabelFormat), TickLabelFont).get_Height();
                        rectangle.set_Y((int)system.Math.Round((float)(rectangle.get_Y() + nLabelY / 2.0f)));
                        rectangle.set_Height((int)system.Math.Round(rectangle.get_Height() - nLabelY));
                    }
                    // A flat bulb without highlights; the tube is narrowed and shifted exactly as
                    // in the D3 path.
                    if (Style == BarStyle.VerticalThermometer)
                    {
                        graphics.FillEllipse(new SolidBrush(BarColor), rectangle.get_X(), rectangle.get_Bottom() - (BarThickness * 2), (BarThickness * 2), (BarThickness * 2));
                        graphics.DrawEllipse(new Pen(BarBorderColor), rectangle.get_X(), rectangle.get_Bottom() - (BarThickness * 2), (BarThickness * 2), (BarThickness * 2));

                        rectangle.set_Height((int)system.Math.Round(rectangle.get_Height() - (BarThickness * 1.9)));
                        rectangle.set_X((int)system.Math.Round(rectangle.get_X() + (BarThickness / 2.0)));
                    }
                    graphics.FillRectangle(new SolidBrush(BarBackgroundColor), rectangle);

                    // Same fill fraction and upward growth as the D3 vertical case.
                    nFraction = (float)((dValue - Scale.Lower) / (Scale.Upper - Scale.Lower) * rectangle.get_Height());

                    rectValueFill = (new Rectangle());
                    rectValueFill.set_X(rectangle.get_X());
                    rectValueFill.set_Y((int)system.Math.Round(rectangle.get_Bottom() - nFraction));
                    rectValueFill.set_Width(rectangle.get_Width());
                    rectValueFill.set_Height((int)system.Math.Round((double)nFraction));
                    graphics.FillRectangle(new SolidBrush(BarColor), rectValueFill);

                    break;
                case BarStyle.HorizontalBar :
                case BarStyle.HorizontalThermometer :
                    rectangle.set_Width(Width);
                    rectangle.set_Height(BarThickness);

                    if (TickCount > 0)
                    {
                        // Measures both end labels with ToString(TickLabelFormat) to reserve half
                        // of each label at the bar's ends.
                        nLabelX = graphics.MeasureString(ScaleLowerRef.Box(Scale).ToString(TickLabelFormat), TickLabelFont).get_Width();
                        nLabelY = graphics.MeasureString(ScaleUpperRef.Box(Scale).ToString(TickLabelFormat), TickLabelFont).get_Width();
                        rectangle.set_X((int)system.Math.Round((float)(rectangle.get_X() + nLabelX / 2.0f)));
                        rectangle.set_Width((int)system.Math.Round((float)(rectangle.get_Width() - (nLabelX + nLabelY) / 2.0f)));
                    }
                    // Flat left-end bulb; the tube is offset 1.9 * BarThickness to the right and
                    // half a thickness down.
                    if (Style == BarStyle.HorizontalThermometer)
                    {
                        graphics.FillEllipse(new SolidBrush(BarColor), rectangle.get_Left(), rectangle.get_Y(), (2 * BarThickness), (2 * BarThickness));
                        graphics.DrawEllipse(new Pen(BarBorderColor), rectangle.get_Left(), rectangle.get_Y(), (2 * BarThickness), (2 * BarThickness));

                        rectangle.set_X((int)system.Math.Round(rectangle.get_X() + (BarThickness * 1.9)));
                        rectangle.set_Width((int)system.Math.Round(rectangle.get_Width() - (BarThickness * 1.9)));
                        rectangle.set_Y((int)system.Math.Round(rectangle.get_Y() + (BarThickness / 2.0)));
                    }
                    graphics.FillRectangle(new SolidBrush(BarBackgroundColor), rectangle);

                    nFraction = (float)((dValue - Scale.Lower) / (Scale.Upper - Scale.Lower) * rectangle.get_Width());

                    rectValueFill = (new Rectangle());
                    rectValueFill.set_X(rectangle.get_X());
                    rectValueFill.set_Y(rectangle.get_Y());
                    rectValueFill.set_Width((int)system.Math.Round((double)nFraction));
                    rectValueFill.set_Height(rectangle.get_Height());
                    graphics.FillRectangle(new SolidBrush(BarColor), rectValueFill);

                    break;
            }
            // Same one-pixel-smaller outline as the D3 path; the flat path adds no gradient
            // shading.
            rectOutline = (new Rectangle());
            rectOutline.set_X(rectangle.get_X());
            rectOutline.set_Y(rectangle.get_Y());
            rectOutline.set_Width(rectangle.get_Width() - 1);
            rectOutline.set_Height(rectangle.get_Height() - 1);
            graphics.DrawRectangle(new Pen(BarBorderColor), rectOutline);

            // Flat neck strips are 2 pixels instead of 3, with no extra border lines or shading.
            if (Style == BarStyle.HorizontalThermometer)
            {
                fillColor = (Color)Interaction.IIf(Compare.cmp(dValue < Scale.Lower ? -1 : dValue == Scale.Lower ? 0 : 1), BarBackgroundColor, BarColor);
                graphics.FillRectangle(new SolidBrush(fillColor), rectangle.get_Left() - 1, rectangle.get_Top(), 2, BarThickness);
            }
            else if (Style == BarStyle.VerticalThermometer)
            {
                fillColor = (Color)Interaction.IIf(Compare.cmp(dValue < Scale.Lower ? -1 : dValue == Scale.Lower ? 0 : 1), BarBackgroundColor, BarColor);
                graphics.FillRectangle(new SolidBrush(fillColor), rectangle.get_Left(), rectangle.get_Bottom() - 1, BarThickness, 2);
            }
        }

        // Minor ticks are drawn before the major ticks, so major ticks paint over them where they
        // meet. Every MinorTickFrequency-th minor tick falls on a major tick.
        if (MinorTickFrequency > 0)
        {
            // Example: TickCount 5 and MinorTickFrequency 2 give 10 intervals. On a 200-pixel bar
            // each interval is 20 pixels, which draws 11 minor ticks.
            float nTotalTicks = TickCount * MinorTickFrequency;
            switch (Style)
            {
                case BarStyle.VerticalThermometer :
                case BarStyle.VerticalBar :
                    dMinorInterval = rectangle.get_Height() / nTotalTicks;

                    // Walks from the bar bottom up to the top, with ticks starting 2 pixels right
                    // of the bar. The stop lies half an interval past the top so float rounding
                    // cannot drop the last tick, and ForNextCheckR4 tests the stop according to
                    // the step's sign.
                    for(float y=rectangle.get_Bottom(), stop=(rectangle.get_Top()-dMinorInterval/2.0f), step=-dMinorInterval; ObjectFlowControl$ForLoopControl.ForNextCheckR4(y, stop, step); y+=step) {
                        pointStart.set_X(rectangle.get_Right() + 2);
                        pointStart.set_Y(((int)system.Math.Round((double)y)));
                        pointEnd.set_X((float)(pointStart.get_X() + TickLength / 2.0));
                        pointEnd.set_Y(((int)system.Math.Round((double)y)));
                        graphics.DrawLine(new Pen(TickColor, (float)(TickThickness / 2.0)), pointStart, pointEnd);
                    }

                    break;

                case BarStyle.HorizontalThermometer :
                case BarStyle.HorizontalBar :
                    // Horizontal minor ticks run left to right, 2 pixels below the bar, with the
                    // same half-interval margin on the stop.
                    dMinorInterval = rectangle.get_Width() / nTotalTicks;
                    for(float x=rectangle.get_Left(), stop=(rectangle.get_Right()+dMinorInterval/2.0f), step=dMinorInterval; ObjectFlowControl$ForLoopControl.ForNextCheckR4(x, stop, step); x+=step) {
                        pointStart.set_X(((int)system.Math.Round((double)x)));
                        pointStart.set_Y(rectangle.get_Bottom() + 2);
                        pointEnd.set_X(((int)system.Math.Round((double)x)));
                        pointEnd.set_Y((float)(pointStart.get_Y() + TickLength / 2.0));
                        graphics.DrawLine(new Pen(TickColor, (float)(TickThickness / 2.0)), pointStart, pointEnd);
                    }
                    break;
            }
        }

        // Major ticks, tick labels and the axis label all depend on TickCount being nonzero.
        if (TickCount != 0)
        {
            switch (Style)
            {
                case BarStyle.VerticalThermometer :
                case BarStyle.VerticalBar :
                    // dMinorInterval is reused to hold the major interval, and the label loops
                    // below read it, so this pass must run first. Example: 200 pixels and
                    // TickCount 4 give 50, which draws 5 ticks.
                    dMinorInterval = (float)((double)(rectangle.get_Height()) / TickCount);

                    // Major ticks use the full TickLength and TickThickness and start 2 pixels
                    // from the bar, like the minor ones.
                    for(float y=rectangle.get_Bottom(), stop=(rectangle.get_Top()-dMinorInterval/2.0f), step=-dMinorInterval; ObjectFlowControl$ForLoopControl.ForNextCheckR4(y, stop, step); y+=step) {
                        pointStart.set_X(rectangle.get_Right() + 2);
                        pointStart.set_Y(((int)system.Math.Round((double)y)));

                        pointEnd.set_X((float)(pointStart.get_X() + TickLength));
                        pointEnd.set_Y(((int)system.Math.Round((double)y)));
                        graphics.DrawLine(new Pen(TickColor, (float)TickThickness), pointStart, pointEnd);
                    }
                    break;

                case BarStyle.HorizontalThermometer :
                case BarStyle.HorizontalBar :
                    dMinorInterval = (float)((double)(rectangle.get_Width()) / TickCount);

                    for(float x=rectangle.get_Left(), stop=(rectangle.get_Right()+dMinorInterval/2.0f), step=dMinorInterval; ObjectFlowControl$ForLoopControl.ForNextCheckR4(x, stop, step); x+=step) {
                        pointStart.set_X(((int)system.Math.Round((double)x)));
                        pointStart.set_Y(rectangle.get_Bottom() + 2);

                        pointEnd.set_X(((int)system.Math.Round((double)x)));
                        pointEnd.set_Y((float)(pointStart.get_Y() + TickLength));
                        graphics.DrawLine(new Pen(TickColor, (float)TickThickness), pointStart, pointEnd);
                    }
                    break;
            }

            // Label values start at Scale.Lower and follow the same loops as the major ticks, one
            // label per tick.
            dTickValue = (float)Scale.Lower;
            switch (Style)
            {
                case BarStyle.VerticalThermometer :
                case BarStyle.VerticalBar :
                    for(float y=rectangle.get_Bottom(), stop=(rectangle.get_Top()-dMinorInterval/2.0f), step=-dMinorInterval; ObjectFlowControl$ForLoopControl.ForNextCheckR4(y, stop, step); y+=step) {
                        // The formatted value goes through HttpUtility.HtmlDecode, so any HTML
                        // entities in it are drawn as plain characters.
                        LowerValString = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(dTickValue), TickLabelFormat, true, false));
                        nTextHalfHeight = graphics.MeasureString(LowerValString, TickLabelFont).get_Height() / 2.0f;

                        // Labels begin one pixel beyond the tick end (bar right + 2 + TickLength +
                        // 1) and are lifted by half their height to center on the tick.
                        pointStart.set_X(rectangle.get_Right() + 2 + TickLength + 1);
                        pointStart.set_Y((float)(y - nTextHalfHeight));
                        graphics.DrawString(LowerValString, TickLabelFont, new SolidBrush(TickLabelColor), pointStart.get_X(), pointStart.get_Y());
                        // Each tick adds (Upper - Lower) / TickCount to the running value, which
                        // is kept as a float. Lower 0, Upper 100 and TickCount 4 give labels 0,
                        // 25, 50, 75 and 100 from bottom to top.
                        dTickValue = (float)(dTickValue + (Scale.Upper - Scale.Lower) / TickCount);
                    }

                    break;

                case BarStyle.HorizontalBar :
                case BarStyle.HorizontalThermometer :
                    for(float x=rectangle.get_Left(), stop=(rectangle.get_Right()+dMinorInterval/2.0f), step=dMinorInterval; ObjectFlowControl$ForLoopControl.ForNextCheckR4(x, stop, step); x+=step) {
                        LowerValString = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(dTickValue), TickLabelFormat, true, false));

                        // Centers each label on its tick by moving it left by half its measured
                        // width; it sits one pixel below the tick end.
                        pointStart.set_X(((float)(x - graphics.MeasureString(LowerValString, TickLabelFont).get_Width() / 2.0f)));
                        pointStart.set_Y(rectangle.get_Bottom() + 2 + TickLength + 1);
                        graphics.DrawString(LowerValString, TickLabelFont, new SolidBrush(TickLabelColor), pointStart.get_X(), pointStart.get_Y());
                        dTickValue = (float)(dTickValue + (Scale.Upper - Scale.Lower) / TickCount);
                    }

                    break;
            }

            // The axis label is drawn only inside the TickCount block, so with no ticks it is
            // never drawn.
            if (StringStaticWrapper.get_Length(Label.Text) != 0)
            {
                switch (Style)
                {
                    case BarStyle.VerticalBar :
                    case BarStyle.VerticalThermometer :
                        // The text width is used to center the rotated label along the bitmap
                        // height: Height 300 and text width 60 give nLabelTop 120.
                        nLeftTextWidth = ((int)system.Math.Round(graphics.MeasureString(Label.Text, Label.Font).get_Width()));
                        nLabelTop = ((int)system.Math.Round(Height / 2.0 - nLeftTextWidth / 2.0));
                        // Here Label.Top is measured in from the right edge: Width 200 and Top 30
                        // place the origin at x 170.
                        nLabelLeft = Width - Label.Top;

                        // After the translation and the 90-degree rotation, the point given to
                        // DrawString is in the rotated coordinate space, not in bitmap pixels.
                        // Moving the label means adjusting both the origin and that point. Any
                        // drawing added after this would inherit the transform.
                        graphics.TranslateTransform(nLabelLeft, nLabelTop);
                        graphics.RotateTransform(90.0f);

                        StringFormat printOpts = new StringFormat();
                        // 2 = StringFormatFlags.DirectionVertical
                        printOpts.set_FormatFlags(2);

                        nCenterY = ((int)system.Math.Round(Height / 2.0));
                        // 1 = StringAlignment.Center
                        printOpts.set_Alignment(1);
                        printOpts.set_LineAlignment(1);

                        // The text is centered on that point in both directions by the Center
                        // alignments.
                        graphics.DrawString(Label.Text, Label.Font, new SolidBrush(Label.Color), nLabelLeft - 3, nCenterY, printOpts);

                        break;

                    case BarStyle.HorizontalBar :
                    case BarStyle.HorizontalThermometer :
                        nLeftTextWidth = ((int)system.Math.Round(graphics.MeasureString(Label.Text, Label.Font).get_Width()));
                        // The horizontal label is centered across the width, with Label.Top as its
                        // y in pixels. Width 400 and text width 80 give x 160.
                        nLabelLeft = ((int)system.Math.Round(Width / 2.0 - nLeftTextWidth / 2.0));
                        graphics.DrawString(Label.Text, Label.Font, new SolidBrush(Label.Color), nLabelLeft, Label.Top);
                        break;
                }
            }
        }
    }

    // for jdk serialization
    private void writeObject(java.io.ObjectOutputStream s)
    {
        try
        {
            // Writes the default field form, then signals FormatterServices.EndSerializationEvent.
            // Failures are rethrown unchanged.
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s, lgxBarGauge.class);
        }
        catch (final Throwable th)
        {
            throw rethrow(th);
        }

    }

    /**
     * After the base class initialization, gives each Color field a fresh empty instance. Scale,
     * Label, the fonts and the other reference fields are not touched here.
     */
    protected void InitStructFields()
    {
        super.InitStructFields();
        BackgroundColor = new Color();
        BarColor = new Color();
        BarBackgroundColor = new Color();
        BarBorderColor = new Color();
        TickColor = new Color();
        TickLabelColor = new Color();
    }

    /**
     * Replaces each Color field with its own clone, so a copied gauge does not share Color
     * instances with its source. This method does not touch reference fields such as Scale and
     * Label.
     */
    protected void CloneStructFields()
    {
        super.CloneStructFields();
        BackgroundColor = (Color) BackgroundColor.__Clone__();
        BarColor = (Color) BarColor.__Clone__();
        BarBackgroundColor = (Color) BarBackgroundColor.__Clone__();
        BarBorderColor = (Color) BarBorderColor.__Clone__();
        TickColor = (Color) TickColor.__Clone__();
        TickLabelColor = (Color) TickLabelColor.__Clone__();
    }

    /**
     * Same unchecked rethrow as in the nested enums: the exception leaves as its own type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }

    /**
     * Type metadata for lgxBarGauge, built once in the static block and returned by _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {

        public static final __Attrib _INSTANCE;

        public static final long versionSignature = 1355918497L;

        static
        {
            _INSTANCE = new __Attrib();
        }

        public void createTypeData()
        {
            // Registers the class under its own name, based on System.Object, with ImageFormat and
            // BarStyle listed as nested types.
            addTypeData("brateBex.lgxBarGauge", "brateBex", 1, null, null, new String[]{"brateBex.lgxBarGauge+ImageFormat", "brateBex.lgxBarGauge+BarStyle"});
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData()
        {
            // The field entries follow the Java fields in declaration order. Style is reported as
            // the BarStyle type even though the Java field is an int.
            addFieldData("Scale", "Scale", "brateBex.BarGaugeScale", 6, null);
            addFieldData("Value", "Value", "System.Double", 6, null);
            addFieldData("Width", "Width", "System.Int32", 6, null);
            addFieldData("Height", "Height", "System.Int32", 6, null);
            addFieldData("Style", "Style", "brateBex.lgxBarGauge+BarStyle", 6, null);
            addFieldData("BarThickness", "BarThickness", "System.Int32", 6, null);
            addFieldData("GaugeType", "GaugeType", "System.String", 6, null);
            addFieldData("BackgroundColor", "BackgroundColor", "System.Drawing.Color", 6, null);
            addFieldData("BackgroundImage", "BackgroundImage", "System.String", 6, null);
            addFieldData("BarColor", "BarColor", "System.Drawing.Color", 6, null);
            addFieldData("BarBackgroundColor", "BarBackgroundColor", "System.Drawing.Color", 6, null);
            addFieldData("BarBorderColor", "BarBorderColor", "System.Drawing.Color", 6, null);
            addFieldData("Label", "Label", "brateBex.Label", 6, null);
            addFieldData("TickColor", "TickColor", "System.Drawing.Color", 6, null);
            addFieldData("TickThickness", "TickThickness", "System.Int32", 6, null);
            addFieldData("TickLength", "TickLength", "System.Int32", 6, null);
            addFieldData("TickCount", "TickCount", "System.Int32", 6, null);
            addFieldData("MinorTickFrequency", "MinorTickFrequency", "System.Int32", 6, null);
            addFieldData("TickLabelColor", "TickLabelColor", "System.Drawing.Color", 6, null);
            addFieldData("TickLabelFont", "TickLabelFont", "System.Drawing.Font", 6, null);
            addFieldData("TickLabelFormat", "TickLabelFormat", "System.String", 6, null);
            addFieldData("D3Effects", "D3Effects", "System.Boolean", 6, null);
            addFieldData("st", "st", "brateBex.rdState", 1, null);
        }

        /**
         * The seven method names that createMethodData can describe.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"MakeImageFile","MakeImageStream","subCalculateDefaultSizeForBarGauges","subCalculateDefaultBarThickness","subCalculateMultiplierForAutoSizerSizes","subApplyTheMultiplierForUserProvidedValues","BuildBarGauge"};
        }

        protected MethodData[] createMethodData(String methodName)
        {
            GenericParameterType[] types = null;
            // The switch keys are lower-case, so a name in any other case, or one not in the list,
            // returns null.
            switch(methodName)
            {
                case "buildbargauge":
                    // In each ParameterInfo array, the first slot describes the return value (null
                    // for the void methods, System.IO.Stream for MakeImageStream), followed by the
                    // parameters in order.
                    return new MethodData[] {
                        CreateMethodData("BuildBarGauge", "BuildBarGauge", 6, 0, null, null, "", new ParameterInfo[]{
                            null,
                            createParameterInfo("bmp", "System.Drawing.Bitmap", 1, 0, types)
                        } , types, 0, 0, 6)
                    };
                case "makeimagefile":
                    return new MethodData[] {
                        CreateMethodData("MakeImageFile", "MakeImageFile", 6, 0, null, null, "", new ParameterInfo[]{
                            null,
                            createParameterInfo("Filename", "System.String", 1, 0, types)
                        } , types, 0, 0, 0)
                    };
                // The format parameter is recorded under the name ImageFormat with the ImageFormat
                // enum type, while the Java parameter is the int FORMAT.
                case "makeimagestream":
                    return new MethodData[] {
                        CreateMethodData("MakeImageStream", "MakeImageStream", 6, 0, null, null, "", new ParameterInfo[]{
                            createParameterInfo(null, "System.IO.Stream", 0, 0, types),
                            createParameterInfo("ImageFormat", "brateBex.lgxBarGauge+ImageFormat", 1, 0, types)
                        } , types, 0, 0, 1)
                    };
                case "subapplythemultiplierforuserprovidedvalues":
                    return new MethodData[] {
                        CreateMethodData("subApplyTheMultiplierForUserProvidedValues", "subApplyTheMultiplierForUserProvidedValues", 6, 0, null, null, "", new ParameterInfo[]{
                            null,
                            createParameterInfo("eleGauge", "System.Xml.XmlElement", 1, 32768, types),
                            createParameterInfo("dMultiplier", "System.Double", 2, 0, types)
                        } , types, 0, 0, 5)
                    };
                case "subcalculatedefaultbarthickness":
                    return new MethodData[] {
                        CreateMethodData("subCalculateDefaultBarThickness", "subCalculateDefaultBarThickness", 6, 0, null, null, "", new ParameterInfo[]{
                            null,
                            createParameterInfo("nBarThickness", "System.Int32", 1, 32768, types),
                            createParameterInfo("nSizeFactor", "System.Int32", 2, 0, types),
                            createParameterInfo("sBarType", "System.String", 3, 0, types)
                        } , types, 0, 0, 3)
                    };
                case "subcalculatedefaultsizeforbargauges":
                    return new MethodData[] {
                        CreateMethodData("subCalculateDefaultSizeForBarGauges", "subCalculateDefaultSizeForBarGauges", 6, 0, null, null, "", new ParameterInfo[]{
                            null,
                            createParameterInfo("sGaugeType", "System.String", 1, 0, types)
                        } , types, 0, 0, 2)
                    };
                case "subcalculatemultiplierforautosizersizes":
                    return new MethodData[] {
                        CreateMethodData("subCalculateMultiplierForAutoSizerSizes", "subCalculateMultiplierForAutoSizerSizes", 6, 0, null, null, "", new ParameterInfo[]{
                            null,
                            createParameterInfo("sGaugeType", "System.String", 1, 0, types),
                            createParameterInfo("eleGauge", "System.Xml.XmlElement", 2, 32768, types)
                        } , types, 0, 0, 4)
                    };
                default:
                    return null;
            }
        }

    }

    // passes Scale.Lower by reference as a ClrDouble
    public static class ScaleLowerRef extends ClrDouble implements Cloneable
    {
        private BarGaugeScale owner;

        public ScaleLowerRef(BarGaugeScale v)
        {
            owner = v;
        }

        public static ScaleLowerRef Box(BarGaugeScale v)
        {
            return new ScaleLowerRef(v);
        }

        /**
         * Reads owner.Lower on every call, so the wrapper always reflects the current scale bound
         * rather than a snapshot.
         */
        public double getValue()
        {
            return owner.Lower;
        }

        /**
         * Writes go straight into the shared BarGaugeScale, so every holder of that Scale sees the
         * change.
         */
        public void setValue(double value)
        {
            owner.Lower = value;
        }
    }

    // passes Scale.Upper by reference as a ClrDouble
    public static class ScaleUpperRef extends ClrDouble implements Cloneable
    {
        private BarGaugeScale owner;

        public ScaleUpperRef(BarGaugeScale v)
        {
            owner = v;
        }

        public static ScaleUpperRef Box(BarGaugeScale v)
        {
            return new ScaleUpperRef(v);
        }

        public double getValue()
        {
            // Same live read for Scale.Upper, which BuildBarGauge formats to measure the upper
            // tick label's width.
            return owner.Upper;
        }

        public void setValue(double value)
        {
            owner.Upper = value;
        }
    }

}
