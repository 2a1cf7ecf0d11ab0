/*
 * Finds the first occurrence of a string's UTF-8 bytes in a seekable stream, and describes that
 * class to the runtime through a nested metadata object. The caller must assign the public stream
 * field before calling Search, since the constructor leaves it null. Search moves the stream's
 * position as it reads. The nested class holds the type, constructor, field and method records
 * that _GetType hands back.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Type;

public class BinarySearch extends system.Object implements ITypeableImplementable, Cloneable {
    /**
     * Filled in lazily by both _GetType and writeObject so Class.forName is looked up only once.
     */
    private static Class cachedClass;
    public Stream stream;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType()
            throws ClassNotFoundException
    {
        // Gives the shared metadata only when the runtime class is exactly BinarySearch; a
        // subclass gets null.
        return ((cachedClass == null ? (cachedClass = Class.forName("brateBex.BinarySearch")) : cachedClass) != ((Object)this).getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
    }

    public BinarySearch()
    {
        super();
        stream = null;
    }

    // Scans the stream from startIndex for the UTF-8 bytes of the string; returns the match start or -1.
    public final int Search(String stringToLookFor, int startIndex)
    {
        ClrUInt8Array search = null;
        int resumePosition = 0;
        int matchLength = 0;
        search = Encoding.get_UTF8().GetBytes(stringToLookFor);
        matchLength = 0;
        resumePosition = 0;
        // Seeking here means the search ignores and overwrites wherever the stream was before.
        stream.set_Position(startIndex);
        for(int currentPosition = stream.ReadByte(); currentPosition != -1; currentPosition = stream.ReadByte())
        {
            // While a partial match is open, a byte equal to the first search byte marks the
            // latest spot where a new match could begin; Position minus 1 is that byte's offset.
            if(matchLength > 0 && currentPosition == (search.getValue(0) & 0xff))
                resumePosition = (int)(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(stream.get_Position(), 1)));
            // For "ab" in "aab" from 0: bytes 0 and 1 are both 'a', byte 1 is noted as a restart
            // point, the mismatch seeks back to 1, then 'a','b' match and the result is 3 - 2 = 1.
            if(currentPosition == (search.getValue(matchLength) & 0xff))
            {
                matchLength = (int)(OverflowArithmetics.add(matchLength, 1));
                // The match length is compared with a fresh UTF-8 encoding of the string rather
                // than with the search array.
                if(matchLength == stringToLookFor.getBytes(java.nio.charset.StandardCharsets.UTF_8).length)
                    return (int)(OverflowConvert.signed_to_i4(OverflowArithmetics.sub(stream.get_Position(), matchLength)));
                continue;
            }
            matchLength = 0;
            // Zero doubles as "no restart point", so a candidate at offset 0 is never resumed.
            if(resumePosition == 0)
                continue;
            // Seeking back re-reads the noted byte, so overlapping matches are still found.
            stream.set_Position(resumePosition);
            resumePosition = 0;
        }

        // Reached only when the stream ends before a full match.
        return -1;
    }

    private void writeObject(final ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();
            // Runs after the default field write, passing the cached class to the serialization
            // end event.
            FormatterServices.EndSerializationEvent(this, oos, (Class)((BinarySearch.cachedClass == null) ? cachedClass = Class.forName("brateBex.BinarySearch") : cachedClass));
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, even checked ones, because the generic
            // throw is erased.
            throw rethrow$(throwable);
        }
    }

    public BinarySearch(final ITypeable typeable) {
        super(typeable);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            this.addTypeData("brateBex.BinarySearch", "brateBex", 0, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        public void createFieldData() {
            this.addFieldData("stream", "stream", "System.IO.Stream", 3, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "Search" };
        }

        /**
         * Only the lowercase key "search" yields a record; any other name gets null.
         */
        protected MethodData[] createMethodData(String memberName) {
                MethodData methodData[];
            listMemberLoop: 
            {
                if(memberName.equals("search"))
                {
                    methodData = new MethodData[1];
                    methodData[0] = TypeInfo.CreateMethodData("Search", "Search", 3, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Int32", 0, 0, (GenericParameterType[])null), createParameterInfo("stringToLookFor", "System.String", 1, 0, (GenericParameterType[])null), createParameterInfo("StartIndex", "System.Int32", 2, 0, (GenericParameterType[])null)
                    }, (GenericParameterType[])null, 0, 0, 0);
                    break listMemberLoop;
                }
                methodData = null;
                return methodData;
            }
            return methodData;
        }

        public __Attrib() {
        }

        static {
            _INSTANCE = new __Attrib();
        }
    }
}
