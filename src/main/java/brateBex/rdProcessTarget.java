/*
 * Builds the URL text for a target described by an XML Target element. The Type attribute selects
 * the Report, Link or Template branch, which seeds the string. Parameters from sibling LinkParams
 * elements, an optional WaitPage child and, when asked, the current request's own parameters are
 * then appended as "&name=value" pairs. The finished string passes through CheckUtf8Chars, which
 * chains into ConvertLatin1ToUtf8. Strings move between these helpers in ObjectRefWrapper holders,
 * so a callee can overwrite the caller's value. The nested __Attrib class supplies type metadata:
 * the custom attribute, the public method names and their parameter descriptions.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.Collections.IEnumerator;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;

/**
 * All the working helpers are static; an instance carries only the serialization hook and
 * _GetType.
 */
public final class rdProcessTarget extends system.Object implements ITypeableImplementable, Cloneable
{

	private void writeObject(ObjectOutputStream __outputStream) 
	{
	    try {
	        __outputStream.defaultWriteObject();
	        // Default field data is written first, then EndSerializationEvent gets the class
	        // object, loaded once into selfClass; any failure, including ClassNotFoundException,
	        // leaves through rethrow unchecked.
	        FormatterServices.EndSerializationEvent(this,__outputStream, (selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.rdProcessTarget"))));
	   } catch( Throwable e) {rethrow(e);}
	}


	public rdProcessTarget(ITypeable dummy)
	{
		super(dummy);   
	}	

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Generics are erased, so the cast is never checked at run time and a checked exception
		// escapes callers that declare no throws clause.
		throw (T) thrown;
	}
	
	/**
	 * Type description for rdProcessTarget, served as one shared _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	    /**
	     * Resolved from its name on the first typeCustomAttribs call and cached for later calls.
	     */
	    private static Type standardModuleAttributeType;
		public static final __Attrib _INSTANCE = new __Attrib();
	    public static final long versionSignature = rdProcessTarget.versionSignature;

		
		public Object[] typeCustomAttribs( Type useType, boolean doCreate)
		{
			// Always one slot long; the slot stays null when useType cannot be assigned from
			// StandardModuleAttribute.
			Object[] allObjs = new Object[1];

			if( useType.IsAssignableFrom( rdProcessTarget.__Attrib.standardModuleAttributeType!= null ? rdProcessTarget.__Attrib.standardModuleAttributeType: (rdProcessTarget.__Attrib.standardModuleAttributeType=Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute",true)))) 
			{
				// With doCreate false a real StandardModuleAttribute instance is returned; with
				// doCreate true only a boxed true is stored.
				if( !doCreate) {
					allObjs[0] = new StandardModuleAttribute();
				}
				else if( useType != null)
				{
					allObjs[0] = Boxer.Box(true);
				}
			}

			return allObjs;
		}

		public void createTypeData() 
		{
			// Registers the type's name and namespace and names typeCustomAttribs as the attribute
			// callback; System.Object is then recorded as the base type.
			addTypeData ( "brateBex.rdProcessTarget", "brateBex", 0x100, "typeCustomAttribs", null, null);
			addBaseType( "System.Object");
		}
		
		protected java.lang.String[]  GetNonPrivateMethodsNames()
		{
			// The order matters: each name's position here, 0 to 3, equals the last argument
			// passed to CreateMethodData for that method below.
			String[] methodNames =  
			{
				"sGetTarget", 
				"GetEncodedQueryString", 
				"CheckUtf8Chars", 
				"ConvertLatin1ToUtf8"
			};
			return methodNames;
		}
		
		
		/**
		 * Keys are matched in lower case, so callers must lower-case the name first; an unknown
		 * name falls through to null.
		 */
		protected MethodData[] createMethodData(String lowerCaseName)
		{
			if(  lowerCaseName.equals("checkutf8chars")) {
				{
					MethodData[] methods = new MethodData[1];

					// The null-named first entry describes the return type, and the real
					// parameters are numbered from 1; bAlways carries a boxed default of false.
					methods[0]  = TypeInfo.CreateMethodData( "CheckUtf8Chars", 
															 "CheckUtf8Chars", 
															 0x16, 
															 0, 
															 null,
															 null,
															 "",
															 new ParameterInfo[] 
															 {
																 createParameterInfo( null, "System.String",0,0,null ),
																 createParameterInfo( "sChars","System.String",1,32768,null),
																 createParameterInfo( "bAlways","System.Boolean",2,0x1010,null,Boxer.Box(false)),
															 },
															 null,
															 0,
															 0,
															 2 );

					return methods;
				}
			}
			else if(  lowerCaseName.equals("convertlatin1toutf8")) {
				{
					MethodData[] methods = new MethodData[1];

					methods[0]  = TypeInfo.CreateMethodData( "ConvertLatin1ToUtf8", 
															 "ConvertLatin1ToUtf8", 
															 0x16, 
															 0, 
															 null,
															 null,
															 "",
															 new ParameterInfo[] 
															 {
																 createParameterInfo( null, "System.Byte[]",0,0,null ),
																 createParameterInfo( "bytes","System.Byte[]",1,32768,null),
															 },
															 null,
															 0,
															 0,
															 3 );

					return methods;
				}
			}
			else if(  lowerCaseName.equals("getencodedquerystring")) {
				{
					MethodData[] methods = new MethodData[1];

					methods[0]  = TypeInfo.CreateMethodData( "GetEncodedQueryString", 
															 "GetEncodedQueryString", 
															 0x16, 
															 0, 
															 null,
															 null,
															 "",
															 new ParameterInfo[] 
															 {
																 createParameterInfo( null, "System.String",0,0,null ),
																 createParameterInfo( "sVar","System.String",1,32768,null),
															 },
															 null,
															 0,
															 0,
															 1 );

					return methods;
				}
			}
			else if(  lowerCaseName.equals("sgettarget")) {
				{
					MethodData[] methods = new MethodData[1];

					// Both XmlElement parameters are described with no extra flag, unlike the
					// string and byte-array parameters of the other three methods.
					methods[0]  = TypeInfo.CreateMethodData( "sGetTarget", 
															 "sGetTarget", 
															 0x16, 
															 0, 
															 null,
															 null,
															 "",
															 new ParameterInfo[] 
															 {
																 createParameterInfo( null, "System.String",0,0,null ),
																 createParameterInfo( "eleTarget","System.Xml.XmlElement",1,0,null),
																 createParameterInfo( "eleParams","System.Xml.XmlElement",2,0,null)
															 },
															 null,
															 0,
															 0,
															 0 );

					return methods;
				}
			}

			return null;
		}
	};

	/**
	 * Shared lazy cache used by both writeObject and _GetType.
	 */
	private static Class selfClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws ClassNotFoundException 
	{
		// The shared __Attrib instance is returned only when the object's run-time class is
		// exactly the class loaded by that name; otherwise the result is null.
		return ((selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.rdProcessTarget"))) == ((Object) this).getClass() ? rdProcessTarget.__Attrib._INSTANCE: null);
	}
		/**
		 * Example: Type="Report", Report="Sales", Paging="10" and no other attributes, siblings or
		 * wait page give "Sales&rdPaging=10", unless debugging is enabled or CheckUtf8Chars
		 * rewrites it.
		 */
		public static String sGetTarget(XmlElement eleTarget, XmlElement eleParams)
		   {
		      try
		      {
		         Object sTarget = null;
		         IEnumerator enumerator = null;
		         IEnumerator enumerator1 = null;
		         IEnumerator enumerator2 = null;

		         // Holds the string as it grows; the same holder is handed to CheckUtf8Chars at
		         // the end.
		         ObjectRefWrapper sTargetRef = Boxer.Box(sTarget);


			      HttpContext.get_Current();



		         // A missing Target fails here, before any attribute is read.
		         if( Information.IsNothing(eleTarget))
		         {
		            throw ExceptionStaticWrapper.SetThrowed(  ExceptionStaticWrapper.ExceptionCtor( "Encountered a missing Target element."));
		         }



			      String sType = eleTarget.GetAttribute("Type");


			      // CompareString with false compares case-sensitively, so "report" or "REPORT"
			      // reaches the Invalid Target type branch.
			      if( Operators.CompareString(sType, "Report", false) == 0)
			      {
				      // Report

				      sTargetRef.setValue(eleTarget.GetAttribute("Report"));

				      // GetAttribute yields an empty string for an absent attribute, so a missing
				      // and a blank Report both throw.
				      if( StringStaticWrapper.get_Length((String) sTargetRef.getValue())==0)
				      {
					      throw ExceptionStaticWrapper.SetThrowed(  ExceptionStaticWrapper.ExceptionCtor( "Target.Report is missing the Report definition file attribute."));
				      }



				      // Paging, ExcelOutputFormat, ReportFormat and ExportDataTableID are appended
				      // as given; of the Report options only ReportShowModes goes through
				      // UrlEncode4.
				      if( StringStaticWrapper.get_Length(eleTarget.GetAttribute("Paging")) != 0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdPaging=", eleTarget.GetAttribute("Paging")));
				      }



				      if( StringStaticWrapper.get_Length(eleTarget.GetAttribute("ReportShowModes")) != 0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdShowModes=", rdUtility.UrlEncode4(eleTarget.GetAttribute("ReportShowModes"))));
				      }



				      if( StringStaticWrapper.get_Length(eleTarget.GetAttribute("ExcelOutputFormat")) != 0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdExcelOutputFormat=", eleTarget.GetAttribute("ExcelOutputFormat")));
				      }



				      if( StringStaticWrapper.get_Length(eleTarget.GetAttribute("ReportFormat")) != 0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdReportFormat=", eleTarget.GetAttribute("ReportFormat")));
				      }



				      // KeepScrollPosition

				      if( Operators.CompareString(eleTarget.GetAttribute("KeepScrollPosition"), "True", false) == 0)
				      {
					      // The placeholder text is handed to sReplaceTokens, and whatever it
					      // returns is appended as is.
					      rdState oState = new rdState();

					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), oState.sReplaceTokens("&rdScrollX=@Request.rdScrollX~&rdScrollY=@Request.rdScrollY~", false, null, null, false, null, false, false)));
				      }



				      // KeepShowElements

				      if( Operators.CompareString(eleTarget.GetAttribute("KeepShowElements"), "True", false) == 0)
				      {
					      rdState oState = new rdState();

					      // Appends the current request's rdShowElementHistory value exactly as
					      // rdState returns it, without encoding.
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdKeepShowElements=True&rdShowElementHistory=", oState.sGetRequestVar("rdShowElementHistory", 0)));
				      }



				      // ExportDataTableID

				      if( StringStaticWrapper.get_Length(eleTarget.GetAttribute("ExportDataTableID")) != 0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdExportTableID=", eleTarget.GetAttribute("ExportDataTableID")));
				      }



				      // Debug

				      rdDebug oDebug = new rdDebug();



				      // The debug GUID is added only while debugging is enabled; the Template
				      // branch repeats this step.
				      if( oDebug.DebuggingEnabled())
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdDebugGuid=", oDebug.get_DebugGuid()));
				      }
			      }
			      else if( Operators.CompareString(sType, "Link", false) == 0)
			      {
				      // Link

				      sTargetRef.setValue(eleTarget.GetAttribute("Link"));

				      if( StringStaticWrapper.get_Length((String) sTargetRef.getValue())==0)
				      {
					      throw ExceptionStaticWrapper.SetThrowed(  ExceptionStaticWrapper.ExceptionCtor( "Target.Link is missing the Link attribute."));
				      }



				      // Append "?" unless the link already has a query or anchor, is the debug URL or is a javascript link
				      if( Compare.cmp(StringStaticWrapper.IndexOf((String) sTargetRef.getValue(),"?"), -1) & Compare.cmp(StringStaticWrapper.IndexOf((String) sTargetRef.getValue(),"#"), -1) & Compare.cmp(Compare.cmp(Operators.CompareString((String) sTargetRef.getValue(), "-rdDebugURL-", false), 0) ? 1 : 0, 0) & Compare.cmp(StringStaticWrapper.IndexOf(StringStaticWrapper.ToLower((String) sTargetRef.getValue()), "javascript:"), -1))
				      {
					      // NoQuestionMark="True" keeps the link as written even when every
					      // condition above holds.
					      if( Operators.CompareString(eleTarget.GetAttribute("NoQuestionMark"), "True", false) != 0)
					      {
						      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "?"));
					      }
				      }
			      }
			      else if( Operators.CompareString(sType, "Template", false) == 0)
			      {
				      // Template

				      sTargetRef.setValue(eleTarget.GetAttribute("TemplateDefinition"));

				      // Template targets accept only ReportShowModes and the debug GUID; Paging
				      // and the other Report options are ignored here.
				      if( StringStaticWrapper.get_Length((String) sTargetRef.getValue())==0)
				      {
					      throw ExceptionStaticWrapper.SetThrowed(  ExceptionStaticWrapper.ExceptionCtor( "Target.Template is missing the TemplateDefinition file attribute."));
				      }



				      if( StringStaticWrapper.get_Length(eleTarget.GetAttribute("ReportShowModes")) != 0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdShowModes=", rdUtility.UrlEncode4(eleTarget.GetAttribute("ReportShowModes"))));
				      }



				      // Debug

				      rdDebug oDebug = new rdDebug();



				      if( oDebug.DebuggingEnabled())
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdDebugGuid=", oDebug.get_DebugGuid()));
				      }
			      }
			      else
			      {
				      // Any other value, including an empty Type, stops the build here.
				      throw ExceptionStaticWrapper.SetThrowed(  ExceptionStaticWrapper.ExceptionCtor( "Invalid Target type."));
			      }



