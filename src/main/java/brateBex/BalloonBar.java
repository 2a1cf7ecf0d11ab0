/*
 * Renders a horizontal bar made of coloured value ranges onto a 32-bit bitmap, with a rounded
 * balloon above it that shows one value. Callers set the public fields and fill Ranges with Range
 * objects. They then call BuildImage directly, or MakeImageFile or MakeImageStream, which build a
 * fresh bitmap and save it. BuildImage sorts Ranges and derives margins and a pixels-per-unit
 * scale from the first and last tick labels, then draws the title, bar, ranges, ticks and finally
 * the balloon, whose shadow comes from subAddShadow. The nested __Attrib class describes the
 * type's fields and methods as metadata, while InitStructFields and CloneStructFields give every
 * instance its own Color values.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.NewLateBinding;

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

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Convert;
import system.Drawing.Bitmap;
import system.Drawing.Brush;
import system.Drawing.Color;
import system.Drawing.Drawing2D.GraphicsPath;
import system.Drawing.Drawing2D.Matrix;
import system.Drawing.Font;
import system.Drawing.Graphics;
import system.Drawing.Image;
import system.Drawing.Imaging.ImageFormat;
import system.Drawing.Pen;
import system.Drawing.PointF;
import system.Drawing.Rectangle;
import system.Drawing.SolidBrush;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Web.HttpUtility;

public class BalloonBar extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily cached Class object for BalloonBar, filled by Class.forName the first time _GetType
     * or writeObject needs it.
     */
    private static Class balloonClass;

    /**
     * Singleton type descriptor: each create method registers one kind of member with TypeInfo
     * under its name and declared runtime type name, so the type can be looked up by name.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
	{
        /**
         * Shared instance that _GetType hands out.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        /**
         * Holds the same number as BalloonBar.versionSignature below.
         */
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.BalloonBar", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        /**
         * Registers all 23 public instance fields with their runtime type names in declaration
         * order; renaming or adding a field below without a matching entry here leaves the
         * metadata out of step with the class.
         */
        public void createFieldData()
        {
			addFieldData("Ranges", "Ranges", "System.Collections.ArrayList", 6, null);
            addFieldData("ImageWidth", "ImageWidth", "System.Int32", 6, null);
            addFieldData("ImageHeight", "ImageHeight", "System.Int32", 6, null);
            addFieldData("StartValue", "StartValue", "System.Double", 6, null);
            addFieldData("BalloonValue", "BalloonValue", "System.Double", 6, null);
            addFieldData("ShowTicks", "ShowTicks", "System.Boolean", 6, null);
            addFieldData("TickCount", "TickCount", "System.Single", 6, null);
            addFieldData("Title", "Title", "System.String", 6, null);
            addFieldData("TitleFont", "TitleFont", "System.Drawing.Font", 6, null);
            addFieldData("TickLabelFont", "TickLabelFont", "System.Drawing.Font", 6, null);
            addFieldData("balloonLabelFont", "balloonLabelFont", "System.Drawing.Font", 6, null);
            addFieldData("TickLabelFormat", "TickLabelFormat", "System.String", 6, null);
            addFieldData("balloonLabelFormat", "balloonLabelFormat", "System.String", 6, null);
            addFieldData("TitleFontColor", "TitleFontColor", "System.Drawing.Color", 6, null);
            addFieldData("TickLabelColor", "TickLabelColor", "System.Drawing.Color", 6, null);
            addFieldData("BarBorderColor", "BarBorderColor", "System.Drawing.Color", 6, null);
            addFieldData("BarBorderThickness", "BarBorderThickness", "System.Int32", 6, null);
            addFieldData("TickColor", "TickColor", "System.Drawing.Color", 6, null);
            addFieldData("balloonColor", "balloonColor", "System.Drawing.Color", 6, null);
            addFieldData("balloonLabelColor", "balloonLabelColor", "System.Drawing.Color", 6, null);
            addFieldData("balloonBorderColor", "balloonBorderColor", "System.Drawing.Color", 6, null);
            addFieldData("BackgroundColor", "BackgroundColor", "System.Drawing.Color", 6, null);
            addFieldData("BackgroundBorderColor", "BackgroundBorderColor", "System.Drawing.Color", 6, null);
		}
		 
		/**
		 * Names the single private method that createMethodData can describe.
		 */
		protected String[] GetPrivateMethodsNames()
		{
		    return new String[] {
		        "subAddShadow"
		    };
		}
	
		/**
		 * Names the public methods; each has a lowercase counterpart in createMethodData.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
		    return new String[] {	
	            "MakeImageFile", "MakeImageStream", "BuildImage"
		    };
		}	
		
		/**
		 * Matches fNames only against lowercase names, so passing "BuildImage" as written returns
		 * null, as does any unlisted name. In each descriptor, slot 0 of the ParameterInfo array
		 * describes the return value (null for void), and the later slots describe the parameters
		 * in order, numbered from 1.
		 */
		protected MethodData[] createMethodData(String fNames)
        {
            if (fNames.equals("buildimage"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = TypeInfo.CreateMethodData("BuildImage", "BuildImage", 6, 0, null, null, "",
                        new ParameterInfo[] {
                            createParameterInfo(null, "System.Drawing.Bitmap", 0, 0, genericTypes)
                        }, genericTypes, 0, 0, 2);
                return methods;
            }            

            if (fNames.equals("makeimagefile"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = TypeInfo.CreateMethodData("MakeImageFile", "MakeImageFile", 6, 0, null, null, "",
                        new ParameterInfo[] {
                            null,
                            createParameterInfo("Filename", "System.String", 1, 0, genericTypes)
                        }, genericTypes, 0, 0, 0);
                return methods;
            }  
            
            if (fNames.equals("makeimagestream"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = TypeInfo.CreateMethodData("MakeImageStream", "MakeImageStream", 6, 0, null, null, "",
                        new ParameterInfo[] {
                            createParameterInfo(null, "System.IO.Stream", 0, 0, genericTypes),
                            createParameterInfo("Format", "System.Drawing.Imaging.ImageFormat", 1, 0, genericTypes)
                        }, genericTypes, 0, 0, 1);
                return methods;
            }  
            
            if (fNames.equals("subaddshadow"))
            {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // Offset is declared optional with a boxed default of 3, the same value BuildImage
                // passes explicitly.
                methods[0] = TypeInfo.CreateMethodData("subAddShadow", "subAddShadow", 1, 0, null, null, "",
                        new ParameterInfo[] {
                            null,
                            createParameterInfo("g", "System.Drawing.Graphics", 1, 0, genericTypes),
                            createParameterInfo("gp", "System.Drawing.Drawing2D.GraphicsPath", 2, 0, genericTypes),
                            // optional parameter with default value 3
                            createParameterInfo("Offset", "System.Int32", 3, 4112, genericTypes, Boxer.Box(3))
                        }, genericTypes, 0, 0, 3);
                return methods;
            }

            return null;
        }
	}
	
				
    /**
     * Holds Range objects: BuildImage casts every element to Range and needs at least one. It also
     * re-sorts this list in place with Range.RangeComparer on every call, so callers see the
     * sorted order afterwards.
     */
    public ArrayList Ranges;
    /**
     * Pixel size of the bitmap; every horizontal and vertical position in BuildImage is derived
     * from these two values.
     */
    public int ImageWidth;
    public int ImageHeight;
    /**
     * Left end of the scale. The right end is the EndValue of the last Range after sorting, and
     * BuildImage throws unless that end exceeds this value.
     */
    public double StartValue;
    /**
     * Values outside the scale still draw, with the balloon pinned near the nearer bar end and a
     * sideways tip.
     */
    public double BalloonValue; //  the value being indicated
    /**
     * When false, no ticks or labels are drawn, and the bar extends to two pixels above the image
     * bottom.
     */
    public boolean ShowTicks;
    /**
     * Zero draws no ticks or labels at all. An auto-calculated count is written back into this
     * field, so later builds reuse it.
     */
    public float TickCount; // how many ticks, a negative value means auto-calculate
    /**
     * Drawn at the top left and trimmed by TrimLabelWithEllipses to the image width minus 6
     * pixels; its untrimmed measured height decides where the balloon starts.
     */
    public String Title;  
    public Font TitleFont; // the font in which we write bar's title
    public Font TickLabelFont; // the font in which we write ticks  
    public Font balloonLabelFont; // the font in which we write the balloon
    //  Display format for tick labels and the balloon value
    // ( for example "###,###,###,###,##0").
    public String TickLabelFormat;   
    public String balloonLabelFormat;  

    // Colors
    public Color TitleFontColor;
    public Color TickLabelColor;
    public Color BarBorderColor;
    /**
     * Shifts the bar border left of the left margin by this many pixels; the outline pen stays 2
     * pixels wide regardless.
     */
    public int BarBorderThickness;
    public Color TickColor;  // The color of the ticks that measure the value of the bar
    public Color balloonColor; 
    public Color balloonLabelColor; // The color of the value text inside the balloon
    public Color balloonBorderColor;  // The color of the balloon's outline
    /** Image Background color  */
    public Color BackgroundColor;
    public Color BackgroundBorderColor;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Returns the shared metadata only when the runtime class is exactly BalloonBar. A subclass
     * instance gets null, because the test compares getClass rather than using instanceof.
     */
    public Type _GetType() throws ClassNotFoundException 
    {
		if ((((Object)this).getClass() == (balloonClass != null ? balloonClass : (balloonClass = Class.forName("brateBex.BalloonBar"))) ? 1 : 0) != 0)
            return __Attrib._INSTANCE;
        else
            return null;
    }
    
    //
    //  Constructor
    //    
    public BalloonBar()
    {
        super();
        
        // Every field is first reset to its zero value, and the defaults below then overwrite some
        // of them; each Color field gets its own new instance.
        this.Ranges = null;
        this.ImageWidth = 0;
        this.ImageHeight = 0;
        this.StartValue = 0.0;
        this.BalloonValue = 0.0;
        this.ShowTicks = false;
        this.TickCount = 0f;
        this.Title = null;
        this.TitleFont = null;
        this.TickLabelFont = null;
        this.balloonLabelFont = null;
        this.TickLabelFormat = null;
        this.balloonLabelFormat = null;
        this.TitleFontColor = new Color();
        this.TickLabelColor = new Color();
        this.BarBorderColor = new Color();
        this.BarBorderThickness = 0;
        this.TickColor = new Color();
        this.balloonColor = new Color();
        this.balloonLabelColor = new Color();
        this.balloonBorderColor = new Color();
        this.BackgroundColor = new Color();
        this.BackgroundBorderColor = new Color();

        // Defaults are an empty range list, ticks shown, regular Helvetica fonts, grouped integer
        // formats and a 1-pixel border. TickCount stays 0, so no ticks appear unless it is set.
        this.Ranges = new ArrayList();
        this.ShowTicks = true;
        // style 0 = regular
        this.TitleFont = new Font("Helvetica", 15F, 0, null);
        this.TickLabelFont = new Font("Helvetica", 15F, 0, null);
        this.balloonLabelFont = new Font("Helvetica", 25F, 0, null);
        this.TickLabelFormat = "###,###,###,###,##0";
        this.balloonLabelFormat = "###,###,###,###,##0";
        this.BarBorderThickness = 1;
        // BackgroundColor is overwritten in place through __Copy__ rather than by reassigning the
        // field.
        Color transparent = Color.get_Transparent();
        ((ValueType)this.BackgroundColor).__Copy__(transparent);
    }
    
    //
    //  MakeImageFile() renders the BalloonBar onto an Image which is then saved to a file 
    //
    /** Creates the image file and writes it to the filename/path given  */
    public final void MakeImageFile(String Filename)
    {
        Image chartImage = null;

        // Each call renders a new bitmap; nothing is cached between calls.
        chartImage = this.BuildImage();
        // The format test is a case-insensitive substring search checked in this order, not a
        // match on the ending. For example, "chart.jpg.png" contains ".JPG" and is saved as JPEG,
        // while a name with none of the four tokens, such as "chart.tiff", falls through to PNG.
        if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".JPG") != -1)
        {
            chartImage.Save(Filename, ImageFormat.get_Jpeg());
        }
        else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".JPEG") != -1)
        {
            chartImage.Save(Filename, ImageFormat.get_Jpeg());
        }
        else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".GIF") != -1)
        {
            chartImage.Save(Filename, ImageFormat.get_Gif());
        }
        else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(Filename), ".BMP") != -1)
        {
            chartImage.Save(Filename, ImageFormat.get_Bmp());
        }
        else
        {
            chartImage.Save(Filename, ImageFormat.get_Png());   
        }
        return;
    }
    
    /**
     * Renders a new bitmap and saves it in the given format into a new MemoryStream, which is
     * returned to the caller.
     */
    public final Stream MakeImageStream(ImageFormat format)
    {
        Image chartImage = null; 
        
        MemoryStream ms;
        
        chartImage = this.BuildImage();        
        ms = new MemoryStream();
        chartImage.Save(ms, format);
                        
        return ms;
    }
    
    /**
     * Draws in a fixed order so later layers cover earlier ones: background, title, bar border
     * fill, range segments with separators, outline, ticks and labels, then shadow, balloon body
     * and balloon text. Any failure, including both validation errors below, is rethrown unchanged
     * through rethrowUnchecked.
     */
    public final Bitmap BuildImage()
    {
        try
        {
            Rectangle imageBorder = new Rectangle();    
            PointF Center = new PointF();  
            PointF Cursor = new PointF();  
            Rectangle BarBorderRect = new Rectangle();  
            Rectangle BarRect = new Rectangle();  
            Rectangle TickLabelRect = new Rectangle();  
            Rectangle TitleRect = new Rectangle();  
            PointF TickTop = new PointF();  
            PointF TickBottom = new PointF();  
            IEnumerator myEnum = null;    
            // Mutable holder that lets TrimLabelWithEllipses hand back the trimmed title.
            ObjectRefWrapper tempTrimmedText = Boxer.Box((Object)null); 

            // At least one Range is required, because the scale's right end is read from the last
            // element.
            if (Ranges.get_Count() == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("There must be at least one Range."));
            }

            // First sort the ranges
            Ranges.Sort(new Range.RangeComparer());            
            // 2498570 = 32 bpp ARGB pixel format
            Bitmap bm = new Bitmap(this.ImageWidth, this.ImageHeight, 2498570);                
            Graphics gr = Graphics.FromImage(bm);
            gr.set_TextRenderingHint(4); // anti-aliased text
            gr.set_SmoothingMode(4); // anti-aliased shapes
            //Clear the background of the image.
            imageBorder.__Ctor__(0, 0, OverflowArithmetics.sub(this.ImageWidth, 1), OverflowArithmetics.sub(this.ImageHeight, 1));
            // The background rectangle spans 0 to Width-1 by 0 to Height-1. Colors and rectangles
            // are passed as __Clone__ copies throughout, so each drawing call gets its own value
            // rather than the field itself.
            gr.FillRectangle(new SolidBrush((Color)((ValueType)this.BackgroundColor).__Clone__()), (Rectangle)((ValueType)imageBorder).__Clone__());
            // The balloon text is BalloonValue formatted with balloonLabelFormat and then
            // HTML-decoded; the same string is measured for width here and for height below, so
            // the balloon fits it.
            String balloonText = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(BalloonValue), balloonLabelFormat, true, true));
            // Measure the width of the value balloon to be displayed
            float BalloonWidth = gr.MeasureString(balloonText, balloonLabelFont).get_Width();
            // Reads EndValue by name from the last Range, the one the sort placed at the end; it
            // becomes the right end of the scale.
            double MaxValue = Conversions.ToDouble(NewLateBinding.LateGet(Ranges.get_Item(OverflowArithmetics.sub(Ranges.get_Count(), 1)), null, "EndValue", 
                    new Object[0], null, null, null)); 

            // Calculate bar chart info
            String startLabel = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(StartValue), TickLabelFormat, true, false));
            String endLabel = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(MaxValue), TickLabelFormat, true, false));
            // Leave room for half of the first and last tick labels
            float leftMargin = system.Math.Max(2.0F, gr.MeasureString(startLabel, TickLabelFont).get_Width() / 2.0F);
            float rightMargin = system.Math.Max(2.0F, gr.MeasureString(endLabel, TickLabelFont).get_Width() / 2.0F);
            // Example: with ImageWidth 400, a start label 20 px wide and an end label 40 px wide,
            // leftMargin is max(2, 10) = 10 and rightMargin is max(2, 20) = 20, so BarTotalWidth
            // is 370.
            float BarTotalWidth = this.ImageWidth - (rightMargin + leftMargin);    
            double totalRange = MaxValue - StartValue;
            // A zero or negative span would make baseScale infinite or negative, so it is rejected
            // before any scaling.
            if (totalRange <= 0.0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The total Range must be greater than 0."));
            }
            // pixels per value unit
            double baseScale = BarTotalWidth / totalRange;    
            
            // Draw the title within the boundaries of the bitmap
            ((ValueType)TitleRect).__ZeroInit__();
            // The title is placed at (3, 1) and may use the full width minus 3 pixels on each side
            // before it is trimmed.
            TitleRect.set_X(3);
            TitleRect.set_Y(1);
            
            tempTrimmedText.setValue(Title);
            rdChartGrahics.TrimLabelWithEllipses(tempTrimmedText, OverflowArithmetics.sub(this.ImageWidth, OverflowArithmetics.mul(TitleRect.get_X(), 2)), TitleFont);
            gr.DrawString((String)tempTrimmedText.getValue(), TitleFont, new SolidBrush((Color)((ValueType)TitleFontColor).__Clone__()), 
                    TitleRect.get_X(), TitleRect.get_Y());
            // Calculate the size and thus position of the balloon
            float Margin = gr.MeasureString(Title, TitleFont).get_Height();    
            // Maps BalloonValue to pixels. Continuing the example, StartValue 0 and MaxValue 100
            // give baseScale 370 / 100 = 3.7, so value 50 lands at 10 + 50 * 3.7 = 195.
            float balloonX = (float)(leftMargin + (BalloonValue - StartValue) * baseScale);
            int r = 10; // corner radius of the balloon
            // Outer width adds one corner radius on each side; it is used only to decide whether
            // the balloon crowds an image edge.
            float balloonOuterWidth = BalloonWidth + OverflowArithmetics.mul(r, 2);
            // Vertical chain, e.g. with a 20 px title and 30 px balloon text: balloonTop is 21,
            // balloonBottom is 21 + 33 = 54, Cursor.Y is 56, and the bar border starts at round(56
            // + 5) = 61.
            float balloonTop = Margin + 1.0F;    
            float balloonTextHeight = gr.MeasureString(balloonText, balloonLabelFont).get_Height();    
            float balloonBottom = (float)(balloonTop + balloonTextHeight * 1.1);
            Cursor.__Ctor__(balloonX, balloonBottom + 2.0F);    
            // edgeGap is 4% of the image width, e.g. 16 px at width 400; balloons for out-of-scale
            // values sit this far inside the bar ends, leaving room for the sideways tip.
            float edgeGap = (float)(ImageWidth * 0.04);
            float leftLimit = leftMargin + edgeGap;
            float barRight = ImageWidth - rightMargin;
            float rightLimit = barRight - edgeGap;
            float borderPadding = OverflowArithmetics.add(BarBorderThickness, 3);    
            ((ValueType)TickLabelRect).__ZeroInit__();
            // With ticks shown, the label row is moved to the very bottom of the image: a label
            // height of 18 at ImageHeight 120 puts it at Y 102.
            TickLabelRect.set_Y(OverflowConvert.signed_to_i4(system.Math.Round(ImageHeight * 0.9)));
            TickLabelRect.set_Height(OverflowConvert.signed_to_i4(system.Math.Round(gr.MeasureString(endLabel, TickLabelFont).get_Height() + 1.0F)));
            if (ShowTicks)
            {
                TickLabelRect.set_Y(OverflowArithmetics.sub(this.ImageHeight, TickLabelRect.get_Height()));
            }
            // Draw border around bar
            gr.set_SmoothingMode(3); // no smoothing
            // The border box starts BarBorderThickness pixels left of the bar and is 2 pixels
            // wider than the bar span, so it frames the range segments.
            BarBorderRect.set_X(OverflowConvert.signed_to_i4(system.Math.Round(leftMargin - BarBorderThickness)));
            BarBorderRect.set_Y(OverflowConvert.signed_to_i4(system.Math.Round(Cursor.get_Y() + 5.0F)));
            BarBorderRect.set_Width(OverflowConvert.signed_to_i4(system.Math.Round(ImageWidth - leftMargin - rightMargin + 2.0F)));
            // With ticks, the bar height fills the gap down to the label row, e.g. 102 - 61 = 41;
            // without ticks it stops 2 pixels above the bottom.
            if (ShowTicks)
            {
                BarBorderRect.set_Height(OverflowArithmetics.sub(TickLabelRect.get_Y(), BarBorderRect.get_Y()));
            }
            else
            {
                BarBorderRect.set_Height(OverflowArithmetics.sub((OverflowArithmetics.sub(ImageHeight, BarBorderRect.get_Y())), 2));
            }
            // Fill the border
            gr.FillRectangle(new SolidBrush((Color)((ValueType)BarBorderColor).__Clone__()), (Rectangle)((ValueType)BarBorderRect).__Clone__());
            // Fill bar info starting at x = start
            double tempValue = StartValue;
            // tempValue tracks the left value of the current segment, starting at StartValue.
            BarRect.set_X(OverflowConvert.signed_to_i4(system.Math.Round(leftMargin)));
            BarRect.set_Y(BarBorderRect.get_Y());
            BarRect.set_Height(BarBorderRect.get_Height());
            // Segment height is raised to at least 4 pixels on a very short image; the border
            // keeps its own computed height.
            if (BarRect.get_Height() < 4)
            {
                BarRect.set_Height(4);
            }
            try
            {
                myEnum = Ranges.GetEnumerator();    
                while (myEnum.MoveNext())
                {
                    // Any element that isn't a Range makes this cast fail.
                    Range currentRange = (Range)myEnum.get_Current();
                    // Clamping writes back into the Range object itself, so the change remains
                    // after the build.
                    if (currentRange.EndValue > MaxValue)
                    {
                        currentRange.EndValue = MaxValue;
                    }                               
                    // Width is the segment span in pixels plus one. For example, 0 to 40 at scale
                    // 3.7 gives round(149) = 149; the extra pixel lets neighbouring segments touch
                    // after rounding.
                    BarRect.set_Width(OverflowConvert.signed_to_i4(system.Math.Round((currentRange.EndValue - tempValue) * baseScale + 1.0)));
                    gr.FillRectangle(new SolidBrush((Color)((ValueType)currentRange.Color).__Clone__()), (Rectangle)((ValueType)BarRect).__Clone__());
                    // A 2-pixel separator in the border color is drawn on the left edge of every
                    // segment except the first.
                    if (tempValue != StartValue)
                    {
                        gr.DrawLine(new Pen((Color)((ValueType)BarBorderColor).__Clone__(), 2.0F), BarRect.get_X(), BarRect.get_Y(), BarRect.get_X(),
                                OverflowArithmetics.add(BarRect.get_Y(), BarRect.get_Height()));
                    }
                    // Set the start of the next range
                    tempValue = currentRange.EndValue;
                    // The next X is computed from the absolute value rather than by adding widths,
                    // so rounding doesn't accumulate: value 40 gives round(40 * 3.7 + 10) = 158.
                    BarRect.set_X(OverflowConvert.signed_to_i4(system.Math.Round((tempValue - StartValue) * baseScale + leftMargin)));
                }
            }
            finally
            {
                // The enumerator is disposed only if it implements IDisposable, and this runs even
                // when drawing a segment throws.
                IEnumerator disposeTmp = myEnum;
                if ((disposeTmp instanceof IDisposable ? (IDisposable)disposeTmp : null) != null)
                {
                    disposeTmp = myEnum; 
                    (disposeTmp instanceof IDisposable ? (IDisposable)disposeTmp : null).Dispose();
                }
            }

            // The outline is drawn after the segments so it lies on top of their edges.
            gr.DrawRectangle(new Pen((Color)((ValueType)BarBorderColor).__Clone__(), 2.0F), (Rectangle)((ValueType)BarBorderRect).__Clone__());         
            GraphicsPath balloonPath = new GraphicsPath(); 
            // Center is the top-left point for the balloon text, 10% of the text height below
            // balloonTop; each layout branch below sets its X.
            Center.__Ctor__(0.0F, (float)(balloonTop + balloonTextHeight * 0.1));
            // Five mutually exclusive layouts are tried in order: value below the scale, value
            // above it, balloon too close to the left edge, too close to the right edge, and
            // otherwise centered. The first two use a sideways tip at the bar end; the others use
            // a tip pointing down to the bar's vertical middle at balloonX.
            balloonPath.StartFigure();
            // Rounded rectangle: each arc takes x/y of the upper-left corner,
            // width and height, starting angle and sweep angle
            if (BalloonValue < StartValue)
            {
                // value below the range: balloon at the left end, pointing left
                balloonPath.AddArc(leftLimit, balloonTop, 10.0F, 10.0F, 180.0F, 90.0F);
                // Corner arcs are 10 by 10, matching r, so offsetting by r keeps each arc inside
                // the text width.
                balloonPath.AddArc(leftLimit + BalloonWidth - r, balloonTop, 10.0F, 10.0F, -90.0F, 90.0F);
                balloonPath.AddArc(leftLimit + BalloonWidth - r, balloonBottom - r, 10.0F, 10.0F, 0.0F, 90.0F);
                balloonPath.AddArc(leftLimit, balloonBottom - r, 10.0F, 10.0F, 90.0F, 90.0F);        
                // These two lines form a left-pointing tip that runs from leftLimit out to
                // leftMargin at 46% of the text height and back.
                balloonPath.AddLine(leftLimit, Convert.ToInt32(balloonTop + balloonTextHeight * 0.6), leftMargin, 
                        Convert.ToInt32(balloonTop + balloonTextHeight * 0.46));
                balloonPath.AddLine(leftMargin, Convert.ToInt32(balloonTop + balloonTextHeight * 0.46), 
                        leftLimit, Convert.ToInt32(balloonTop + balloonTextHeight * 0.35));
                // Set the position for displaying text          
                Center.set_X(leftLimit);
            }
            else if (BalloonValue > totalRange + StartValue)
            {
                // value above the range: balloon at the right end, pointing right
                balloonPath.AddArc(rightLimit - BalloonWidth, balloonTop, 10.0F, 10.0F, 180.0F, 90.0F);
                balloonPath.AddArc(rightLimit - r, balloonTop, 10.0F, 10.0F, -90.0F, 90.0F);
                //the tip
                balloonPath.AddLine(rightLimit, Convert.ToInt32(balloonTop + balloonTextHeight * 0.35), 
                        Convert.ToInt32(barRight), Convert.ToInt32(balloonTop + balloonTextHeight * 0.46));
                balloonPath.AddLine(barRight, Convert.ToInt32(balloonTop + balloonTextHeight * 0.46), 
                        Convert.ToInt32(barRight - edgeGap), Convert.ToInt32(balloonTop + balloonTextHeight * 0.6));
                balloonPath.AddArc(rightLimit - r, balloonBottom - r, 10.0F, 10.0F, 0.0F, 90.0F);
                balloonPath.AddArc(rightLimit - BalloonWidth, balloonBottom - r, 10.0F, 10.0F, 90.0F, 90.0F);             
                // Text starts one text width left of rightLimit, matching the left arcs at
                // rightLimit - BalloonWidth.
                Center.set_X(barRight - edgeGap - BalloonWidth);    
            }
            else if (balloonX - balloonOuterWidth / 2.0F <= 0.0F)
            {
                // draw to near to left edge
                balloonPath.AddArc(leftMargin, balloonTop, 10.0F, 10.0F, 180.0F, 90.0F);
                // This branch is reached only for in-scale values whose centered balloon would
                // extend past x = 0; the body is pinned to leftMargin instead.
                balloonPath.AddArc(Convert.ToInt32(BalloonWidth + leftMargin * 0.25), balloonTop, 10.0F, 10.0F, -90.0F, 90.0F);
                balloonPath.AddArc(Convert.ToInt32(BalloonWidth + leftMargin * 0.25), balloonBottom - r, 10.0F, 10.0F, 0.0F, 90.0F);        
                balloonPath.AddLine(Convert.ToInt32(leftMargin + BalloonWidth * 0.6), balloonBottom, 
                        Convert.ToInt32(leftMargin + BalloonWidth * 0.6), balloonBottom);
                // The tip runs from (balloonX, middle of the bar) back to the balloon's bottom
                // edge, so it points at the value.
                balloonPath.AddLine(balloonX, Convert.ToInt32(BarRect.get_Y() + BarRect.get_Height() / 2.0), 
                        Convert.ToInt32(leftMargin + BalloonWidth * 0.3), balloonBottom);
                balloonPath.AddArc(Convert.ToInt32(leftMargin), Convert.ToInt32(balloonBottom - r), 10, 10, 90.0F, 90.0F); 
                Center.set_X(leftMargin);       
            }
            else if (balloonX + balloonOuterWidth / 2.0F > BarTotalWidth)
            {
                // draw to near to right edge        
                balloonPath.AddArc(Convert.ToInt32(BarTotalWidth + leftMargin - BalloonWidth), balloonTop, 10.0F, 10.0F, 180.0F, 90.0F);
                // The right edge of the body is pinned to ImageWidth - rightMargin - 10; this case
                // is tested only after the left-edge case fails.
                balloonPath.AddArc(Convert.ToInt32(ImageWidth - rightMargin - 10.0F), balloonTop, 10.0F, 10.0F, -90.0F, 90.0F);
                balloonPath.AddArc(Convert.ToInt32(ImageWidth - rightMargin - 10.0F), balloonBottom - r, 10.0F, 10.0F, 0.0F, 90.0F);
                balloonPath.AddLine(Convert.ToInt32(ImageWidth - rightMargin - 10.0F), balloonBottom, 
                        Convert.ToInt32(ImageWidth - rightMargin - 10.0F - BalloonWidth * 0.2), balloonBottom);
                balloonPath.AddLine(balloonX, Convert.ToInt32(BarRect.get_Y() + BarRect.get_Height() / 2.0), 
                        Convert.ToInt32(ImageWidth - rightMargin - 10.0F - BalloonWidth * 0.4), balloonBottom);
                balloonPath.AddArc(Convert.ToInt32(BarTotalWidth + leftMargin - BalloonWidth), balloonBottom - r, 10.0F, 10.0F, 90.0F, 90.0F);
                Center.set_X(Convert.ToInt32(BarTotalWidth + leftMargin - BalloonWidth));    
            }
            else
            {
                // balloon centered above the value
                balloonPath.AddArc(Convert.ToInt32(balloonX - BalloonWidth * 0.5), balloonTop, 10.0F, 10.0F, 180.0F, 90.0F);
                // The centered body spans balloonX ± BalloonWidth / 2, e.g. 195 ± 40 for an 80 px
                // text, so its left arcs start at 155.
                balloonPath.AddArc(Convert.ToInt32(balloonX + BalloonWidth * 0.5 - r), balloonTop, 10.0F, 10.0F, -90.0F, 90.0F);
                balloonPath.AddArc(Convert.ToInt32(balloonX + BalloonWidth * 0.5 - r), balloonBottom - r, 10.0F, 10.0F, 0.0F, 90.0F);     
                balloonPath.AddLine(Convert.ToInt32(balloonX + BalloonWidth * 0.1), balloonBottom, 
                        Convert.ToInt32(balloonX + BalloonWidth * 0.1), balloonBottom);
                balloonPath.AddLine(Convert.ToInt32(balloonX), Convert.ToInt32(BarRect.get_Y() + BarRect.get_Height() / 2.0), 
                        Convert.ToInt32(balloonX - BalloonWidth * 0.1), balloonBottom);
                balloonPath.AddArc(Convert.ToInt32(balloonX - BalloonWidth * 0.5), balloonBottom - r, 10.0F, 10.0F, 90.0F, 90.0F);               
                // Text begins at the body's left edge, 155 in that example.
                Center.set_X(balloonX - BalloonWidth / 2.0F);
            }
           
            balloonPath.CloseFigure(); // close the path

            // Draw ticks if needed
            if (ShowTicks)
            {
                // A negative count is replaced by Tick.nCalculateTickCount, using the rounded bar
                // width and 1.3 times the end label width (at least 2); the result is stored in
                // the field.
                if (TickCount < 0.0F)
                {               
                    TickCount = Tick.nCalculateTickCount(StartValue, MaxValue, 
                            OverflowConvert.signed_to_i4(system.Math.Round(BarTotalWidth)), 
                            OverflowConvert.signed_to_i4(system.Math.Round(system.Math.Max(2.0, gr.MeasureString(endLabel, TickLabelFont).get_Width() * 1.3))));
                }
                double tickX = leftMargin;
                TickTop.set_X(leftMargin); 
                // Ticks span the middle third of the bar, from one third to two thirds of its
                // height.
                TickTop.set_Y((float)(BarRect.get_Top() + BarRect.get_Height() / 3.0));
                TickBottom.set_X(leftMargin);
                TickBottom.set_Y((float)(BarRect.get_Height() / 1.5 + BarRect.get_Top()));
                // A count of zero draws neither ticks nor labels.
                if (TickCount != 0.0F)
                {                
                    double lastTick = TickCount;
                    // Runs for tick = 0, 1, ... while tick <= TickCount. With 4 and a scale of 0
                    // to 100 the values are 0, 25, 50, 75 and 100; a fractional count such as 2.5
                    // gives 0, 40 and 80 without reaching the end.
                    for (double tick = 0.0; tick <= lastTick; tick += 1.0)
                    {   
                        // Calculate the tick value
                        double tickValue = StartValue + tick * totalRange / TickCount;
                        // Transform the tick value to a position
                        TickTop.set_X((float)((tickValue - StartValue) * baseScale + leftMargin));
                        TickBottom.set_X(TickTop.get_X());
                        // No line is drawn at the two ends, where the border already marks the bar
                        // edge, but their labels are still drawn.
                        if ((tickValue != StartValue) && (tickValue != MaxValue))
                        {
                            gr.set_SmoothingMode(3);
                            gr.DrawLine(new Pen((Color)((ValueType)TickColor).__Clone__()), 
                                    (PointF)((ValueType)TickTop).__Clone__(), (PointF)((ValueType)TickBottom).__Clone__());
                        }
                        //Display the tick value centered below the tick
                        String tickLabel = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(tickValue), TickLabelFormat, true, false));
                        double tickLabelWidth = gr.MeasureString(tickLabel, TickLabelFont).get_Width();
                        // Labels are centered on the tick: a 30 px label at x 195 starts at 180.
                        float labelX = (float)(TickTop.get_X() - tickLabelWidth / 2.0);
                        gr.DrawString(tickLabel, TickLabelFont, new SolidBrush((Color)((ValueType)TickLabelColor).__Clone__()), 
                                labelX, TickLabelRect.get_Y());
                    }
                }
            }
            // Smoothing is turned back on before the balloon, because the border and tick drawing
            // switched it off.
            gr.set_SmoothingMode(4);
            // The shadow is drawn before the balloon fill, so only its offset part stays visible.
            subAddShadow(gr, balloonPath, 3);
            gr.FillPath(new SolidBrush((Color)((ValueType)balloonColor).__Clone__()), balloonPath);
            gr.DrawPath(new Pen((Color)((ValueType)balloonBorderColor).__Clone__()), balloonPath);
            // The text is drawn last so it sits above the filled balloon.
            gr.DrawString(balloonText, balloonLabelFont, new SolidBrush((Color)((ValueType)balloonLabelColor).__Clone__()), 
                    (PointF)((ValueType)Center).__Clone__());
            gr.Dispose();

            // The bitmap is returned undisposed for the caller to use or save.
            return bm;
        }
        catch (Throwable thrown)
        {
            // Any throwable, checked or not, leaves unchanged even though no throws clause is
            // declared.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Draws a drop shadow for the path: a copy moved Offset pixels right and down, outlined in
     * black at alpha 40 and filled dark gray. It leaves smoothing mode 2 set on g, so BuildImage
     * draws the balloon in that mode.
     */
    private final void subAddShadow(Graphics g, GraphicsPath gp, int Offset)
    {
        GraphicsPath gpTmp = null;
        Brush b = null;

        // Works on a clone so the caller's path keeps its position for the balloon itself.
        gpTmp = (GraphicsPath)gp.Clone();
        // The matrix (1, 0, 0, 1, Offset, Offset) is a pure translation.
        gpTmp.Transform(new Matrix(1.0F, 0.0F, 0.0F, 1.0F, Offset, Offset));
        g.set_SmoothingMode(2); // high quality
        g.DrawPath(new Pen(Color.FromArgb(40, Color.get_Black())), gpTmp);
        b = new SolidBrush(Color.get_DarkGray());
        g.FillPath(b, gpTmp);
        b.Dispose();
        gpTmp.Dispose();
    }
    
    /**
     * Writes the fields by default serialization rules, then passes the object, stream and class
     * to FormatterServices.EndSerializationEvent; failures are rethrown unchecked.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, balloonClass != null ? balloonClass : (balloonClass = Class.forName("brateBex.BalloonBar")));
        }
        catch (Throwable thrown)
        {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Passes derivedType to the base constructor only; none of the defaults from the no-argument
     * constructor are applied.
     */
    public BalloonBar(ITypeable derivedType)
    {
        super(derivedType);
    }
    
    /**
     * Gives each of the nine Color fields its own new Color instance after the base class has
     * initialised its own fields.
     */
    protected void InitStructFields()
    {
        super.InitStructFields();
        this.TitleFontColor = new Color();
        this.TickLabelColor = new Color();
        this.BarBorderColor = new Color();
        this.TickColor = new Color();
        this.balloonColor = new Color();
        this.balloonLabelColor = new Color();
        this.balloonBorderColor = new Color();
        this.BackgroundColor = new Color();
        this.BackgroundBorderColor = new Color();
    }
    
    /**
     * Replaces each of the nine Color fields with its __Clone__ result, so a cloned BalloonBar
     * doesn't keep the original's Color objects.
     */
    protected void CloneStructFields()
    {
        super.CloneStructFields();
        this.TitleFontColor = (Color)((ValueType)this.TitleFontColor).__Clone__();
        this.TickLabelColor = (Color)((ValueType)this.TickLabelColor).__Clone__();
        this.BarBorderColor = (Color)((ValueType)this.BarBorderColor).__Clone__();
        this.TickColor = (Color)((ValueType)this.TickColor).__Clone__();
        this.balloonColor = (Color)((ValueType)this.balloonColor).__Clone__();
        this.balloonLabelColor = (Color)((ValueType)this.balloonLabelColor).__Clone__();
        this.balloonBorderColor = (Color)((ValueType)this.balloonBorderColor).__Clone__();
        this.BackgroundColor = (Color)((ValueType)this.BackgroundColor).__Clone__();
        this.BackgroundBorderColor = (Color)((ValueType)this.BackgroundBorderColor).__Clone__();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T)thrown;
    }
}
