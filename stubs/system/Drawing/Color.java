// Stand-in for .NET System.Drawing.Color (converter runtime): an ARGB value type, known colours by name.
package system.Drawing;

public class Color extends system.ValueType
{
	int argb;
	String name; // canonical name of a known colour, the given name of an unknown FromName, else null

	private static final java.util.Map<String, Object[]> KNOWN = new java.util.HashMap<>();
	static
	{
		String t = "Transparent=00FFFFFF,AliceBlue=F0F8FF,AntiqueWhite=FAEBD7,Aqua=00FFFF,Aquamarine=7FFFD4,Azure=F0FFFF,"
			+ "Beige=F5F5DC,Bisque=FFE4C4,Black=000000,BlanchedAlmond=FFEBCD,Blue=0000FF,BlueViolet=8A2BE2,Brown=A52A2A,"
			+ "BurlyWood=DEB887,CadetBlue=5F9EA0,Chartreuse=7FFF00,Chocolate=D2691E,Coral=FF7F50,CornflowerBlue=6495ED,"
			+ "Cornsilk=FFF8DC,Crimson=DC143C,Cyan=00FFFF,DarkBlue=00008B,DarkCyan=008B8B,DarkGoldenrod=B8860B,DarkGray=A9A9A9,"
			+ "DarkGreen=006400,DarkKhaki=BDB76B,DarkMagenta=8B008B,DarkOliveGreen=556B2F,DarkOrange=FF8C00,DarkOrchid=9932CC,"
			+ "DarkRed=8B0000,DarkSalmon=E9967A,DarkSeaGreen=8FBC8B,DarkSlateBlue=483D8B,DarkSlateGray=2F4F4F,"
			+ "DarkTurquoise=00CED1,DarkViolet=9400D3,DeepPink=FF1493,DeepSkyBlue=00BFFF,DimGray=696969,DodgerBlue=1E90FF,"
			+ "Firebrick=B22222,FloralWhite=FFFAF0,ForestGreen=228B22,Fuchsia=FF00FF,Gainsboro=DCDCDC,GhostWhite=F8F8FF,"
			+ "Gold=FFD700,Goldenrod=DAA520,Gray=808080,Green=008000,GreenYellow=ADFF2F,Honeydew=F0FFF0,HotPink=FF69B4,"
			+ "IndianRed=CD5C5C,Indigo=4B0082,Ivory=FFFFF0,Khaki=F0E68C,Lavender=E6E6FA,LavenderBlush=FFF0F5,LawnGreen=7CFC00,"
			+ "LemonChiffon=FFFACD,LightBlue=ADD8E6,LightCoral=F08080,LightCyan=E0FFFF,LightGoldenrodYellow=FAFAD2,"
			+ "LightGray=D3D3D3,LightGreen=90EE90,LightPink=FFB6C1,LightSalmon=FFA07A,LightSeaGreen=20B2AA,LightSkyBlue=87CEFA,"
			+ "LightSlateGray=778899,LightSteelBlue=B0C4DE,LightYellow=FFFFE0,Lime=00FF00,LimeGreen=32CD32,Linen=FAF0E6,"
			+ "Magenta=FF00FF,Maroon=800000,MediumAquamarine=66CDAA,MediumBlue=0000CD,MediumOrchid=BA55D3,MediumPurple=9370DB,"
			+ "MediumSeaGreen=3CB371,MediumSlateBlue=7B68EE,MediumSpringGreen=00FA9A,MediumTurquoise=48D1CC,"
			+ "MediumVioletRed=C71585,MidnightBlue=191970,MintCream=F5FFFA,MistyRose=FFE4E1,Moccasin=FFE4B5,NavajoWhite=FFDEAD,"
			+ "Navy=000080,OldLace=FDF5E6,Olive=808000,OliveDrab=6B8E23,Orange=FFA500,OrangeRed=FF4500,Orchid=DA70D6,"
			+ "PaleGoldenrod=EEE8AA,PaleGreen=98FB98,PaleTurquoise=AFEEEE,PaleVioletRed=DB7093,PapayaWhip=FFEFD5,"
			+ "PeachPuff=FFDAB9,Peru=CD853F,Pink=FFC0CB,Plum=DDA0DD,PowderBlue=B0E0E6,Purple=800080,Red=FF0000,"
			+ "RosyBrown=BC8F8F,RoyalBlue=4169E1,SaddleBrown=8B4513,Salmon=FA8072,SandyBrown=F4A460,SeaGreen=2E8B57,"
			+ "SeaShell=FFF5EE,Sienna=A0522D,Silver=C0C0C0,SkyBlue=87CEEB,SlateBlue=6A5ACD,SlateGray=708090,Snow=FFFAFA,"
			+ "SpringGreen=00FF7F,SteelBlue=4682B4,Tan=D2B48C,Teal=008080,Thistle=D8BFD8,Tomato=FF6347,Turquoise=40E0D0,"
			+ "Violet=EE82EE,Wheat=F5DEB3,White=FFFFFF,WhiteSmoke=F5F5F5,Yellow=FFFF00,YellowGreen=9ACD32";
		for (String e : t.split(","))
		{
			String[] kv = e.split("=");
			int v = (int) Long.parseLong(kv[1], 16);
			KNOWN.put(kv[0].toLowerCase(), new Object[] { kv[0], kv[1].length() == 6 ? v | 0xFF000000 : v });
		}
	}

