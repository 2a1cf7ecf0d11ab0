package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.JsonSerializer;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;

public class rdLocalization extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class localizationClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
    	return (localizationClass == null?(localizationClass = Class.forName("brateBex.rdLocalization")):localizationClass) == getClass() ? rdLocalization.__Attrib._INSTANCE : null;
    }
	
	public rdLocalization()
	{
		_Strings = null;
		_dateFormatInfo = null;
		_numFormatInfo = null;
		_metricPrefixes = null;
		
        rdInternational.SetCulture(1);
        this.set_Strings( new rdLocalizationStrings());
        this.set_NumFormatInfo(new NumFormatInfo(system.Threading.Thread.get_CurrentThread().get_CurrentCulture().get_NumberFormat()));
        this.set_DateFormatInfo(new DTFormatInfo(system.Threading.Thread.get_CurrentThread().get_CurrentCulture().get_DateTimeFormat()));
        rdInternational.SetCulture(2);

        String[] prefixes = new String[] { "a", "f", "p", "n", "\u00b5", "m", "", "k", "M", "G", "T", "P", "E" };
        if (!Information.IsNothing(HttpContext.get_Current().get_Application().get_Item("rdConstant-MetricPrefixString")))
        {
            String customPrefixes = Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdConstant-MetricPrefixString"));
            if (customPrefixes.length() > 0)
            {
                char COM = ',';
                char[] prefSplit = new char[] { COM };
                String[] customPrefixesArray = StringStaticWrapper.Split(customPrefixes, prefSplit);
                int ubound = customPrefixesArray.length - 1;

                for(int i = 0; i <= ubound; i = i + 1)
                {
                    if(Operators.CompareString(StringStaticWrapper.Trim(customPrefixesArray[i]), "", false) != 0)
                    {
                        if(i < (prefixes.length -1))
                        {
                            // index 6 is the empty unit prefix, so later entries shift past it
                            if(i < 6)
                            { prefixes[i] = customPrefixesArray[i]; } else
                            { prefixes[i + 1] = customPrefixesArray[i]; }
                        }
                    }
                }
            }
        }
        
        this.set_metricPrefixes(prefixes);
	}
	
	private rdLocalizationStrings _Strings;
	
	public final rdLocalizationStrings get_Strings()
	{ rdLocalizationStrings temps = null; return _Strings; }
	
	public final void set_Strings(rdLocalizationStrings value)
	{ _Strings = value; }
	
	private DTFormatInfo _dateFormatInfo;
	public final DTFormatInfo get_DateFormatInfo()
	{ DTFormatInfo temps = null; return _dateFormatInfo; }
	
	public final void set_DateFormatInfo(DTFormatInfo value)
	{ _dateFormatInfo = value; }
	
	private NumFormatInfo _numFormatInfo;
	public final NumFormatInfo get_NumFormatInfo()
	{ NumFormatInfo temps = null; return _numFormatInfo; }
	
	public final void set_NumFormatInfo(NumFormatInfo value)
	{ _numFormatInfo = value; }
	
	private String _metricPrefixes[];
	public final String[] get_metricPrefixes()
	{ String temps[] = null; return _metricPrefixes; }
	
	public final void set_metricPrefixes(String[] value)
	{ _metricPrefixes = value; }
	
    public static String GetLocalizationClientScript(rdLocalization localization)
    {
        String strRet = "";
        String strObj = "";

        if (Information.IsNothing(localization)) { localization = new rdLocalization(); }
        strObj = JsonSerializer.ToJson(localization);
        strRet = "if (window.LogiXML === undefined) { window.LogiXML = {};} LogiXML.Localization=" + strObj;
        return (String) strRet;
    }
    
    private void writeObject(ObjectOutputStream stream)
    {
    	try {
    		stream.defaultWriteObject();
    		FormatterServices.EndSerializationEvent(this, stream, localizationClass == null?(localizationClass = Class.forName("brateBex.rdLocalization")):localizationClass);
    	}
    	catch (Throwable ex)
    	{ throw rethrow(ex); }
    }

