/*
 * Turns an XML map definition and XML row data into an HTML DIV that carries map options, followed
 * by an XML payload of markers, polygons, polylines and KML overlays. It also builds and signs
 * request URLs for the Google Maps JavaScript and geocoding APIs. GetUrl checks the connection
 * settings, picks the protocol and, for geocoding, stores the client ID and private key in
 * instance fields that SignUrl reads later. GetUrl must therefore run before SignUrl on the same
 * instance for a signature to be added. GetGoogleMapHtml walks each shape section of the
 * definition, expands its tokens once per matching data row, and turns transparency values into
 * opacities through nFixOpacity. The nested __Attrib classes and GoogleMapApi supply type, field
 * and method descriptors and enum values to the runtime reflection layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Conversion;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.Collections.IEnumerator;
import system.Convert;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.Cryptography.HMACSHA1;
import system.Security.Cryptography.HashAlgorithm;
import system.Text.ASCIIEncoding;
import system.Text.Encoding;
import system.Type;
import system.Uri;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * An instance keeps the credentials written by its most recent geocoding GetUrl call, and every
 * later SignUrl on that instance uses them.
 */
public class rdGoogleMap extends system.Object implements ITypeableImplementable, Cloneable
{

// Embedded classes:


  public static class GoogleMapApi extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
  {

  	// Embedded classes:


    	public static class __Attrib extends TypeInfo implements Cloneable
   	{
		/**
		 * Singleton descriptor that _GetType hands out, so metadata is built once per type.
		 */
		public static final __Attrib		_INSTANCE = new __Attrib();
    	public static final	long	versionSignature = 1355918497L;

     	 public void createTypeData()
      	{
       	 	// Registers the nested name with '+' between the outer and inner type and names
       	 	// brateBex.rdGoogleMap as the declaring type.
       	 	this.addTypeData("brateBex.rdGoogleMap+GoogleMapApi", "brateBex", 0x102, null, "brateBex.rdGoogleMap", null);
       	 	this.addBaseType("System.Enum");

      	}
		/**
		 * Reported as both a value type and an enum; copies are made through __Copy__ and
		 * __Clone__ rather than shared references.
		 */
		protected boolean IsValueTypeImpl()
		{
			return  true;
		}
		protected boolean IsEnumImpl()
		{
			return  true;
		}
     	 public void createFieldData()
      	{
       	 	// Describes the storage field value__ and the two constants as fields typed by the
       	 	// enum itself, matching the int constants below.
       	 	this.addFieldData("value__", "value__", "System.Int32", 1542, null);
       	 	this.addFieldData("JavascriptMap", "JavascriptMap", "brateBex.rdGoogleMap+GoogleMapApi", 32854, null);
       	 	this.addFieldData("Geocoding", "Geocoding", "brateBex.rdGoogleMap+GoogleMapApi", 32854, null);

     	}
	}


    /**
     * Lazily filled Class lookup shared by _GetType and writeObject, so Class.forName runs at most
     * once after the first successful call.
     */
    private static Class cachedClass;

    // Class vars:
    public static final int JavascriptMap = 0;
    public static final int Geocoding = 1;
    public	static final	long	serialVersionUID = 13303790L;
    public static final	long	versionSignature = 1355918497L;


    public 	int	value__;

   	 public Type _GetType() throws ClassNotFoundException
    	{
			// Returns the descriptor only when the runtime class is exactly GoogleMapApi; a
			// subclass instance gets null.
			return (cachedClass == null ? cachedClass = Class.forName("brateBex.rdGoogleMap$GoogleMapApi") : cachedClass) == this.getClass() ? __Attrib._INSTANCE : null;
    	}

    	private void writeObject(ObjectOutputStream s)
    	{
       	 	try
       	 	{
       	 		// Writes the default fields first, then signals the end of serialization with the
       	 		// resolved class; checked exceptions such as those from Class.forName escape
       	 		// unchanged through rethrow.
       	 		s.defaultWriteObject();
       	 		FormatterServices.EndSerializationEvent(this, s, cachedClass == null ? cachedClass = Class.forName("brateBex.rdGoogleMap$GoogleMapApi") : cachedClass);
       	 	}
       	 	catch (Throwable thrown)
       	 	{
       	 		throw rethrow(thrown);
       	 	}
    	}

    /**
     * Equality depends only on value__; null or any other type gives false, while Box(1) and new
     * GoogleMapApi(1) compare equal.
     */
    public boolean __Equals__(Object obj)
    {
		   if (obj instanceof rdGoogleMap.GoogleMapApi) {
			   rdGoogleMap.GoogleMapApi val = (rdGoogleMap.GoogleMapApi)obj;
			   if (Compare.cmp(value__, val.value__))	return true;
		   }

		return false;
    }

		/**
		 * The clone is a new instance filled through __Copy__, so changing its value__ leaves the
		 * original untouched.
		 */
		public Object __Clone__()
		{
			GoogleMapApi val = new GoogleMapApi();
			val.__Copy__(this);
			return val;
		}

		public int __GetHashCode__()
		{
			// Hashes the boxed value__, so values that __Equals__ treats as equal also hash
			// equally.
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}

    /**
     * Every call allocates a new wrapper; nothing is cached or interned.
     */
    public static GoogleMapApi Box(int value)
    {
			return new GoogleMapApi(value);
    }



    // Constructors:


    public 			GoogleMapApi() {}

    public 			GoogleMapApi(int value) { value__ = value;}

