/*
 * Holds one text label's content, vertical position, font and color, and works out the final text
 * when it is built. A leading '=' sends the rest of the string to rdScriptEvaluator. A non-empty
 * format string then passes the result through rdUtility.sFormatValue. createFont builds the
 * default Arial font, going through a remoting proxy when proxy activation is on for
 * System.Drawing.Font. The nested __Attrib supplies the type, constructor and field metadata that
 * _GetType hands out, while InitStructFields and CloneStructFields give each instance its own
 * value-typed Color.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Drawing.Color;
import system.Drawing.Font;
import system.Drawing.FontStyle;
import system.GenericParameterType;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class Label extends system.Object implements ITypeableImplementable, Cloneable {
   private static Class labelClass;
   private static Type fontType;

   public Type _GetType() throws ClassNotFoundException {
      // Returns the shared metadata only when the runtime class is exactly Label, so a subclass
      // gets null; labelClass is loaded on first use and cached.
      return ((labelClass == null ? (labelClass = Class.forName("brateBex.Label")) : labelClass) != ((Object)this).getClass() ? 0 : 1) != 0 ? Label.__Attrib._INSTANCE : null;
   }
   public String Text;
   public int Top;
   public Font Font;
   public Color Color;
   private String TextFormat;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Label(String labelText, int labelTop, Color color, Font font, String textFormat) {

      this.Text = null;
      this.Top = 0;
      this.Font = null;
      this.Color = new Color();
      this.TextFormat = null;
      this.Text = "";
      // This Arial 8-point font stays in place whenever the font argument is null, since only the
      // non-null branch below replaces it.
      this.Font = createFont("Arial", (float)8.0, 0);
      this.Text = labelText;
      this.Top = labelTop;
      // Color is a value type: cloning the argument and copying it into this instance's own Color
      // keeps later changes to the caller's color from reaching the label.
      Color colorCopy = (Color)(color).__Clone__();
      this.Color.__Copy__(colorCopy);
      if (Information.IsNothing(font)) {
         createFont("Arial", (float)8.0, 0);
      } else {
         this.Font = (Font)font;
      }
      // A leading '=' marks a script expression whose result becomes the text
      if (StringStaticWrapper.StartsWith(this.Text, "=") && StringStaticWrapper.get_Length(this.Text) > 1) {
         rdScriptEvaluator evaluator = new rdScriptEvaluator();
         try {
            // The '=' is stripped, so "=1+2" hands "1+2" to Eval; a lone "=" fails the length test
            // and stays as literal text.
            this.Text = evaluator.Eval(StringStaticWrapper.Substring(this.Text, 1), null, -1);
         } catch (Throwable e) {
            // Any evaluation failure empties the text instead of propagating, with the project
            // error set and then cleared around the reset.
            ProjectData.SetProjectError(e);
            Throwable ex = e;
            this.Text = "";
            ProjectData.ClearProjectError();
         }
      }
      // Formatting runs after evaluation, so a script result is formatted too; a null or empty
      // format leaves the text as it is.
      if (!Information.IsNothing(textFormat) && StringStaticWrapper.get_Length(textFormat) != 0) {
         new rdUtility();
         this.Text = rdUtility.sFormatValue(this.Text, textFormat, false, false);
      }
   }

   // Creates the font through a transparent proxy when proxy activation is enabled
   public static Font createFont(String name, float size, int style) {
      // fontType is resolved once and cached; passing true makes the lookup throw for an unknown
      // type instead of returning null.
      if (RemotingHelper.IsProxyActivationEnabled(fontType == null ? (fontType = Type.GetType("System.Drawing.Font", true)) : fontType)) {
         // The constructor is named by signature, and size and style are boxed to match its
         // String, Single and FontStyle parameters.
         return (Font)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Single;System.Drawing.FontStyle;)", fontType), new Object[]{name, Boxer.Box(size), FontStyle.Box(style)});
      }
      return new Font(name, size, style, null);
   }

   /**
    * Writes the default fields first, then signals the end of serialization for this class.
    */
   private void writeObject(ObjectOutputStream out) {
      try {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, labelClass == null ? (labelClass = Class.forName("brateBex.Label")) : labelClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Label(ITypeable typeable) {
      super(typeable);
   }

   protected void InitStructFields() {
      super.InitStructFields();
      // Gives each fresh instance its own Color value.
      this.Color = new Color();
   }

   protected void CloneStructFields() {
      super.CloneStructFields();
      // A clone gets its own copy of Color instead of sharing the source's value.
      this.Color = (Color)((ValueType)this.Color).__Clone__();
   }

   /**
    * Throws the caught Throwable unchanged, checked or not; the RuntimeException return type only
    * lets callers write "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final Label.__Attrib _INSTANCE = new Label.__Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData() {
         ((TypeInfo)this).addTypeData("brateBex.Label", "brateBex", 1, (Object)null, (String)null, (String[])null);
         ((TypeInfo)this).addBaseType("System.Object");
      }

      /**
       * Slot 0 of the parameter array is null for a constructor, and the five named parameters
       * follow by position; LabelFont and TextFormat carry an extra null argument that the first
       * three lack.
       */
      public void createConstructorData() {
         GenericParameterType[] types = null;
         ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, (GenericParameterType[])null, (String)null, new ParameterInfo[]{null, ((TypeInfo)this).createParameterInfo("LabelText", "System.String", 1, 0, types), ((TypeInfo)this).createParameterInfo("LabelTop", "System.Int32", 2, 0, types), ((TypeInfo)this).createParameterInfo("LabelColor", "System.Drawing.Color", 3, 0, types), ((TypeInfo)this).createParameterInfo("LabelFont", "System.Drawing.Font", 4, 4112, types, (Object)null), ((TypeInfo)this).createParameterInfo("TextFormat", "System.String", 5, 4112, types, (Object)null)}, (String[])null);
      }

      public void createFieldData() {
         ((TypeInfo)this).addFieldData("Text", "Text", "System.String", 6, (Object)null);
         ((TypeInfo)this).addFieldData("Top", "Top", "System.Int32", 6, (Object)null);
         ((TypeInfo)this).addFieldData("Font", "Font", "System.Drawing.Font", 6, (Object)null);
         ((TypeInfo)this).addFieldData("Color", "Color", "System.Drawing.Color", 6, (Object)null);
         ((TypeInfo)this).addFieldData("TextFormat", "TextFormat", "System.String", 1, (Object)null);
      }
   }
}
