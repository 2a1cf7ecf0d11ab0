/*
 * Exposes string helpers as public methods: escaping for single-quoted script strings and XML
 * attributes, URL encoding, token replacement and comparison, session variables, and encoding of
 * resolved data tokens. The nested __Attrib registers the class's type metadata: its name, base
 * type, constructor, one field, and one method entry per helper, looked up by lowercase name.
 * GetTokenValue, GetChecked and the session-variable methods create a new rdState on every call.
 * EncodeResolvedDataToken instead reuses one rdState held in tokenState. The static classCache is
 * shared by serialization and _GetType.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdXslExtension extends system.Object implements ITypeableImplementable, Cloneable {
   public static class __Attrib extends TypeInfo implements Cloneable {
      /*for class: rdXslExtension*/
      public static final __Attrib _INSTANCE;
      /**
       * Holds the same value as the outer class's versionSignature.
       */
      public static final long versionSignature = 1355918497L;
      
      static{
         // Single shared metadata instance, returned by _GetType.
         _INSTANCE = new __Attrib();
      }
      
      public void createTypeData() {
         addTypeData("brateBex.rdXslExtension", "brateBex", 1, null, null, null);
         addBaseType("System.Object");
      }
      
      public void createConstructorData() {
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[]{null}, null);
      }
      
      public void createFieldData() {
         addFieldData("$STATIC$EncodeResolvedDataToken$202EEE$st", "$STATIC$EncodeResolvedDataToken$202EEE$st", "brateBex.rdState", 513, null);
      }
      
      protected String[] GetNonPrivateMethodsNames(){
         // The order of these names matches the index passed last to each CreateMethodData call
         // below, from JScriptUrlEncode at 0 to EncodeResolvedDataToken at 8.
         String[] sLblNs = {"JScriptUrlEncode", "JScriptEncode", "JScriptXmlEncode", "HrefUrlEncode",
            "GetTokenValue", "GetChecked", "SetSessionVar", "GetSessionVar", "EncodeResolvedDataToken"};
         return sLblNs;
      }
      
      /**
       * Matches sname only against lowercase literals, so a mixed-case name such as "GetChecked"
       * falls through every branch. Any unmatched name returns null.
       */
      protected MethodData[] createMethodData(final String sname) {
         MethodData[] mAll = null;
         GenericParameterType[] types = null;
         if (sname.equals("jscripturlencode")) {
            // In each ParameterInfo array, entry 0 is unnamed and at position 0, and stands for
            // the String return value. Entries from 1 on are the declared parameters in order.
            MethodData[] mAllm0 = {TypeInfo.CreateMethodData("JScriptUrlEncode", "JScriptUrlEncode", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("s", "System.String", 1, 0, types)}, types, 0, 0, 0)};
            mAll = mAllm0;
         }else if (sname.equals("jscriptencode")) {
            MethodData[] mAllm1 = {TypeInfo.CreateMethodData("JScriptEncode", "JScriptEncode", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("s", "System.String", 1, 0, types)}, types, 0, 0, 1)};
            mAll = mAllm1;
         }else if (sname.equals("jscriptxmlencode")) {
            MethodData[] mAllm2 = {TypeInfo.CreateMethodData("JScriptXmlEncode", "JScriptXmlEncode", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("s", "System.String", 1, 0, types)}, types, 0, 0, 2)};
            mAll = mAllm2;
         }else if (sname.equals("hrefurlencode")) {
            MethodData[] mAllm3 = {TypeInfo.CreateMethodData("HrefUrlEncode", "HrefUrlEncode", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("s", "System.String", 1, 0, types)}, types, 0, 0, 3)};
            mAll = mAllm3;
         }else if (sname.equals("gettokenvalue")) {
            MethodData[] mAllm4 = {TypeInfo.CreateMethodData("GetTokenValue", "GetTokenValue", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("sTokens", "System.String", 1, 0, types)}, types, 0, 0, 4)};
            mAll = mAllm4;
         }else if (sname.equals("getchecked")) {
            MethodData[] mAllm5 = {TypeInfo.CreateMethodData("GetChecked", "GetChecked", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("sTestToken", "System.String", 1, 0, types),
                  createParameterInfo("sCurrentValue", "System.String", 2, 0, types)}, types, 0, 0, 5)};
            mAll = mAllm5;
         }else if (sname.equals("setsessionvar")) {
            MethodData[] mAllm6 = {TypeInfo.CreateMethodData("SetSessionVar", "SetSessionVar", 6, 0, null, null, "",
                  new ParameterInfo[]{null,
                  createParameterInfo("sVar", "System.String", 1, 0, types),
                  createParameterInfo("sValue", "System.String", 2, 0, types)}, types, 0, 0, 6)};
            mAll = mAllm6;
         }else if (sname.equals("getsessionvar")) {
            MethodData[] mAllm7 = {TypeInfo.CreateMethodData("GetSessionVar", "GetSessionVar", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("sVar", "System.String", 1, 0, types)}, types, 0, 0, 7)};
            mAll = mAllm7;
         }else if (sname.equals("encoderesolveddatatoken")) {
            MethodData[] mAllm8 = {TypeInfo.CreateMethodData("EncodeResolvedDataToken", "EncodeResolvedDataToken", 6, 0, null, null, "",
                  new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                  createParameterInfo("sValue", "System.String", 1, 0, types),
                  createParameterInfo("sEncodings", "System.String", 2, 0, types)}, types, 0, 0, 8)};
            mAll = mAllm8;
         }
         return mAll;
      }
      
   }
      /**
       * Filled by Class.forName on first use in writeObject or _GetType, then reused.
       */
      private static Class classCache;
   /**
    * Stays null until the first EncodeResolvedDataToken call, which creates it and keeps it for
    * later calls on the same object.
    */
   private rdState tokenState;
   /**
    * Writes the default fields first, then fires the end-of-serialization event for this object.
    * Any Throwable, including the checked ClassNotFoundException, is rethrown unchecked through
    * rethrow.
    */
   private void writeObject(ObjectOutputStream stream) {try {stream.defaultWriteObject();
   FormatterServices.EndSerializationEvent(this, stream, classCache != null? classCache :
    (classCache = java.lang.Class.forName(
     "brateBex.rdXslExtension")));} catch (Throwable undeclared) {throw rethrow(undeclared);}}
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   public Type _GetType() throws ClassNotFoundException {
   // Returns metadata only when the runtime class is exactly rdXslExtension, so an instance of a
   // subclass gets null.
   boolean _tp = (classCache != null? classCache :
   (classCache = java.lang.Class.forName(
   "brateBex.rdXslExtension"))) 
   == this.getClass();
   return (_tp ? __Attrib._INSTANCE : null);}
   public rdXslExtension(){
      super();
      tokenState = null;
   }
   public final String JScriptUrlEncode(final String sValue) {
      String JScriptUrlEncode;
      // Applies rdUtility.UrlEncode4 twice, then backslash-escapes every single quote left in the
      // result.
      JScriptUrlEncode = StringStaticWrapper.Replace(rdUtility.UrlEncode4(rdUtility.UrlEncode4(sValue)), "'", "\\'");
      return JScriptUrlEncode;
   }
   public final String JScriptEncode(final String sValue) {
      String JScriptEncode;
      // Backslashes are doubled first so the backslashes added by later steps are not doubled
      // again. Carriage returns are dropped and line feeds become a literal backslash-n. For
      // example, a'b CR LF c becomes a\'b\nc.
      JScriptEncode = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sValue, "\\", "\\\\"), "'", "\\'"), "\r", ""), "\n", "\\n");
      return JScriptEncode;
   }
   public final String JScriptXmlEncode(final String sValue) {
      String JScriptXmlEncode;
      // Escapes for script first, then replaces & before the other characters so that the & of
      // &quot; and &lt; is not escaped again. > and ' are left as JScriptEncode produced them. For
      // example, <a&" becomes &lt;a&amp;&quot;.
      JScriptXmlEncode = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(JScriptEncode(sValue), "&", "&amp;"), "\"", "&quot;"), "<", "&lt;");
      return JScriptXmlEncode;
   }
   public final String HrefUrlEncode(final String sValue) {
      String HrefUrlEncode;
      new rdState();
      HrefUrlEncode = rdUtility.UrlEncode4(sValue);
      return HrefUrlEncode;
   }
   public final String GetTokenValue(final String sTokens) {
      String GetTokenValue;
      GetTokenValue = new rdState()
                           .sReplaceTokens(sTokens, false, null, null, false, null, false, false);
      return GetTokenValue;
   }
   public final String GetChecked(final String sTestToken, final String sCurrentValue) {
      String GetChecked;
      rdState state;
      state = new rdState();
      // Both strings are resolved through the same rdState and compared with textCompare false,
      // which is a binary, case-sensitive comparison. "Yes" against "Yes" gives CHECKED, and "Yes"
      // against "yes" gives UNCHECKED.
      GetChecked = Operators.CompareString(state.
      sReplaceTokens(sTestToken, false, null, null, false, null, false, false), 
                          state.sReplaceTokens(sCurrentValue, false, null, null, false, null, false, false), 
                          false)== 0?"CHECKED":"UNCHECKED";
      return GetChecked;
   }
   public final void SetSessionVar(final String sVar, final String sValue) {
      // Returns nothing. The write happens through a throwaway rdState.
      new rdState().subSetSessionVar(sVar, sValue);
   }
   public final String GetSessionVar(final String sVar) {
      String GetSessionVar;
      GetSessionVar = new rdState()
                           .sGetSessionVar(sVar);
      return GetSessionVar;
   }
   public final String EncodeResolvedDataToken(final String sValue, final String sEncodings) {
      String EncodeResolvedDataToken;
      // Wraps the value so subEncodeResolvedToken can replace it in place. The encoded string is
      // read back from the same wrapper below.
      final ObjectRefWrapper sValue2 = Boxer.Box(sValue);
      // Lazily creates the shared rdState, so repeated calls on one instance reuse it.
      if (Information.IsNothing(tokenState)) {
         tokenState = new rdState();
      }
      tokenState.subEncodeResolvedToken(sValue2, sEncodings);
      EncodeResolvedDataToken = (String) sValue2.getValue();
      return EncodeResolvedDataToken;
   }
   /**
    * Passes the typeable to the base constructor. tokenState keeps its default of null.
    */
   public rdXslExtension(final ITypeable typeable){
      super(typeable);
   }
   /**
    * The cast to T is erased at run time, so any Throwable, checked or not, leaves without being
    * declared. The RuntimeException return type only lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