		public void __Copy__(Object val)
		{
			// Any argument that is not a GoogleMapApi fails this cast with a ClassCastException.
			GoogleMapApi valueType = (GoogleMapApi)val;
			value__ = valueType.value__;
		}



    // Initialization:

    public void __ZeroInit__()
    {
		// Zero equals JavascriptMap, so a zero-initialized value selects the JavaScript API.
		value__ = 0;
    }


    // Setters & getters:


    public void setValue(int value)
    {
            value__ = value;
    }


    public int getValue() {   return value__;   }

    /**
     * Boxed counterpart of getValue for callers that expect an object.
     */
    public Object GetValue() {   return Boxer.Box(value__);   }

}




  	// Embedded classes:


    	public static class __Attrib extends TypeInfo implements Cloneable
   	{
		/**
		 * Singleton descriptor for the outer class, returned by the outer _GetType.
		 */
		public static final __Attrib		_INSTANCE = new __Attrib();
    	public static final	long	versionSignature = 1355918497L;

     	 public void createTypeData()
      	{
       	 	// Registers the outer type and lists GoogleMapApi as its only nested type.
       	 	this.addTypeData("brateBex.rdGoogleMap", "brateBex", 0, null, null, new String[] {
            	    "brateBex.rdGoogleMap+GoogleMapApi"});
       	 	this.addBaseType("System.Object");

      	}

