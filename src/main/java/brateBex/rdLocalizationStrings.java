package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdLocalizationStrings extends system.Object implements ITypeableImplementable, Cloneable {
    private static Class localizationStringsClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
    	return (localizationStringsClass == null?(localizationStringsClass = Class.forName("brateBex.rdLocalizationStrings")):localizationStringsClass) == getClass() ? rdLocalizationStrings.__Attrib._INSTANCE : null;
    }

	public rdLocalizationStrings()
    {
		_resetZoom = null;
		_resetZoomTitle = null;
		_loading = null;
		
        set_resetZoom("Reset zoom");
        set_resetZoomTitle("Reset zoom level 1:1");
        set_loading("Loading...");
    }
    
    private String _resetZoom;
    public final String get_resetZoom()
    { String temps = null; return _resetZoom; }
    
    public final void set_resetZoom(String value)
    { _resetZoom = value; }
    
    private String _resetZoomTitle;
    public final String get_resetZoomTitle()
    { String temps = null; return _resetZoomTitle; }
    
    public final void set_resetZoomTitle(String value)
    { _resetZoomTitle = value; }
    
    private String _loading;
    public final String get_loading()
    { String temps = null; return _loading; }
    
    public final void set_loading(String value)
    { _loading = value; }
    
    private void writeObject(ObjectOutputStream stream)
    {
    	try {
    		stream.defaultWriteObject();
    		FormatterServices.EndSerializationEvent(this, stream, localizationStringsClass == null?(localizationStringsClass = Class.forName("brateBex.rdLocalizationStrings")):localizationStringsClass);
    	}
    	catch (Throwable ex)
    	{ throw rethrow(ex); }
    }

public rdLocalizationStrings(ITypeable iTypeable) {
		super(iTypeable);
	}

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    { throw (T) thrown; }

    public static class __Attrib extends TypeInfo implements Cloneable {
		public static final rdLocalizationStrings.__Attrib _INSTANCE;
    	public static final long versionSignature = 1355918497L;

		public __Attrib() {
		}

		public void createTypeData() {
			addTypeData("brateBex.rdLocalizationStrings", "brateBex", '\u0001', (String)null, (Type[])null, (Class)null);
			addBaseType("System.Object");
		}

		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, (String[])null, (int[])null, new ParameterInfo[]{(ParameterInfo)null}, (Class)null);
		}

		public void createPropertyData() {
			addPropertyData("resetZoom", "System.String", 0, "get_resetZoom", "set_resetZoom", (int[])null, (Class)null);
			addPropertyData("resetZoomTitle", "System.String", 0, "get_resetZoomTitle", "set_resetZoomTitle", (int[])null, (Class)null);
			addPropertyData("loading", "System.String", 0, "get_loading", "set_loading", (int[])null, (Class)null);
		}

		public void createFieldData() {
			addFieldData("_resetZoom", "_resetZoom", "System.String", '\u0001', (int[])null);
			addFieldData("_resetZoomTitle", "_resetZoomTitle", "System.String", '\u0001', (int[])null);
			addFieldData("_loading", "_loading", "System.String", '\u0001', (int[])null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"get_resetZoom", "set_resetZoom", "get_resetZoomTitle", "set_resetZoomTitle", "get_loading", "set_loading"};
		}

		protected MethodData[] createMethodData(String name) {
			if(name.equals("get_loading")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_loading", "get_loading", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.String", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0004')};
				return res;
			} else if(name.equals("get_resetzoom")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_resetZoom", "get_resetZoom", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.String", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0000')};
				return res;
			} else if(name.equals("get_resetzoomtitle")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_resetZoomTitle", "get_resetZoomTitle", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.String", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0002')};
				return res;
			} else if(name.equals("set_loading")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("set_loading", "set_loading", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "System.String", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0005')};
				return res;
			} else if(name.equals("set_resetzoom")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("set_resetZoom", "set_resetZoom", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "System.String", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0001')};
				return res;
			} else {
				return name.equals("set_resetzoomtitle")?new MethodData[]{TypeInfo.CreateMethodData("set_resetZoomTitle", "set_resetZoomTitle", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "System.String", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0003')}:null;
			}
		}

		static {
			_INSTANCE = new rdLocalizationStrings.__Attrib();
		}
	}
}
