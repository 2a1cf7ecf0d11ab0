package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IO.Path;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;

/// <summary>
/// The <c>ImageMapReturn</c> class sends the image map (-map.xml) file of the
/// requested drilldown from the data cache location to the current response.
/// </summary>
/// 
public class ImageMapReturn extends system.Object implements ITypeableImplementable, Cloneable {

    /**
     * Holds the Class object for brateBex.ImageMapReturn, loaded on first use by either _GetType
     * or writeObject and reused after that.
     */
    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared type-info instance only when the runtime class is exactly
        // ImageMapReturn, so an instance of a subclass gets null.
        return (thisClass == null ? (thisClass =
                Class.forName("brateBex.ImageMapReturn")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }


    /// <remarks>
    /// Errors while sending the file are ignored.
    /// </remarks>
    public final void ReturnImageMap() {  
        Object MapText = null;

		Object WorkPath = null;

        rdState st = new rdState();

		// A drilldown ID that contains a forward slash or a backslash ends the method before any
		// path is built, so nothing is sent.
		String drilldownID = st.sGetRequestVar("rdDrilldownID", 0);
		if (drilldownID != null && (drilldownID.indexOf('/') != -1 || drilldownID.indexOf('\\') != -1)) {
			// The drilldown ID names a file directly inside the data cache location
			return;
		}

		// Joins the cache location, the separator character, the ID and "-map.xml"; for example,
		// cache "C:\cache" and ID "d7" give "C:\cache\d7-map.xml".
		WorkPath = (StringStaticWrapper.Concat(st.DataCacheLocation(null),
                Conversions.ToString((char) Path.DirectorySeparatorChar), drilldownID, "-map.xml"));
        try {
            HttpContext.get_Current().get_Response().TransmitFile(((String) WorkPath));
        }  
		catch (Throwable __exception__) {
            // Any failure, including a missing file, is recorded in the project error state,
            // cleared again and then dropped, so the caller never sees an exception.
            Throwable catchParam = __exception__;
            ProjectData.SetProjectError(catchParam);
            Throwable ex = catchParam;
            ProjectData.ClearProjectError();
        }
        

	}

	private void writeObject(ObjectOutputStream __param_stream) {
		try {
		// Writes the default fields first, then raises the end-of-serialization event with the
		// cached class.
		__param_stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, __param_stream, (thisClass == null ? (thisClass =
		Class.forName("brateBex.ImageMapReturn")) : thisClass));
		} catch (Throwable t) {
		throw rethrow$(t);
		}
	} 

	public ImageMapReturn() {
		}

	public ImageMapReturn(ITypeable tinstType) {
		super(tinstType);
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause;
	 * the RuntimeException return type only lets callers write throw rethrow$(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable {
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData() {
	addTypeData("brateBex.ImageMapReturn", "brateBex", 1, null, null, null);
	addBaseType("System.Object");
	}
	public void createConstructorData() {
	GenericParameterType types[] = null;
	addConstructorData(".ctor",6150,0, null
	, null, new ParameterInfo[]  {
	null ,
	}
	, types);
	}
	protected MethodData[] createMethodData(String methodName) {
	// Names are matched in lower case, and only "returnimagemap" yields data; any other name
	// returns null.
	if (methodName.equals("returnimagemap")) {
		MethodData mdatas[] = new MethodData[1];
		GenericParameterType types[] = null;
		mdatas[0] = CreateMethodData("ReturnImageMap", "ReturnImageMap",
			6
			, 0
			,null
			, null
			, "", new ParameterInfo[]  {
				 null
			} 
			,types
			, 0, 0, 0);
			return mdatas;
		}
		return null;
	}
	/**
	 * Lists ReturnImageMap as the single non-private method name.
	 */
	protected String[] GetNonPrivateMethodsNames() {
		String str[] = {
"ReturnImageMap"
		};
		return str;
	}
	}

}
