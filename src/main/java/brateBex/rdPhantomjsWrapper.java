/*
 * Runs the PhantomJS executable as a child process with the given arguments and returns the text
 * it printed to standard output. When no location is passed, the command is built from the
 * application's physical path and WEB-INF/lib, in a different form for each platform. The call
 * polls the process for up to 60 seconds, collecting output as it goes. A timeout returns a string
 * result, while a failing exit code or standard-error text throws an exception. The constructor
 * stores the debug and state objects, and __Attrib holds the reflection metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Strings;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;

import system.DateTime;
import system.Environment;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.TimeSpan;
import system.Type;
import system.ValueType;

public class rdPhantomjsWrapper extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class thisClass;
    private rdDebug debug;
    private rdState state;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    @Override
    public Type _GetType() throws ClassNotFoundException {
        
        return (rdPhantomjsWrapper.thisClass != null ? rdPhantomjsWrapper.thisClass : (rdPhantomjsWrapper.thisClass = Class.forName("brateBex.rdPhantomjsWrapper"))) == this.getClass()
            ? rdPhantomjsWrapper.__Attrib._INSTANCE
            : null;
    }
    
    /**
     * Unboxes the debug and state objects from their wrappers; a cast throws if a wrapper holds
     * another type.
     */
    public rdPhantomjsWrapper(final ObjectRefWrapper dbug, final ObjectRefWrapper st) {
        super();
        this.debug = (rdDebug)dbug.getValue();
        this.state = (rdState)st.getValue();
    }
    
    /**
     * A non-empty phantomJsLocation is used as the whole command line, and arguments is then
     * ignored. Output lines are joined with no separator.
     */
    public final String ExecutePhantomJs(final String arguments, String phantomJsLocation) {
        try {
            Process process = null;
            InputStream errorStream = null;
            // -1 means no exit code has been seen yet, and it stays -1 if the deadline passes
            // first.
            int exitValue = -1;
            String[] commandParts = null;
            String line = null;
            String output = "";
            TimeSpan timeSpan = new TimeSpan();
            final String slash = rdState.GetSlash();
            String errorMessage = "";
            if (StringStaticWrapper.IsNullOrEmpty(phantomJsLocation)) {
                if (Environment.get_OSVersion().get_Platform() == 4) {
                    // Non-Windows: pick the 32-bit binary on a 32-bit JVM, then split into command parts at '@'.
                    final String property = System.getProperty("java.vm.name");
                    if (StringStaticWrapper.IsNullOrEmpty(property) || StringStaticWrapper.Contains(property, "64")) {
                        final String[] array = { rdState.sGetPhysicalPath(), slash, "WEB-INF", slash, "lib", slash, "phantomjs@", arguments };
                        phantomJsLocation = StringStaticWrapper.Concat(array);
                    }
                    else {
                        final String[] array2 = { rdState.sGetPhysicalPath(), slash, "WEB-INF", slash, "lib", slash, "phantomjs32@", arguments };
                        phantomJsLocation = StringStaticWrapper.Concat(array2);
                    }
                    // Passing the parts as an array keeps exec from breaking the path or the
                    // arguments apart at spaces.
                    commandParts = Strings.Split(phantomJsLocation, "@", -1, 0);
                }
                else {
                    // On other platforms the path is quoted and followed by a space and the
                    // arguments, all in one command string.
                    final String[] array3 = { "\"", rdState.sGetPhysicalPath(), slash, "WEB-INF", slash, "lib", slash, "phantomjs.exe\" ", arguments };
                    phantomJsLocation = StringStaticWrapper.Concat(array3);
                }
            }
            final Runtime runtime = Runtime.getRuntime();
            if (Environment.get_OSVersion().get_Platform() == 4) {
                // On this platform, a location passed in by the caller has no parts and runs as a
                // single command string.
                process = commandParts != null ? runtime.exec(commandParts) : runtime.exec(phantomJsLocation);
            }
            else {
                process = runtime.exec(phantomJsLocation);
            }
            final InputStreamReader inputReader = new InputStreamReader(process.getInputStream());
            final BufferedReader bufferedReader = new BufferedReader(inputReader);
            final DateTime start = DateAndTime.get_Now();
            // Hours, minutes and seconds of 0, 0 and 60, so the deadline falls one minute after
            // start.
            timeSpan.__Ctor__(0, 0, 60);
            final ValueType deadline = start.Add((TimeSpan)((ValueType)timeSpan).__Clone__());
            // Poll for the process exit until the 60 second deadline passes.
            while (DateTime.Compare(DateAndTime.get_Now(), (DateTime)deadline.__Clone__()) < 0) {
                try {
                    system.Threading.Thread.Sleep(100);
                    // Drains standard output whenever data is ready, so a chatty process is not
                    // left blocked on a full pipe while it is polled.
                    while (bufferedReader.ready()) {
                        output = StringStaticWrapper.Concat(output, bufferedReader.readLine());
                    }
                    // exitValue throws while the process is still running; that exception is the
                    // normal not-finished signal handled in the catch.
                    exitValue = process.exitValue();
                    // Any exit code of 0 or more stops polling; a negative code would keep the
                    // loop running until the deadline.
                    if (exitValue > -1) {
                        break;
                    }
                    continue;
                }
                catch (Throwable obj) {
                    ProjectData.SetProjectError(obj);
                    final Throwable ex = obj;
                    // Only the two not-exited messages are swallowed; any other error ends the
                    // call by being rethrown.
                    if (Operators.CompareString(ExceptionStaticWrapper.getMessage(ex), "process has not exited", false) != 0
                            && Operators.CompareString(ExceptionStaticWrapper.getMessage(ex), "process hasn't exited", false) != 0) {
                        throw obj;
                    }
                    ProjectData.ClearProjectError();
                }
            }
            if (exitValue != 0) {
                // Past the deadline the call returns the text form of false instead of throwing. A
                // nonzero exit before the deadline becomes the start of the error message.
                if (DateTime.Compare(DateAndTime.get_Now(), (DateTime)deadline.__Clone__()) > 0) {
                    StringStaticWrapper.Concat("The PhantomJS operation has timed-out. Error is ", Conversions.ToString$LSystem_String$$$Conversions$I$(exitValue));
                    return Conversions.ToString(false);
                }
                errorMessage = StringStaticWrapper.Concat("The PhantomJS operation has failed. Error is ", Conversions.ToString$LSystem_String$$$Conversions$I$(exitValue));
            }
            errorStream = process.getErrorStream();
            final InputStreamReader errorReader = new InputStreamReader(errorStream);
            final BufferedReader errorBufferedReader = new BufferedReader(errorReader);
            // Standard error is read only if data is ready at this moment; text that arrives later
            // is not seen.
            if (errorBufferedReader.ready()) {
                line = errorBufferedReader.readLine();
                while (line != null) {
                    errorMessage = StringStaticWrapper.Concat(errorMessage, line);
                    line = errorBufferedReader.readLine();
                }
            }
            errorStream.close();
            errorBufferedReader.close();
            errorReader.close();
            // Any standard-error text fails the call, even with exit code 0; with a nonzero code
            // it is appended to the failure message.
            if (!StringStaticWrapper.IsNullOrEmpty(errorMessage)) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(errorMessage));
            }
            // Once the process has exited, the rest of standard output is read to its end and
            // appended to what polling already collected.
            String readLine = bufferedReader.readLine();
            while (readLine != null) {
                output = StringStaticWrapper.Concat(output, readLine);
                readLine = bufferedReader.readLine();
            }
            inputReader.close();
            bufferedReader.close();
            return output;
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Custom serialization: the default field write, followed by the end-of-serialization event
     * for this class.
     */
    private void writeObject(final ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s, (rdPhantomjsWrapper.thisClass == null) ? (rdPhantomjsWrapper.thisClass = Class.forName("brateBex.rdPhantomjsWrapper")) : rdPhantomjsWrapper.thisClass);
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to the type parameter lets checked exceptions such as IOException escape without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }

    
    /**
     * Used by the type system; it leaves debug and state null.
     */
    public rdPhantomjsWrapper(final ITypeable typeable) {
        super(typeable);
    }
    
    /**
     * Reflection metadata for the wrapper, created once as the static _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData() {
            this.addTypeData("brateBex.rdPhantomjsWrapper", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }
        
        @Override
        public void createConstructorData() {
            final GenericParameterType[] array = null;
            final ParameterInfo[] array2 = { null, this.createParameterInfo("dbug", "brateBex.rdDebug", 1, 32768, array), this.createParameterInfo("st", "brateBex.rdState", 2, 32768, array) };
            this.addConstructorData(".ctor", 6150, 0, null, null, array2, null);

        }
        
        @Override
        public void createFieldData() {
            this.addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
            this.addFieldData("st", "st", "brateBex.rdState", 1, null);
        }
        
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "ExecutePhantomJs" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String s) {
            // Only the lower-case name of ExecutePhantomJs is recognised; any other name returns
            // null.
            if (s.equals("executephantomjs")) {
                final MethodData[] array = new MethodData[1];
                final GenericParameterType[] array2 = null;
                final String s2 = "ExecutePhantomJs";
                final int n = 6;
                final ParameterInfo[] array3 = { this.createParameterInfo(null, "System.String", 0, 0, array2), this.createParameterInfo("arguments", "System.String", 1, 0, array2), this.createParameterInfo("phantomJsLocation", "System.String", 2, 4112, array2, null) };
                array[0] = rdPhantomjsWrapper.__Attrib.CreateMethodData(s2, "ExecutePhantomJs", n, 0, null, null, "", array3, array2, 0, 0, 0);
                return array;
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