			      // LinkParams

			      try
			      {
			         // LinkParams elements are siblings of Target under its parent; each attribute
			         // of each one is appended in document order, and repeated names are not
			         // filtered. Example: <LinkParams ID="5"/> adds "&ID=" plus UrlEncode4("5").
			         enumerator = eleTarget.get_ParentNode().SelectNodes("LinkParams").GetEnumerator();
			         while (enumerator.MoveNext())
			         {
			            XmlElement eleSource = (XmlElement) enumerator.get_Current();

			            try
			            {
			               enumerator1 = ((XmlNamedNodeMap) eleSource.get_Attributes()).GetEnumerator();
			               while (enumerator1.MoveNext())
			               {
			                  XmlAttribute oAttr = (XmlAttribute) enumerator1.get_Current();

			                  sTargetRef.setValue(StringStaticWrapper.Concat(new String[] {(String) sTargetRef.getValue(), "&", oAttr.get_Name(), "=", rdUtility.UrlEncode4(oAttr.get_Value())}));
			               }
			            }
			            finally
			            {
			               // Each inner enumerator is disposed even when an attribute read throws,
			               // before the outer loop moves on.
			               if (enumerator1 instanceof IDisposable)
			               {
			                  ((IDisposable) enumerator1).Dispose();
			               }
			            }
			         }
			      }
			      finally
			      {
			         if (enumerator instanceof IDisposable)
			         {
			            ((IDisposable) enumerator).Dispose();
			         }
			      }



