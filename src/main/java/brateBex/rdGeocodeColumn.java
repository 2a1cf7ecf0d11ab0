/*
 * Turns a filter element's settings into two lookups: output column to XPath in the service's XML
 * reply, and URL part to the row attribute that supplies it. The mode is chosen by the element's
 * name: "GeocodeColumns" queries by address, any other name queries by coordinates.
 * ProcessDataElement then handles one row at a time: it builds the query, signs the URL, fetches
 * it with retries, parses the XML and writes the selected values back onto the row as attributes.
 * UpdateSchema registers the same output columns, and _nRetry carries over from one row to the
 * next.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Specialized.NameValueCollection;
import system.GenericParameterType;
import system.IO.Stream;
import system.IO.StreamReader;
import system.Net.CredentialCache;
import system.Net.HttpWebRequest;
import system.Net.WebRequest;
import system.Net.WebResponse;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlText;

/**
 * Adds Google Maps geocoding results to data rows: coordinates for an address or,
 * in reversed mode, address parts for coordinates.
 */
public class rdGeocodeColumn extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	public rdGeocodeColumn(ITypeable origType)
	{
		super(origType);
	}

	private static Class selfClass;
	private static Type streamReaderType;
	protected brateBex.rdGoogleMap _gmap;
	protected String _sGoogleUrl;
	protected int _nMaxRetries;
	protected int _nRetry;
	protected boolean _bIsReversed; //reverse ==> lat/lng to address.
	protected NameValueCollection _aColumnsAndPath, _aValuesForUrl;

	/**
	 * Returns the shared __Attrib type data only when the runtime class is exactly this one; for a
	 * subclass the comparison fails and null comes back. The Class lookup is cached in selfClass
	 * after first use.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return (selfClass == null ? (selfClass = Class.forName("brateBex.rdGeocodeColumn")) : selfClass) == getClass() ? __Attrib._INSTANCE : null;
	}

	/**
	 * Every field is reset first and then filled from eleFilter, so any exception here leaves a
	 * half-built instance that is never returned.
	 */
	public rdGeocodeColumn(ObjectRefWrapper eleFilter, ObjectRefWrapper xmlSettings)
	{
		super(eleFilter, false);
		_gmap = null;
		_sGoogleUrl = null;
		_nMaxRetries = 0;
		_nRetry = 0;
		_bIsReversed = false;
		_aColumnsAndPath = null;
		_aValuesForUrl = null;
		try
		{
			String sConnectionID;
			// With _nRetry at 0, a value of 49 allows up to 50 request attempts for a row, since
			// the loop bound is inclusive.
			_nMaxRetries = 49;
			_nRetry = 0;
			// CompareString returns 0 on a case-sensitive match. An element named exactly
			// "GeocodeColumns" therefore yields false (forward mode), and every other name yields
			// true (reversed).
			_bIsReversed = Conversions.ToBoolean(Interaction.IIf(Compare.cmp(Operators.CompareString(((XmlElement) eleFilter.getValue()).get_Name(), "GeocodeColumns", false), 0), Boxer.Box(false), Boxer.Box(true)));
			//Setup the key to column mapping.
			_aColumnsAndPath = new NameValueCollection();
			if (!_bIsReversed)
			{
				// Forward mode writes only two columns. Their names come from LatitudeColumnID and
				// LongitudeColumnID, or default to "Latitude" and "Longitude".
				_aColumnsAndPath.Add(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "LatitudeColumnID", "Latitude"), "./result/geometry/location/lat/text()");
				_aColumnsAndPath.Add(_State.sGetAttribute((XmlElement) eleFilter.getValue(), "LongitudeColumnID", "Longitude"), "./result/geometry/location/lng/text()");
			}
			else
			{
				// The formatted address is stored under the filter's own _sID. Every reversed path
				// is limited to results whose type is street_address, so replies without such a
				// result leave these columns empty.
				_aColumnsAndPath.Add(_sID, "./result[type/text() = 'street_address']/formatted_address/text()");
				_aColumnsAndPath.Add("StreetNumber", "./result[type/text() = 'street_address']/address_component[type/text() = 'street_number']/long_name/text()");
				_aColumnsAndPath.Add("StreetName", "./result[type/text() = 'street_address']/address_component[type/text() = 'route']/long_name/text()");
				_aColumnsAndPath.Add("sublocality", "./result[type/text() = 'street_address']/address_component[type/text() = 'sublocality']/long_name/text()");
				_aColumnsAndPath.Add("locality", "./result[type/text() = 'street_address']/address_component[type/text() = 'locality']/long_name/text()");
				_aColumnsAndPath.Add("AreaLevel3", "./result[type/text() = 'street_address']/address_component[type/text() = 'administrative_area_level_3']/long_name/text()");
				_aColumnsAndPath.Add("AreaLevel2", "./result[type/text() = 'street_address']/address_component[type/text() = 'administrative_area_level_2']/long_name/text()");
				// This one path reads short_name instead of long_name.
				_aColumnsAndPath.Add("AreaLevel1", "./result[type/text() = 'street_address']/address_component[type/text() = 'administrative_area_level_1']/short_name/text()");
				_aColumnsAndPath.Add("Country", "./result[type/text() = 'street_address']/address_component[type/text() = 'country']/long_name/text()");
				_aColumnsAndPath.Add("PostalCode", "./result[type/text() = 'street_address']/address_component[type/text() = 'postal_code']/long_name/text()");
				_aColumnsAndPath.Add("Latitude", "./result[type/text() = 'street_address']/geometry/location/lat/text()");
				_aColumnsAndPath.Add("Longitude", "./result[type/text() = 'street_address']/geometry/location/lng/text()");
			}
			_Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run Geocode.  ID=", _sID), "", null, (XmlElement) eleFilter.getValue());
			_aValuesForUrl = new NameValueCollection();
			if (_bIsReversed)
			{
				// Only reversed mode checks its settings up front. Forward mode accepts empty
				// column names and still builds a query from whatever attributes resolve.
				_aValuesForUrl.Add("LatitudeDataColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "LatitudeDataColumn", ""));
				_aValuesForUrl.Add("LongitudeDataColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "LongitudeDataColumn", ""));
				//Verify attributes.
				for ( String sKey : _aValuesForUrl.get_AllKeys() )
				{
					// An empty value counts as missing. The first such key throws, naming both the
					// key and the element.
					if (Operators.CompareString(_aValuesForUrl.get_Item(sKey), "", false) == 0)
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"Missing ", sKey, " attribute for ", ((XmlElement) eleFilter.getValue()).get_Name(), " element."})));
					}
				}
			}
			else
			{
				_aValuesForUrl.Add("PlaceColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "PlaceDataColumn", ""));
				_aValuesForUrl.Add("HouseNumberColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "HouseNumberDataColumn", ""));
				_aValuesForUrl.Add("StreetColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "StreetDataColumn", ""));
				_aValuesForUrl.Add("CityColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "CityDataColumn", ""));
				_aValuesForUrl.Add("StateProvinceColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "StateProvinceDataColumn", ""));
				_aValuesForUrl.Add("CountryColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "CountryDataColumn", ""));
				_aValuesForUrl.Add("PostalCodeColumn", _State.sGetAttribute((XmlElement) eleFilter.getValue(), "PostalCodeDataColumn", ""));
			}
			sConnectionID = _State.sGetAttribute((XmlElement) eleFilter.getValue(), "ConnectionID", "");
			_gmap = new brateBex.rdGoogleMap(_Debug);
			// The base URL is built once here from the connection settings and reused for every
			// row. The query parameters are appended to it per row.
			_sGoogleUrl = _gmap.GetUrl(sConnectionID, (XmlDocument) xmlSettings.getValue(), 1);
		}
		catch ( Throwable e )
		{
			throw rethrow(e);
		}
	}

	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		try
		{
			String sXmlResponse;
			int i = 0;
			String sSearch;
			Stream streamWebResponse;
			StreamReader stm;
			XmlDocument docResult;
			XmlElement eleResultError;
			String sResultCode;
			XmlText eleResult;
			String sValue;

			String sSignedUrl, sUrlToRequest;

			sSearch = "";
			if (!_bIsReversed)
			{
				// A configured place column takes priority and the address parts are ignored. Only
				// the configured name is checked, not whether the row's attribute has a value.
				if (StringStaticWrapper.get_Length(_aValuesForUrl.get_Item("PlaceColumn")) != 0)
				{
					//Create a string for search using place name.
					sSearch = ((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("PlaceColumn"));
				}
				else
				{
					//Create a string for search using address elements.
					sSearch = StringStaticWrapper.Format("{0}, {1}, {2}, {3}, {4}, {5}", new Object[]{((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("HouseNumberColumn")), ((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("StreetColumn")), ((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("CityColumn")), ((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("StateProvinceColumn")), ((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("CountryColumn")), ((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("PostalCodeColumn"))});
				}
				// Empty parts keep their separators. For example, house "12", street "Main St",
				// city "Springfield", country "US", with state and postal code unset, gives "12,
				// Main St, Springfield, , US, " before URL encoding.
				sUrlToRequest = StringStaticWrapper.Concat(_sGoogleUrl, "&address=", rdUtility.UrlEncode4(sSearch));
			}
			else
			{
				// Each coordinate is trimmed and joined with a comma, so " 40.7 " and "-74.0"
				// become "40.7,-74.0". This value is appended without URL encoding.
				sSearch = StringStaticWrapper.Concat(StringStaticWrapper.Trim(((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("LatitudeDataColumn"))), ",", StringStaticWrapper.Trim(((XmlElement) eleData.getValue()).GetAttribute(_aValuesForUrl.get_Item("LongitudeDataColumn"))));
				sUrlToRequest = StringStaticWrapper.Concat(_sGoogleUrl, "&latlng=", sSearch);
			}
			// The signed URL is the one actually requested. Whether it contains "signature="
			// decides the retry behaviour below.
			sSignedUrl = _gmap.SignUrl(sUrlToRequest);
			// -----------------------------------------------------------------------------------
			// Pass over HTTP to Google for processing.
			// -----------------------------------------------------------------------------------
			streamWebResponse = null;
			int nSuccessTry = 0;
			// The loop starts at _nRetry, not at 0. A row that succeeded on attempt index 2 makes
			// the next row start at 2, leaving it 48 attempts out of the 0..49 range.
			for (int nTry = _nRetry; nTry <= _nMaxRetries; nTry = OverflowArithmetics.add(nTry, 1))
			{
				i = nTry;
				boolean bRetry;
				bRetry = false;
				try
				{
					streamWebResponse = GetWebResponse(sSignedUrl, 10);
					// Despite its name, bRetry becomes true only when the request returned without
					// throwing, and that is what ends the loop.
					bRetry = true;
				}
				catch ( Throwable e )
				{
					ProjectData.SetProjectError(e);
					Throwable ex;
					ex = e;
					// Signed URLs are never retried. The URL is written to the debug log and the
					// first failure is rethrown at once.
					if (StringStaticWrapper.Contains(sSignedUrl, "signature="))
					{
						_Debug.AddDebugMessage("GoogleMaps API", "Request", sSignedUrl, null, null);
						throw ExceptionStaticWrapper.SetThrowed(ex.fillInStackTrace());
					}
					//--Only throw if last retry failed
					if (i == _nMaxRetries)
						throw ExceptionStaticWrapper.SetThrowed(ex.fillInStackTrace());
					system.Threading.Thread.Sleep(1100);
					ProjectData.ClearProjectError();
				}
				if (bRetry)
				{
					// Records which attempt index worked so that _nRetry can carry it into the
					// next call.
					nSuccessTry = i; // exit loop, success
					break;
				}
				// continue loop
			}
			_nRetry = nSuccessTry;
			// The StreamReader Type is looked up once and cached statically. When proxy activation
			// is enabled, the reader is created through a transparent proxy around the same
			// response stream.
			if (RemotingHelper.IsProxyActivationEnabled(streamReaderType == null ? (streamReaderType = Type.GetType("System.IO.StreamReader", true)) : streamReaderType))
				stm = (StreamReader) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;)", streamReaderType), new Object[]{streamWebResponse});
			else
				stm = new StreamReader(streamWebResponse);
			// The whole body is read into memory before the reader is closed, so parsing below
			// never touches the network stream.
			sXmlResponse = stm.ReadToEnd();
			//Close and dispose the stream.
			stm.Close();
			stm.Dispose();
			// ========================================================================
			// Loop through the response looking for errors and storing record.
			// ========================================================================
			docResult = new XmlDocument();
			// no external resource loading
			docResult.set_XmlResolver(null);
			try
			{
				docResult.LoadXml(sXmlResponse);
			}
			catch ( Throwable e )
			{
				ProjectData.SetProjectError(e);
				_Debug.AddDebugMessage("GoogleMaps API", "Request", sSignedUrl, null, null);
				// A body that is not well-formed XML is logged along with its URL. It is then
				// reported with the raw reply text as the exception message.
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Google Maps API Error: ", sXmlResponse)));
			}
			// status is looked up as a child of the root element. A reply without it is treated as
			// an unknown server error instead of a failure to parse.
			eleResultError = (XmlElement) docResult.get_DocumentElement().SelectSingleNode("status");
			sResultCode = "Unknown server error.";
			if (!Information.IsNothing(eleResultError))
				sResultCode = eleResultError.get_InnerText();
			if (Operators.CompareString(sResultCode, "OK", false) == 0)
			{
				//Loop through the columns to output and add the value to the attribute.
				for ( String sKeyH : _aColumnsAndPath.get_AllKeys() )
				{
					// Every configured column is written, even when its XPath matches nothing, so
					// each row gets the same attribute set. The cast relies on every path ending
					// in text().
					eleResult = (XmlText) docResult.get_DocumentElement().SelectSingleNode(_aColumnsAndPath.get_Item(sKeyH));
					sValue = "";
					if (!Information.IsNothing(eleResult))
						sValue = eleResult.get_InnerText();
					((XmlElement) eleData.getValue()).SetAttribute(sKeyH, sValue);
				}
			}
			else
			{
				String sStatus, sStatusInfo;
				sStatus = "Unknown server error.";
				// Codes not listed here keep the default "Unknown server error." message. The raw
				// code is still appended to the warning.
				switch (sResultCode)
				{
					case "ZERO_RESULTS":
						sStatus = "Unknown address.";
						break;
					case "REQUEST_DENIED":
						sStatus = "Request denied.";
						break;
					case "INVALID_REQUEST":
						sStatus = "Invalid request.";
						break;
					case "OVER_QUERY_LIMIT":
						sStatus = "Too many queries or you are over your daily quota.";
						break;
				}
				if (Operators.CompareString(sResultCode, "OK", false) != 0)
				{
					sStatusInfo = StringStaticWrapper.Concat(sStatus, " Google GeoCode Status: ", sResultCode);
					// A non-OK status only logs a warning with the search text. The row is left
					// unchanged and no exception is raised, so processing continues with later
					// rows.
					_Debug.AddDebugMessage("** WARNING **", StringStaticWrapper.Concat("Address could not be geocoded. ", sStatusInfo), sSearch, null, null);
				}
			}
		}
		catch ( Throwable e )
		{
			throw rethrow(e);
		}
	}

	/**
	 * Declares one string field of length 50 for each output column key, matching the attributes
	 * ProcessDataElement sets. A null schema is ignored.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		if ((rdSchema) oSchema.getValue() != null)
		{
			for ( String sAlias : _aColumnsAndPath.get_AllKeys() )
			{
				((rdSchema) oSchema.getValue()).AddFieldString(sElementName, sAlias, 50);
			}
		}
	}

	/**
	 * Returns the response body stream and leaves closing it to the caller. A status of 401 is
	 * recognised only by "401" appearing in the exception message.
	 */
	protected static Stream GetWebResponse(String sUrl, int nTimeoutSeconds)
	{
		try
		{
			Stream streamWebResponse;
			HttpWebRequest theRequest;
			WebResponse theWebResponse;
			streamWebResponse = null;
			theRequest = (HttpWebRequest) WebRequest.Create(sUrl);
			// Converts seconds to milliseconds, so the 10 passed by ProcessDataElement becomes a
			// 10000 ms timeout.
			theRequest.set_Timeout(OverflowArithmetics.mul(1_000, nTimeoutSeconds)); // timeout in milliseconds
			// Process the HTTP response from Google
			try
			{
				theWebResponse = theRequest.GetResponse();
			}
			catch ( Throwable e )
			{
				ProjectData.SetProjectError(e);
				Throwable ex;
				ex = e;
				if (StringStaticWrapper.IndexOf(ExceptionStaticWrapper.getMessage(ex), "401") == -1)
				{
					throw ExceptionStaticWrapper.SetThrowed(ex.fillInStackTrace());
				}
				//(401) Unauthorized.  Try default credentials.
				theRequest.set_Credentials(CredentialCache.get_DefaultCredentials());
				// The request is repeated once with the process's default credentials. If that
				// also fails, the exception propagates to the caller's retry loop.
				theWebResponse = theRequest.GetResponse();
				ProjectData.ClearProjectError();
			}
			streamWebResponse = theWebResponse.GetResponseStream();
			return streamWebResponse;
		}
		catch ( Throwable e )
		{
			throw rethrow(e);
		}
	}

	/**
	 * Default field serialization runs first, then the serialization-end event is raised for this
	 * class. Checked IO exceptions escape through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (selfClass == null ? (selfClass = Class.forName("brateBex.rdGeocodeColumn")) : selfClass));
		}
		catch ( Throwable e )
		{
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as an unchecked type at each call site, so checked throwables pass without
		// being declared. The RuntimeException return type lets callers write "throw rethrow(e)"
		// so the compiler treats that branch as ending there.
		throw (T) thrown;
	}

	/**
	 * Serialization identity for saved instances. Changing it makes earlier serialized forms
	 * unreadable.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/*
	 * TypeInfo for brateBex.rdGeocodeColumn
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			// Registers the type under its namespace and records rdFilterBase as its base type for
			// reflection queries.
			addTypeData("brateBex.rdGeocodeColumn", "brateBex", 0x0, null, null, null);
			addBaseType("brateBex.rdFilterBase");
		}
		public void createConstructorData()
		{
			GenericParameterType[] types = null;
			// Describes the two-argument constructor: an XmlElement filter and an XmlDocument of
			// settings. The leading null entry stands where a return type would go.
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, types), createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, types)}, null);
		}
		public void createFieldData()
		{
			// Each field listed here must match a declared field of the outer class by name and
			// type.
			addFieldData("_gmap", "_gmap", "brateBex.rdGoogleMap", 0x4, null);
			addFieldData("_sGoogleUrl", "_sGoogleUrl", "System.String", 0x4, null);
			addFieldData("_nMaxRetries", "_nMaxRetries", "System.Int32", 0x4, null);
			addFieldData("_nRetry", "_nRetry", "System.Int32", 0x4, null);
			addFieldData("_bIsReversed", "_bIsReversed", "System.Boolean", 0x4, null);
			addFieldData("_aColumnsAndPath", "_aColumnsAndPath", "System.Collections.Specialized.NameValueCollection", 0x4, null);
			addFieldData("_aValuesForUrl", "_aValuesForUrl", "System.Collections.Specialized.NameValueCollection", 0x4, null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			// These names are the keys later passed, in lowercase, to createMethodData.
			return new String[]{"ProcessDataElement", "UpdateSchema", "GetWebResponse"};
		}
		protected MethodData[] createMethodData(String sMethodName)
		{
			// Names are matched in lowercase exactly, so a caller must lowercase them before
			// asking. Any other name yields null.
			if (sMethodName.equals("getwebresponse"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("GetWebResponse", "GetWebResponse", 0x14, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IO.Stream", 0, 0, types), createParameterInfo("sUrl", "System.String", 1, 0, types), createParameterInfo("nTimeoutSeconds", "System.Int32", 2, 0, types)}, types, 0, 0, 2);
				return datas;
			}
			if (sMethodName.equals("processdataelement"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 0x246, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, types)}, types, 0, 0, 0);
				return datas;
			}
			if (sMethodName.equals("updateschema"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 0x246, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("sElementName", "System.String", 1, 0, types), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, types)}, types, 0, 0, 1);
				return datas;
			}
			return null;
		}
		/**
		 * A single shared instance, returned by _GetType for this exact class.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
	}

}
