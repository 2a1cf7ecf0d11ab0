/*
 * Applies a show/hide history from the current request to an analysis grid definition held in the
 * web session. The history is a comma-separated list of ID=mode pairs. For each pair the
 * definition XML is reloaded from the session and matching Row elements get their ShowModes
 * attribute set. ToggleImage elements tied to that row get their Value updated, and the document
 * is written back. Because each pair reloads what the previous pair saved, the changes build on
 * each other.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class rdAnalysisGridShared extends system.Object implements ITypeableImplementable, Cloneable
{
	  public static void SaveShowElementHistoryToSession (String sAgID, rdState st)
      {
          String[] eSplit;
          XmlDocument xmlDoc;
          XmlElement elem;
          XmlElement stateElem;
          IEnumerator xnList = null;
          IEnumerator xnList2 = null;
          
          int i;
          String[] arr;
          
          // An empty history value skips all the work below and leaves the session untouched.
          String sHistory = st.sGetRequestVar("rdShowElementHistory", 0);
          
          if(StringStaticWrapper.get_Length(sHistory) != 0 )
          {
          	char[] PairSplitSep = {','};
          	eSplit = StringStaticWrapper.Split(sHistory, PairSplitSep); // Element value pairs
          	// For "r1=Show,r2=Hide" the loop sees "r1=Show" and then "r2=Hide"; empty entries, as
          	// from doubled commas, are skipped below.
          	for(i=0; i<eSplit.length; i=OverflowArithmetics.add(i, 1))
            {
                String AgKey;
                AgKey = eSplit[i];
                
                if ( StringStaticWrapper.get_Length(AgKey) != 0 )
                {
                	char[] AGSplitSep = {'='};
                	// arr[0] is the row ID and arr[1] the mode. A pair must contain '=' because
                	// arr[1] is read whenever arr[0] matches a row.
                	arr = StringStaticWrapper.Split(AgKey,AGSplitSep);
                	
                    xmlDoc = new XmlDocument();
                    // The definition is read from the session key "rdAgDef-" plus the grid ID,
                    // afresh for each pair, so the previous pair's saved edits are included.
                    xmlDoc.LoadXml(Conversions.ToString((Object) HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat("rdAgDef-",sAgID))));
                    
                    // Only Row elements that carry an ID attribute, at any depth below some
                    // element, are candidates.
                    XmlNodeList nodeList = xmlDoc.SelectNodes("//*/Row[@ID]");
                    try {
                    xnList = nodeList.GetEnumerator();
                    while(xnList.MoveNext())
                    {
                        
                    	elem = (XmlElement) xnList.get_Current();
                    	if(!Information.IsNothing(elem) && arr[0].equals(elem.GetAttribute("ID")))
                        {
                        	// The comparison is binary and case-sensitive. Mode "Show" gives
                        	// ShowModes "", while any other mode, such as "show" or "Hide", gives
                        	// "None".
                        	elem.SetAttribute("ShowModes", Conversions.ToString((Object) (Interaction.IIf(Compare.cmp(Operators.CompareString(arr[1],"Show",false), 0), "", "None"))));
                        	
                        	 // This runs once for each matching row after its ShowModes is set, so
                        	 // the toggle values follow the new mode.
                        	 XmlNodeList toggleList = xmlDoc.SelectNodes("//ToggleImage[@ElementID]");
                             try {
                             xnList2 = toggleList.GetEnumerator();
                             while(xnList2.MoveNext())
                             {
                                 stateElem = (XmlElement)xnList2.get_Current();
                                 // This is a substring test, so an ElementID of "r10" also matches
                                 // row "r1".
                                 if(stateElem.GetAttribute("ElementID").contains(elem.GetAttribute("ID")))
                                 {
                                     // Value becomes the string form of whether ShowModes equals
                                     // "None". A hidden row's toggles therefore get "True" and a
                                     // shown row's get "False".
                                     stateElem.SetAttribute("Value", Conversions.ToString(Compare.cmp(Operators.CompareString(elem.GetAttribute("ShowModes"),"None",false), 0)));
                                 }
                              }
                            } finally {
                             // Disposes the inner enumerator after each matched row's toggle scan.
                             // xnList2 is reassigned for each row, so only the current one is
                             // released here.
                             IDisposable tryNull = xnList2 instanceof IDisposable ? (IDisposable) xnList2 : null;
                             if(tryNull != null)
                            	 tryNull.Dispose();
                            
                            
                            }
                         }
                    }
                    } finally {
                    	// The outer enumerator is released once the row scan for this pair ends,
                    	// even if it stops with an exception.
                    	IDisposable tryNull = xnList instanceof IDisposable ? (IDisposable) xnList : null;
                    	if(tryNull != null)                   	
                    		tryNull.Dispose();
                        
                        }
                        // Saved after every non-empty pair, even when no row matched, so the next
                        // pair's reload sees these edits.
                        HttpContext.get_Current().get_Session().set_Item(StringStaticWrapper.Concat("rdAgDef-",sAgID), xmlDoc.get_OuterXml()); // Save the updated definition back to the session
                    }
                }
            }
		}
	private static Class selfClassCache;
	public Type _GetType() throws ClassNotFoundException
	{
		// Metadata is returned only when the runtime class is exactly rdAnalysisGridShared; a
		// subclass gets null.
		return ((selfClassCache==null)?(selfClassCache=Class.forName("brateBex.rdAnalysisGridShared")):selfClassCache)!=(Object)this.getClass()?null:__Attrib._INSTANCE;
	}
	public static final long serialVersionUID=13303790L;
	public static final long versionSignature=1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE=new __Attrib(); 
		public static final long versionSignature=1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.rdAnalysisGridShared", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			ParameterInfo returnParameter=null;
			addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{returnParameter},null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] _nonPrivates={"SaveShowElementHistoryToSession",
			};
			return(_nonPrivates);
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methodArr=null;
			if(methodName.equals("saveshowelementhistorytosession"))
			{
				// Slot 0, which holds the return type in the other entries, is null because this
				// static method returns nothing; the name is matched in lower case.
				methodArr = new MethodData[] {
						CreateMethodData("SaveShowElementHistoryToSession", "SaveShowElementHistoryToSession", 19, 0, null, null, "",
						new ParameterInfo[] { 
								null,
								createParameterInfo("sAgID", "System.String", 1, 0, null),
								createParameterInfo("st", "brateBex.rdState", 2, 0, null)}, null, 0, 0, 0)};
			}
            return (methodArr);
		}

	}
	private void writeObject(ObjectOutputStream s)
		{
			try {
			s.defaultWriteObject();
			// Default fields are written first, then the end-of-serialization event is raised; any
			// failure escapes unchecked through rethrow.
			FormatterServices.EndSerializationEvent(this, s, (selfClassCache==null)?(selfClassCache=Class.forName("brateBex.rdAnalysisGridShared")):selfClassCache);
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	// Rethrows any exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public rdAnalysisGridShared(ITypeable inst)
	{
		super(inst);
	}
	public rdAnalysisGridShared()
	{
		super();
	}

}
