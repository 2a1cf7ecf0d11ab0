/*
 * Bundles a label's text with its measured size, bounding rectangle, character and line counts,
 * font color and left margin as one mutable value type. The nested size, rectangle and color
 * fields are created with the object. They are then reset, compared and copied in place by
 * delegating to their own __ZeroInit__, __Equals__ and __Copy__, so these methods never make two
 * labels share a nested object. Hashing uses only the text, or the size when the text is null. A
 * singleton metadata object describes the type and its seven fields.
 */
package brateBex;

import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;

import system.Drawing.Color;
import system.Drawing.RectangleF;
import system.Drawing.SizeF;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public final class rdHeatmapLabelValue extends ValueType implements ITypeableImplementable, Cloneable  {
   private static Class cachedClass;
   public String Text;
   /**
    * Starts as its own empty instance so that __ZeroInit__, __Equals__ and __Copy__ can call into
    * it without a null check.
    */
   public SizeF TextSize = new system.Drawing.SizeF();
   public RectangleF TextRect = new system.Drawing.RectangleF();
   public int CharacterCount;
   public int LinesFilled;
   public Color FontColor = new system.Drawing.Color();
   public int LeftMargin;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public rdHeatmapLabelValue(){
   }

   public Type _GetType()throws ClassNotFoundException
   {
       // Caches the class lookup in cachedClass and returns metadata only for an exact class
       // match.
       return ( !( this.getClass() == ( (cachedClass != null) ? cachedClass : (cachedClass = java.lang.Class.forName("brateBex.rdHeatmapLabelValue")) )?false:true ) ) ? __Attrib._INSTANCE : null;
   }

   @SuppressWarnings("unchecked")
   private void writeObject(java.io.ObjectOutputStream out) {
      try {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, (cachedClass != null) ? cachedClass : (cachedClass = java.lang.Class.forName("brateBex.rdHeatmapLabelValue")));
      } catch (Throwable e) { throw sneakyThrow(e); }
   }

    /**
     * Clears every field in place rather than replacing the nested objects, so the instances
     * created at construction are kept.
     */
    @Override
    public void __ZeroInit__() {
        Text = null;
        TextSize.__ZeroInit__();
        TextRect.__ZeroInit__();
        CharacterCount = 0;
        LinesFilled = 0;
        FontColor.__ZeroInit__();
        LeftMargin = 0;
    }

    @Override
    public boolean __Equals__(java.lang.Object obj) {
        // Checks fields in declaration order and returns false at the first mismatch. Text goes
        // through ObjectStaticWrapper.Equals, the nested values through their own __Equals__, and
        // the ints through Compare.cmp.
        if (!(obj instanceof rdHeatmapLabelValue)) return false;
        rdHeatmapLabelValue value = (rdHeatmapLabelValue)obj;
        if (!(clr.System.ObjectStaticWrapper.Equals(Text,value.Text))) return false;
        if (!(TextSize.__Equals__(value.TextSize))) return false;
        if (!(TextRect.__Equals__(value.TextRect))) return false;
        if (!(Compare.cmp(CharacterCount, value.CharacterCount))) return false;
        if (!(Compare.cmp(LinesFilled, value.LinesFilled))) return false;
        if (!(FontColor.__Equals__(value.FontColor))) return false;
        if (!(Compare.cmp(LeftMargin, value.LeftMargin))) return false;
        return true;
    }

    @Override
    public void __Copy__(java.lang.Object param_val) {
        rdHeatmapLabelValue value = (rdHeatmapLabelValue)param_val;
        // Shares the String reference, which is enough because Java strings are immutable. The
        // nested values are copied field by field into this object's own instances instead.
        Text  = value.Text;
        TextSize.__Copy__(value.TextSize);
        TextRect.__Copy__(value.TextRect);
        CharacterCount  = value.CharacterCount;
        LinesFilled  = value.LinesFilled;
        FontColor.__Copy__(value.FontColor);
        LeftMargin  = value.LeftMargin;
    }

    /**
     * Returns an independent copy, because __Copy__ fills the new object's own nested instances
     * instead of pointing at this one's.
     */
    public java.lang.Object __Clone__() {
        rdHeatmapLabelValue val = new rdHeatmapLabelValue();
        val.__Copy__(this);
        return val;
    }

    public int __GetHashCode__() {
        // Only Text, or TextSize when Text is null, feeds the hash. Two labels with Text "42" but
        // different margins or colors therefore hash alike yet compare unequal under __Equals__.
        if (Text != null)
            return (clr.System.ObjectStaticWrapper.hashCode(Text));
        else
            return (clr.System.ObjectStaticWrapper.hashCode(TextSize));
    }

   private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T { throw (T)t; }

   public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        public static final rdHeatmapLabelValue.__Attrib _INSTANCE = new rdHeatmapLabelValue.__Attrib();

        public static final long versionSignature = 1355918497L;

        /*-- CREATE TYPE METHODS BEGIN --*/ 
        public void createTypeData() {
            this.addTypeData("brateBex.rdHeatmapLabelValue", "brateBex", 265, null, null, null);
            this.addBaseType( "System.ValueType");
        }

        /**
         * Reports a value type. Unlike the two enum wrappers, this class does not override the
         * enum check.
         */
        protected boolean IsValueTypeImpl() {
           return true;
       }

        /**
         * Registers the seven instance fields in declaration order with their platform type names.
         */
        public void createFieldData() {
            this.addFieldData("Text", "Text", "System.String", 6, null);
            this.addFieldData("TextSize", "TextSize", "System.Drawing.SizeF", 6, null);
            this.addFieldData("TextRect", "TextRect", "System.Drawing.RectangleF", 6, null);
            this.addFieldData("CharacterCount", "CharacterCount", "System.Int32", 6, null);
            this.addFieldData("LinesFilled", "LinesFilled", "System.Int32", 6, null);
            this.addFieldData("FontColor", "FontColor", "System.Drawing.Color", 6, null);
            this.addFieldData("LeftMargin", "LeftMargin", "System.Int32", 6, null);
        }

        /*-- CREATE TYPE METHODS END --*/ 

   }
}
