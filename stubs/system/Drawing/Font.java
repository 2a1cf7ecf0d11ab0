// Stand-in for .NET System.Drawing.Font (converter runtime), on java.awt.Font; size in points at 96 dpi.
package system.Drawing;

import java.awt.font.TextAttribute;

public class Font
{
	static { Image.headless(); }

	final String family;
	final float size;
	final int style;
	final java.awt.Font awt;

	// Font(String familyName, float emSize, FontStyle style); the last argument is the converter's overload tag.
	public Font(String familyName, float emSize, int style, Object tag)
	{
		if (emSize <= 0 || Float.isInfinite(emSize) || Float.isNaN(emSize))
			throw new system.ArgumentException("Value of '" + emSize + "' is not valid for 'emSize'. 'emSize' should be greater than 0 and less than or equal to System.Single.MaxValue.");
		family = familyName;
		size = emSize;
		this.style = style;
		java.util.Map<TextAttribute, Object> a = new java.util.HashMap<>();
		a.put(TextAttribute.FAMILY, familyName);
		a.put(TextAttribute.SIZE, emSize * 96f / 72f);
		if ((style & 1) != 0) a.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
		if ((style & 2) != 0) a.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
		if ((style & 4) != 0) a.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		if ((style & 8) != 0) a.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
		awt = new java.awt.Font(a);
	}

	// em size in pixels
	float px() { return size * 96f / 72f; }
}