			      // Wait

			      XmlElement eleWait = (XmlElement) ((XmlNode) eleTarget).SelectSingleNode("WaitPage");


			      // Wait settings apply only when Target has a WaitPage child element.
			      if( !Information.IsNothing(eleWait))
			      {
				      rdUtility oUtil = new rdUtility();



				      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdShowWait=True"));

				      // Caption

				      String sText = rdUtility.UrlEncode4(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(eleWait.GetAttribute("Caption"),"\r",""),"\n",""),"%",""),"{",""),"}",""));


				      // CR, LF, "%", "{" and "}" are stripped before encoding, so Caption "Loading
				      // {50%}" becomes "Loading 50"; a caption made only of those characters adds
				      // no rdWaitCaption.
				      if( StringStaticWrapper.get_Length(sText)!=0)
				      {
					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdWaitCaption=", sText));
				      }



				      // Style sheet

				      sText = eleWait.GetAttribute("StyleSheet");


				      if( StringStaticWrapper.get_Length(sText)!=0)
				      {

					      // Only a bare name with no "/" is resolved through getRelativeWebPath
					      // against the physical path; anything with a slash is used as given.
					      if( (StringStaticWrapper.IndexOf(sText,"/")== -1))
					      {
							  sText = rdSupportFile.getRelativeWebPath(sText, rdState.sGetPhysicalPath(), 0);
					      }



					      sTargetRef.setValue(StringStaticWrapper.Concat((String) sTargetRef.getValue(), "&rdWaitStyle=", rdUtility.UrlEncode4(sText)));
				      }
			      }



			      // Request forwarding

			      if( Operators.CompareString(eleTarget.GetAttribute("RequestForwarding"), "True", false) == 0)
			      {
				      // eleParams is read only in this branch, so it is dereferenced only when
				      // RequestForwarding is "True".
				      try
				      {
				         enumerator2 = ((XmlNamedNodeMap) eleParams.get_Attributes()).GetEnumerator();
				         while (enumerator2.MoveNext())
				         {
				            XmlAttribute oAttr = (XmlAttribute) enumerator2.get_Current();


					      // A request parameter is skipped when a LinkParams sibling already has
					      // an attribute of that name.
					      if( Information.IsNothing(eleTarget.get_ParentNode().SelectSingleNode(StringStaticWrapper.Concat("LinkParams[@" , oAttr.get_Name() , "]"))))
					      {
						      // Also skipped when "&name=" already appears anywhere in the string,
						      // so a value from Target attributes or LinkParams is not duplicated.
						      if(  !StringStaticWrapper.Contains((String) sTargetRef.getValue(), StringStaticWrapper.Concat("&" , oAttr.get_Name() , "=")))
						      {
								  // Names starting with rdAg and the exact names rdReport and
								  // rdTemplate are never forwarded.
								  if(  !StringStaticWrapper.StartsWith(oAttr.get_Name(),"rdAg") & Operators.CompareString(oAttr.get_Name(), "rdReport", false) != 0 & Operators.CompareString(oAttr.get_Name(), "rdTemplate", false) != 0)
								  {
									  sTargetRef.setValue(StringStaticWrapper.Concat(new String[] {(String) sTargetRef.getValue(), "&", oAttr.get_Name(), "=", rdUtility.UrlEncode4(oAttr.get_Value())}));
								  }
							  }
						      }
				         }
				      }
				      finally
				      {
				         if (enumerator2 instanceof IDisposable)
				         {
				            ((IDisposable) enumerator2).Dispose();
				         }
				      }
			      }


			      // UTF-8 encoding
				  sTargetRef.setValue( rdProcessTarget.CheckUtf8Chars(sTargetRef,false));

			      // CheckUtf8Chars has also written its result back into sTargetRef, so this
			      // returns the converted string.
			      return (String) sTargetRef.getValue();
		      }
		      catch( Throwable e) {rethrow(e);}
			   // Reached only syntactically, because rethrow always throws.
			   return null;
		   }
		   /**
		    * sVar holds the name of a request variable, and its value is fetched through rdState.
		    */
		   public static String GetEncodedQueryString(ObjectRefWrapper sVar)
		   {
		      Object result = null;

		      ObjectRefWrapper resultRef = Boxer.Box(result);

		      rdState oState = new rdState();

		      resultRef.setValue(oState.sGetRequestVar((String) sVar.getValue(), 0));
		      // A null or empty value is returned without conversion.
		      if(  !StringStaticWrapper.IsNullOrEmpty((String) resultRef.getValue()))
		      {
			      resultRef.setValue(rdProcessTarget.CheckUtf8Chars(resultRef,false));
		      }


		      return (String) resultRef.getValue();
		   }
		   /**
		    * Example with the conversion applied: "é" becomes UTF-8 bytes C3 A9, those two bytes
		    * read as Latin-1 become "Ã" and "©", and the result is "Ã©"; pure ASCII text comes
		    * back unchanged.
		    */
		   public static String CheckUtf8Chars(ObjectRefWrapper sChars,boolean bAlways)
		   {
		      Object baChars = null;

		      ObjectRefWrapper baCharsRef = Boxer.Box(baChars);

			   // Null or empty text is never converted; otherwise bAlways forces the conversion,
			   // and without it rdValidateUtf8Url.Validate must return true.
			   if(  !StringStaticWrapper.IsNullOrEmpty((String) sChars.getValue()) && (bAlways || rdValidateUtf8Url.Validate((String) sChars.getValue())))
			   {
				   baCharsRef.setValue(Encoding.get_UTF8().GetBytes((String) sChars.getValue()));


				   baCharsRef.setValue(rdProcessTarget.ConvertLatin1ToUtf8(baCharsRef));



				   // The converted text is stored in the caller's holder as well as returned, so
				   // callers see it through either path.
				   sChars.setValue(Encoding.get_UTF8().GetString((ClrUInt8Array) baCharsRef.getValue()));
			   }


		      return (String) sChars.getValue();
		   }
		   public static ClrUInt8Array ConvertLatin1ToUtf8(ObjectRefWrapper baBytes)
		   {
			   // 28591 is the ISO-8859-1 (Latin-1) code page
			   Object refVariable = Encoding.GetEncoding(28591);
			   // Each input byte is read as one Latin-1 character: bytes below 0x80 stay single,
			   // and higher bytes become two, so 0xE9 turns into C3 A9 and the output grows by one
			   // byte per high input byte.
			   return (ClrUInt8Array) Encoding.Convert((Encoding) refVariable, Encoding.get_UTF8(), (ClrUInt8Array) baBytes.getValue());
		   }

}