	public Color() {}

	Color(int argb, String name) { this.argb = argb; this.name = name; }

	static Color known(String name)
	{
		Object[] k = KNOWN.get(name.toLowerCase());
		return new Color((Integer) k[1], (String) k[0]);
	}

	public static Color FromArgb(int argb) { return new Color(argb, null); }

	public static Color FromArgb(int alpha, Color baseColor)
	{
		check(alpha, "alpha");
		return new Color(alpha << 24 | baseColor.argb & 0xFFFFFF, null);
	}

	public static Color FromArgb(int red, int green, int blue) { return FromArgb(255, red, green, blue); }

	public static Color FromArgb(int alpha, int red, int green, int blue)
	{
		check(alpha, "alpha"); check(red, "red"); check(green, "green"); check(blue, "blue");
		return new Color(alpha << 24 | red << 16 | green << 8 | blue, null);
	}

	private static void check(int v, String what)
	{
		if (v < 0 || v > 255)
			throw new system.ArgumentException("Value of '" + v + "' is not valid for '" + what + "'. '" + what + "' should be greater than or equal to 0 and less than or equal to 255.");
	}

	// Known colour when the name is one (case-insensitive), else a named colour with ARGB 0.
	public static Color FromName(String name)
	{
		// System colour names such as Control are not in the table, so here they give a named
		// colour with ARGB 0, unlike .NET, where FromName returns the matching system colour.
		return name != null && KNOWN.containsKey(name.toLowerCase()) ? known(name) : new Color(0, name);
	}

	public int ToArgb() { return argb; }

	java.awt.Color awt() { return new java.awt.Color(argb, true); }

	public static Color get_Black() { return known("Black"); }
	public static Color get_DarkGray() { return known("DarkGray"); }
	public static Color get_Gray() { return known("Gray"); }
	public static Color get_LightGray() { return known("LightGray"); }
	public static Color get_Transparent() { return known("Transparent"); }
	public static Color get_White() { return known("White"); }

	public void __ZeroInit__() { argb = 0; name = null; }
	/**
	 * As a result, FromArgb(0) equals default(Color) in this stub, unlike .NET, whose Equals also
	 * compares the state flags that FromArgb sets, so those two differ there.
	 */
	public boolean __Equals__(Object o) { return o instanceof Color && ((Color) o).argb == argb && java.util.Objects.equals(((Color) o).name, name); }
	public void __Copy__(Object o) { Color c = (Color) o; argb = c.argb; name = c.name; }
	public Object __Clone__() { return new Color(argb, name); }
	public int __GetHashCode__() { return argb ^ (name == null ? 0 : name.hashCode()); }

	public String toString()
	{
		if (name != null) return "Color [" + name + "]";
		// FromArgb(0) also prints as Color [Empty] in this stub, unlike .NET, which keeps that
		// text for default(Color) and prints the A, R, G, B form for any colour made by FromArgb.
		if (argb == 0) return "Color [Empty]";
		return "Color [A=" + (argb >>> 24) + ", R=" + (argb >> 16 & 0xFF) + ", G=" + (argb >> 8 & 0xFF) + ", B=" + (argb & 0xFF) + "]";
	}
}
