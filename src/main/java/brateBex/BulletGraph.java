/*
 * Renders a bullet graph into a bitmap: a title, a bar split into colored ranges, a bullet bar for
 * the measured value, an optional compare marker, and optional ticks with formatted labels.
 * Callers set the public fields, which the no-argument constructor fills with defaults. BuildImage
 * then draws everything, and MakeImageFile or MakeImageStream call it and save the result in a
 * chosen image format. The static create helpers build fonts, bitmaps, brushes and pens either
 * directly or through a remoting proxy, keeping each looked-up Type in a static field. The nested
 * __Attrib class publishes the type, its fields and its three public methods as metadata.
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
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Drawing.Bitmap;
import system.Drawing.Color;
import system.Drawing.Font;
import system.Drawing.FontStyle;
import system.Drawing.Graphics;
import system.Drawing.Image;
import system.Drawing.Imaging.ImageFormat;
import system.Drawing.Imaging.PixelFormat;
import system.Drawing.Pen;
import system.Drawing.PointF;
import system.Drawing.Rectangle;
import system.Drawing.SizeF;
import system.Drawing.SolidBrush;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpUtility;

public class BulletGraph extends system.Object implements ITypeableImplementable, Cloneable {
   /**
    * Cached Class for this type, looked up once and shared by writeObject and _GetType.
    */
   private static Class ownClass;
   /**
    * Cached runtime Types for the create helpers, each resolved on the first call that needs it
    * and reused afterwards; both createPen overloads share penType.
    */
   private static Type fontType;
   private static Type bitmapType;
   private static Type solidBrushType;
   private static Type penType;

   /**
    * Items are cast to Range in BuildImage, and there must be at least one. BuildImage sorts this
    * list in place and can lower a stored Range's EndValue, so a build changes the objects the
    * caller supplied.
    */
   public ArrayList Ranges = null;
   public int ImageWidth = 0;
   public int ImageHeight = 0;
   public boolean ShowTicks = false;
   /**
    * A negative value asks BuildImage to compute the count, and it writes the computed count back
    * here, so later builds reuse it. Zero draws no ticks at all.
    */
   public float TickCount = 0;
   /**
    * Left end of the axis; the last range's EndValue minus this must be greater than zero, or
    * BuildImage throws.
    */
   public double StartValue = 0;
   public double BulletValue = 0;
   public String Title = null;
   public Font TitleFont = null;
   public Font TickLabelFont = null;
   public String TickLabelFormat = null;
   public Color TitleFontColor = new Color();
   public Color TickLabelColor = new Color();
   public Color BulletColor = new Color();
   public Color BarBorderColor = new Color();
   public int BarBorderThickness = 0;
   /**
    * The default of -Double.MAX_VALUE sits below any StartValue except that same extreme, so the
    * marker stays hidden until a value inside the graph is set.
    */
   public double CompareMarkerValue = 0;
   public Color CompareMarkerColor = new Color();
   public Color CompareMarkerColorBorder = new Color();
   public Color TickColor = new Color();
   public Color BackgroundColor = new Color();

   public static final long versionSignature = 1355918497L;

   public BulletGraph() {
      super();
      Ranges = new ArrayList();
      ShowTicks = true;

      // Style 0 is the regular font style.
      TitleFont = createFont("Helvetica", 15.0F, 0);
      TickLabelFont = createFont("Helvetica", 15.0F, 0);
      // Pattern passed to rdUtility.sFormatValue for the two end labels and for every tick label.
      TickLabelFormat = "###,###,###,###,##0";

      TitleFontColor.__Copy__(Color.get_Black());
      TickLabelColor.__Copy__(Color.get_Black());
      BulletColor.__Copy__(Color.get_Gray());
      BarBorderColor.__Copy__(Color.get_White());
      BarBorderThickness = 1;

      // Default that keeps the marker out of the StartValue-to-end check in BuildImage.
      CompareMarkerValue = -Double.MAX_VALUE;
      CompareMarkerColor.__Copy__(Color.get_Black());
      CompareMarkerColorBorder.__Copy__(Color.get_White());

      TickColor.__Copy__(Color.get_Black());
      BackgroundColor.__Copy__(Color.get_Transparent());
   }

   // Creates the font through a remoting proxy when proxy activation is enabled for its type.
   public static Font createFont(String familyName, float emSize, int style) {
      // The Font Type is resolved only on the first call and then read from fontType. When proxy
      // activation is on, the constructor is picked by its signature string and the arguments are
      // boxed to match it. Otherwise the Font is built directly.
      if (RemotingHelper.IsProxyActivationEnabled(fontType == null ? (fontType = Type.GetType("System.Drawing.Font", true)) : fontType)) {
         return (Font) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Single;System.Drawing.FontStyle;)",
               fontType), new Object[]{familyName, Boxer.Box(emSize), FontStyle.Box(style)});
      }
      return new Font(familyName, emSize, style, null);
   }

   /**
    * Builds the image and saves it to the given path, then disposes it. The format is chosen from
    * the file name.
    */
   public final void MakeImageFile(String filename) {
      Image image = null;
      image = BuildImage();

      // Each test searches the upper-cased name for the extension anywhere, not just at the end.
      // For example, "chart.jpg.png" contains ".JPG" and is saved as JPEG. A name matching none of
      // the tests is saved as PNG.
      if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(filename), ".JPG") != -1) {
         image.Save(filename, ImageFormat.get_Jpeg());
      } else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(filename), ".JPEG") != -1) {
         image.Save(filename, ImageFormat.get_Jpeg());
      } else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(filename), ".GIF") != -1) {
         image.Save(filename, ImageFormat.get_Gif());
      } else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(filename), ".BMP") != -1) {
         image.Save(filename, ImageFormat.get_Bmp());
      } else {
         image.Save(filename, ImageFormat.get_Png());
      }
      image.Dispose();
   }

   /**
    * Builds the image and writes it into a new in-memory stream in the requested format. The
    * caller owns the returned stream.
    */
   public final Stream MakeImageStream(ImageFormat Format) {
      Image image = null;
      MemoryStream ms = null;
      image = BuildImage();

      ms = new MemoryStream();

      image.Save(ms, Format);
      // Rewinds so the caller reads the image from its first byte instead of an empty tail.
      ms.set_Position(0);
      return ms;
   }

   /**
    * Draws the whole graph into a new ImageWidth by ImageHeight bitmap and returns it for the
    * caller to dispose. The drawing order is title, bar background, range segments, bar border,
    * bullet, compare marker and ticks, and each layer paints over the ones before it. The Graphics
    * object is always disposed in the finally block.
    */
   public final Bitmap BuildImage() {
      Rectangle rectBackground = new Rectangle();
      Bitmap bmp = null;
      Graphics graphics = null;
      double scale = 0;
      double endValue = 0;
      double graphStartValue = 0;
      double dVal = 0;
      String sStartLabel = null;
      String sEndLabel = null;
      float w1 = 0;
      float w2 = 0;
      float marginW = 0;
      Rectangle rectBar = new Rectangle();
      Rectangle rectRange = new Rectangle();
      Rectangle rectBullet = new Rectangle();
      Rectangle rectCompareMarker = new Rectangle();
      SolidBrush brushTemp = null;
      Rectangle rectTitle = new Rectangle();
      SizeF szf = null;
      float c = 0;
      int markerWidth = 0;
      Rectangle rectTick = new Rectangle();
      double r = 0;
      PointF ptTick1 = new PointF();
      PointF ptTick2 = new PointF();
      float nw = 0;
      String sLabel = null;
      Range range = null;
      IEnumerator myEnumerator = null;
      double h = 0;

      try {
         // Make sure we have at least one (1) Range to display.
         if (Ranges.get_Count() == 0) {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("There must be at least one Range."));
         }

         // Ranges are sorted in ascending order.
         Ranges.Sort(new Range.RangeComparer());

         // Create a bitmap big enough to hold our image (pixel format 32bpp ARGB).
         bmp = createBitmap(ImageWidth, ImageHeight, 2498570);

         // All drawing below goes through this Graphics object. The bitmap itself is returned, so
         // only the Graphics is released at the end.
         graphics = Graphics.FromImage(bmp);
         // Text rendering hint 4 (anti-alias), smoothing mode 4 (anti-alias).
         graphics.set_TextRenderingHint(4);
         graphics.set_SmoothingMode(4);

         // Paint the background.
         rectBackground.__Ctor__(0, 0, ImageWidth - 1, ImageHeight - 1);
         graphics.FillRectangle(createSolidBrush((Color) BackgroundColor.__Clone__()), (Rectangle) rectBackground.__Clone__());

         // The end value of the last range is the end value of the whole graph.
         endValue = Conversions.ToDouble((Object) NewLateBinding.LateGet(Ranges.get_Item(Ranges.get_Count() - 1), null,
               "EndValue", new Object[0], null, null, null));

         // A value is turned into a string, formatted with TickLabelFormat, and then HTML-decoded
         // so that any entities in the formatted text draw as plain characters.
         sStartLabel = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(StartValue), TickLabelFormat, true, false));
         sEndLabel = HttpUtility.HtmlDecode(rdUtility.sFormatValue(Conversions.ToString(endValue), TickLabelFormat, true, false));

         // Half the widths of the labels at both ends, used as horizontal margins.
         w1 = system.Math.Max(2.0F, graphics.MeasureString(sStartLabel, TickLabelFont).get_Width() / 2.0F);
         w2 = system.Math.Max(2.0F, graphics.MeasureString(sEndLabel, TickLabelFont).get_Width() / 2.0F);

         // Example: ImageWidth 300, w1 20 and w2 30 give a 250 px axis.
         marginW = ImageWidth - (w2 + w1);   // width of actual Bullet bar
         dVal = endValue - StartValue;    // "units" in graph axis
         if (dVal <= 0) {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The total Range must be greater than 0."));
         } else {
            // Pixels per value unit. For example, 250 px over a span of 0 to 100 gives a scale of
            // 2.5, so a value maps to x = w1 + (value - StartValue) * 2.5.
            scale = marginW / dVal;
         }

         // First draw the title at the top.
         rectTitle = new Rectangle();
         // The title starts at the left margin, in line with the bar.
         rectTitle.set_X((int) system.Math.Round(w1));
         rectTitle.set_Y(1);

         /* TrimLabelWithEllipses returns the trimmed label through
            the ObjectRefWrapper passed for the label. */
         ObjectRefWrapper wrapperTitle = Boxer.Box((Object) null);
         wrapperTitle.setValue(Title);
         // The title may use the image width minus w1 on both sides, so it keeps the same margin
         // on the right.
         rdChartGrahics.TrimLabelWithEllipses(wrapperTitle, (ImageWidth - (rectTitle.get_X() * 2)), TitleFont);

         graphics.DrawString((String) wrapperTitle.getValue(), TitleFont, createSolidBrush((Color) TitleFontColor.__Clone__()), rectTitle.get_X(), rectTitle.get_Y());

         /* Save the height of our title for later positioning of the
            bar. */
         szf = graphics.MeasureString(Title, TitleFont);
         // This height comes from the untrimmed Title and places the bar at h + 3 px from the top.
         h = szf.get_Height();

         /* Space between the bottom of the bar and the tick labels. */
         c = BarBorderThickness + 3;

         rectTick = new Rectangle();
         // Without ticks, this 90% position is where rectTick starts. Its height is one label line
         // plus 1 px.
         rectTick.set_Y((int) system.Math.Round((ImageHeight * 0.9)));
         rectTick.set_Height((int) system.Math.Round(graphics.MeasureString(sEndLabel, TickLabelFont).get_Height() + 1.0F));
         if (ShowTicks) {
            /* Leave room at the bottom for the ticks and their labels. */
            rectTick.set_Y((int) system.Math.Round((ImageHeight - rectTick.get_Height()) - c));
         }
         // Smoothing mode 3 (none).
         graphics.set_SmoothingMode(3);

         // Draw the bar background with rectBar.
         rectBar.set_X((int) system.Math.Round(w1));
         /* Add extra spacing below the "Title" text. */
         rectBar.set_Y((int) system.Math.Round((float) (h + 3)));
         // Example: 300 - 20 - 30 + 1 gives a bar 251 px wide for a border thickness of 1.
         rectBar.set_Width((int) system.Math.Round(ImageWidth - w1 - w2 +
               BarBorderThickness));
         if (ShowTicks) {
            // With ticks, the bar stops where the tick area begins. The ticks then run c px down
            // from the bar's bottom, and the labels sit below them.
            rectBar.set_Height(rectTick.get_Y() - rectBar.get_Y());
         } else {
            // Without ticks, the bar reaches to 2 px above the bottom of the image.
            rectBar.set_Height((ImageHeight - rectBar.get_Y()) - 2);
         }
         graphics.FillRectangle(createSolidBrush((Color) BarBorderColor.__Clone__()), (Rectangle) rectBar.__Clone__());

         // Draw individual colored segments using rectRange.
         graphStartValue = StartValue;
         rectRange.set_X((int) system.Math.Round(w1));
         rectRange.set_Y(rectBar.get_Y());
         rectRange.set_Height(rectBar.get_Height());
         // The 4 px minimum applies to the range segments only; the bar behind them keeps its own
         // height.
         if (rectRange.get_Height() < 4) {
            rectRange.set_Height(4);
         }
         // Draw each range portion on the bar. A separator line is drawn
         // at the start of every range except the first.
         try {
            myEnumerator = Ranges.GetEnumerator();
            while (myEnumerator.MoveNext()) {
               // Only EndValue is read from each range. Each segment starts where the previous one
               // ended, the first at StartValue, so the ranges are treated as contiguous.
               range = (Range) (myEnumerator.get_Current());
               // A range never extends past the end value of the graph.
               if (range.EndValue > endValue) {
                  // The clamp writes into the Range object itself, so the shortened value persists
                  // after this build.
                  range.EndValue = endValue;
               }
               // The segment runs from the current x to this range's end, plus 1 px so it meets
               // the next segment. Example: scale 2.5, w1 20 and a range of 0 to 40 give x = 20
               // and width 101, and the next segment starts at 120.
               rectRange.set_Width((int) system.Math.Round((((range.EndValue - graphStartValue) * scale) + 1) + 0));
               graphics.FillRectangle(createSolidBrush((Color) range.Color.__Clone__()), (Rectangle) rectRange.__Clone__());
               // This line demarcates the beginning of the range segment.
               if (graphStartValue != StartValue) {
                  // A 2 px line in the border color separates two segments. It is drawn at each
                  // range start except where graphStartValue still equals StartValue.
                  graphics.DrawLine(createPen((Color) BarBorderColor.__Clone__(), 2.0F), rectRange.get_X(), rectRange.get_Y(), rectRange.get_X(), rectRange.get_Y() + rectRange.get_Height());
               }
               graphStartValue = range.EndValue;
               // The next segment's x is recomputed from the value rather than by adding widths,
               // so rounding errors do not build up.
               rectRange.set_X((int) system.Math.Round((((graphStartValue - StartValue) * scale) + w1) + 0));
            }
         }
         finally {
            if (myEnumerator instanceof IDisposable) {
               if (!(myEnumerator == null)) {
                  ((IDisposable) myEnumerator).Dispose();
               }
            }
         }
         // Border around the finished range bar.
         graphics.DrawRectangle(createPen((Color) BarBorderColor.__Clone__(), 2.0F), (Rectangle) rectBar.__Clone__());

         // Draw the bullet with rectBullet; its height is a third of the
         // range bar height and it is centered vertically on it.
         h = rectRange.get_Height() * 0.33;
         rectBullet = new Rectangle();
         rectBullet.set_X(rectBar.get_X());
         rectBullet.set_Y((int) system.Math.Round(((rectRange.get_Top() + (rectRange.get_Height() / 2.0)) - (h / 2.0))));
         // The width is capped at the end of the axis. For example, BulletValue 150 with an end of
         // 100, a start of 0 and a scale of 2.5 gives 250 px, not 375.
         rectBullet.set_Width((int) system.Math.Round(system.Math.Min((BulletValue - StartValue), (endValue - StartValue)) * scale));
         rectBullet.set_Height((int) system.Math.Round(h));
         // First the whole bullet is filled in the border color. Then the bullet color is filled
         // inside it, inset by BarBorderThickness on every side, which leaves an outline. With a
         // thickness of 1, the inner fill is 2 px narrower and 2 px shorter.
         graphics.FillRectangle(createSolidBrush((Color) BarBorderColor.__Clone__()), (Rectangle) rectBullet.__Clone__());
         graphics.FillRectangle(createSolidBrush((Color) BulletColor.__Clone__()), rectBullet.get_Left() + BarBorderThickness, rectBullet.get_Top() + BarBorderThickness, rectBullet.get_Width() - (BarBorderThickness * 2), rectBullet.get_Height() - (BarBorderThickness * 2));

         // Draw the compare marker if its value lies within the graph.
         if (CompareMarkerValue >= StartValue && CompareMarkerValue <= endValue) {
            markerWidth = 6;
            rectCompareMarker = new Rectangle();
            /* The marker is centered horizontally on its value. */
            rectCompareMarker.set_X((int) system.Math.Round((w1 + (system.Math.Min((CompareMarkerValue - StartValue), (endValue - StartValue)) * scale)) - (markerWidth / 2.0)));
            /* Vertically the marker covers the middle 60% of the range bar. */
            rectCompareMarker.set_Y((int) system.Math.Round(rectRange.get_Top() + (rectRange.get_Height() * 0.2)));
            rectCompareMarker.set_Width(markerWidth);
            rectCompareMarker.set_Height((int) system.Math.Round(rectRange.get_Height() * 0.6));
            // Slightly transparent fill.
            brushTemp = createSolidBrush(Color.FromArgb(210, (Color) CompareMarkerColor.__Clone__()));
            graphics.DrawRectangle(createPen((Color) CompareMarkerColorBorder.__Clone__(), 1.0F), (Rectangle) rectCompareMarker.__Clone__());
            graphics.FillRectangle(brushTemp, rectCompareMarker.get_Left() + 1, rectCompareMarker.get_Top() + 1, rectCompareMarker.get_Width() - 1, rectCompareMarker.get_Height() - 1);
         }
         // Draw the ticks below the bar; a negative TickCount means the
         // count is calculated.
         if (ShowTicks) {
            if (TickCount < 0.0F) {
               // Nonzero values passed are the start and end values, the bar width in pixels, and
               // 1.3 times the end label's width (at least 2 px) as label spacing.
               TickCount = Tick.nCalculateTickCount(StartValue, endValue, (int) system.Math.Round(marginW), (int) system.Math.Round(system.Math.Max(2.0, graphics.MeasureString(sEndLabel, TickLabelFont).get_Width() * 1.3)));
            }
            ptTick1 = new PointF();
            ptTick1.set_X(0);
            // Each tick runs from the bottom of the bar down c px; only its x changes inside the
            // loop.
            ptTick1.set_Y(rectBar.get_Y() + rectBar.get_Height());
            ptTick2 = new PointF();
            ptTick2.set_X(0);
            ptTick2.set_Y(ptTick1.get_Y() + c);
            if (TickCount != 0) {
               // The loop includes i = TickCount, so a whole-number count of n draws n + 1 ticks,
               // one at each end. Example: start 0, span 100 and TickCount 4 give ticks at 0, 25,
               // 50, 75 and 100.
               for (int i = 0; i <= TickCount; ++i) {
                  // Value at this tick.
                  r = StartValue + (((double) i * dVal) / TickCount);
                  // Example: w1 20, r 25 and scale 2.5 put the tick at x = 82.5.
                  ptTick1.set_X((float) (w1 + ((r - StartValue) * scale)));
                  ptTick2.set_X(ptTick1.get_X());
                  // Smoothing mode 3 (none).
                  graphics.set_SmoothingMode(3);
                  Pen penTick = createPen((Color) TickColor.__Clone__());
                  graphics.DrawLine(penTick, (PointF) ptTick1.__Clone__(), (PointF) ptTick2.__Clone__());
                  // A new pen and a new brush are made and disposed for each tick.
                  penTick.Dispose();
                  sLabel = Conversions.ToString(r);
                  sLabel = rdUtility.sFormatValue(sLabel, TickLabelFormat, true, false);
                  sLabel = HttpUtility.HtmlDecode(sLabel);
                  nw = (float) graphics.MeasureString(sLabel, TickLabelFont).get_Width();
                  /* Center the label below the tick. */
                  nw = (float) (ptTick1.get_X() - (nw / 2));
                  SolidBrush brushLabel = createSolidBrush((Color) TickLabelColor.__Clone__());
                  // Labels are drawn 2 px below the bottom of the tick.
                  graphics.DrawString(sLabel, TickLabelFont, brushLabel, (float) nw, ptTick2.get_Y() + 2.0F);
                  brushLabel.Dispose();
               }
            }
         }
         return bmp;
      } catch (Throwable thrown) {
         // Any failure, including the two range checks above, is passed on unchanged after the
         // finally block disposes the Graphics.
         throw rethrow(thrown);
      } finally {
         if (graphics != null) {
            graphics.Dispose();
         }
      }
   }

   // Creates the bitmap through a remoting proxy when proxy activation is enabled for its type.
   public static Bitmap createBitmap(int width, int height, int pixelFormat) {
      // Same pattern as createFont: the Bitmap Type is cached in bitmapType, and the pixel format
      // is boxed for the proxy constructor.
      if (RemotingHelper.IsProxyActivationEnabled(bitmapType == null ? (bitmapType = Type.GetType("System.Drawing.Bitmap", true)) : bitmapType)) {
         return (Bitmap) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.Int32;System.Int32;System.Drawing.Imaging.PixelFormat;)",
               bitmapType), new Object[]{Boxer.Box(width), Boxer.Box(height), PixelFormat.Box(pixelFormat)});
      }
      return new Bitmap(width, height, pixelFormat);
   }

   // Creates the brush through a remoting proxy when proxy activation is enabled for its type.
   public static SolidBrush createSolidBrush(Color color) {
      // Same pattern: the SolidBrush Type is cached in solidBrushType, and the color is passed as
      // the single constructor argument.
      if (RemotingHelper.IsProxyActivationEnabled(solidBrushType == null ? (solidBrushType = Type.GetType("System.Drawing.SolidBrush", true))
            : solidBrushType)) {
         return (SolidBrush) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.Drawing.Color;)",
               solidBrushType), new Object[]{color});
      }
      return new SolidBrush(color);
   }

   // Creates the pen through a remoting proxy when proxy activation is enabled for its type.
   public static Pen createPen(Color color, float width) {
      // Same pattern, taking the pen width as a second boxed argument.
      if (RemotingHelper.IsProxyActivationEnabled(penType == null ? (penType = Type.GetType("System.Drawing.Pen", true)) : penType)) {
         return (Pen) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.Drawing.Color;System.Single;)",
               penType), new Object[]{color, Boxer.Box(width)});
      }
      return new Pen(color, width);
   }

   // Creates the pen through a remoting proxy when proxy activation is enabled for its type.
   public static Pen createPen(Color color) {
      // Same pattern with the one-argument pen constructor. It shares penType with the overload
      // above, so whichever runs first resolves it.
      if (RemotingHelper.IsProxyActivationEnabled(penType == null ? (penType = Type.GetType("System.Drawing.Pen", true)) : penType)) {
         return (Pen) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.Drawing.Color;)",
               penType), new Object[]{color});
      }
      return new Pen(color);
   }

   /**
    * Java serialization hook: writes the fields by default serialization, then signals the end of
    * serialization for this class to FormatterServices. Any failure is rethrown unchanged.
    */
   private void writeObject(ObjectOutputStream in) {
      try {
         in.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, in,
               ownClass == null ? (ownClass = Class.forName("brateBex.BulletGraph")) : ownClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Metadata describing BulletGraph. It is kept as a single shared instance and returned by
    * _GetType.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData() {
         addTypeData("brateBex.BulletGraph", "brateBex", 1, null, null, null);
         addBaseType("System.Object");
      }

      public void createConstructorData() {
         // Registers the public no-argument constructor.
         addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
      }

      public void createFieldData() {
         // Each public field is registered under its name with the matching runtime type name,
         // such as System.Double for a Java double.
         addFieldData("Ranges", "Ranges", "System.Collections.ArrayList", 6, null);
         addFieldData("ImageWidth", "ImageWidth", "System.Int32", 6, null);
         addFieldData("ImageHeight", "ImageHeight", "System.Int32", 6, null);
         addFieldData("ShowTicks", "ShowTicks", "System.Boolean", 6, null);
         addFieldData("TickCount", "TickCount", "System.Single", 6, null);
         addFieldData("StartValue", "StartValue", "System.Double", 6, null);
         addFieldData("BulletValue", "BulletValue", "System.Double", 6, null);
         addFieldData("Title", "Title", "System.String", 6, null);
         addFieldData("TitleFont", "TitleFont", "System.Drawing.Font", 6, null);
         addFieldData("TickLabelFont", "TickLabelFont", "System.Drawing.Font", 6, null);
         addFieldData("TickLabelFormat", "TickLabelFormat", "System.String", 6, null);
         addFieldData("TitleFontColor", "TitleFontColor", "System.Drawing.Color", 6, null);
         addFieldData("TickLabelColor", "TickLabelColor", "System.Drawing.Color", 6, null);
         addFieldData("BulletColor", "BulletColor", "System.Drawing.Color", 6, null);
         addFieldData("BarBorderColor", "BarBorderColor", "System.Drawing.Color", 6, null);
         addFieldData("BarBorderThickness", "BarBorderThickness", "System.Int32", 6, null);
         addFieldData("CompareMarkerValue", "CompareMarkerValue", "System.Double", 6, null);
         addFieldData("CompareMarkerColor", "CompareMarkerColor", "System.Drawing.Color", 6, null);
         addFieldData("CompareMarkerColorBorder", "CompareMarkerColorBorder", "System.Drawing.Color", 6, null);
         addFieldData("TickColor", "TickColor", "System.Drawing.Color", 6, null);
         addFieldData("BackgroundColor", "BackgroundColor", "System.Drawing.Color", 6, null);
      }

      protected String[] GetNonPrivateMethodsNames() {
         // The three public methods described by createMethodData.
         return new String[]{"MakeImageFile", "MakeImageStream", "BuildImage"};
      }

      /**
       * Matches lower-case method names, so lookups must pass the name in lower case; any other
       * name returns null. In each parameter array, the first entry describes the return value and
       * is null for the void MakeImageFile. The named parameters follow it.
       */
      protected MethodData[] createMethodData(String method_name) {
         if (method_name.equals("buildimage")) {
            MethodData[] result = new MethodData[1];
            GenericParameterType[] genericArguments = null;
            result[0] = TypeInfo.CreateMethodData("BuildImage", "BuildImage", 6, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Drawing.Bitmap", 0, 0, genericArguments)}, genericArguments, 0, 0, 2);
            return result;
         }
         if (method_name.equals("makeimagefile")) {
            MethodData[] result = new MethodData[1];
            GenericParameterType[] genericArguments = null;
            result[0] = TypeInfo.CreateMethodData("MakeImageFile", "MakeImageFile", 6, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("Filename", "System.String", 1, 0, genericArguments)}, genericArguments, 0, 0, 0);
            return result;
         }
         if (method_name.equals("makeimagestream")) {
            MethodData[] result = new MethodData[1];
            GenericParameterType[] genericArguments = null;
            result[0] = TypeInfo.CreateMethodData("MakeImageStream", "MakeImageStream", 6, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, genericArguments), createParameterInfo("Format", "System.Drawing.Imaging.ImageFormat", 1, 0, genericArguments)}, genericArguments, 0, 0, 1);
            return result;
         }
         return null;
      }
   }

   /**
    * Passes self to the base class without running the defaults of the no-argument constructor.
    * Ranges stays null and the fonts stay unset until they are assigned.
    */
   public BulletGraph(ITypeable self) {
      super(self);
   }

   public Type _GetType() throws ClassNotFoundException {
      // Returns the metadata only when the runtime class is exactly BulletGraph; for a subclass it
      // returns null.
      return ((ownClass == null ? (ownClass = Class.forName("brateBex.BulletGraph")) : ownClass) != this.getClass()) ? null : __Attrib._INSTANCE;
   }

   /**
    * Gives every Color field a new instance. A Color field added to the class needs a line here
    * and in CloneStructFields.
    */
   protected void InitStructFields() {
      super.InitStructFields();
      TitleFontColor = new Color();
      TickLabelColor = new Color();
      BulletColor = new Color();
      BarBorderColor = new Color();
      CompareMarkerColor = new Color();
      CompareMarkerColorBorder = new Color();
      TickColor = new Color();
      BackgroundColor = new Color();
   }

   /**
    * Reassigns every Color field with its __Clone__ result, the same call BuildImage uses when it
    * passes colors to brushes and pens.
    */
   protected void CloneStructFields() {
      super.CloneStructFields();
      TitleFontColor = (Color) TitleFontColor.__Clone__();
      TickLabelColor = (Color) TickLabelColor.__Clone__();
      BulletColor = (Color) BulletColor.__Clone__();
      BarBorderColor = (Color) BarBorderColor.__Clone__();
      CompareMarkerColor = (Color) CompareMarkerColor.__Clone__();
      CompareMarkerColorBorder = (Color) CompareMarkerColorBorder.__Clone__();
      TickColor = (Color) TickColor.__Clone__();
      BackgroundColor = (Color) BackgroundColor.__Clone__();
   }

   public static final long serialVersionUID = 13303790L;
}