     	 public void createConstructorData()
      	{
     	 	// Describes only the rdDebug constructor; its dbugServer parameter sits at position 1
     	 	// after a null first entry, and the ITypeable constructor is not described.
     	 	this.addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] {
         	   null,
         	   this.createParameterInfo("dbugServer", "brateBex.rdDebug", 1, 0, null)
       	 	}, null);

    	}
     	 public void createFieldData()
      	{
       	 	// Lists the four instance fields; the static cachedClass and the constants are not
       	 	// described.
       	 	this.addFieldData("st", "st", "brateBex.rdState", 1, null);
       	 	this.addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
       	 	this.addFieldData("msClientId", "msClientId", "System.String", 1, null);
       	 	this.addFieldData("msPrivateKey", "msPrivateKey", "System.String", 1, null);

     	}

	/**
	 * nFixOpacity is the only private name listed, and its descriptor is produced by
	 * createMethodData below.
	 */
	protected 	String[] GetPrivateMethodsNames() {
		return new String
[] 		{
		"nFixOpacity" };
	}
	protected 	String[] GetNonPrivateMethodsNames() {
		return new String
[] 		{
		"GetUrl", "SignUrl", "GetGoogleMapHtml" };
	}
	 /**
	  * Matches only the exact lower-case names, so a search for "GetUrl" in mixed case or any
	  * unknown name returns null. In each descriptor the first, unnamed entry at position 0
	  * carries the return type; for example, System.Double for nFixOpacity matches its double
	  * result.
	  */
	 protected MethodData[] createMethodData(String searchName)
	 {
	 if (searchName.equals("getgooglemaphtml")) {
		GenericParameterType[] method = null;
		 return new MethodData
[]		{
		     TypeInfo.CreateMethodData("GetGoogleMapHtml", "GetGoogleMapHtml", 3, 0, null, null, "", new ParameterInfo
[] { this.createParameterInfo(null, "System.String", 0, 0, method), this.createParameterInfo("xmlGoogleMapDef", "System.Xml.XmlDocument", 1, 0, method), this.createParameterInfo("xmlData", "System.Xml.XmlDocument", 2, 0, method) }, method, 0, 0, 2)
		 };
	 }
	 if (searchName.equals("geturl")) {
		GenericParameterType[] method = null;
		 return new MethodData
[]		{
		     TypeInfo.CreateMethodData("GetUrl", "GetUrl", 3, 0, null, null, "", new ParameterInfo
[] { this.createParameterInfo(null, "System.String", 0, 0, method), this.createParameterInfo("sConnID", "System.String", 1, 0, method), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 0, method), this.createParameterInfo("api", "brateBex.rdGoogleMap+GoogleMapApi", 3, 0, method) }, method, 0, 0, 0)
		 };
	 }
	 if (searchName.equals("nfixopacity")) {
		GenericParameterType[] method = null;
		 return new MethodData
[]		{
		     TypeInfo.CreateMethodData("nFixOpacity", "nFixOpacity", 1, 0, null, null, "", new ParameterInfo
[] { this.createParameterInfo(null, "System.Double", 0, 0, method), this.createParameterInfo("sTransparency", "System.String", 1, 0, method) }, method, 0, 0, 3)
		 };
	 }
	 if (searchName.equals("signurl")) {
		GenericParameterType[] method = null;
		 return new MethodData
[]		{
		     TypeInfo.CreateMethodData("SignUrl", "SignUrl", 3, 0, null, null, "", new ParameterInfo
[] { this.createParameterInfo(null, "System.String", 0, 0, method), this.createParameterInfo("sUrl", "System.String", 1, 0, method) }, method, 0, 0, 1)
		 };
	 }
	 return null;
	 }


    }


    

    /**
     * Shared by _GetType and writeObject for the outer class, as in the nested type.
     */
    private static Class cachedClass;
    private 	rdState		st;
    private		rdDebug		dbug;

    /**
     * Written only by GetUrl's Geocoding branch when a connection ID is given, and read by
     * SignUrl; while either stays empty, SignUrl returns URLs unchanged.
     */
    private		String  msClientId;
    private		String  msPrivateKey;


    // Class vars:
    public static final	long	serialVersionUID = 13303790L;
    public static final	long	versionSignature = 1355918497L;


   
    public Type _GetType() throws ClassNotFoundException
    {
        // Gives the descriptor only when the runtime class is exactly rdGoogleMap; subclasses get
        // null.
        return (cachedClass == null ? cachedClass = Class.forName("brateBex.rdGoogleMap") : cachedClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }




  // Constructors:

	public 			rdGoogleMap(rdDebug dbugServer)
    {
    	super();
		// Starts with empty credentials, so SignUrl adds nothing until a geocoding GetUrl call
		// fills them.
		this.st = new rdState();
		this.msClientId = "";
		this.msPrivateKey = "";
		// Kept so GetGoogleMapHtml can log the incoming definition.
		this.dbug = dbugServer;
	}


    // Non-overloads:
    
    public final String GetUrl(String sConnID, XmlDocument xmlSettings, int api)
    {
      try
      {
        String url = null;
        String protocol = "http";
			// Without a connection ID, the settings are never read and the protocol stays http.
			if (StringStaticWrapper.get_Length(sConnID) > 0)
			{
				// CompareString with false as the last argument is a binary, case-sensitive
				// comparison, so only the exact Type "GoogleMaps" passes; any other type throws
				// with the connection ID in the message.
				if (Operators.CompareString(this.st.sGetConnectionInfo(xmlSettings, "Type", sConnID), "GoogleMaps", false) != 0)
				{
					throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("A GoogleMaps Connection element is required for ConnectionID:", sConnID)));
				}
				String str3 = this.st.sGetConnectionInfo(xmlSettings, "GoogleMapsUseHTTPS", sConnID);
				// The value is lower-cased and trimmed, so " TRUE " also switches to https; empty
				// or any other value keeps http.
				if ((StringStaticWrapper.get_Length(str3) > 0) && (Operators.CompareString(StringStaticWrapper.Trim(StringStaticWrapper.ToLower(str3)), "true", false) == 0))
				{
					protocol = "https";
				}
			}
    		 switch (api) {
    		 	 case GoogleMapApi.JavascriptMap:
				url = "maps.googleapis.com/maps/api/js?v=3.6&libraries=geometry&sensor=false";
				 // The key is appended only when there is a connection ID and it yields a
				 // non-empty GoogleMapsApiKey; a key k gives "...&sensor=false&key=k".
				 if (StringStaticWrapper.get_Length(sConnID) <= 0) break;
				 String text1 = this.st.sGetConnectionInfo(xmlSettings, "GoogleMapsApiKey", sConnID);
				 if (StringStaticWrapper.get_Length(text1) <= 0) break;
				 url = StringStaticWrapper.Concat(url, "&key=", text1); break;
    		 	 case GoogleMapApi.Geocoding:
				 url = "maps.googleapis.com/maps/api/geocode/xml?sensor=false";
				 if (StringStaticWrapper.get_Length(sConnID) <= 0) break;
				 // Overwrites any credentials from an earlier call, even with empty strings; the
				 // JavascriptMap branch never touches them.
				 this.msClientId = this.st.sGetConnectionInfo(xmlSettings, "GoogleMapsClientID", sConnID);
				 this.msPrivateKey = this.st.sGetConnectionInfo(xmlSettings, "GoogleMapsPrivateKey", sConnID);
				 break;
    		 }
        return StringStaticWrapper.Concat(protocol, "://", url);
      }
      catch (Throwable thrown)
      {
        // Every throwable, including the connection-type exception above, is rethrown unchanged.
        throw rethrow(thrown);
      }
    }

	/**
	 * Returns sUrl untouched unless both a client ID and a private key are stored. Otherwise it
	 * appends the client, signs, and appends the signature. The URL must be absolute because it is
	 * parsed with Uri.
	 */
	public final String SignUrl(String sUrl)
	{
		String Url = sUrl;
		if ((StringStaticWrapper.get_Length(this.msClientId) == 0) || (StringStaticWrapper.get_Length(this.msPrivateKey) == 0)){
		} else {
			Url = StringStaticWrapper.Concat(Url,"&client=",this.msClientId);
			// The stored key uses the URL-safe base64 alphabet, so '-' and '_' become '+' and '/'
			// before standard decoding.
			ClrUInt8Array key = Convert.FromBase64String(StringStaticWrapper.Replace(StringStaticWrapper.Replace(this.msPrivateKey, "-", "+"), "_", "/"));

			Encoding encoding = new ASCIIEncoding();
			Uri uri = new Uri(Url);
			// Only the path and query are signed, not the scheme or host. Because "&client=" was
			// appended before parsing, the client ID is part of the signed bytes.
			ClrUInt8Array urlAsBytes = encoding.GetBytes(StringStaticWrapper.Concat(uri.get_LocalPath(), uri.get_Query()));

			HMACSHA1 sha1 = new HMACSHA1(key);
			// HMAC-SHA1 over the ASCII bytes of path plus query, keyed by the decoded private key,
			// then base64 encoded.
			String str = Convert.ToBase64String(((HashAlgorithm) sha1).ComputeHash(urlAsBytes));

			// Converts the signature back to the URL-safe alphabet so it can sit in a query string
			// without escaping.
			str = StringStaticWrapper.Replace(StringStaticWrapper.Replace(str, "+", "-"), "/", "_");

			Url = StringStaticWrapper.Concat(Url,"&signature=",str);
		}
		return Url;
	}

	


    public final String GetGoogleMapHtml(XmlDocument xmlGoogleMapDef, XmlDocument xmlData)
    {
			rdScriptEvaluator oSFE = new rdScriptEvaluator();
        	String text1;
	        // Logs the whole definition before any parsing, so it is recorded even if a later step
	        // throws.
	        dbug.AddDebugMessage("", "GoogleMap Definition","View",xmlGoogleMapDef,null);

        	// The definition's root must have a GoogleMap child; if it is missing, this is null
        	// and the GetAttribute call below throws a NullPointerException.
        	XmlElement GoogleMapNode = ((XmlElement) (((XmlNode)xmlGoogleMapDef.get_DocumentElement()).SelectSingleNode("GoogleMap")));

			
        	String sGoogleMapId = GoogleMapNode.GetAttribute("ID");


        	XmlDocument xmlMarkers = new XmlDocument();
			// Output layout: root rdMapData, with an RDMAPMARKERS child that collects every
			// marker, polygon and polyline; KML elements are appended to the root itself.
			xmlMarkers.LoadXml("<rdMapData/>");

			XmlElement xmlMarkers2 = (XmlElement) (((XmlNode) xmlMarkers.get_DocumentElement()).AppendChild(xmlMarkers.CreateElement("RDMAPMARKERS")));

        	IEnumerator MarkersEnum=null;
        	IEnumerator MarkerDataEnum=null;

        	IEnumerator PolygonsEnum=null;
        	IEnumerator PolygonDataEnum=null;

        	IEnumerator PolylinesEnum=null;
        	IEnumerator PolylineDataEnum=null;

        	IEnumerator KmlEnum=null;

			try{				

					// Each GoogleMapMarkers section names, through its ID attribute, an XPath that
					// is evaluated against the data document's root to find its rows.
					MarkersEnum = ((XmlNode) GoogleMapNode).SelectNodes("GoogleMapMarkers").GetEnumerator();
					while(MarkersEnum.MoveNext()) {
            			XmlElement MapMarkers = ((XmlElement) MarkersEnum.get_Current());
            			String DataId = ((XmlElement) MapMarkers).GetAttribute("ID");
            			// Templates are read once per section, with @DataMap token strings as the
            			// third argument, and are then expanded separately for every row.
            			String Longitude   = st.sGetAttribute((XmlElement)MapMarkers,"Longitude","@DataMap.Longitude~");
            			String Latitude    = st.sGetAttribute((XmlElement)MapMarkers,"Latitude","@DataMap.Latitude~");
            			String rdCoor = st.sGetAttribute((XmlElement)MapMarkers,"rdCoordinates","@DataMap.rdCoordinates~");
            			String Tooltip = st.sGetAttribute((XmlElement)MapMarkers,"Tooltip","@DataMap.Tooltip~");
            			XmlElement MapMarkerLabel = ((XmlElement) ((XmlNode) MapMarkers).SelectSingleNode("MapMarkerLabel"));
            			// The counter restarts for each section, so row numbers are 1-based per
            			// section rather than across the map.
            			int idx = 0;
						try{
		
							MarkerDataEnum = ((XmlNode) xmlData.get_DocumentElement()).SelectNodes(DataId).GetEnumerator();
		                  	while(MarkerDataEnum.MoveNext()) {
				                XmlElement data = ((XmlElement) MarkerDataEnum.get_Current());
				                // Overflow-checked increment; the first row gets 1.
				                idx = OverflowArithmetics.add(idx, 1);
				              	XmlElement xmlMarker = (XmlElement) (((XmlNode) xmlMarkers2).AppendChild(xmlMarkers.CreateElement(StringStaticWrapper.Concat(sGoogleMapId, "_RDMAPMARKER"))));
                				// Rewriting "@DataMap." to "@Data." before sReplaceTokens lets the
                				// tokens resolve against the current row element passed as data.
                				xmlMarker.SetAttribute("Longitude",	st.sReplaceTokens(StringStaticWrapper.Replace(Longitude, "@DataMap.", "@Data."), false, data, null, false, null, false, false));
                				xmlMarker.SetAttribute("Latitude",	st.sReplaceTokens(StringStaticWrapper.Replace(Latitude, "@DataMap.", "@Data."), false, data, null, false, null, false, false));
                				xmlMarker.SetAttribute("rdCoordinates",	st.sReplaceTokens(StringStaticWrapper.Replace(rdCoor, "@DataMap.", "@Data."), false, data, null, false, null, false, false));
                				// For a section with ID "Stores", the third row gets rdMarkerID
                				// "Stores_Row3" and rdActionSpanID
                				// "rdMarkerActionSpan_Stores_Row3".
                				xmlMarker.SetAttribute("rdMarkerID",     StringStaticWrapper.Concat(DataId, "_Row", Conversions.ToString$LSystem_String$$$Conversions$I$(idx)));
                				xmlMarker.SetAttribute("rdActionSpanID", StringStaticWrapper.Concat("rdMarkerActionSpan_", DataId, "_Row", Conversions.ToString$LSystem_String$$$Conversions$I$(idx)));
                				// Tooltip, label caption and label class also go through
                				// sEvaluateFormula after token replacement; the coordinate
                				// attributes are set from token replacement alone.
                				xmlMarker.SetAttribute("Tooltip",    	oSFE.sEvaluateFormula(st.sReplaceTokens(StringStaticWrapper.Replace(Tooltip, "@DataMap.", "@Data."), false, data, null, false, null, false, false)));
                				// The label attributes are added only when the section has a
                				// MapMarkerLabel child, and they are then set on every row's
                				// marker.
                				if (!Information.IsNothing(MapMarkerLabel)) {
   				    				String Caption     = st.sGetAttribute((XmlElement)MapMarkerLabel,"Caption","");
                    				String Class       = st.sGetAttribute((XmlElement)MapMarkerLabel,"Class",   "");
									xmlMarker.SetAttribute("rdMarkerLabel",        oSFE.sEvaluateFormula(st.sReplaceTokens(StringStaticWrapper.Replace(Caption,"@DataMap.", "@Data."), false, data, null, false, null, false, false)));
				    				xmlMarker.SetAttribute("rdMarkerClass",		   oSFE.sEvaluateFormula(st.sReplaceTokens(StringStaticWrapper.Replace(Class,  "@DataMap.", "@Data."), false, data, null, false, null, false, false)));
	                			}
                            	((XmlNode) xmlMarker).AppendChild(xmlMarkers.CreateElement("Fix"));
                		   }
						}
		           		finally{
							// Runs even when a row throws, disposing the row enumerator when it
							// supports IDisposable; the outer finally does the same for the
							// section enumerator.
							IDisposable disposable = !(MarkerDataEnum instanceof IDisposable) ? null : (IDisposable)MarkerDataEnum;
            				if (disposable !=null) ((IDisposable)MarkerDataEnum).Dispose();
        				}
					}
			}
			finally{
				IDisposable disposable = !(MarkersEnum instanceof IDisposable) ? null : (IDisposable)MarkersEnum;
        		if (disposable !=null) ((IDisposable)MarkersEnum).Dispose();  
        	}
			try{

					// Polygon sections follow the same per-section and per-row pattern as markers,
					// with their own 1-based counter.
					PolygonsEnum = ((XmlNode) GoogleMapNode).SelectNodes("GoogleMapPolygons").GetEnumerator();
					while(PolygonsEnum.MoveNext()) {
            			XmlElement MapPolygons = ((XmlElement) PolygonsEnum.get_Current());
            			String DataId = ((XmlElement) MapPolygons).GetAttribute("ID");
            			String rdEncodedPoints = st.sGetAttribute((XmlElement)MapPolygons,"rdEncodedPoints","@DataMap.rdEncodedPoints~");
            			String rdEncodedLevels = st.sGetAttribute((XmlElement)MapPolygons,"rdEncodedLevels","@DataMap.rdEncodedLevels~");
						String rdMinLat = st.sGetAttribute((XmlElement)MapPolygons,"rdMinLat","@DataMap.rdMinLat~");
						String rdMaxLat = st.sGetAttribute((XmlElement)MapPolygons,"rdMaxLat","@DataMap.rdMaxLat~");
						String rdMinLon = st.sGetAttribute((XmlElement)MapPolygons,"rdMinLon","@DataMap.rdMinLon~");
						String rdMaxLon = st.sGetAttribute((XmlElement)MapPolygons,"rdMaxLon","@DataMap.rdMaxLon~");
            			
            			String BackColor        = st.sGetAttribute((XmlElement)MapPolygons,"FillColor","@DataMap.rdFillColor~");
            			String BorderColor      = st.sGetAttribute((XmlElement)MapPolygons,"BorderColor","@DataMap.rdFillColor~");
						// Defaults are thickness 1, border transparency 4 and fill transparency
						// 10, which nFixOpacity turns into opacities 0.7 and 0.3.
						String BorderThickness  = st.sGetAttribute((XmlElement)MapPolygons,"BorderThickness", Conversions.ToString$LSystem_String$$$Conversions$I$(1));
						String BorderTransparency    = st.sGetAttribute((XmlElement)MapPolygons,"BorderTransparency", Conversions.ToString$LSystem_String$$$Conversions$I$(4));
            			String BackTransparency1 = st.sGetAttribute((XmlElement)MapPolygons,"FillTransparency", Conversions.ToString$LSystem_String$$$Conversions$I$(10));
            			
            			int idx = 0;
						try{
							PolygonDataEnum = ((XmlNode) xmlData.get_DocumentElement()).SelectNodes(DataId).GetEnumerator();
		                  	while(PolygonDataEnum.MoveNext()) {
				                XmlElement data = ((XmlElement) PolygonDataEnum.get_Current());
				                idx = OverflowArithmetics.add(idx, 1);
				              	
				              	XmlElement xmlPolygon = (XmlElement) (((XmlNode) xmlMarkers2).AppendChild(xmlMarkers.CreateElement(StringStaticWrapper.Concat(sGoogleMapId, "_RDMAPPOLYGON"))));
				              	xmlPolygon.SetAttribute("rdEncodedPoints",	st.sReplaceTokens(StringStaticWrapper.Replace(rdEncodedPoints,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolygon.SetAttribute("rdEncodedLevels",	st.sReplaceTokens(StringStaticWrapper.Replace(rdEncodedLevels,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolygon.SetAttribute("rdMinLat",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMinLat,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolygon.SetAttribute("rdMaxLat",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMaxLat,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolygon.SetAttribute("rdMinLon",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMinLon,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolygon.SetAttribute("rdMaxLon",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMaxLon,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
                				xmlPolygon.SetAttribute("rdBorderThickness",     	st.sReplaceTokens(StringStaticWrapper.Replace(BorderThickness, "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				                text1 = st.sReplaceTokens(StringStaticWrapper.Replace(BorderTransparency, "@DataMap.", "@Data."), false, data, null, false, null, false, false);
								// Opacity is computed after token replacement, so each row can
								// carry its own transparency.
								xmlPolygon.SetAttribute("rdBorderOpacity",    Conversions.ToString(nFixOpacity(text1)));
								text1 = st.sReplaceTokens(StringStaticWrapper.Replace(BackTransparency1, "@DataMap.", "@Data."), false, data, null, false, null, false, false);
								xmlPolygon.SetAttribute("rdFillOpacity",    Conversions.ToString(nFixOpacity(text1)));
								xmlPolygon.SetAttribute("rdBorderColor",    	st.sReplaceTokens(StringStaticWrapper.Replace(BorderColor, "@DataMap.", "@Data."), false, data, null, false, null, false, false));
                				xmlPolygon.SetAttribute("rdFillColor",    		st.sReplaceTokens(StringStaticWrapper.Replace(BackColor,   "@DataMap.", "@Data."), false, data, null, false, null, false, false));

                				// If one color is empty it takes the other: border "Blue" with an
                				// empty fill gives both "Blue". If both are empty, both become
                				// "Red".
                				if ((StringStaticWrapper.get_Length(xmlPolygon.GetAttribute("rdBorderColor"))==0) || (StringStaticWrapper.get_Length(xmlPolygon.GetAttribute("rdFillColor"))==0)){
                					if ((StringStaticWrapper.get_Length(xmlPolygon.GetAttribute("rdBorderColor"))!=0) && (StringStaticWrapper.get_Length(xmlPolygon.GetAttribute("rdFillColor"))==0)){
                						xmlPolygon.SetAttribute("rdFillColor",    		xmlPolygon.GetAttribute("rdBorderColor"));
                					}else if ((StringStaticWrapper.get_Length(xmlPolygon.GetAttribute("rdBorderColor"))==0) && (StringStaticWrapper.get_Length(xmlPolygon.GetAttribute("rdFillColor"))!=0)){
                						xmlPolygon.SetAttribute("rdBorderColor",    	xmlPolygon.GetAttribute("rdFillColor"));
                					}else{
                						xmlPolygon.SetAttribute("rdBorderColor",    "Red");
                						xmlPolygon.SetAttribute("rdFillColor",    "Red");
                					}
                				}
                				// IDs use the same DataId_RowN scheme as markers, and the action
                				// span keeps the rdMarkerActionSpan_ prefix.
                				xmlPolygon.SetAttribute("rdPolygonID",     StringStaticWrapper.Concat(DataId, "_Row", Conversions.ToString$LSystem_String$$$Conversions$I$(idx)));
                				xmlPolygon.SetAttribute("rdActionSpanID", StringStaticWrapper.Concat("rdMarkerActionSpan_", DataId, "_Row", Conversions.ToString$LSystem_String$$$Conversions$I$(idx)));
								((XmlNode) xmlPolygon).AppendChild(xmlMarkers.CreateElement("Fix"));
                		   }
		        		}
		        		finally{
							IDisposable disposable = !(PolygonDataEnum instanceof IDisposable) ? null : (IDisposable)PolygonDataEnum;
	            			if (disposable !=null) ((IDisposable)PolygonDataEnum).Dispose();
	        			}
					}
			}
			finally{
				IDisposable disposable = !(PolygonsEnum instanceof IDisposable) ? null : (IDisposable)PolygonsEnum;
        		if (disposable !=null) ((IDisposable)PolygonsEnum).Dispose();  
        	}
			
			
			
			try{

					// Polyline sections mirror polygons but have no fill color or fill opacity.
					PolylinesEnum = ((XmlNode) GoogleMapNode).SelectNodes("GoogleMapPolylines").GetEnumerator();
					while(PolylinesEnum.MoveNext()) {
            			XmlElement MapPolylines = ((XmlElement) PolylinesEnum.get_Current());
            			String DataId = ((XmlElement) MapPolylines).GetAttribute("ID");
            			String rdEncodedPoints = st.sGetAttribute((XmlElement)MapPolylines,"rdEncodedPoints","@DataMap.rdEncodedPoints~");
            			String rdEncodedLevels = st.sGetAttribute((XmlElement)MapPolylines,"rdEncodedLevels","@DataMap.rdEncodedLevels~");
						String rdMinLat = st.sGetAttribute((XmlElement)MapPolylines,"rdMinLat","@DataMap.rdMinLat~");
						String rdMaxLat = st.sGetAttribute((XmlElement)MapPolylines,"rdMaxLat","@DataMap.rdMaxLat~");
						String rdMinLon = st.sGetAttribute((XmlElement)MapPolylines,"rdMinLon","@DataMap.rdMinLon~");
						String rdMaxLon = st.sGetAttribute((XmlElement)MapPolylines,"rdMaxLon","@DataMap.rdMaxLon~");
            			
            			String BorderColor      = st.sGetAttribute((XmlElement)MapPolylines,"BorderColor","@DataMap.rdFillColor~");
						String BorderThickness  = st.sGetAttribute((XmlElement)MapPolylines,"BorderThickness", Conversions.ToString$LSystem_String$$$Conversions$I$(1));
						String BorderTransparency    = st.sGetAttribute((XmlElement)MapPolylines,"BorderTransparency", Conversions.ToString$LSystem_String$$$Conversions$I$(4));
            			
            			int idx = 0;
						try{
							PolylineDataEnum = ((XmlNode) xmlData.get_DocumentElement()).SelectNodes(DataId).GetEnumerator();
		                  	while(PolylineDataEnum.MoveNext()) {
				                XmlElement data = ((XmlElement) PolylineDataEnum.get_Current());
				                idx = OverflowArithmetics.add(idx, 1);
				              	
				              	XmlElement xmlPolyline = (XmlElement) (((XmlNode) xmlMarkers2).AppendChild(xmlMarkers.CreateElement(StringStaticWrapper.Concat(sGoogleMapId, "_RDMAPPOLYLINE"))));
				              	xmlPolyline.SetAttribute("rdEncodedPoints",	st.sReplaceTokens(StringStaticWrapper.Replace(rdEncodedPoints,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolyline.SetAttribute("rdEncodedLevels",	st.sReplaceTokens(StringStaticWrapper.Replace(rdEncodedLevels,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolyline.SetAttribute("rdMinLat",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMinLat,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolyline.SetAttribute("rdMaxLat",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMaxLat,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolyline.SetAttribute("rdMinLon",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMinLon,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
				              	xmlPolyline.SetAttribute("rdMaxLon",	st.sReplaceTokens(StringStaticWrapper.Replace(rdMaxLon,	 "@DataMap.", "@Data."), false, data, null, false, null, false, false));
                				text1 = st.sReplaceTokens(StringStaticWrapper.Replace(BorderColor, "@DataMap.", "@Data."), false, data, null, false, null, false, false);
								xmlPolyline.SetAttribute("rdBorderColor",    	text1);
                				xmlPolyline.SetAttribute("rdBorderThickness",     	st.sReplaceTokens(StringStaticWrapper.Replace(BorderThickness, "@DataMap.", "@Data."), false, data, null, false, null, false, false));
								text1 = st.sReplaceTokens(StringStaticWrapper.Replace(BorderTransparency, "@DataMap.", "@Data."), false, data, null, false, null, false, false);
								// Border transparency goes through the same 0..15 clamp and
								// inversion as polygons.
								xmlPolyline.SetAttribute("rdBorderOpacity",    Conversions.ToString(nFixOpacity(text1)));

								// An empty expanded border color falls back to "Red".
								if (StringStaticWrapper.get_Length(xmlPolyline.GetAttribute("rdBorderColor"))==0){
                					xmlPolyline.SetAttribute("rdBorderColor",    "Red");
                				}
                				xmlPolyline.SetAttribute("rdPolylineID",     StringStaticWrapper.Concat(DataId, "_Row", Conversions.ToString$LSystem_String$$$Conversions$I$(idx)));
                				xmlPolyline.SetAttribute("rdActionSpanID", StringStaticWrapper.Concat("rdMarkerActionSpan_", DataId, "_Row", Conversions.ToString$LSystem_String$$$Conversions$I$(idx)));
								((XmlNode) xmlPolyline).AppendChild(xmlMarkers.CreateElement("Fix"));
                		   }
		        		}
		        		finally{
							IDisposable disposable = !(PolylineDataEnum instanceof IDisposable) ? null : (IDisposable)PolylineDataEnum;
	            			if (disposable !=null) ((IDisposable)PolylineDataEnum).Dispose();
	        			}
					}
			}
			finally{
				IDisposable disposable = !(PolylinesEnum instanceof IDisposable) ? null : (IDisposable)PolylinesEnum;
        		if (disposable !=null) ((IDisposable)PolylinesEnum).Dispose();  
        	}

			try{

				// KML overlays are not tied to data rows: each KmlOverlay adds one element named
				// map ID + "_RDKML" directly under rdMapData.
				KmlEnum = ((XmlNode) GoogleMapNode).SelectNodes("KmlOverlay").GetEnumerator();
				while(KmlEnum.MoveNext()) {
            			XmlElement MapKmlOverlay = ((XmlElement) KmlEnum.get_Current());
            			((XmlElement) MapKmlOverlay).GetAttribute("ID");
            			// The KmlUrl value is copied as read, without token replacement or formula
            			// evaluation.
            			String rdKmlUrl = st.sGetAttribute((XmlElement)MapKmlOverlay,"KmlUrl","");

	              		 XmlElement xmlOverlay = (XmlElement) (((XmlNode) xmlMarkers.get_DocumentElement()).AppendChild(xmlMarkers.CreateElement(StringStaticWrapper.Concat(sGoogleMapId, "_RDKML"))));
                		 
                		 xmlOverlay.SetAttribute("rdKmlUrl", rdKmlUrl);
        		}
			}
			finally{
				IDisposable disposable = !(KmlEnum instanceof IDisposable) ? null : (IDisposable)KmlEnum;
        		if (disposable !=null) ((IDisposable)KmlEnum).Dispose();  
        	}


			// Reused below to hold the cleaned-up list of map types.
			String text = "";

			// Prefer the size stored in the session (last rendered size) over the definition's Width/Height
			if (Compare.cmp(StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat(st.sGetAttribute(GoogleMapNode,"ID",""),"-rdGoogleMapCurrentWidth")))) ? 1 : 0, 0) & Compare.cmp(StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat(st.sGetAttribute(GoogleMapNode,"ID",""),"-rdGoogleMapCurrentHeight")))) ? 1 : 0, 0))
			{
				// Taken only when both session entries, keyed "<map ID>-rdGoogleMapCurrentWidth"
				// and "-rdGoogleMapCurrentHeight", are non-empty. Map1 with 600 and 400 gives '
				// id="Map1" style="width:600px;height:400px;border: 1px solid #979797"'.
				text1 = Conversions.ToString(Operators.ConcatenateObject(Operators.ConcatenateObject(Operators.ConcatenateObject(Operators.ConcatenateObject(StringStaticWrapper.Concat(StringStaticWrapper.Concat(" id=\"", sGoogleMapId), "\" style=\"width:"), HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat(st.sGetAttribute(GoogleMapNode,"ID",""),"-rdGoogleMapCurrentWidth"))), "px;height:"), HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat(st.sGetAttribute(GoogleMapNode,"ID",""),"-rdGoogleMapCurrentHeight"))),"px;border: 1px solid #979797\""));
			}
			else{
				// Otherwise the Width and Height attributes of the definition are placed as given,
				// followed by "px".
				text1 = StringStaticWrapper.Concat(new String
[] { " id=\"", sGoogleMapId, "\" style=\"width:", st.sGetAttribute(GoogleMapNode,"Width",""), "px;height:", st.sGetAttribute(GoogleMapNode,"Height",""), "px;border: 1px solid #979797\"" } );
			}

			text1 = StringStaticWrapper.Concat(new String
[] { text1,
			" GoogleMapControl=\"", st.sGetAttribute(GoogleMapNode,"GoogleMapControl",""), "\"",
			" MapScale=\"", st.sGetAttribute(GoogleMapNode,"MapScale",""), "\""} );
			// Spaces are removed and leading or trailing commas trimmed, so " ROADMAP, SATELLITE,"
			// becomes "ROADMAP,SATELLITE".
			text = StringStaticWrapper.Replace(st.sGetAttribute(GoogleMapNode,"GoogleMapTypes",""), " ", "");
			text1 = StringStaticWrapper.Concat(new String
[] { text1, " GoogleMapTypes=\"", StringStaticWrapper.Trim(text, new char[] { ',' }), "\"",
			" GoogleMapStreetView=\"", st.sGetAttribute(GoogleMapNode,"GoogleMapStreetView",""), "\"",
			" GoogleMapPanControl=\"", st.sGetAttribute(GoogleMapNode,"GoogleMapPanControl",""), "\"",
			" GoogleMapZoomControl=\"", st.sGetAttribute(GoogleMapNode,"GoogleMapZoomControl",""), "\"",
			" GoogleMapTypeControl=\"", st.sGetAttribute(GoogleMapNode,"GoogleMapTypeControl",""), "\"",
			" GoogleMapShowTraffic=\"", st.sGetAttribute(GoogleMapNode,"GoogleMapShowTraffic",""), "\""} );

			// The initial zoom and center attributes appear only when a GoogleMapInitialView child
			// exists.
			XmlElement GoogleMapCenterNode = ((XmlElement) (((XmlNode) GoogleMapNode).SelectSingleNode("GoogleMapInitialView")));
			if (!Information.IsNothing(GoogleMapCenterNode)) {
    				text1 = StringStaticWrapper.Concat(new String
[] { text1, " InitialZoomLevel=\"", st.sGetAttribute(GoogleMapCenterNode,"GoogleMapZoomLevel",""), "\"",
				" InitialLatitude=\"", st.sGetAttribute(GoogleMapCenterNode,"Latitude",""), "\"",
				" InitialLongitude=\"", st.sGetAttribute(GoogleMapCenterNode,"Longitude",""), "\""} );
			}

			// A MapMarkerClustering child under any GoogleMapMarkers section turns on
			// UseClustering for the whole map.
			if (((XmlNode) GoogleMapNode).SelectNodes("GoogleMapMarkers/MapMarkerClustering").get_Count() > 0) {
    				text1 = StringStaticWrapper.Concat(text1, " UseClustering=\"TRUE\"");
			}			

			// The attributes close into an empty DIV, and the serialized rdMapData document is
			// appended right after it in the returned string.
			text1 = StringStaticWrapper.Concat(new String
[] { "<DIV ", text1, "></DIV>" } );

			text1 = StringStaticWrapper.Concat(text1, xmlMarkers.get_OuterXml());

        		return text1;
    }

    // Maps a transparency of 0..15 to an opacity of 1..0, rounded to one decimal
    private final double nFixOpacity(String sTransparency)
    {
        	double nValue2 = 0.0;
        	// Conversion.Val reads the leading numeric part, so "12abc" gives 12, and non-numeric
        	// text gives 0, which maps to full opacity 1.
        	nValue2 = Conversion.Val(sTransparency);
        	// Clamping keeps the result between 0 and 1: -3 is treated as 0 (opacity 1), and 20 as
        	// 15 (opacity 0).
        	if (nValue2 < 0.0) nValue2 = 0.0;
			if (nValue2 > 15.0) nValue2 = 15.0;
			// (15 - t) / 15 rounded to one decimal: t = 4 gives 11/15 ≈ 0.733, which becomes 0.7;
			// t = 10 gives 0.3.
			return system.Math.Round((nValue2 - 15.0) * -1.0 / 15.0, 1);
    }


		/**
		 * Unchecked generic cast that lets checked throwables leave without a throws clause; the
		 * RuntimeException return type lets callers write "throw rethrow(t)".
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }

    private void writeObject(ObjectOutputStream s)
    {
        try
        {
            // Default field serialization comes first, then the end event for rdGoogleMap;
            // failures, including a failed class lookup, are rethrown unchanged.
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s, cachedClass == null ? cachedClass = Class.forName("brateBex.rdGoogleMap") : cachedClass);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }



    /**
     * Passes the typeable to the base constructor and does not initialize st, dbug or the
     * credential fields.
     */
    public rdGoogleMap(ITypeable typeable) {
        super(typeable);
    }
}
