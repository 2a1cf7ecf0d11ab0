/*
 * Draws a small status indicator as a bitmap and saves it to a file or a memory stream. The shape
 * is a rectangle, circle, upward or downward triangle filled with Color_2, outlined with
 * BorderColor and overlaid with translucent white gradients; for the image style the bitmap is
 * loaded from ImageFilename instead. Callers set the public fields first, then call MakeImageFile
 * or MakeImageStream; both call BuildIndicatorGauge, which hands the new bitmap back through an
 * ObjectRefWrapper and recomputes BorderWidth from Width. The nested ImageFormat and
 * IndicatorStyle types wrap the int codes that MakeImageStream and the Style field switch on, and
 * each class carries an __Attrib TypeInfo subclass that describes its name, base type, fields and,
 * for the outer class, its constructor and methods for reflection lookups.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Drawing.Bitmap;
import system.Drawing.Brush;
import system.Drawing.Color;
import system.Drawing.Drawing2D.GraphicsPath;
import system.Drawing.Drawing2D.LinearGradientBrush;
import system.Drawing.Drawing2D.PathGradientBrush;
import system.Drawing.Graphics;
import system.Drawing.Image;
import system.Drawing.Pen;
import system.Drawing.PointF;
import system.Drawing.Rectangle;
import system.Drawing.SolidBrush;
import system.GenericParameterType;
import system.IClrInt;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class lgxIndicatorGauge extends system.Object implements ITypeableImplementable, Cloneable {
	/**
	 * Class object of this type, loaded with Class.forName on first use by _GetType or writeObject
	 * and reused afterwards.
	 */
	private static Class class_brateBex_lgxIndicatorGauge=null;
	private static Type system_Drawing_Bitmap=null;
	private static Type system_Drawing_SolidBrush=null;
	private static Type system_Drawing_Pen=null;
	private static Type system_Drawing_Drawing2D_PathGradientBrush=null;
	private static Type system_Drawing_Drawing2D_LinearGradientBrush=null;
	
	// Enumerations
	public static class ImageFormat extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt {
		/**
		 * Class object cached on the first call to _GetType or writeObject and compared against
		 * getClass() there.
		 */
		private static Class class_brateBex_lgxIndicatorGauge_ImageFormat=null;
		public int value__;
		
		/**
		 * Output encoding codes. MakeImageStream takes one of these as its int argument, 0 PNG
		 * through 3 BMP, and writes nothing for any other value.
		 */
		public static final int PNG = 0;
		public static final int JPEG = 1;
		public static final int GIF = 2;
		public static final int BMP = 3;
		
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		
		public Type _GetType() throws ClassNotFoundException {
			// Returns the metadata singleton only when the runtime class is exactly ImageFormat;
			// an instance of a subclass gets null.
			if ((class_brateBex_lgxIndicatorGauge_ImageFormat == null ? (class_brateBex_lgxIndicatorGauge_ImageFormat = Class.forName("brateBex.lgxIndicatorGauge$ImageFormat")) : class_brateBex_lgxIndicatorGauge_ImageFormat) == this.getClass()) return __Attrib._INSTANCE;
			else return null;
		}
		
		/**
		 * Java serialization hook: writes the fields the default way, then raises the
		 * end-of-serialization event for this type.
		 */
		private void writeObject(ObjectOutputStream os) {
			try {
				os.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, os, class_brateBex_lgxIndicatorGauge_ImageFormat == null ? (class_brateBex_lgxIndicatorGauge_ImageFormat = Class.forName("brateBex.lgxIndicatorGauge$ImageFormat")) : class_brateBex_lgxIndicatorGauge_ImageFormat);
			} catch (Throwable __t) {
				// rethrow lets a checked exception from the stream or from Class.forName leave
				// this method without a throws clause.
				throw rethrow(__t);
			}
		}

		public ImageFormat() {
		}
		
		/**
		 * Wraps a raw code with no range check, so values outside 0 to 3 are stored as given.
		 */
		public ImageFormat(int value__) {
			this.value__ = value__;
		}
		
		/**
		 * Resets to 0, which is the PNG code.
		 */
		public void __ZeroInit__() {
			value__ = 0;		
		}
		
		/* (non-Javadoc)
			 * @see system.ValueType#__Equals__(java.lang.Object)
			 */
		public boolean __Equals__(Object obj) {
			// Equal only to another ImageFormat holding the same code; any other type, including a
			// plain Integer, gives false.
			if (obj instanceof ImageFormat) {
				ImageFormat castObj=(ImageFormat)obj;
				if (Compare.cmp(value__, castObj.value__)) return true;
			}
			return false;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#__Copy__(java.lang.Object)
		 */
		public void __Copy__(Object obj) {
			// Throws ClassCastException if obj is not an ImageFormat.
			value__ = ((ImageFormat)obj).value__;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#__Clone__()
		 */
		public Object __Clone__() {
			// The copy is a distinct instance with the same code, so a later setValue on either
			// one leaves the other unchanged.
			ImageFormat objCopy=new ImageFormat();
			objCopy.__Copy__(this);
			return objCopy;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#__GetHashCode__()
		 */
		public int __GetHashCode__() {
			// Hashes the boxed code, so equal ImageFormat values hash alike, consistent with
			// __Equals__.
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}
		
		public static ImageFormat Box(int val) {
			return new ImageFormat(val);
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#setValue(int)
		 */
		public void setValue(int val) {
			value__ = val;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#getValue()
		 */
		public int getValue() {
			return value__;
		}

		/**
		 * Returns the code boxed as an object, while getValue returns the bare int.
		 */
		public Object GetValue() {
			return Boxer.Box(value__);
		}
		
		/**
		 * The cast to the type parameter T is erased at run time, so t is thrown unchanged
		 * whatever its checked type. The RuntimeException return type lets callers write "throw
		 * rethrow(t)", so the compiler sees that path end.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T) t;
		}
		
		public static class __Attrib extends TypeInfo implements Cloneable {
			/**
			 * Single shared metadata instance returned by _GetType.
			 */
			public static final __Attrib _INSTANCE=new __Attrib();
			public static final long versionSignature = 1355918497L;

			/* (non-Javadoc)
			 * @see clr.compiler.TypeInfo#createTypeData()
			 */
			public void createTypeData() {
				String fullName, assemblyName;
				fullName="brateBex.lgxIndicatorGauge+ImageFormat";
				assemblyName="brateBex";
				// Registers the type under its dotted name with "+" before the nested part, and
				// names the outer class as the declaring type.
				addTypeData(fullName,assemblyName,258,null,"brateBex.lgxIndicatorGauge",null);
				addBaseType("System.Enum");
			}

			/**
			 * Reports the type as both a value type and an enum, matching its System.Enum base.
			 */
			protected boolean IsValueTypeImpl() { return true;}
			protected boolean IsEnumImpl() { return true;}

			/* (non-Javadoc)
			 * @see clr.compiler.TypeInfo#createFieldData()
			 */
			public void createFieldData() {
				String name, fullName, typeFullName;
				GenericParameterType[] genericTypes;
				int modifiers;

				// Field: ImageFormat.value__
				name="value__";
				fullName="value__";
				typeFullName="System.Int32";
				genericTypes=null;
				modifiers=0x606;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				// Field: ImageFormat.PNG
				name="PNG";
				fullName="PNG";
				typeFullName="brateBex.lgxIndicatorGauge+ImageFormat";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="JPEG";
				fullName="JPEG";
				typeFullName="brateBex.lgxIndicatorGauge+ImageFormat";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="GIF";
				fullName="GIF";
				typeFullName="brateBex.lgxIndicatorGauge+ImageFormat";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="BMP";
				fullName="BMP";
				typeFullName="brateBex.lgxIndicatorGauge+ImageFormat";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
			}
		}
	}
	
	/**
	 * Shape codes held in the Style field. BuildIndicatorGauge switches on them: 0 Rectangle, 1
	 * Circle, 2 UpTriangle, 3 DownTriangle, and 4 Image, which loads ImageFilename instead of
	 * drawing.
	 */
	public static class IndicatorStyle extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt {
		private static Class class_brateBex_lgxIndicatorGauge_IndicatorStyle=null;
		public int value__;
		
		public static final int Rectangle = 0;
		public static final int Circle = 1;
		public static final int UpTriangle = 2;
		public static final int DownTriangle = 3;
		public static final int Image = 4;
		
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		
		public Type _GetType() throws ClassNotFoundException {
			// Same exact-class check as ImageFormat._GetType, so subclasses get null.
			if ((class_brateBex_lgxIndicatorGauge_IndicatorStyle == null ? (class_brateBex_lgxIndicatorGauge_IndicatorStyle = Class.forName("brateBex.lgxIndicatorGauge$IndicatorStyle")) : class_brateBex_lgxIndicatorGauge_IndicatorStyle) == this.getClass()) return __Attrib._INSTANCE;
			else return null;
		}
		
		private void writeObject(ObjectOutputStream os) {
			try {
				os.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, os, class_brateBex_lgxIndicatorGauge_IndicatorStyle == null ? (class_brateBex_lgxIndicatorGauge_IndicatorStyle = Class.forName("brateBex.lgxIndicatorGauge$IndicatorStyle")) : class_brateBex_lgxIndicatorGauge_IndicatorStyle);
			} catch (Throwable __t) {
				throw rethrow(__t);
			}
		}

		public IndicatorStyle() {
		}
		
		public IndicatorStyle(int value__) {
			this.value__ = value__;
		}
		
		/**
		 * Resets to 0, the Rectangle code.
		 */
		public void __ZeroInit__() {
			value__ = 0;		
		}
		
		/* (non-Javadoc)
			 * @see system.ValueType#__Equals__(java.lang.Object)
			 */
		public boolean __Equals__(Object obj) {
			if (obj instanceof IndicatorStyle) {
				IndicatorStyle castObj=(IndicatorStyle)obj;
				// Compares codes only; it does not check that the code is one of the five named
				// values.
				if (Compare.cmp(value__, castObj.value__)) return true;
			}
			return false;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#__Copy__(java.lang.Object)
		 */
		public void __Copy__(Object obj) {
			value__ = ((IndicatorStyle)obj).value__;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#__Clone__()
		 */
		public Object __Clone__() {
			IndicatorStyle objCopy=new IndicatorStyle();
			objCopy.__Copy__(this);
			return objCopy;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#__GetHashCode__()
		 */
		public int __GetHashCode__() {
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}
		
		/**
		 * Boxes a raw code without a range check.
		 */
		public static IndicatorStyle Box(int val) {
			return new IndicatorStyle(val);
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#setValue(int)
		 */
		public void setValue(int val) {
			value__ = val;
		}
		
		/* (non-Javadoc)
		 * @see system.ValueType#getValue()
		 */
		public int getValue() {
			return value__;
		}

		public Object GetValue() {
			return Boxer.Box(value__);
		}
		
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T) t;
		}
		
		public static class __Attrib extends TypeInfo implements Cloneable {
			public static final __Attrib _INSTANCE=new __Attrib();
			public static final long versionSignature = 1355918497L;

			/* (non-Javadoc)
			 * @see clr.compiler.TypeInfo#createTypeData()
			 */
			public void createTypeData() {
				String fullName, assemblyName;
				fullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
				assemblyName="brateBex";
				addTypeData(fullName,assemblyName,258,null,"brateBex.lgxIndicatorGauge",null);
				addBaseType("System.Enum");
			}

			protected boolean IsValueTypeImpl() { return true;}
			protected boolean IsEnumImpl() { return true;}

			/* (non-Javadoc)
			 * @see clr.compiler.TypeInfo#createFieldData()
			 */
			public void createFieldData() {
				String name, fullName, typeFullName;
				GenericParameterType[] genericTypes;
				int modifiers;

				// Field: IndicatorStyle.value__
				name="value__";
				fullName="value__";
				typeFullName="System.Int32";
				genericTypes=null;
				modifiers=0x606;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				// Field: IndicatorStyle.Rectangle
				name="Rectangle";
				fullName="Rectangle";
				typeFullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="Circle";
				fullName="Circle";
				typeFullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="UpTriangle";
				fullName="UpTriangle";
				typeFullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="DownTriangle";
				fullName="DownTriangle";
				typeFullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
				name="Image";
				fullName="Image";
				typeFullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
				genericTypes=null;
				modifiers=0x8056;
				addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
				
			}
		}
	}
	

	/**
	 * Pixel size of the drawn bitmap. The image style ignores these, because its size comes from
	 * the loaded file.
	 */
	public int Width;
	public int Height;
	public double Value;
	/**
	 * One of the IndicatorStyle codes. Any value outside 0 to 4 yields a bitmap that holds only
	 * the cleared background.
	 */
	public int Style;
	public system.Drawing.Color BorderColor;
	/**
	 * Fill colour of the shape, always drawn at full opacity; the metadata publishes this field
	 * under the name "Color".
	 */
	public system.Drawing.Color Color_2;
	/**
	 * Path of the image loaded when Style is 4; it must be set before drawing in that style.
	 */
	public String ImageFilename;
	public system.Drawing.Color BackgroundColor;
	/**
	 * Outline pen width. BuildIndicatorGauge overwrites it on every call, so a value the caller
	 * sets has no lasting effect.
	 */
	public int BorderWidth;
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

 	public Type _GetType() throws ClassNotFoundException {
		// Returns the outer type's metadata only for an instance whose class is exactly
		// lgxIndicatorGauge.
		if ((class_brateBex_lgxIndicatorGauge == null ? (class_brateBex_lgxIndicatorGauge = Class.forName("brateBex.lgxIndicatorGauge")) : class_brateBex_lgxIndicatorGauge) == this.getClass()) return __Attrib._INSTANCE;
		else return null;
	}

	/**
	 * Constructor
	 */
	public lgxIndicatorGauge() {
		// Defaults give the Rectangle style (0) at zero size with default colours; callers set the
		// fields before drawing.
		super();
		Width=0;
		Height=0;
		Value=0.0;
		Style=0;
		BorderColor=new Color( );
		Color_2=new Color( );
		ImageFilename=null;
		BackgroundColor=new Color( );
		BorderWidth=0;
	}
	/**
	 * Saves the indicator to a file; the format follows the file extension, PNG by default.
	 */
	public final void MakeImageFile(String fileName) {
		// The bitmap travels through a reference holder: BuildIndicatorGauge stores a new Bitmap
		// in refbmp, and every branch below reads it back with getValue.
		Bitmap bmp=null;
		ObjectRefWrapper refbmp=Boxer.Box(bmp);
		bmp=null;
		refbmp.setValue(bmp);
		this.BuildIndicatorGauge(refbmp);
		
		// The format is chosen by a case-insensitive search for each substring anywhere in the
		// name, tested in this order. "photo.jpg" and "a.JPEG" give JPEG, "a.jpg.bmp" also gives
		// JPEG because that test comes first, "x.gif" gives GIF, "x.bmp" gives BMP, and any other
		// name, such as "x.png" or "x", gives PNG. ".JPEG" needs its own test because ".JPG" is
		// not a substring of it.
		if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(fileName),".JPG")!=-1) {
			((Bitmap)refbmp.getValue()).Save((String)fileName, system.Drawing.Imaging.ImageFormat.get_Jpeg());
		} else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(fileName),".JPEG")!=-1) {
			((Bitmap)refbmp.getValue()).Save((String)fileName, system.Drawing.Imaging.ImageFormat.get_Jpeg());
		} else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(fileName),".GIF")!=-1) {
			((Bitmap)refbmp.getValue()).Save((String)fileName, system.Drawing.Imaging.ImageFormat.get_Gif());
		} else if (StringStaticWrapper.IndexOf(StringStaticWrapper.ToUpper(fileName),".BMP")!=-1) {
			((Bitmap)refbmp.getValue()).Save((String)fileName, system.Drawing.Imaging.ImageFormat.get_Bmp());
		} else {
			((Bitmap)refbmp.getValue()).Save((String)fileName, system.Drawing.Imaging.ImageFormat.get_Png());
		}
		return;
	}
	/**
	 * Returns the indicator encoded in the given ImageFormat value as a stream.
	 */
	public final Stream MakeImageStream(int tajp) {
		// tajp is an ImageFormat code: 0 PNG, 1 JPEG, 2 GIF, 3 BMP.
		Bitmap bmp=null;
		Object obj1=null;
		Object obj2=null;
		Image img=null;
		Stream ms=null;
		int i1=0;
		int i2=0;
		ObjectRefWrapper refimg=Boxer.Box(img);
		ObjectRefWrapper refbmp=Boxer.Box(bmp);
		refbmp.setValue(bmp);
		img=null;
		// For the image style, BuildIndicatorGauge replaces the bitmap placed in refimg with the
		// one loaded from ImageFilename, and img holds that result; every other style reads its
		// result from refbmp.
		if (Style==4) {
			refimg.setValue(new Bitmap(Width,Height));
			this.BuildIndicatorGauge(refimg);
			img=(Bitmap)refimg.getValue();
		} else {
			this.BuildIndicatorGauge(refbmp);
		}
		// Both switches write into this single stream; a tajp outside 0 to 3 matches no case, and
		// an empty stream is returned.
		ms=(Stream)((MemoryStream)new MemoryStream());
		// The two switches differ only in where the bitmap is read from: img for the image style,
		// refbmp otherwise.
		if (Style==4) {
			switch (tajp) {
				case 0 : img.Save(ms, system.Drawing.Imaging.ImageFormat.get_Png());
				         break;
				case 1 : img.Save(ms, system.Drawing.Imaging.ImageFormat.get_Jpeg());
				         break;
				case 2 : img.Save(ms, system.Drawing.Imaging.ImageFormat.get_Gif());
				         break;
				case 3 : img.Save(ms, system.Drawing.Imaging.ImageFormat.get_Bmp());
				         break;
			}	
		} else {
			switch (tajp) {
				case 0 : ((Bitmap)refbmp.getValue()).Save(ms, system.Drawing.Imaging.ImageFormat.get_Png());
				         break;
				case 1 : ((Bitmap)refbmp.getValue()).Save(ms, system.Drawing.Imaging.ImageFormat.get_Jpeg());
				         break;
				case 2 : ((Bitmap)refbmp.getValue()).Save(ms, system.Drawing.Imaging.ImageFormat.get_Gif());
				         break;
				case 3 : ((Bitmap)refbmp.getValue()).Save(ms, system.Drawing.Imaging.ImageFormat.get_Bmp());
				         break;
			}
		}
		// Rewinds the stream so the caller reads the encoded image from its first byte rather than
		// from the end of what was written.
		ms.set_Position(0L);
		return ms;	
	}
	/**
	 * Draws the indicator into a new bitmap stored in the given reference;
	 * for the image style the bitmap is loaded from ImageFilename.
	 */
	public final void BuildIndicatorGauge(ObjectRefWrapper bitmap) {
		Object brush=null;
		Rectangle myRec=new Rectangle();
		Object path=null;
		Object path2=null;
		Object brush2=null;
		Rectangle myGradientRec=new Rectangle();
		Rectangle myRecll=new Rectangle();
		Object pathll=null;
		Object brushll=null;
		Object pathl=null;
		Object pathcl=null;
		Object brushcl=null;
		Object brushgrl=null;
		Rectangle myGradientRecl=new Rectangle();
		Object brushlc=null;
		Object brushc=null;
		Object brushlb=null;
		Object brushcb=null;
		Rectangle myGradientRecb=new Rectangle();
		int i1=0;
		int i2=0;
		PointF mycenterpoint=new PointF();
		Object pathp=null;
		
		// BorderWidth is derived from Width: below 20 it is 1, otherwise floor(Width / 20). For
		// example, Width 100 gives 5 and Width 59 gives 2. It is set even for the image style,
		// which does not use it.
		if (Width<20) BorderWidth=1;
		else BorderWidth=OverflowConvert.signed_to_i4(system.Math.Round(system.Math.Floor((double)((double)Width/(double)20.0))));
		// Image style: the bitmap is read from ImageFilename at the file's own size, and nothing
		// is drawn on it.
		if (Style==4) bitmap.setValue(new Bitmap(ImageFilename));
		else {
			// Default drawing rectangle, inset one pixel on each side, e.g. (1, 1, 98, 98) for a
			// 100×100 bitmap. The Rectangle and Circle cases resize it, while both triangle cases
			// read it unchanged.
			myRec.__Ctor__(1,1,OverflowArithmetics.sub(Width,2),OverflowArithmetics.sub(Height,2));
			
			bitmap.setValue(new Bitmap(Width,Height));
			
			Graphics gr=Graphics.FromImage((Bitmap)bitmap.getValue());
			
			// anti-aliased smoothing, high-quality pixel offset, high-quality bicubic interpolation
			gr.set_SmoothingMode(4);
			gr.set_PixelOffsetMode(2);
			gr.set_InterpolationMode(7);
			// Clears the whole bitmap, so the area outside the shape keeps BackgroundColor.
			gr.Clear((Color)BackgroundColor.__Clone__());
			
			switch (Style) {
				// Insets the rectangle by half the pen width so that the outline, which straddles
				// the edge, stays inside the bitmap. Width 80, Height 60 and BorderWidth 4 give X
				// = Y = 2, width 76 and height 56.
				case 0 : myRec.set_X(OverflowConvert.signed_to_i4(system.Math.Round((double)((double)BorderWidth/(double)2.0))));
						 myRec.set_Y(OverflowConvert.signed_to_i4(system.Math.Round((double)((double)BorderWidth/(double)2.0))));
						 myRec.set_Width(OverflowArithmetics.sub(Width,BorderWidth));
						 myRec.set_Height(OverflowArithmetics.sub(Height,BorderWidth));
						 
						 // Color.FromArgb(255, ...) forces full opacity whatever alpha Color_2
						 // carries. The outline drawn next uses BorderColor at alpha 200 and lies
						 // over the fill.
						 brush=(SolidBrush)new SolidBrush((Color)Color.FromArgb(255,(Color)Color_2.__Clone__()));
						 gr.FillRectangle((Brush)brush, (Rectangle)myRec.__Clone__());
						 gr.DrawRectangle(new Pen((Color)Color.FromArgb(200,(Color)BorderColor.__Clone__()),(float)BorderWidth), (Rectangle)myRec.__Clone__());
						 
						 path=(GraphicsPath)new GraphicsPath();
						 ((GraphicsPath)path).AddRectangle((Rectangle)myRec.__Clone__());
						 brush2=(PathGradientBrush)new PathGradientBrush((GraphicsPath)path);
						 // The highlight centre sits below the rectangle: for the 76×56 example
						 // with BorderWidth 4 it is (38, 56 + 20 = 76). White at alpha 120 blends
						 // from there to transparent at the rectangle's edges.
						 mycenterpoint.__Ctor__((float)((double)((double)myRec.get_Width()/(double)2.0)),(float)OverflowArithmetics.add(myRec.get_Height(), OverflowArithmetics.mul(BorderWidth,5)));
						 ((PathGradientBrush)brush2).set_CenterPoint((PointF)mycenterpoint.__Clone__());
						 ((PathGradientBrush)brush2).set_CenterColor(Color.FromArgb(120,Color.get_White()));
						 Color[] myColor=new Color[1];
						 myColor[0]=new Color();
						 myColor[0].__Copy__(Color.get_Transparent());
						 ((PathGradientBrush)brush2).set_SurroundColors(myColor);
						 gr.FillPath((Brush)brush2, (GraphicsPath)path);
						 
						 ((Brush)brush2).Dispose();
						 ((GraphicsPath)path).Dispose();
						 
						 // Gradient bounds: the top-left quarter of myRec, e.g. (2, 2, 38, 28) for
						 // the 76×56 rectangle.
						 myGradientRec.__Ctor__(myRec.get_X(),myRec.get_Y(),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)myRec.get_Width()/(double)2.0))),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)myRec.get_Height()/(double)2.0))));
						 
						 //gradient para
						 myRecll.__Ctor__(BorderWidth,BorderWidth,OverflowArithmetics.sub(Width,OverflowArithmetics.mul(2,BorderWidth)),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)OverflowArithmetics.sub(Height,OverflowArithmetics.mul(2,BorderWidth))/(double)3.0))));
						 
						 
						 // The gloss band myRecll spans the inner width and a third of the inner
						 // height from the top. Width 80, Height 60 and BorderWidth 4 give (4, 4,
						 // 72, round(52 / 3) = 17). The fill below uses myRecll directly.
						 pathll=(GraphicsPath)new GraphicsPath();
						 ((GraphicsPath)pathll).AddRectangle((Rectangle)myRecll.__Clone__());
						 ((GraphicsPath)pathll).CloseFigure();
						 
						 // The linear gradient runs from transparent to white at alpha 200 at 270
						 // degrees over myGradientRec. Because that rectangle is smaller than the
						 // band being filled, the brush's default tiling repeats the pattern
						 // across the band.
						 brushll=(LinearGradientBrush)new LinearGradientBrush((Rectangle)myGradientRec.__Clone__(),Color.get_Transparent(),Color.FromArgb(200,Color.get_White()),270);
						 
						 gr.FillRectangle((Brush)brushll,myRecll);
						 
						 // Disposing the Graphics ends drawing on the bitmap; the bitmap itself
						 // stays in the reference for the caller.
						 gr.Dispose();
						 break;
				// The circle is inset one pixel more than the rectangle: BorderWidth 4 on an 80×60
				// bitmap gives (3, 3, 74, 54).
				case 1 : myRec.set_X(OverflowConvert.signed_to_i4(system.Math.Round((double)((double)BorderWidth/(double)2.0)+(double)1)));
						 myRec.set_Y(OverflowConvert.signed_to_i4(system.Math.Round((double)((double)BorderWidth/(double)2.0)+(double)1)));
						 myRec.set_Width(OverflowArithmetics.sub(OverflowArithmetics.sub(Width,BorderWidth),2));
						 myRec.set_Height(OverflowArithmetics.sub(OverflowArithmetics.sub(Height,BorderWidth),2));
						 
						 brush=(SolidBrush)new SolidBrush((Color)Color.FromArgb(255,(Color)Color_2.__Clone__()));
						 gr.FillEllipse((Brush)brush, (Rectangle)myRec.__Clone__());
						 gr.DrawEllipse(new Pen((Color)Color.FromArgb(200,(Color)BorderColor.__Clone__()),(float)BorderWidth), (Rectangle)myRec.__Clone__());
						 
						 path=(GraphicsPath)new GraphicsPath();
						 ((GraphicsPath)path).AddEllipse((Rectangle)myRec.__Clone__());
						 
						 brush2=(PathGradientBrush)new PathGradientBrush((GraphicsPath)path);
						 // Two path-gradient passes share one brush. The first is centred below
						 // the ellipse at (w / 2, h + 4), the second at (w / 3, h / 3) in its
						 // upper left. Each blends white at alpha 150 to transparent at the
						 // ellipse's edge. For a 74×54 ellipse the centres are (37, 58) and
						 // (24.67, 18).
						 mycenterpoint.__Ctor__((float)((double)((double)myRec.get_Width()/(double)2.0)),OverflowArithmetics.add(myRec.get_Height(),4));
						 ((PathGradientBrush)brush2).set_CenterPoint((PointF)mycenterpoint.__Clone__());
						 ((PathGradientBrush)brush2).set_CenterColor(Color.FromArgb(150,Color.get_White()));
						 Color[] myColor2=new Color[1];
						 myColor2[0]=new Color();
						 myColor2[0].__Copy__(Color.get_Transparent());
						 ((PathGradientBrush)brush2).set_SurroundColors(myColor2);
						 gr.FillPath((Brush)brush2, (GraphicsPath)path);
						 
						 
						 mycenterpoint.__Ctor__((float)((double)((double)myRec.get_Width()/(double)3.0)),(float)(((double)myRec.get_Height()/(double)3.0)));
						 ((PathGradientBrush)brush2).set_CenterPoint((PointF)mycenterpoint.__Clone__());
						 ((PathGradientBrush)brush2).set_CenterColor(Color.FromArgb(150,Color.get_White()));
						 Color[] myColor3=new Color[1];
						 myColor3[0]=new Color();
						 myColor3[0].__Copy__(Color.get_Transparent());
						 ((PathGradientBrush)brush2).set_SurroundColors(myColor3);
						 gr.FillPath((Brush)brush2, (GraphicsPath)path);
						 
						 ((Brush)brush2).Dispose();
						 ((GraphicsPath)path).Dispose();
						 
						 
						 // A final sheen over the ellipse blends white at alpha 100 to transparent
						 // along 135 degrees across myRec.
						 brush2=(LinearGradientBrush)new LinearGradientBrush((Rectangle)myRec.__Clone__(),Color.FromArgb(100,Color.get_White()),Color.get_Transparent(),135);
						 gr.FillEllipse((Brush)brush2,(Rectangle)myRec.__Clone__());
						 gr.Dispose();
						 break;
				// Upward triangle with vertices at bottom-left, top-centre and bottom-right, each
				// inset by BorderWidth. A 100×100 bitmap with BorderWidth 5 gives (5, 94), (49.5,
				// 5) and (94, 94).
				case 2 : PointF[] mpgulankapak=new PointF[3];
						 mpgulankapak[0]=new PointF();
						 mpgulankapak[1]=new PointF();
						 mpgulankapak[2]=new PointF();
						 mpgulankapak[0].set_X((float)BorderWidth);
						 mpgulankapak[0].set_Y((float)OverflowArithmetics.sub(OverflowArithmetics.sub(Height,1), BorderWidth));
						 mpgulankapak[1].set_X((float)((double)OverflowArithmetics.sub(Width,1)/(double)2.0));
						 mpgulankapak[1].set_Y((float)BorderWidth);
						 mpgulankapak[2].set_X((float)OverflowArithmetics.sub(OverflowArithmetics.sub(Width,1), BorderWidth));
						 mpgulankapak[2].set_Y((float)OverflowArithmetics.sub(OverflowArithmetics.sub(Height,1), BorderWidth));
						 
						 brush=(SolidBrush)new SolidBrush((Color)Color.FromArgb(255,(Color)Color_2.__Clone__()));
						 gr.FillPolygon((Brush)brush, (PointF[]) mpgulankapak);
						 gr.DrawPolygon(new Pen((Color)Color.FromArgb(200,(Color)BorderColor.__Clone__()),(float)BorderWidth), (PointF[]) mpgulankapak);
						 // This highlight path is myRec as set before the switch, (1, 1, Width -
						 // 2, Height - 2), so the gradient fills that whole rectangle. Its centre
						 // for 100×100 with BorderWidth 5 is (49, 98 + 25 = 123).
						 path=(GraphicsPath)new GraphicsPath();
						 ((GraphicsPath)path).AddRectangle((Rectangle)myRec.__Clone__());
						 brush2=(PathGradientBrush)new PathGradientBrush((GraphicsPath)path);
						 
						 mycenterpoint.__Ctor__((float)((double)((double)myRec.get_Width()/(double)2.0)),(float)OverflowArithmetics.add(myRec.get_Height(), OverflowArithmetics.mul(BorderWidth,5)));
						 ((PathGradientBrush)brush2).set_CenterPoint((PointF)mycenterpoint.__Clone__());
						 ((PathGradientBrush)brush2).set_CenterColor(Color.FromArgb(150,Color.get_White()));
						 Color[] myColor32=new Color[1];
						 myColor32[0]=new Color();
						 myColor32[0].__Copy__(Color.get_Transparent());
						 ((PathGradientBrush)brush2).set_SurroundColors(myColor32);
						 gr.FillPath((Brush)brush2, (GraphicsPath)path);
						 ((Brush)brush2).Dispose();
						 ((GraphicsPath)path).Dispose();
						 //gradient kisim
						 mpgulankapak=new PointF[3];
						 // Inner gloss triangle: the apex is at ((Width - 1) / 2, 2 ×
						 // BorderWidth), and the base lies at half of Height - 1 - BorderWidth,
						 // with its ends pulled in by 1.25 × BorderWidth from the quarter points.
						 // For 100×100 with BorderWidth 5 this gives (49.5, 10), (31, 47) and (68,
						 // 47).
						 mpgulankapak[0]=new PointF();
						 mpgulankapak[1]=new PointF();
						 mpgulankapak[2]=new PointF();
						 mpgulankapak[0].set_X((float)((double)((double)OverflowArithmetics.sub(Width,1)/(double)2.0)));
						 mpgulankapak[0].set_Y((float)OverflowArithmetics.mul(2, BorderWidth));
						 mpgulankapak[1].set_X((float)((double)((double)(OverflowArithmetics.sub(Width,1)/(double)4.0)+(double)BorderWidth+(double)BorderWidth/(double)4.0)));
						 mpgulankapak[1].set_Y((float)((double)OverflowArithmetics.sub(OverflowArithmetics.sub(Height,1), BorderWidth)/(double)2.0));
						 
						 
						 mpgulankapak[2].set_X((float)((double)(3*(OverflowArithmetics.sub(Width,1)/(double)4.0)-BorderWidth-(double)BorderWidth/(double)4.0)));
						 mpgulankapak[2].set_Y((float)((double)( OverflowArithmetics.sub(OverflowArithmetics.sub(Height,1), BorderWidth)/(double)2.0)));
						 
						 
						 
						 myGradientRecl.__Ctor__(myRec.get_X(),myRec.get_Y(),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)myRec.get_Width()/(double)2.0))),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)myRec.get_Height()/(double)2.0))));
						 
						 // This gloss gradient, from transparent to opaque white at 270 degrees,
						 // is laid out over the full myRec.
						 brush2=(LinearGradientBrush)new LinearGradientBrush((Rectangle)myRec.__Clone__(),Color.get_Transparent(),Color.get_White(),270);
						 
						 gr.FillPolygon((Brush)brush2,(PointF[])mpgulankapak);
						 
						 //end of gradient part
						 
						 gr.Dispose();
						 break;
				// Downward triangle with vertices at top-left, bottom-centre and top-right, each
				// inset by BorderWidth. For 100×100 with BorderWidth 5 this gives (5, 5), (49.5,
				// 94) and (94, 5).
				case 3 : PointF[] mpdowncornerk=new PointF[3];
						 mpdowncornerk[0]=new PointF();
						 mpdowncornerk[1]=new PointF();
						 mpdowncornerk[2]=new PointF();
						 mpdowncornerk[0].set_X((float)BorderWidth);
						 mpdowncornerk[0].set_Y((float)BorderWidth);
						 mpdowncornerk[1].set_X((float)((double)OverflowArithmetics.sub(Width,1)/(double)2.0));
						 mpdowncornerk[1].set_Y((float)OverflowArithmetics.sub(OverflowArithmetics.sub(Height,1), BorderWidth));
						 mpdowncornerk[2].set_X((float)OverflowArithmetics.sub(OverflowArithmetics.sub(Width,1), BorderWidth));
						 mpdowncornerk[2].set_Y((float)BorderWidth);
						 
						 brush=(SolidBrush)new SolidBrush((Color)Color.FromArgb(255,(Color)Color_2.__Clone__()));
						 gr.FillPolygon((Brush)brush, (PointF[]) mpdowncornerk);
						 gr.DrawPolygon(new Pen((Color)Color.FromArgb(200,(Color)BorderColor.__Clone__()),(float)BorderWidth), (PointF[]) mpdowncornerk);
						 path=(GraphicsPath)new GraphicsPath();
						 
						 ((GraphicsPath)path).AddPolygon((PointF[])mpdowncornerk);
						 // Unlike the up triangle, the highlight path here is the triangle itself.
						 // Its centre still comes from myRec as set before the switch: (98 / 2, 98
						 // + 15) = (49, 113) for the same example.
						 brush2=(PathGradientBrush)new PathGradientBrush((GraphicsPath)path);
						 
						 mycenterpoint.__Ctor__((float)((double)((double)myRec.get_Width()/(double)2.0)),(float)OverflowArithmetics.add(myRec.get_Height(), OverflowArithmetics.mul(BorderWidth,3)));
						 ((PathGradientBrush)brush2).set_CenterPoint((PointF)mycenterpoint.__Clone__());
						 ((PathGradientBrush)brush2).set_CenterColor(Color.FromArgb(150,Color.get_White()));
						 Color[] myColor33=new Color[1];
						 myColor33[0]=new Color();
						 myColor33[0].__Copy__(Color.get_Transparent());
						 ((PathGradientBrush)brush2).set_SurroundColors(myColor33);
						 gr.FillPath((Brush)brush2, (GraphicsPath)path);
						 ((Brush)brush2).Dispose();
						 ((GraphicsPath)path).Dispose();
						 
						 //gradient kisim
						 mpdowncornerk=new PointF[4];
						 mpdowncornerk[0]=new PointF();
						 mpdowncornerk[1]=new PointF();
						 mpdowncornerk[2]=new PointF();
						 mpdowncornerk[3]=new PointF();
						 // Gloss quadrilateral along the top edge: the two top corners sit 1.5 ×
						 // BorderWidth in from the sides, measured against myRec.Width - 1,
						 // narrowing to points at half of myRec's height minus BorderWidth. For
						 // 100×100 with BorderWidth 5 this gives (7.5, 7.5), (89.5, 7.5), (70.25,
						 // 44) and (26.75, 44).
						 mpdowncornerk[0].set_X((float)(1.5*BorderWidth));
						 mpdowncornerk[0].set_Y((float)(1.5*BorderWidth));
						 mpdowncornerk[1].set_X((float)(( OverflowArithmetics.sub(myRec.get_Width(),1)-1.5*BorderWidth)));
						 mpdowncornerk[1].set_Y((float)(1.5*BorderWidth));
						 
						 mpdowncornerk[2].set_X((float)( 3*(OverflowArithmetics.sub(myRec.get_Width(),1)/(double)4.0)-(double)BorderWidth/(double)2.0));
						 mpdowncornerk[2].set_Y((float)myRec.get_Height()/(float)2.0-BorderWidth);
						 
						 mpdowncornerk[3].set_X((float)(OverflowArithmetics.sub(myRec.get_Width(),1)/(float)4.0+(float)BorderWidth/(float)2.0));
						 mpdowncornerk[3].set_Y((float)myRec.get_Height()/(float)2.0-BorderWidth);
						 
						 
						 
						 myGradientRecb.__Ctor__(myRec.get_X(),myRec.get_Y(),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)myRec.get_Width()/(double)2.0))),OverflowConvert.signed_to_i4(system.Math.Round((double)((double)myRec.get_Height()/(double)2.0))));
						 
						 // The gradient is laid out over the top-left quarter of myRec, (1, 1, 49,
						 // 49) for 100×100, and the brush's default tiling repeats it across the
						 // larger polygon.
						 brush2=(LinearGradientBrush)new LinearGradientBrush((Rectangle)myGradientRecb.__Clone__(),Color.get_Transparent(),Color.get_White(),270);
						 
						 gr.FillPolygon((Brush)brush2,(PointF[])mpdowncornerk);
						 
						 //end of gradient part
						 gr.Dispose();
						 break;
			}
		}
		return;	
	}
	/**
	 * Returns false on every call and has no other effect.
	 */
	public final boolean ThumbnailCallback() {
	    int a=0;
	    return false;
	}
	/**
	 * Serializes the outer object the same way as the nested enums: a default field write, then
	 * the end-of-serialization event.
	 */
	private void writeObject(ObjectOutputStream os) {
		try {
			os.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, os, class_brateBex_lgxIndicatorGauge == null ? (class_brateBex_lgxIndicatorGauge = Class.forName("brateBex.lgxIndicatorGauge")) : class_brateBex_lgxIndicatorGauge);
		} catch (Throwable __t) {
			throw rethrow(__t);
		}
	}

	/**
	 * Passes tp to the base constructor and skips the default field values that the no-argument
	 * constructor assigns.
	 */
	public lgxIndicatorGauge(ITypeable tp) {
		super(tp);
	}
	

	/**
	 * Gives each Color field a fresh default instance after the base fields are initialised.
	 */
	protected void InitStructFields() {
		super.InitStructFields();
		BorderColor=new Color( );
		Color_2=new Color( );
		BackgroundColor=new Color( );
	}
	
	/**
	 * Replaces each Color field with what its __Clone__ returns, so a cloned gauge holds those
	 * objects rather than the source's references.
	 */
	protected void CloneStructFields() {
		super.CloneStructFields();
		BorderColor=(Color)BorderColor.__Clone__();
		Color_2=(Color)Color_2.__Clone__();
		BackgroundColor=(Color)BackgroundColor.__Clone__();
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Reflection metadata for this type.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Shared metadata instance returned by _GetType.
		 */
		public final static __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		/* (non-Javadoc)
		 * @see clr.compiler.TypeInfo#createTypeData()
		 */
		public void createTypeData() {
			String fullName;
			String[] nestedTypes;
			
			fullName="brateBex.lgxIndicatorGauge";
			// Lists both nested enum types by their "+"-joined names so reflection can reach them
			// from the outer type.
			nestedTypes=new String[2];
			nestedTypes[0]="brateBex.lgxIndicatorGauge+ImageFormat";
			nestedTypes[1]="brateBex.lgxIndicatorGauge+IndicatorStyle";
			addTypeData(fullName, "brateBex", 1, null, null, nestedTypes);
			addBaseType("System.Object");
		}

		public void createConstructorData() {
			// Declares one constructor whose parameter array holds only the first slot, left null.
			// In the layout createMethodData uses, that slot is the return entry, so the
			// constructor takes no arguments.
			addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);
		}
		
		public void createFieldData() {
			String name, fullName, typeFullName;
			GenericParameterType[] genericTypes;
			int modifiers;
			// Fields are registered in declaration order; Style is typed here as the
			// IndicatorStyle enum although the Java field is a plain int.
			name="Width";
			fullName="Width";
			typeFullName="System.Int32";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="Height";
			fullName="Height";
			typeFullName="System.Int32";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="Value";
			fullName="Value";
			typeFullName="System.Double";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="Style";
			fullName="Style";
			typeFullName="brateBex.lgxIndicatorGauge+IndicatorStyle";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="BorderColor";
			fullName="BorderColor";
			typeFullName="System.Drawing.Color";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			// The Color_2 field is published under the name "Color".
			name="Color";
			fullName="Color";
			typeFullName="System.Drawing.Color";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="ImageFilename";
			fullName="ImageFilename";
			typeFullName="System.String";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="BackgroundColor";
			fullName="BackgroundColor";
			typeFullName="System.Drawing.Color";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
			name="BorderWidth";
			fullName="BorderWidth";
			typeFullName="System.Int32";
			genericTypes=null;
			modifiers=0x6;
			addFieldData(name, fullName, typeFullName, modifiers, genericTypes);
		}
		
		/* (non-Javadoc)
		 * @see clr.compiler.TypeInfo#GetNonPrivateMethodsNames()
		 */
		protected String[] GetNonPrivateMethodsNames() {
			// The four public method names. Each name's position here equals the last argument
			// createMethodData passes for that method.
			String[] mn = new String[4];
			mn[0]="MakeImageFile";
			mn[1]="MakeImageStream";
			mn[2]="BuildIndicatorGauge";
			mn[3]="ThumbnailCallback";
			return mn;
		}
		/* (non-Javadoc)
		 * @see clr.compiler.TypeInfo#createMethodData(java.lang.String)
		 */
		protected MethodData[] createMethodData(String methodName) {
			MethodData[] md;
			GenericParameterType[] genericTypes;
			
			// Lookups compare against lower-case names, so methodName must arrive already
			// lower-cased; any other name returns null.
			if (methodName.equals("buildindicatorgauge")) {
				md=new MethodData[1];
				genericTypes=null;
				// In every ParameterInfo array the first slot is the return entry, null for void
				// methods, and the parameters follow it. BuildIndicatorGauge is described with a
				// Bitmap parameter "bmp", which the Java method receives through its
				// ObjectRefWrapper.
				md[0]=TypeInfo.CreateMethodData("BuildIndicatorGauge", "BuildIndicatorGauge", 0x6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("bmp", "System.Drawing.Bitmap", 1, 32768, genericTypes)}, genericTypes, 0, 0, 2);
				return md;
			}
			if (methodName.equals("makeimagefile")) {
				md=new MethodData[1];
				genericTypes=null;
				md[0]=TypeInfo.CreateMethodData("MakeImageFile", "MakeImageFile", 0x6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Filename", "System.String", 1, 0, genericTypes)}, genericTypes, 0, 0, 0);
				return md;
			}
			if (methodName.equals("makeimagestream")) {
				md=new MethodData[1];
				genericTypes=null;
				// The return slot is described as System.IO.Stream and the argument as the
				// ImageFormat enum, while the Java method takes a plain int code.
				md[0]=TypeInfo.CreateMethodData("MakeImageStream", "MakeImageStream", 0x6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IO.Stream", 0, 0, genericTypes), createParameterInfo("ImageFormat", "brateBex.lgxIndicatorGauge+ImageFormat", 1, 0, genericTypes)}, genericTypes, 0, 0, 1);
				return md;
			}
			if (methodName.equals("thumbnailcallback")) {
				md=new MethodData[1];
				genericTypes=null;
				md[0]=TypeInfo.CreateMethodData("ThumbnailCallback", "ThumbnailCallback", 0x6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericTypes)}, genericTypes, 0, 0, 3);
				return md;
			}
			return null;
		}
	}	
}
