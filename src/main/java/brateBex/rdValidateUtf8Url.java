/*
 * Checks whether a string's bytes form well-formed UTF-8 sequences. Validate gets the bytes from
 * Encoding.get_Unicode(), then walks them one sequence at a time. At each position, CheckChars
 * inspects the lead byte, checks the continuation bytes allowed for that lead, and writes the
 * sequence length into a shared boxed ClrInt32. Validate adds that length to its index to reach
 * the next sequence. The nested __Attrib class supplies the runtime's type, constructor and method
 * metadata for the two static methods.
 */
package brateBex;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.ClrUInt8Array;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Type;

public class rdValidateUtf8Url extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class classCache;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns true only if every sequence from offset 0 to the end passes CheckChars. An empty
     * string yields zero bytes, so the loop never runs and the result is true.
     */
    public static boolean Validate(final String sUrl) {
        int i = 0;
        final ClrInt32 nNumOfBytes = Boxer.Box(0);
        final ClrUInt8Array bytes = Encoding.get_Unicode().GetBytes(sUrl);
        // The step reads the length that CheckChars just stored in nNumOfBytes, so the check must
        // run before the step. The guard i < length keeps CheckChars away from its past-the-end
        // case, which stores 0 and would otherwise stop the index from advancing.
        for (i = 0; i < bytes.getLength(); i = OverflowArithmetics.add(i, nNumOfBytes.getValue())) {
            if (!CheckChars(bytes, i, bytes.getLength(), nNumOfBytes)) {
                return false;
            }
        }
        return true;
    }
    
    // Checks the byte sequence starting at iPos; byts receives its length in bytes (0 when invalid or past the end).
    public static boolean CheckChars(final ClrUInt8Array charBuf, final int iPos, final int iLen, final ClrInt32 byts) {
        int nVal1 = 0;
        int nVal2 = 0;
        // A stated length longer than the buffer fails at once, and byts is left untouched.
        if (iLen > charBuf.getLength()) {
            return false;
        }
        // A position at or beyond the last byte counts as the end of input: the method stores 0
        // and returns true rather than false.
        if (iPos > OverflowArithmetics.sub(iLen, 1)) {
            byts.setValue(0);
            return true;
        }
        // The signed byte is masked to 0..255, so all range tests below compare unsigned values.
        // For example, byte -61 becomes 195.
        final int nVal3 = charBuf.getValue(iPos) & 0xFF;
        if (nVal3 == 240) {
            if (iPos > OverflowArithmetics.sub(iLen, 4)) {
                byts.setValue(0);
                return false;
            }
            // A lead of 240 needs three more bytes, with the second in 144..191 and the last two
            // in 128..191. Every failure stores 0 before returning false.
            if ((charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) < 144 || (charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF) > 191) {
                byts.setValue(0);
                return false;
            }
            byts.setValue(4);
            return true;
        }
        else if (nVal3 >= 194 && nVal3 <= 223) {
            // Leads 194..223 start two-byte sequences. For example, 195 followed by 169 passes
            // because 169 is in 128..191, and byts becomes 2. Leads 192 and 193 fall through to
            // the final branch and fail.
            if (iPos > OverflowArithmetics.sub(iLen, 2)) {
                byts.setValue(0);
                return false;
            }
            if ((charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) > 191) {
                byts.setValue(0);
                return false;
            }
            byts.setValue(2);
            return true;
        }
        else if (nVal3 <= 127) {
            // Values 0..127 are single-byte characters and need no continuation check.
            byts.setValue(1);
            return true;
        }
        else if (nVal3 >= 225 && nVal3 <= 239) {
            if (iPos > OverflowArithmetics.sub(iLen, 3)) {
                byts.setValue(0);
                return false;
            }
            // Leads 225..239 take two continuation bytes, each in 128..191, giving a length of 3.
            if ((charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) > 191) {
                byts.setValue(0);
                return false;
            }
            byts.setValue(3);
            return true;
        }
        else if (nVal3 == 224) {
            if (iPos > OverflowArithmetics.sub(iLen, 3)) {
                byts.setValue(0);
                return false;
            }
            // A lead of 224 narrows its first continuation byte to 160..191; the second must be in
            // 128..191.
            if ((charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) < 160 || (charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) > 191) {
                byts.setValue(0);
                return false;
            }
            byts.setValue(3);
            return true;
        }
        else if (nVal3 >= 241 && nVal3 <= 243) {
            if (iPos > OverflowArithmetics.sub(iLen, 4)) {
                byts.setValue(0);
                return false;
            }
            // Leads 241..243 take three continuation bytes, all in 128..191, giving a length of 4.
            if ((charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF) > 191) {
                byts.setValue(0);
                return false;
            }
            byts.setValue(4);
            return true;
        }
        else {
            // Every lead not matched above (128..193 and 245..255) fails here without writing
            // byts.
            if (nVal3 != 244) {
                return false;
            }
            if (iPos > OverflowArithmetics.sub(iLen, 4)) {
                byts.setValue(0);
                return false;
            }
            // A lead of 244 limits the first continuation byte to 128..143; the other two must be
            // in 128..191.
            if ((charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 1)) & 0xFF) > 143 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 2)) & 0xFF) > 191 || (charBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF) < 128 || (charBuf.getValue(OverflowArithmetics.add(iPos, 3)) & 0xFF) > 191) {
                byts.setValue(0);
                return false;
            }
            byts.setValue(4);
            return true;
        }
    }
    
    public rdValidateUtf8Url() {
    }
    
    /**
     * After default field serialization, the class object is passed to
     * FormatterServices.EndSerializationEvent. That class object is loaded by name on first use
     * and cached in classCache.
     */
    private void writeObject(final ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, (rdValidateUtf8Url.classCache == null) ? (rdValidateUtf8Url.classCache = Class.forName("brateBex.rdValidateUtf8Url")) : rdValidateUtf8Url.classCache);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared __Attrib metadata only when the runtime class is exactly
        // rdValidateUtf8Url; a subclass instance gets null.
        return (((rdValidateUtf8Url.classCache == null) ? (rdValidateUtf8Url.classCache = Class.forName("brateBex.rdValidateUtf8Url")) : rdValidateUtf8Url.classCache) != this.getClass()) ? null : (__Attrib._INSTANCE);
    }
    
    public rdValidateUtf8Url(final ITypeable t) {
        super(t);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Metadata describing this type for the runtime's reflection. Its single instance is created
     * in the static initializer.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData() {
            ((TypeInfo)this).addTypeData("brateBex.rdValidateUtf8Url", "brateBex", 1, null, null, null);
            ((TypeInfo)this).addBaseType("System.Object");
        }
        
        @Override
        public void createConstructorData() {
            ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "Validate", "CheckChars" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String s) {
            // Names are matched in lower case. Each known name returns one MethodData whose first
            // ParameterInfo describes the return value; the entries after it describe the
            // parameters in order.
            if (s.equals("validate")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Validate", "Validate", 22, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo(null, "System.Boolean", 0, 0, null), ((TypeInfo)this).createParameterInfo("sUrl", "System.String", 1, 0, null) }, null, 0, 0, 0) };
            }
            if (s.equals("checkchars")) {
                return new MethodData[] { TypeInfo.CreateMethodData("CheckChars", "CheckChars", 22, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo(null, "System.Boolean", 0, 0, null), ((TypeInfo)this).createParameterInfo("charBuf", "System.Byte[]", 1, 0, null), ((TypeInfo)this).createParameterInfo("iPos", "System.Int32", 2, 0, null), ((TypeInfo)this).createParameterInfo("iLen", "System.Int32", 3, 0, null), ((TypeInfo)this).createParameterInfo("byts", "System.Int32", 4, 32768, null) }, null, 0, 0, 1) };
            }
            // Any other name yields null.
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
