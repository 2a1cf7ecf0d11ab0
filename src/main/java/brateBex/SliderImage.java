/*
 * Draws a slider background into a new bitmap and writes it out as a PNG file. GenerateImage gets
 * the bitmap from createBitmap and first draws two vertical double end lines. It then adds a row
 * of evenly spaced tick marks, with taller marks every fifth tick, and a five-line groove across
 * the middle. The picture is saved as is for "Horizontal" or turned 90 degrees for "Vertical". The
 * static bitmapType and sliderImageClass caches are filled on first use; the rest is the
 * serialization and descriptor plumbing shared with the other classes here.
 */
package brateBex;

@SuppressWarnings("all")
public class SliderImage extends system.Object implements clr.compiler.ITypeableImplementable, Cloneable
{
    
    public SliderImage()
    {
        super();
    
    }
    
    /**
     * Width and height are in pixels and fix every coordinate below, and nTickCount sets the tick
     * spacing. oOrientation must be exactly "Horizontal" or "Vertical", or nothing is saved.
     */
    public final void GenerateImage(int nImageWidth, int nImageHeight, int nTickCount, java.lang.String sSliderFilename, java.lang.String oOrientation)
    {
            system.Drawing.Image oImage = null;
            float sngTickPix = 0.0f;
            float x = 0.0f;
            int i = 0;
            float nCoreHeight = 0.0f;
            int y = 0;
            int leftBound = 0;
            int t = 0;
            int min = 0;
            int max = 0;
            int right = 0;
            int bottom = 0;
            float y_0 = 0.0f;
            system.Drawing.Graphics oSliderImage = null;
            int leftBound_0 = 0;
            int rightBound = 0;
            float y_1 = 0.0f;
            float y_2 = 0.0f;
            float y_3 = 0.0f;
            float y_4 = 0.0f;

            oImage = createBitmap(nImageWidth, nImageHeight);

            // This Graphics draws straight into the bitmap, so the later Save writes everything
            // drawn through it.
            oSliderImage = system.Drawing.Graphics.FromImage(oImage);

            // anti-alias
            oSliderImage.set_SmoothingMode(4);
            // high quality
            oSliderImage.set_SmoothingMode(2);

            // The end lines sit at x = width - 9 and x = 6, each a light and a dark one-pixel line
            // side by side. With width 215 they fall at 206 and 207 and at 6 and 7.
            leftBound_0 = clr.compiler.OverflowArithmetics.sub(nImageWidth, 9);
            rightBound = (6);
            y = (0);
            bottom = (nImageHeight);
            // With ticks the end lines run the full height. With nTickCount 0 they stop 8 pixels
            // short of the top and bottom, e.g. from 8 to 32 for height 40.
            if (nTickCount != 0)
            {
                oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), leftBound_0, y, leftBound_0, bottom);
                oSliderImage.DrawLine(system.Drawing.Pens.get_DarkGray(), clr.compiler.OverflowArithmetics.add(leftBound_0, 1), y, clr.compiler.OverflowArithmetics.add(leftBound_0, 1), bottom);
                oSliderImage.DrawLine(system.Drawing.Pens.get_DarkGray(), rightBound, y, rightBound, bottom);
                oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), clr.compiler.OverflowArithmetics.add(rightBound, 1), y, clr.compiler.OverflowArithmetics.add(rightBound, 1), bottom);
            }
            else
            {
                oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), leftBound_0, clr.compiler.OverflowArithmetics.add(y, 8), leftBound_0, clr.compiler.OverflowArithmetics.sub(bottom, 8));
                oSliderImage.DrawLine(system.Drawing.Pens.get_DarkGray(), clr.compiler.OverflowArithmetics.add(leftBound_0, 1), clr.compiler.OverflowArithmetics.add(y, 8), clr.compiler.OverflowArithmetics.add(leftBound_0, 1), clr.compiler.OverflowArithmetics.sub(bottom, 8));
                oSliderImage.DrawLine(system.Drawing.Pens.get_DarkGray(), rightBound, clr.compiler.OverflowArithmetics.add(y, 8), rightBound, clr.compiler.OverflowArithmetics.sub(bottom, 8));
                oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), clr.compiler.OverflowArithmetics.add(rightBound, 1), clr.compiler.OverflowArithmetics.add(y, 8), clr.compiler.OverflowArithmetics.add(rightBound, 1), clr.compiler.OverflowArithmetics.sub(bottom, 8));
            }
            // Short ticks run from 20% to 30% of the height and the taller fifth ticks from 5% to
            // 30%. For height 40 that is 8 to 12 and 2 to 12.
            y_0 = ((float) (nImageHeight * 0.2));
            y_1 = ((float) (nImageHeight * 0.3));
            y_2 = ((float) (nImageHeight * 0.05));
            // The ticks are spread over width - 15 pixels: width 215 with 10 ticks gives a spacing
            // of 20, placing ticks at x = 6, 26, ..., 186. The division is in double, so
            // nTickCount 0 throws nothing, and both loops then end at -1 and draw nothing.
            sngTickPix = ((float) ((double)clr.compiler.OverflowArithmetics.sub(nImageWidth, 15) / (double)nTickCount));
            min = 0;
            max = clr.compiler.OverflowArithmetics.sub(nTickCount, 1);
            for (i = min; i <= max; i += 1)
            {
                // Each tick is a dark line at the rounded x plus a light line one pixel to its
                // right.
                right = clr.compiler.OverflowConvert.signed_to_i4(system.Math.Round(rightBound + sngTickPix * i));
                oSliderImage.DrawLine(system.Drawing.Pens.get_DarkGray(), right, y_0, right, y_1);
                oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), clr.compiler.OverflowArithmetics.add(right, 1), y_0, clr.compiler.OverflowArithmetics.add(right, 1), y_1);
            }

            // Only when nTickCount is a multiple of 5 are ticks 0, 5, 10 and so on redrawn taller.
            // With 12 ticks, none are.
            if (nTickCount % 5 == 0)
            {
                min = 0;
                max = clr.compiler.OverflowArithmetics.sub(nTickCount, 1);
                for (i = min; i <= max; i += 5)
                {
                    right = clr.compiler.OverflowConvert.signed_to_i4(system.Math.Round(rightBound + sngTickPix * i));
                    oSliderImage.DrawLine(system.Drawing.Pens.get_DarkGray(), right, y_2, right, y_1);
                    oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), clr.compiler.OverflowArithmetics.add(right, 1), y_2, clr.compiler.OverflowArithmetics.add(right, 1), y_1);
                }
            }
            // The groove spans x = 8 to width - 10, and its two Gainsboro lines reach one pixel
            // further at each end. Rows are centered on half the height, so height 40 gives gray
            // at 18, Gainsboro at 19 and 21, white at 20 and light gray at 22.
            leftBound = 8;
            t = clr.compiler.OverflowArithmetics.sub(nImageWidth, 10);
            y_3 = ((float) (nImageHeight * 0.5 + 2.0));
            oSliderImage.DrawLine(system.Drawing.Pens.get_LightGray(), leftBound, y_3, t, y_3);
            y_4 = ((float) (nImageHeight * 0.5 + 1.0));
            oSliderImage.DrawLine(system.Drawing.Pens.get_Gainsboro(), clr.compiler.OverflowArithmetics.sub(leftBound, 1), y_4, clr.compiler.OverflowArithmetics.add(t, 1), y_4);
            y_3 = ((float) (nImageHeight * 0.5));
            oSliderImage.DrawLine(system.Drawing.Pens.get_White(), leftBound, y_3, t, y_3);
            y_4 = ((float) (nImageHeight * 0.5 - 1.0));
            oSliderImage.DrawLine(system.Drawing.Pens.get_Gainsboro(), clr.compiler.OverflowArithmetics.sub(leftBound, 1), y_4, clr.compiler.OverflowArithmetics.add(t, 1), y_4);
            y_3 = ((float) (nImageHeight * 0.5 - 2.0));
            oSliderImage.DrawLine(system.Drawing.Pens.get_Gray(), leftBound, y_3, t, y_3);

            // CompareString with false does a binary, case-sensitive comparison, so "horizontal"
            // matches neither branch and the image is not written.
            if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(oOrientation, "Horizontal", false) == 0)
            {
                oImage.Save(sSliderFilename, system.Drawing.Imaging.ImageFormat.get_Png());
            }

            if (Microsoft.VisualBasic.CompilerServices.Operators.CompareString(oOrientation, "Vertical", false) == 0)
            {
                // rotate 90 degrees, no flip
                oImage.RotateFlip(1);
                // The rotation swaps the dimensions, so a vertical file is nImageHeight wide and
                // nImageWidth tall.
                oImage.Save(sSliderFilename, system.Drawing.Imaging.ImageFormat.get_Png());
            }
    }
    
    // Creates the bitmap, through a transparent proxy when proxy activation is enabled for the type.
    public static system.Drawing.Bitmap createBitmap(int width, int height)
    {
        // bitmapType is resolved once, with throwOnError true, and then reused. The proxy path
        // builds the Bitmap through its (Int32, Int32) constructor with the width and height
        // boxed; otherwise a plain Bitmap is returned.
        if (system.Runtime.J2EE.RemotingHelper.IsProxyActivationEnabled(bitmapType == null ? (bitmapType = system.Type.GetType("System.Drawing.Bitmap", true)) : bitmapType))
        {
            return (system.Drawing.Bitmap) system.Runtime.J2EE.RemotingHelper.CreateTransparentProxy(system.Reflection.ConstructorInfo.CreateConstructorInfo(".ctor(System.Int32;System.Int32;)", bitmapType), new java.lang.Object[]{ clr.compiler.Boxer.Box(width), clr.compiler.Boxer.Box(height) });
        }
        return new system.Drawing.Bitmap(width, height);
    }
    
    /**
     * Filled with the Class for brateBex.SliderImage on first use by writeObject or _GetType, then
     * reused.
     */
    private static java.lang.Class sliderImageClass;
    
    private static system.Type bitmapType;
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;
    
    /**
     * Writes the default fields, then raises the end-of-serialization event; any failure is
     * rethrown unchecked.
     */
    private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (sliderImageClass == null?sliderImageClass = java.lang.Class.forName("brateBex.SliderImage"):sliderImageClass));
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Only an exact SliderImage instance gets the descriptor; subclasses get null.
        if((sliderImageClass == null?sliderImageClass = java.lang.Class.forName("brateBex.SliderImage"):sliderImageClass) != this.getClass())
            return null;
        return __Attrib._INSTANCE;
    }
    
    public SliderImage(clr.compiler.ITypeable wrapper)
    {
        super(wrapper);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        
        public static final __Attrib _INSTANCE = new __Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            this.addTypeData("brateBex.SliderImage", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }
        
        public void createConstructorData()
        {
            @SuppressWarnings("unused") system.Object oSliderImage = null;
            // Only the parameterless constructor is described.
            this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[]{
                    null
                }, null);
        }
        
        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new String[]{
                    "GenerateImage"
                };
        }
        
        protected clr.compiler.MethodData[] createMethodData(java.lang.String paramString)
        {
            // Only the lowercase key "generateimage" is recognised. The five parameters sit at
            // positions 1 to 5 in the Java method's order, so a change to GenerateImage's
            // signature must be mirrored here.
            if(paramString.equals("generateimage"))
            {
                system.GenericParameterType[] oParameterTypes = null;
                return new clr.compiler.MethodData[]{
                        clr.compiler.TypeInfo.CreateMethodData("GenerateImage", "GenerateImage", 6, 0, null, null, "", new system.Reflection.ParameterInfo[]{
                                null, this.createParameterInfo("nImageWidth", "System.Int32", 1, 0, oParameterTypes), this.createParameterInfo("nImageHeight", "System.Int32", 2, 0, oParameterTypes), this.createParameterInfo("nTickCount", "System.Int32", 3, 0, oParameterTypes), this.createParameterInfo("sSliderFilename", "System.String", 4, 0, oParameterTypes), this.createParameterInfo("oOrientation", "System.String", 5, 0, oParameterTypes)
                            }, oParameterTypes, 0, 0, 0)
                    };
            }
            return null;
        }
    }
    
}
