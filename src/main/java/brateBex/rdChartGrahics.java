/*
 * Shortens a chart label so that it fits a pixel width, ending it with "..." and keeping embedded
 * <* ... *> markup out of the measurement. The label arrives through an ObjectRefWrapper and is
 * written back only when it was actually shortened. The overload that takes a font name and size
 * builds a Font, bold when the name contains "bold", and passes it to the Font overload. The Font
 * overload measures text with a Graphics obtained from a 1x1 bitmap. A nested descriptor lists the
 * class and both overloads for the runtime's type data, and the class carries serialization hooks.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Drawing.Bitmap;
import system.Drawing.Font;
import system.Drawing.FontStyle;
import system.Drawing.Graphics;
import system.Drawing.SizeF;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdChartGrahics extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Singleton type descriptor, handed out by _GetType.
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
            addTypeData("brateBex.rdChartGrahics", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createReflectionCache()
        {
            InitReflectionCache(1, 0);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"TrimLabelWithEllipses"};
        }

        /**
         * Lookup is by the lowercased name. Slot 0 describes the Font overload and slot 1 the
         * name-and-size overload; any other name yields null.
         */
        protected MethodData[] createMethodData(String LCaseMethodname)
        {
            if (LCaseMethodname.equals("trimlabelwithellipses"))
            {
                MethodData[] methods = new MethodData[2];
                GenericParameterType[] genericTypes = null;
                methods[0] = CreateMethodData("TrimLabelWithEllipses", "TrimLabelWithEllipses", 0x16, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sLabel", "System.String", 1, 0x8000, genericTypes), createParameterInfo("pxMaxWidth", "System.Single", 2, 0, genericTypes), createParameterInfo("font", "System.Drawing.Font", 3, 0, genericTypes)}, genericTypes, 0, 0, 0);
                GenericParameterType[] genericTypes1 = null;
                methods[1] = CreateMethodData("TrimLabelWithEllipses", "TrimLabelWithEllipses", 0x16, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sLabel", "System.String", 1, 0x8000, genericTypes1), createParameterInfo("pxMaxWidth", "System.Single", 2, 0, genericTypes1), createParameterInfo("sFontName", "System.String", 3, 0, genericTypes1), createParameterInfo("nFontSize", "System.Single", 4, 0, genericTypes1)}, genericTypes1, 0, 0, 1);
                return methods;
            }
            else
            {
                return null;
            }
        }

        public __Attrib()
        {
        }
    }


    private static Class thisClass;
    private static Type bitmapType;
    private static Type fontType;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;


    public Type _GetType() throws ClassNotFoundException
    {
        // The descriptor is returned only when the runtime class is exactly this class, so
        // subclasses get null. The Class object is looked up once and cached in thisClass.
        return ((thisClass == null ? (thisClass = Class.forName("brateBex.rdChartGrahics")) : thisClass) == this.getClass() ? rdChartGrahics.__Attrib._INSTANCE : null);
    }

    public rdChartGrahics()
    {
    }

    public static void TrimLabelWithEllipses(ObjectRefWrapper sLabel, float pxMaxWidth, Font font)
    {
        String sTemp = null;
        String sTempTrimmed = null;
        int nMarkup = 0;
        int nStart = 0;
        int nEnd = 0;
        String[] asMarkup = null;
        float xTextWidth = 0f;
        int[] anSubLabelStart = null;
        int C = 0;
        Graphics graphics = null;
        Bitmap image;
        // An empty character set makes TrimEnd strip trailing white space.
        sTemp = StringStaticWrapper.TrimEnd((String)sLabel.getValue(), new char[0]);
        new SizeF();
        new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Drawing.SizeF]", __Attrib._INSTANCE, 0));
        nMarkup = 0;
        // The bitmap exists only to supply a Graphics for MeasureString, so 1x1 pixels is enough.
        if (RemotingHelper.IsProxyActivationEnabled(bitmapType == null ? (bitmapType = Type.GetType("System.Drawing.Bitmap", true)) : bitmapType))
        {
            image = (Bitmap)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.Int32;System.Int32;)", bitmapType), new Object[]{Boxer.Box(1), Boxer.Box(1)});
        }
        else
        {
            image = new Bitmap(1, 1);
        }
        graphics = Graphics.FromImage(image);
        // Both arrays are indexed by nMarkup and hold 101 entries.
        asMarkup = new String[0 + 100 + 1];
        anSubLabelStart = new int[0 + 100 + 1];
        // Take the <* ... *> markup out of the label, remembering where each piece was
        while (StringStaticWrapper.Contains(sTemp, "<*") && StringStaticWrapper.Contains(sTemp, "*>"))
        {
            // Markup is taken from the end of the text first, so offsets already recorded for
            // earlier markup stay valid. For "ab<*x*>cd", LastIndexOf("*>") is 5 and nEnd is 7,
            // nStart is 2, "<*x*>" is saved at offset 2, and the text becomes "abcd".
            nEnd = OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(sTemp, "*>"), 2);
            nStart = StringStaticWrapper.LastIndexOf(sTemp, "<*");
            // If the last "<*" comes after the last "*>", extraction stops and the remaining
            // markup is measured as plain text.
            if (nStart < nEnd)
            {
                asMarkup[nMarkup] = StringStaticWrapper.Substring(sTemp, nStart, OverflowArithmetics.sub(nEnd, nStart));
                anSubLabelStart[nMarkup] = nStart;
                sTemp = StringStaticWrapper.Remove(sTemp, nStart, OverflowArithmetics.sub(nEnd, nStart));
            }
            else
            {
                break;
            }
            nMarkup = OverflowArithmetics.add(nMarkup, 1);
        }
        boolean bTrimmed = false;
        // The width is measured on the text with its markup removed.
        xTextWidth = graphics.MeasureString(sTemp, font).get_Width();
        // Each pass strips trailing dots, drops one more character and appends "...". "Hello"
        // becomes "Hell...", then "Hel...", "He...", "H..." and stops there because the length is
        // 4; otherwise it stops once the width fits.
        while (StringStaticWrapper.get_Length(sTemp) > 4 && xTextWidth > pxMaxWidth)
        {
            char[] dots = new char[1];
            dots[0] = '.';
            sTempTrimmed = StringStaticWrapper.TrimEnd(sTemp, dots);
            sTemp = StringStaticWrapper.Concat(StringStaticWrapper.Substring(sTempTrimmed, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sTempTrimmed), 1)), "...");
            bTrimmed = true;
            xTextWidth = graphics.MeasureString(sTemp, font).get_Width();
        }
        // When nothing was trimmed, the caller's label is left exactly as it was, markup included.
        if (bTrimmed)
        {
            // Put the markup back where it still fits in the shortened label
            for (C = OverflowArithmetics.sub(nMarkup, 1); C >= 0; C += -1)
            {
                if (anSubLabelStart[C] < StringStaticWrapper.get_Length(sTemp))
                {
                    sTemp = StringStaticWrapper.Insert(sTemp, anSubLabelStart[C], asMarkup[C]);
                }
            }
            sLabel.setValue(sTemp);
        }
        // The Graphics is disposed before the bitmap it draws on.
        graphics.Dispose();
        image.Dispose();
    }

    public static void TrimLabelWithEllipses(ObjectRefWrapper sLabel, float pxMaxWidth, String sFontName, float nFontSize)
    {
        Font oFont = null;
        int nFontStyle = 0;
        // The check is case-insensitive; a match sets the style to 1, which is Bold in FontStyle.
        if (StringStaticWrapper.Contains(StringStaticWrapper.ToLower(sFontName), "bold"))
        {
            nFontStyle = OverflowArithmetics.add(nFontStyle, 1);
        }
        if (RemotingHelper.IsProxyActivationEnabled(fontType == null ? (fontType = Type.GetType("System.Drawing.Font", true)) : fontType))
        {
            oFont = (Font)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Single;System.Drawing.FontStyle;)", fontType), new Object[]{sFontName, Boxer.Box(nFontSize), FontStyle.Box(nFontStyle)});
        }
        else
        {
            oFont = new Font(sFontName, nFontSize, nFontStyle, null);
        }
        TrimLabelWithEllipses(sLabel, pxMaxWidth, oFont);
    }

    /**
     * Default fields are written first, then the end-of-serialization event fires for this class.
     * Any failure is passed on unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream outputStream)
    {
        try
        {
            outputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, outputStream, thisClass == null ? (thisClass = Class.forName("brateBex.rdChartGrahics")) : thisClass);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    public rdChartGrahics(ITypeable dummy)
    {
        super(dummy);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