public rdLocalization(ITypeable iTypeable) {
		super(iTypeable);
	}

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    { throw (T) thrown; }

    public static class __Attrib extends TypeInfo implements Cloneable {
		public static final rdLocalization.__Attrib _INSTANCE;
    	public static final long versionSignature = 1355918497L;

		public __Attrib() {
		}

		public void createTypeData() {
			addTypeData("brateBex.rdLocalization", "brateBex", '\u0001', (String)null, (Type[])null, (Class)null);
			addBaseType("System.Object");
		}

		public void createConstructorData() {
			addConstructorData(".ctor", 6150, 0, (String[])null, (int[])null, new ParameterInfo[]{(ParameterInfo)null}, (Class)null);
		}

		public void createPropertyData() {
			addPropertyData("Strings", "brateBex.rdLocalizationStrings", 0, "get_Strings", "set_Strings", (int[])null, (Class)null);
			addPropertyData("DateFormatInfo", "brateBex.DTFormatInfo", 0, "get_DateFormatInfo", "set_DateFormatInfo", (int[])null, (Class)null);
			addPropertyData("NumFormatInfo", "brateBex.NumFormatInfo", 0, "get_NumFormatInfo", "set_NumFormatInfo", (int[])null, (Class)null);
			addPropertyData("metricPrefixes", "System.String[]", 0, "get_metricPrefixes", "set_metricPrefixes", (int[])null, (Class)null);
		}

		public void createFieldData() {
			addFieldData("_Strings", "_Strings", "brateBex.rdLocalizationStrings", '\u0001', (int[])null);
			addFieldData("_dateFormatInfo", "_dateFormatInfo", "brateBex.DTFormatInfo", '\u0001', (int[])null);
			addFieldData("_numFormatInfo", "_numFormatInfo", "brateBex.NumFormatInfo", '\u0001', (int[])null);
			addFieldData("_metricPrefixes", "_metricPrefixes", "System.String[]", '\u0001', (int[])null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"get_Strings", "set_Strings", "get_DateFormatInfo", "set_DateFormatInfo", "get_NumFormatInfo", "set_NumFormatInfo", "get_metricPrefixes", "set_metricPrefixes", "GetLocalizationClientScript"};
		}

		protected MethodData[] createMethodData(String name) {
			if(name.equals("get_dateformatinfo")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_DateFormatInfo", "get_DateFormatInfo", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "brateBex.DTFormatInfo", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0002')};
				return res;
			} else if(name.equals("get_metricprefixes")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_metricPrefixes", "get_metricPrefixes", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.String[]", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0006')};
				return res;
			} else if(name.equals("get_numformatinfo")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_NumFormatInfo", "get_NumFormatInfo", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "brateBex.NumFormatInfo", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0004')};
				return res;
			} else if(name.equals("get_strings")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("get_Strings", "get_Strings", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "brateBex.rdLocalizationStrings", '\u0000', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0000')};
				return res;
			} else if(name.equals("getlocalizationclientscript")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("GetLocalizationClientScript", "GetLocalizationClientScript", 22, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{this.createParameterInfo((String)null, "System.String", '\u0000', (int)0, (GenericParameterType[])null), this.createParameterInfo("localization", "brateBex.rdLocalization", '\u0001', (int)4112, (GenericParameterType[])null, null)}, (GenericParameterType[])null, '\u0000', (int)0, '\b')};
				return res;
			} else if(name.equals("set_dateformatinfo")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("set_DateFormatInfo", "set_DateFormatInfo", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "brateBex.DTFormatInfo", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0003')};
				return res;
			} else if(name.equals("set_metricprefixes")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("set_metricPrefixes", "set_metricPrefixes", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "System.String[]", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0007')};
				return res;
			} else if(name.equals("set_numformatinfo")) {
				MethodData[] res = new MethodData[]{TypeInfo.CreateMethodData("set_NumFormatInfo", "set_NumFormatInfo", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "brateBex.NumFormatInfo", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0005')};
				return res;
			} else {
				return name.equals("set_strings")?new MethodData[]{TypeInfo.CreateMethodData("set_Strings", "set_Strings", 2054, '\u0000', (Type[])null, (int[])null, "", new ParameterInfo[]{(ParameterInfo)null, this.createParameterInfo("value", "brateBex.rdLocalizationStrings", '\u0001', (int)0, (GenericParameterType[])null)}, (GenericParameterType[])null, '\u0000', (int)0, '\u0001')}:null;
			}
		}

		static {
			_INSTANCE = new rdLocalization.__Attrib();
		}
	}
}
