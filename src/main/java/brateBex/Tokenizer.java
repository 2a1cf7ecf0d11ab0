/*
 * Scans a string for markers such as "@Session.UserId~" or "@Request!Html.Name~", whose type must
 * be one of a pipe-separated list of names, and stores each one found as a Token in the public
 * Tokens array. The constructor builds one regular expression from the type list and runs it over
 * the input. It passes each match, with its position, to subAddToken, which grows Tokens by one
 * and splits the marker into type, encodings, sub type and name. Some markers contain another
 * marker; subAddToken resolves these by building a fresh Tokenizer on part of the text. Token is a
 * value-like record with its own copy, clone, equality and hash members, and both __Attrib classes
 * publish type, field, constructor and method descriptions to the runtime's reflection layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.Utils;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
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

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Capture;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.MatchCollection;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.ValueType;

public class Tokenizer extends system.Object
   implements ITypeableImplementable, Cloneable
{
   /**
    * Lazily cached Class object, used by _GetType and writeObject so the same lookup by name is
    * not repeated.
    */
   private static Class tokenizerClass;
   /**
    * Lazily cached runtime Type for Token, resolved on the first constructor call and then used to
    * create the empty Tokens array.
    */
   private static Type tokenType;

   /**
    * Returns the shared type descriptor only when the object's class is exactly Tokenizer, so an
    * instance of a subclass gets null.
    */
   public Type _GetType()
      throws ClassNotFoundException
   {
      return (tokenizerClass == null ? (tokenizerClass = Class.forName("brateBex.Tokenizer")) : tokenizerClass) == this.getClass() ? __Attrib._INSTANCE : null;
   }

   /**
    * One parsed marker. Text holds the whole match including "@" and "~", Type holds the name
    * without "@", and SubType and Name hold the parts after the dots.
    */
   public static final class Token extends ValueType
      implements ITypeableImplementable, Cloneable
   {
      private static Class tokenClass;
      public String Text;
      public String Type;
      public String SubType;
      public String Name;
      /**
       * Set only when LookForBracketingQuotes is on and the matching quote character sits right
       * before and right after the match.
       */
      public boolean DoubleQuoted;
      public boolean SingleQuoted;
      /**
       * True when the fields were copied from a marker found inside this one, rather than parsed
       * from this match directly.
       */
      public boolean NestedToken;
      /**
       * Encodings named after "!" in the type part, in order. The array is empty when there are
       * none, and null while the token is still unset.
       */
      public String[] Encodings;
      public static final long serialVersionUID = 13303790L;
      public static final long versionSignature = 1355918497L;

      public Type _GetType()
         throws ClassNotFoundException
      {
         return (tokenClass == null ? (tokenClass = Class.forName("brateBex.Tokenizer$Token")) : tokenClass) == this.getClass() ? __Attrib._INSTANCE : null;
      }

      /**
       * Writes the fields with default serialization and then reports the end of serialization.
       * Any failure, checked or not, is thrown on unchanged through rethrow.
       */
      private void writeObject(ObjectOutputStream stream)
      {
         try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (tokenClass == null ? (tokenClass = Class.forName("brateBex.Tokenizer$Token")) : tokenClass));
         }
         catch (Throwable undeclared) {
            throw rethrow(undeclared);
         }
      }

      /**
       * Resets every field to its default, which matches the state of a newly constructed Token.
       */
      public void __ZeroInit__()
      {
         this.Text = null;
         this.Type = null;
         this.SubType = null;
         this.Name = null;
         this.DoubleQuoted = false;
         this.SingleQuoted = false;
         this.NestedToken = false;
         this.Encodings = null;
      }

      /**
       * Compares all eight fields. The strings and the Encodings array go through
       * ObjectStaticWrapper.Equals and the flags go through Compare.cmp, and anything that is not
       * a Token is unequal.
       */
      public boolean __Equals__(Object other)
      {
         boolean result = false;
         if(!(other instanceof Token))
            return result;
         Token token = (Token) other;
         if(ObjectStaticWrapper.Equals(this.Text, token.Text) && ObjectStaticWrapper.Equals(this.Type, token.Type) && ObjectStaticWrapper.Equals(this.SubType, token.SubType) && ObjectStaticWrapper.Equals(this.Name, token.Name) && Compare.cmp(this.DoubleQuoted, token.DoubleQuoted) && Compare.cmp(this.SingleQuoted, token.SingleQuoted) && Compare.cmp(this.NestedToken, token.NestedToken) && ObjectStaticWrapper.Equals(this.Encodings, token.Encodings))
            result = true;
         return result;
      }

      /**
       * Shallow field copy: the Encodings array reference is shared with the source token, not
       * duplicated.
       */
      public void __Copy__(Object other)
      {
         Token token = (Token) other;
         this.Text = token.Text;
         this.Type = token.Type;
         this.SubType = token.SubType;
         this.Name = token.Name;
         this.DoubleQuoted = token.DoubleQuoted;
         this.SingleQuoted = token.SingleQuoted;
         this.NestedToken = token.NestedToken;
         this.Encodings = token.Encodings;
      }

      /**
       * Builds a new Token and fills it with __Copy__, so the clone shares this token's Encodings
       * array.
       */
      public Object __Clone__()
      {
         ValueType clone = new Token();
         clone.__Copy__(this);
         return clone;
      }

      /**
       * Hashes the first non-null field among Text, Type, SubType and Name, and otherwise the
       * DoubleQuoted flag. Tokens that are equal by __Equals__ therefore get the same hash.
       */
      public int __GetHashCode__()
      {
         if(this.Text != null)
            return ObjectStaticWrapper.hashCode(this.Text);
         if(this.Type != null)
            return ObjectStaticWrapper.hashCode(this.Type);
         if(this.SubType != null)
            return ObjectStaticWrapper.hashCode(this.SubType);
         if(this.Name != null)
            return ObjectStaticWrapper.hashCode(this.Name);
         return ObjectStaticWrapper.hashCode(Boxer.Box(this.DoubleQuoted));
      }

      /**
       * Throws any Throwable without declaring it: the unchecked cast to T is erased, so checked
       * exceptions pass through methods that do not declare them.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
         throws T
      {
         throw (T) thrown;
      }

      /**
       * Reflection description of Token as a value type nested in Tokenizer, listing its eight
       * public fields.
       */
      public static class __Attrib extends TypeInfo
         implements Cloneable
      {
         public static final __Attrib _INSTANCE = new __Attrib();
         public static final long versionSignature = 1355918497L;

         public void createTypeData()
         {
            addTypeData("brateBex.Tokenizer+Token","brateBex",269,null,"brateBex.Tokenizer",null);
            addBaseType("System.ValueType");
         }

         protected boolean IsValueTypeImpl()
         {
            return true;
         }

         public void createFieldData()
         {
            addFieldData("Text","Text","System.String",6,null);
            addFieldData("Type","Type","System.String",6,null);
            addFieldData("SubType","SubType","System.String",6,null);
            addFieldData("Name","Name","System.String",6,null);
            addFieldData("DoubleQuoted","DoubleQuoted","System.Boolean",6,null);
            addFieldData("SingleQuoted","SingleQuoted","System.Boolean",6,null);
            addFieldData("NestedToken","NestedToken","System.Boolean",6,null);
            addFieldData("Encodings","Encodings","System.String[]",6,null);
         }
      }

   }

   /**
    * Reflection description of Tokenizer: its base type, its nested Token type, the five-argument
    * constructor, both fields and the private subAddToken.
    */
   public static class __Attrib extends TypeInfo
      implements Cloneable
   {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData()
      {
         addTypeData("brateBex.Tokenizer","brateBex",0,null,null,new String[] {"brateBex.Tokenizer+Token"});
         addBaseType("System.Object");
      }

      public void createConstructorData()
      {
         GenericParameterType[] genericTypes = null;
         // Lists the constructor's defaults as metadata: MaxTokens 999999, both flags false and
         // TokenList null. The Java constructor itself still takes all five arguments.
         addConstructorData(".ctor",6147,0,null,null,new ParameterInfo[] {null,createParameterInfo("TokenString","System.String",1,0,genericTypes),createParameterInfo("MaxTokens","System.Int32",2,4112,genericTypes,Boxer.Box(999999)),createParameterInfo("LookForBracketingQuotes","System.Boolean",3,4112,genericTypes,Boxer.Box(false)),createParameterInfo("TokenList","System.String[]",4,4112,genericTypes,null),createParameterInfo("bUniqueValuesOnly","System.Boolean",5,4112,genericTypes,Boxer.Box(false))},null);
      }

      public void createFieldData()
      {
         addFieldData("sUniqueTokenList","sUniqueTokenList","System.String",1,null);
         addFieldData("Tokens","Tokens","brateBex.Tokenizer+Token[]",6,null);
      }

      protected String[] GetPrivateMethodsNames()
      {
         return new String[]{"subAddToken"};
      }

      /**
       * Answers only for the lowercase name "subaddtoken" and returns null for every other name.
       */
      protected MethodData[] createMethodData(String methodName)
      {
         if(methodName.equals("subaddtoken"))
         {
            MethodData[] infos = new MethodData[1];
            GenericParameterType[] genericTypes = null;
            infos[0] = TypeInfo.CreateMethodData("subAddToken","subAddToken",1,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("TokenString","System.String",1,32768,genericTypes),createParameterInfo("sMatchValue","System.String",2,0,genericTypes),createParameterInfo("nMatchIndex","System.String",3,0,genericTypes),createParameterInfo("LookForBracketingQuotes","System.Boolean",4,0,genericTypes),createParameterInfo("bUniqueValuesOnly","System.Boolean",5,0,genericTypes)},genericTypes,0,0,0);
            return infos;
         }
         return null;
      }
   }

   /**
    * Concatenation of every match text accepted while bUniqueValuesOnly is on, used as the lookup
    * for "already seen".
    */
   private String sUniqueTokenList;
   /**
    * Grows by exactly one element per accepted match, and the newest token is always the last one.
    */
   public Token[] Tokens;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   /**
    * Builds the pattern from TokenList, or from the built-in list when TokenList is null, and
    * feeds the matches to subAddToken in order. A null or empty input, or one with no "@", leaves
    * Tokens empty.
    */
   public Tokenizer(String TokenString, int MaxTokens, boolean LookForBracketingQuotes, String[] TokenList, boolean bUniqueValuesOnly)
   {
      super();
      this.sUniqueTokenList = null;
      this.Tokens = null;
      String sDelimitList;
      String sRegEx;
      int i;
      IEnumerator enumerator;
      // Wraps the input so subAddToken can read the whole string when it checks the characters
      // around a match.
      ObjectRefWrapper wrTokenString = Boxer.Box(TokenString);
      sDelimitList = null;
      sRegEx = null;
      i = 0;
      enumerator = null;
      this.sUniqueTokenList = "";
      // Tokens starts as an empty array rather than null, so the early returns below still leave a
      // usable result.
      this.Tokens = (Token[]) ArrayStaticWrapper.CreateInstance(tokenType == null ? (tokenType = Type.GetType("brateBex.Tokenizer+Token", true)) : tokenType,0);
      if ( Information.IsNothing((String)(wrTokenString.getValue())) ) {
         return;
      }
      if ( StringStaticWrapper.get_Length((String)(wrTokenString.getValue())) == 0 ) {
         return;
      }
      // Every marker starts with "@", so text without one cannot match and is skipped before any
      // regex work.
      if ( ! StringStaticWrapper.Contains((String)(wrTokenString.getValue()),"@") ) {
         return;
      }
      // A null TokenList selects the built-in type names. A given list is joined with "|" to form
      // the regex alternation.
      if ( Information.IsNothing(TokenList) ) {
         sDelimitList = "Application|Constant|ConstantJScript|ConstantJScriptLink|Constants|ConstantsJScript|ConstantsJScriptLink|Data|DataJScriptLink|DataJScriptParam|DataJScript|DataJScriptXml|DataHrefLink|DataIndex|Date|Function|Functions|Session|SessionHtmlEncoded|SessionXmlEncoded|SessionJScript|SessionJScriptLink|Cookie|CookieJScript|CookieJScriptLink|LinkParams|Repeat|Request|RequestHtmlEncoded|RequestHrefLink|RequestJScript|RequestJScriptLink|RequestJScriptFormLink|RequestJScriptProcessLink|RequestXmlEncoded|RequestJScriptXml|RequestJScriptAppDevLink|SingleQuote|SingleQuoteXmlEncoded|CommaDelimitNumbers|CommaDelimitText|Task|Summary|Procedure|Local|LocalJScript|LocalJScriptLink|LocalJScriptButton|LocalHtmlEncoded|LocalXmlEncoded|LocalJScriptXml|LocalHrefLink";
      }
      else {
         sDelimitList = Strings.Join(TokenList,"|");
      }
      // Matches "@Type.Name~" or "@Type!Encoding.Name~" for every listed token type
      sRegEx = StringStaticWrapper.Concat("(@(",sDelimitList,")(\\!.+?\\.|\\.)[^~]+~)");
      // With MaxTokens 1 only the first match is taken, through a single Regex.Match instead of
      // collecting every match.
      if ( MaxTokens == 1 ) {
         Match m1 = Regex.Match((String)(wrTokenString.getValue()),sRegEx,0);
         if ( m1.get_Success() ) {
            this.subAddToken(wrTokenString,m1.get_Value(),Conversions.ToString$LSystem_String$$$Conversions$I$(m1.get_Index()),LookForBracketingQuotes,bUniqueValuesOnly);
         }
      }
      else {
         MatchCollection matchCollection = Regex.Matches((String)(wrTokenString.getValue()),sRegEx,0);
         try {
            enumerator = matchCollection.GetEnumerator();
            // i counts matches handed to subAddToken, including duplicates that it skips. The test
            // sits after the body, so at least one match is processed even when MaxTokens is 0 or
            // negative.
            do {
               if ( ! enumerator.MoveNext() ) {
                  break;
               }
               Capture m1 = (Match) enumerator.get_Current();
               this.subAddToken(wrTokenString,m1.get_Value(),Conversions.ToString$LSystem_String$$$Conversions$I$(m1.get_Index()),LookForBracketingQuotes,bUniqueValuesOnly);
               i = OverflowArithmetics.add(i, 1);
            }
            while ( ! ( i >= MaxTokens ) );
         }
         finally {
            // Disposes the enumerator if it supports disposal, even when subAddToken throws
            // partway through the matches.
            IDisposable disposable = ! ( enumerator instanceof IDisposable ) ? null : (IDisposable) enumerator;
            if ( disposable != null ) {
               IEnumerator enumerator2 = enumerator;
               ((IDisposable) (! ( enumerator2 instanceof IDisposable ) ? null : (IDisposable) enumerator2)).Dispose();
            }
         }
      }
   }

   /**
    * Receives the match start as a decimal string, which it converts back to a number for the
    * quote check. Exceptions leave through rethrow unchanged.
    */
   private final void subAddToken(ObjectRefWrapper TokenString, String sMatchValue, String nMatchIndex, boolean LookForBracketingQuotes, boolean bUniqueValuesOnly)
   {
      try {
         String[] aValues;
         String[] aValues2;

         aValues = null;
         aValues2 = null;
         // Stops at a match longer than 500 characters with an exception. A missing "~" lets [^~]+
         // run on until some later "~", which can produce such a match.
         if ( StringStaticWrapper.get_Length(sMatchValue) > 500 ) {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("A Token variable is too long.  Make sure it has an ending \"~\". It is \"", sMatchValue, "\".")));
         }
         if ( bUniqueValuesOnly ) {
            // The check is a substring search over the concatenated texts, so a match that appears
            // anywhere inside that string counts as seen and adds no token.
            if ( StringStaticWrapper.IndexOf(this.sUniqueTokenList,sMatchValue) != -1 ) {
               return;
            }
            this.sUniqueTokenList = StringStaticWrapper.Concat(this.sUniqueTokenList, sMatchValue);
         }
         // Copies the old tokens into a new array one longer than before. newTokenArray has
         // already filled every slot, so the last slot is a fresh empty Token ready to fill.
         this.Tokens = (Token[]) Utils.CopyArray(ArrayStaticWrapper.ArrayCastClass(this.Tokens), newTokenArray(OverflowArithmetics.add(this.Tokens.length, 1)));
         int lastIndex = OverflowArithmetics.sub(this.Tokens.length, 1);
         this.Tokens[lastIndex].Text = sMatchValue;
         // Splitting on "." leaves the "@Type" or "@Type!Enc" part in aValues[0], because the
         // regex allows no dot before the first separator.
         aValues = StringStaticWrapper.Split(sMatchValue,new char[] {'.'});
         if ( StringStaticWrapper.Contains(aValues[0],"!") ) {
            aValues2 = StringStaticWrapper.Split(aValues[0],new char[] {'!'});
            // The array has one slot per part after the type. For example "@Request!Html!Xml.id~"
            // splits into ["@Request","Html","Xml"], which gives Encodings ["Html","Xml"] and Type
            // "Request".
            this.Tokens[lastIndex].Encodings = new String[OverflowArithmetics.add(OverflowArithmetics.sub(aValues2.length, 2), 1)];
            int lastEncoding = OverflowArithmetics.sub(aValues2.length, 1);
            for(int i=1; i<=lastEncoding; i=OverflowArithmetics.add(i, 1))
               this.Tokens[lastIndex].Encodings[OverflowArithmetics.sub(i, 1)] = aValues2[i];
            this.Tokens[lastIndex].Type = StringStaticWrapper.Substring(aValues2[0],1);
         }
         else {
            this.Tokens[lastIndex].Encodings = new String[0];
            this.Tokens[lastIndex].Type = StringStaticWrapper.Substring(aValues[0],1);
         }
         // Every type beginning with "Data" takes this branch, such as DataIndex or DataJScript,
         // and skips the three-part SubType split below.
         if ( StringStaticWrapper.StartsWith(this.Tokens[lastIndex].Type,"Data") ) {
            if ( StringStaticWrapper.StartsWith(aValues[1],"@") ) {
               // The name is itself a token; resolve it and take its place
               Tokenizer tinySubTokenizer = newTokenizer(StringStaticWrapper.Substring(sMatchValue,6), 999999, false, null, false);
               // The inner token replaces this one only when exactly one is found. Otherwise
               // SubType and Name stay null and processing goes on to the quote check.
               if ( tinySubTokenizer.Tokens.length == 1 ) {
                  this.Tokens[lastIndex].__Copy__(tinySubTokenizer.Tokens[0].__Clone__());

                  this.Tokens[lastIndex].NestedToken = true;
                  return;
               }
            }
            else {
               // Name is everything after the first dot without the final "~". For
               // "@Data.CustomerId~" the first dot is at index 5, so Name becomes "CustomerId".
               this.Tokens[lastIndex].SubType = "";
               this.Tokens[lastIndex].Name = StringStaticWrapper.Substring(sMatchValue,OverflowArithmetics.add(StringStaticWrapper.IndexOf(sMatchValue,"."), 1));
               this.Tokens[lastIndex].Name = StringStaticWrapper.Substring(this.Tokens[lastIndex].Name,0,OverflowArithmetics.sub(StringStaticWrapper.get_Length(this.Tokens[lastIndex].Name), 1));
            }
         }
         else 
         if ( aValues.length == 3 && ! StringStaticWrapper.Contains(sMatchValue,"].[") ) {
            // A three-part marker such as "@Session.User.Id~" gives SubType "User" and Name "Id".
            // A "].[" in the text sends bracketed names like "[a].[b]" to the whole-name branch
            // below.
            this.Tokens[lastIndex].SubType = aValues[1];
            this.Tokens[lastIndex].Name = StringStaticWrapper.Substring(aValues[2],0,OverflowArithmetics.sub(StringStaticWrapper.get_Length(aValues[2]), 1));


            if ( StringStaticWrapper.Contains(this.Tokens[lastIndex].SubType,"@") ) {
               // The sub type is itself a token; resolve it and take its place
               Tokenizer tinySubTokenizer = newTokenizer(StringStaticWrapper.Concat(this.Tokens[lastIndex].SubType,".",this.Tokens[lastIndex].Name,"~"), 999999, false, null, false);
               if ( tinySubTokenizer.Tokens.length == 1 ) {
                  this.Tokens[lastIndex].__Copy__(tinySubTokenizer.Tokens[0].__Clone__());

                  this.Tokens[lastIndex].NestedToken = true;
                  return;
               }
            }
         }
         else {
            // Two parts, or four or more, keep everything after the first dot as the name.
            // "@Request.a.b.c~" gives SubType "" and Name "a.b.c".
            this.Tokens[lastIndex].SubType = "";
            this.Tokens[lastIndex].Name = StringStaticWrapper.Substring(sMatchValue,OverflowArithmetics.add(StringStaticWrapper.IndexOf(sMatchValue,"."), 1));
            this.Tokens[lastIndex].Name = StringStaticWrapper.Substring(this.Tokens[lastIndex].Name,0,OverflowArithmetics.sub(StringStaticWrapper.get_Length(this.Tokens[lastIndex].Name), 1));
         }
         // A match at index 0 has no character before it, and one ending at the last character has
         // none after it, so neither can be marked as quoted.
         if ( LookForBracketingQuotes ) {
            if ( Conversions.ToDouble(nMatchIndex) > 0.0 ) {
               // MatchEnd is the index just after the match. For "x \"@Data.A~\"" the match starts
               // at 3 and is 8 characters long, so MatchEnd is 11, which holds the closing quote.
               int MatchEnd = OverflowConvert.signed_to_i4(system.Math.Round(Conversions.ToDouble(nMatchIndex) + StringStaticWrapper.get_Length(sMatchValue)));
               if ( MatchEnd < StringStaticWrapper.get_Length((String)(TokenString.getValue())) ) {
                  if ( Operators.CompareString(Conversions.ToString((char) StringStaticWrapper.get_Chars((String)(TokenString.getValue()),OverflowConvert.signed_to_i4(system.Math.Round(Conversions.ToDouble(nMatchIndex) - 1.0)))),"\"",false) == 0 && Operators.CompareString(StringStaticWrapper.Substring((String)(TokenString.getValue()),MatchEnd,1),"\"",false) == 0 ) {
                     this.Tokens[OverflowArithmetics.sub(this.Tokens.length, 1)].DoubleQuoted = true;
                  }
                  else 
                  if ( Operators.CompareString(Conversions.ToString((char) StringStaticWrapper.get_Chars((String)(TokenString.getValue()),OverflowConvert.signed_to_i4(system.Math.Round(Conversions.ToDouble(nMatchIndex) - 1.0)))),"'",false) == 0 && Operators.CompareString(StringStaticWrapper.Substring((String)(TokenString.getValue()),MatchEnd,1),"'",false) == 0 ) {
                     this.Tokens[OverflowArithmetics.sub(this.Tokens.length, 1)].SingleQuoted = true;
                  }
               }
            }
         }
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Token is a value type, so every slot gets its own instance
   public static Token[] newTokenArray(int length)
   {
      Token[] tokens = new Token[length];
      while ( length > 0 ) {
         length--;
         tokens[length] = new Token();
      }
      return tokens;
   }

   /**
    * Static factory for the five-argument constructor, which subAddToken uses to parse nested
    * markers.
    */
   public static Tokenizer newTokenizer(String TokenString, int MaxTokens, boolean LookForBracketingQuotes, String[] TokenList, boolean bUniqueValuesOnly)
   {
      return new Tokenizer(TokenString, MaxTokens, LookForBracketingQuotes, TokenList, bUniqueValuesOnly);
   }

   /**
    * Same serialization hook as Token's writeObject, applied to the Tokenizer's own fields.
    */
   private void writeObject(ObjectOutputStream stream)
   {
      try {
         stream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, stream, (tokenizerClass == null ? (tokenizerClass = Class.forName("brateBex.Tokenizer")) : tokenizerClass));
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Leaves sUniqueTokenList and Tokens null, because the parsing constructor is the only code
    * that sets them.
    */
   public Tokenizer(ITypeable typeable)
   {
      super(typeable);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
   {
      throw (T) thrown;
   }

}
