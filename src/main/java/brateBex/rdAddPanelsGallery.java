package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Information;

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

import system.Collections.ArrayList;
import system.Collections.Generic.List_1;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.DateTime;
import system.IO.File;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public class rdAddPanelsGallery extends system.Object implements ITypeableImplementable, Cloneable
{
	public rdState st;
	public rdDebug dbug;

	public rdAddPanelsGallery(rdState stIn, rdDebug dbugIn)
	{
		// Mark the state
		st=stIn;
		// Mark the debug
		dbug=dbugIn;
	}

	public final void InitTemplate(XmlElement eleDef, XmlDocument xmlTemplate)
	{
		XmlElement eleX=null;
		XmlElement eleAddPanels=null;
		// Get a handle to the Add Panels popup
		eleAddPanels=(XmlElement)xmlTemplate.SelectSingleNode(".//PopupPanel[@ID='ppAddPanels']");
		// if there's a Gallery File Defined
		if(eleDef.HasAttribute("GalleryFile"))
		{
			// Verify which sort was requested, and assign sort
			// values to the SortFilter
			eleX=(XmlElement)eleAddPanels.SelectSingleNode(".//SortFilter[@ID='rdPanelListSortFilter']");
			if(!Information.IsNothing(eleX))
			{
				String sInputAddPanelSort;
				sInputAddPanelSort=st.sGetRequestVar("rdInputAddPanelSort",0);
				if(Operators.CompareString(sInputAddPanelSort,"Caption",false)==0)
				{
					eleX.SetAttribute("SortColumn","Caption");
					eleX.SetAttribute("SortSequence","Ascending");
					eleX.SetAttribute("DataType","Text");
				}
				else if(Operators.CompareString(sInputAddPanelSort,"SaveTime",false)==0)
				{
					eleX.SetAttribute("SortColumn","SaveTime");
					eleX.SetAttribute("SortSequence","Descending");
					eleX.SetAttribute("DataType","Date");
				}
				else if(Operators.CompareString(sInputAddPanelSort,"SaveTime-",false)==0)
				{
					eleX.SetAttribute("SortColumn","SaveTime");
					eleX.SetAttribute("SortSequence","Ascending");
					eleX.SetAttribute("DataType","Date");
				}
			}
		}
		else
		{
			// Get the rdUseGalleryFile Input Hidden
			// and remove it
			eleX=(XmlElement)xmlTemplate.SelectSingleNode(".//InputHidden[@ID='rdUseGalleryFile']");
			eleX.get_ParentNode().RemoveChild(eleX);
			// Get the Division that has the search box
			eleX=(XmlElement)eleAddPanels.SelectSingleNode(".//Division[@ID='divAddPanelsSearch']");
			if(!Information.IsNothing(eleX))
			{
				// and remove it
				eleX.get_ParentNode().RemoveChild(eleX);
			}
		}
		// Rename the popup to ppChangeDashboard
		eleAddPanels.SetAttribute("ID","ppChangeDashboard");
		return;
	}

	public final void LoadPanels(XmlElement eleDef, XmlDocument xmlSavedDashboard, String sActiveTabID, boolean bIsMobileDashboard)
	{
		try
		{
			XmlDocument xmlDoc=null;
			XmlDocument xmlGallery=null;
			XmlElement eleCurrent=null;
			XmlNodeList nlDefinition1=null;
			XmlElement eleLayer=null;
			int iCount=0;
			String sID=null;
			String sInstanceID=null;
			XmlElement eleSaved=null;
			XmlElement eleX=null;
			String sImage=null;
			String sImageFile=null;
			String sRootFolder=null;
			int bHasImage=0;
			Hashtable htIDs=null;
			String sDashboardXPath=null;

			// Owner document, used to create elements
			xmlDoc=eleDef.get_OwnerDocument();
			// Get a handle to the DataLayer
			eleLayer=(XmlElement)eleDef.SelectSingleNode(".//DataLayer[@ID='rdPanelListDataLayer']");
			bHasImage=0;
			htIDs=new Hashtable();

			// Adapt the Xpath according to the kind of dashboard
			sDashboardXPath="/rdSavedDashboard";
			if(bIsMobileDashboard)
			{
				sDashboardXPath="/rdSavedDashboard/rdSavedMobileDashboard";
			}
			// Check if we need to load the data from the
			// gallery file or if we need to use the ones
			// embedded in the main model
			if(eleDef.HasAttribute("GalleryFile"))
			{
				// Use the separate Gallery File
				if(File.Exists(st.sGetAttribute(eleDef,"GalleryFile","")))
				{
					// Load the file into its own XML document
					xmlGallery=new XmlDocument();
					xmlGallery.Load(st.sGetAttribute(eleDef,"GalleryFile",""));
					// Get a handle to the Externally Stored Panels
					nlDefinition1=((XmlNode)xmlGallery.get_DocumentElement()).SelectNodes("ExtraPanelDefinition/Panel");
				}
			}
			else
			{
				// Get the panel definitions embedded into
				// this file
				nlDefinition1=eleDef.SelectNodes("Panel[not(@PanelAdded='True')]");
			}
			// Verify if we have data to process
			if(!Information.IsNothing(nlDefinition1))
			{
				{
					for(IEnumerator itPanels=nlDefinition1.GetEnumerator(); itPanels.MoveNext(); )
					{
						eleCurrent=(XmlElement)itPanels.get_Current();
						if(bIsMobileDashboard)
						{
							// mobile dashboards do not support panels
							// containing an InputSlider or a Heatmap
							eleX=(XmlElement)eleCurrent.SelectSingleNode(".//InputSlider | .//Heatmap");
							if(!Information.IsNothing(eleX))
							{
								dbug.AddDebugMessage("","** WARNING ** Dashboard panel automatically removed because of an element not supported in Mobile Reports.","Unsupported element: " + eleX.get_Name(),null,null);
								// skip addition of panel
								continue;
							}
						}
						// start inserting ID into the new DataRow with statistics
						sID=eleCurrent.GetAttribute("ID");
						sInstanceID=eleCurrent.GetAttribute("BookmarksCollection");
						String sPanelId=eleCurrent.GetAttribute("BookmarkId");
						int bPanelParameters=0;
						if(!Information.IsNothing((XmlElement)eleCurrent.SelectSingleNode(".//PanelParameters")))
						{
							bPanelParameters=1;
						}
						// The ID is required; duplicates are only rejected
						// for panels with PanelParameters
						if(StringStaticWrapper.get_Length(sID)==0)
						{
							throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Dashboard/Panel elements must have an ID value."));
						}
						if(htIDs.Contains(sID))
						{
							if(bPanelParameters!=0)
							{
								throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Dashboard/Panel elements must have a unique ID.  " + sID + " is duplicated."));
							}
						}
						else
						{
							htIDs.Add(sID,null);
						}
						// count the saved instances of this panel
						iCount=0;
						{
							for(IEnumerator itSaved=xmlSavedDashboard.SelectNodes(sDashboardXPath+"/Panel[@ID='" + sID + "']").GetEnumerator(); itSaved.MoveNext(); )
							{
								eleSaved=(XmlElement)itSaved.get_Current();
								// if it is not shown on the active tab,
								// exclude from the count
								if((Compare.cmp(Operators.CompareString(sActiveTabID,"1",false),0)&Compare.cmp(StringStaticWrapper.get_Length(eleSaved.GetAttribute("TabID")),0))||(Operators.CompareString(sActiveTabID,eleSaved.GetAttribute("TabID"),false)==0))
								{
									iCount=OverflowArithmetics.add(iCount,1);
								}
							}
						}
						// Add a row for this panel
						eleX=(XmlElement)eleLayer.AppendChild(xmlDoc.CreateElement("StaticDataRow"));
						eleX.SetAttribute("PanelID",sID);
						eleX.SetAttribute("BookmarksCollection",sInstanceID);
						eleX.SetAttribute("BookmarkId",sPanelId);
						eleX.SetAttribute("Caption",st.sGetAttribute(eleCurrent,"Caption","Missing Caption Attribute"));
						eleX.SetAttribute("Description",st.sGetAttribute(eleCurrent,"PanelDescription",""));
						eleX.SetAttribute("SaveTime",st.sGetAttribute(eleCurrent,"SaveTime",""));
						eleX.SetAttribute("PanelInstanceCnt",Conversions.ToString$LSystem_String$$$Conversions$I$(iCount));
						eleX.SetAttribute("PanelMultiInstance",st.sGetAttribute(eleCurrent,"MultipleInstances","False"));
						sImage=st.sGetAttribute(eleCurrent,"Image","");
						// signal if this is a custom dashboard panel or not
						// (ie: agCrosstab or agDatatable)
						sRootFolder=eleCurrent.GetAttribute("rdCustomDashboardPanel");
						if(StringStaticWrapper.get_Length(sImage)!=0)
						{
							eleX.SetAttribute("HasImage","True");
							// if it is a special custom panel
							// strip the path
							sImageFile=Path.GetFileName(sImage);
							if(Operators.CompareString(sRootFolder,"True",false)==0)
							{
								if(StringStaticWrapper.Contains(sImageFile,"rdAgCrosstab.png")||StringStaticWrapper.Contains(sImageFile,"rdAgDataTable.png"))
								{
									eleX.SetAttribute("Image","rdTemplate/rdAnalysisGrid/" + sImageFile);
								}
								else if(StringStaticWrapper.Contains(sImageFile,"rdOgHeatmap.png"))
								{
									eleX.SetAttribute("Image","rdTemplate/rdOlapGrid/" + sImageFile);
								}
								else
								{
									// Copy from rdThumbnails
									// into the rdDownload folder
									sImage=copyThumbnailToDownload(StringStaticWrapper.Concat((!eleDef.HasAttribute("GalleryFile") ? Path.GetDirectoryName(st.sGetAttribute(eleDef,"SaveFile","")) : Path.GetDirectoryName(st.sGetAttribute(eleDef,"GalleryFile",""))),"/rdThumbnails/",sImageFile));
									// Then use it to show the image
									eleX.SetAttribute("Image",sImage);
								}
							}
							else
							{
								sImage=rdSupportFile.getRelativeWebPath(sImage,rdState.sGetPhysicalPath(),3);
								eleX.SetAttribute("Image",sImage);
							}
							bHasImage=1;
						}
						else
						{
							eleX.SetAttribute("HasImage","False");
						}
						if(Operators.CompareString(sRootFolder,"True",false)==0)
						{
							// Treat as custom dashboard elements
							eleX.SetAttribute("rdCustomDashboardPanel","True");
							// Adjust the value if it is included in the final dashboard
							// when in the case of editing an existing dashboard
							if(!eleDef.HasAttribute("GalleryFile"))
							{
								if(!Information.IsNothing((XmlElement)xmlSavedDashboard.SelectSingleNode(sDashboardXPath+"/Panel[@ID='" + eleCurrent.GetAttribute("ID") + "']")))
								{
									// it is a custom panel, but is has already
									// been added
									eleX.SetAttribute("rdCustomDashboardPanel","False");
								}
							}
						}
						else
						{
							// treat as a normal panel
							eleX.SetAttribute("rdCustomDashboardPanel","False");
						}
					} // each panel definition
				}
				// Remove the inline panel definitions
				// that have not been added
				while (!Information.IsNothing((XmlElement)eleDef.SelectSingleNode("Panel[not(@PanelAdded='True')]")))
				{
					eleDef.RemoveChild((XmlElement)eleDef.SelectSingleNode("Panel[not(@PanelAdded='True')]"));
				}
				// if there are panels with no images
				// delete the picture column
				if(bHasImage==0)
				{
					eleX=(XmlElement)eleDef.SelectSingleNode(".//Column[@ID='rdDashboardPanelImageColumn']");
					if(!Information.IsNothing(eleX))
					{
						eleX.get_ParentNode().RemoveChild(eleX);
					}
				}
				// Remove the tab count label
				eleX=(XmlElement)eleDef.SelectSingleNode("//Label[@ID='lblCountLabelTab']");
				if(!Information.IsNothing(eleX))
				{
					eleX.get_ParentNode().RemoveChild(eleX);
				}
				return;
			}
		} catch(Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	private final String copyThumbnailToDownload(String sImageFilename)
	{
		String sImageFilenameNew=null;

		// Create a FullPath from the Application Download Path
		sImageFilenameNew=StringStaticWrapper.Concat(st.sReplaceTokens("@Function.AppDownloadPath~",false,null,null,false,null,false,false),"/",Path.GetFileName(sImageFilename));

		// Verify if the thumbnail has already been copied
		if(!File.Exists(sImageFilenameNew))
		{
			// Copy the original thumbnail, if it exists
			if(File.Exists(sImageFilename))
			{
				File.Copy(sImageFilename,sImageFilenameNew,false);
				File.SetLastWriteTime(sImageFilenameNew,DateTime.get_Now());
				File.SetLastWriteTime(sImageFilenameNew,DateAndTime.get_Now());
			}
			else
			{
				dbug.AddDebugMessage("","** WARNING **","Cound not find thumbnail: " + sImageFilename,null,null);
			}
		}
		else
		{
			// Refresh the last write time of the existing copy
			File.SetLastWriteTime(sImageFilenameNew,DateAndTime.get_Now());
		}
		return StringStaticWrapper.Concat("rdDownload/",Path.GetFileName(sImageFilename));
	}

	public final void LoadPanelsForReportAuthor(XmlElement eleDef, List_1 includedPanels, String referencePanelGallery)
	{
		try
		{
			int bHasImage=0;
			int iCount=0;

			String sID=null;
			String sInstanceID=null;
			String sPanelId=null;
			String sImage=null;
			String sImageFile=null;
			String sRootFolder="";

			XmlDocument xmlDoc=null;
			XmlDocument myPanelGallery=null;
			XmlElement eleXml=null;
			XmlElement eleX=null;
			XmlElement eleLayer=null;
			XmlElement eleCurrent=null;

			ObjectRefWrapper xmlRef=Boxer.Box((Object)null);

			// aux. variables to handle filters
			String filterValue="";

			// Owner document, used to create elements
			xmlDoc=eleDef.get_OwnerDocument();

			// open provided panel gallery
			if(!File.Exists(referencePanelGallery))
			{
				// nothing to load
				return;
			}

			// Get a handle to the DataLayer
			eleLayer=(XmlElement)eleDef.SelectSingleNode(".//DataLayer[@ID='rdPanelListDataLayer']");
			// remove all rows to add the selected or default panel gallery
			eleLayer.set_InnerXml(eleLayer.SelectSingleNode("AggregateColumn[@ID='PanelListRowCount']").get_OuterXml());
			bHasImage=0;
			Hashtable htIDs=new Hashtable();

			myPanelGallery=new XmlDocument();
			myPanelGallery.Load(referencePanelGallery);
			eleXml=(XmlElement)myPanelGallery.get_DocumentElement();
			xmlRef.setValue(eleXml.SelectNodes("ExtraPanelDefinition/Panel"));

			// apply filters

			// apply panel search filter
			if(Operators.CompareString(st.sGetRequestVar("rdRefreshAddPanelsList",0),"True",false)==0)
			{
				filterValue=st.sGetRequestVar("rdInputAddPanelFind",0);
				if(!StringStaticWrapper.IsNullOrEmpty(filterValue))
				{
					doSearch(filterValue,xmlRef);
				}
				xmlRef.setValue(doSorting(st.sGetRequestVar("rdInputAddPanelSort",0),(XmlNodeList)xmlRef.getValue()));
			}
			else
			{
				xmlRef.setValue(doSorting("Caption",(XmlNodeList)xmlRef.getValue()));
			}

			// load all available panels
			{
				for(IEnumerator itPanels=((XmlNodeList)xmlRef.getValue()).GetEnumerator(); itPanels.MoveNext(); )
				{
					eleCurrent=(XmlElement)itPanels.get_Current();
					// start inserting ID into the new DataRow with statistics
					sID=eleCurrent.GetAttribute("ID");
					sInstanceID=eleCurrent.GetAttribute("BookmarksCollection");
					sPanelId=eleCurrent.GetAttribute("BookmarkId");
					// verify integrity of ID
					if(StringStaticWrapper.get_Length(sID)==0)
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Dashboard/Panel elements must have an ID value."));
					}
					if(htIDs.Contains(sID))
					{
						throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Dashboard/Panel elements must have a unique ID.  " + sID + " is duplicated."));
					}
					else
					{
						htIDs.Add(sID,null);
					}
					// count the panel if it is already included
					iCount=0;
					if(includedPanels.Contains(sID))
					{
						iCount=OverflowArithmetics.add(iCount,1);
					}
					// Add a row for this panel
					eleX=(XmlElement)eleLayer.AppendChild(eleDef.get_OwnerDocument().CreateElement("StaticDataRow"));
					eleX.SetAttribute("PanelID",sID);
					eleX.SetAttribute("BookmarksCollection",sInstanceID);
					eleX.SetAttribute("BookmarkId",sPanelId);
					eleX.SetAttribute("Caption",st.sGetAttribute(eleCurrent,"Caption","Missing Caption Attribute"));
					eleX.SetAttribute("Description",st.sGetAttribute(eleCurrent,"PanelDescription",""));
					eleX.SetAttribute("SaveTime",st.sGetAttribute(eleCurrent,"SaveTime",""));
					eleX.SetAttribute("PanelInstanceCnt",Conversions.ToString$LSystem_String$$$Conversions$I$(iCount));
					eleX.SetAttribute("PanelMultiInstance","False");
					sImage=st.sGetAttribute(eleCurrent,"Image","");
					// signal if this is a custom dashboard panel or not
					// (ie: agCrosstab or agDatatable)
					sRootFolder=eleCurrent.GetAttribute("rdCustomDashboardPanel");
					if(StringStaticWrapper.get_Length(sImage)!=0)
					{
						// last folder of the application path
						String absoluteAppPath=rdState.sGetPhysicalPath();
						char[] spliter=new char[1];
						spliter[0]=92;
						String[] pathNodes=StringStaticWrapper.Split(absoluteAppPath,spliter);
						String relevantFolder=pathNodes[OverflowArithmetics.sub(pathNodes.length,1)];
						String uploadedFileRelativeFolder=st.sGetAttribute((XmlElement)xmlDoc.SelectSingleNode("//ReportAuthor"),"UploadedFileFolder","");
						eleX.SetAttribute("HasImage","True");
						// if it is a special custom panel
						// strip the path
						sImageFile=Path.GetFileName(sImage);
						if(Operators.CompareString(sRootFolder,"True",false)==0)
						{
							if(StringStaticWrapper.Contains(sImageFile,"rdAgCrosstab.png")||StringStaticWrapper.Contains(sImageFile,"rdAgDataTable.png"))
							{
								eleX.SetAttribute("Image","rdTemplate/rdAnalysisGrid/" + sImageFile);
							}
							else if(StringStaticWrapper.Contains(sImageFile,"rdOgHeatmap.png"))
							{
								eleX.SetAttribute("Image","rdTemplate/rdOlapGrid/" + sImageFile);
							}
							else
							{
								// Copy from rdThumbnails
								// into the rdDownload folder
								sImage=copyThumbnailToDownload(StringStaticWrapper.Concat(Path.GetDirectoryName(referencePanelGallery),"/rdThumbnails/",sImageFile));
								// Then use it to show the image
								eleX.SetAttribute("Image",sImage);
							}
						}
						else
						{
							sImage=rdSupportFile.getRelativeWebPath(sImage,rdState.sGetPhysicalPath(),3);
							eleX.SetAttribute("Image",sImage);
						}
						bHasImage=1;
					}
					else
					{
						eleX.SetAttribute("HasImage","False");
					}
					if(Operators.CompareString(sRootFolder,"True",false)==0)
					{
						// Treat as custom dashboard elements
						eleX.SetAttribute("rdCustomDashboardPanel","True");
					}
					else
					{
						// treat as a normal panel
						eleX.SetAttribute("rdCustomDashboardPanel","False");
					}
				} // each panel definition
			}

			// if there are panels with no images
			// delete the picture column
			if(bHasImage==0)
			{
				eleX=(XmlElement)eleDef.SelectSingleNode(".//Column[@ID='rdDashboardPanelImageColumn']");
				if(!Information.IsNothing(eleX))
				{
					eleX.get_ParentNode().RemoveChild(eleX);
				}
			}
			return;
		} catch(Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	public final void RemovePanelFromGallery(String panelId, String panelGalleryFilename)
	{
		XmlElement eleX=null;
		XmlNodeList nl=null;

		XmlDocument xmlX=new XmlDocument();
		xmlX.Load(panelGalleryFilename);
		eleX=(XmlElement)xmlX.get_DocumentElement();
		nl=((XmlNode)eleX).SelectNodes(StringStaticWrapper.Format("//Panel[@ID='{0}']",panelId));
		// remove all nodes that fulfill the filter
		{
			for(IEnumerator itNodes=nl.GetEnumerator(); itNodes.MoveNext(); )
			{
				XmlNode node=(XmlNode)itNodes.get_Current();
				XmlNode aux=node;
				aux.get_ParentNode().RemoveChild(aux);
			}
		}
		// save back the xml file
		xmlX.Save(panelGalleryFilename);
	}

	public final void RedifineActionsForReportAuthor(XmlDocument xmlMainTemplate, String id)
	{
		XmlElement eleX=null;
		XmlNodeList nl=null;
		// override actions and redefine action in the global scope
		eleX=(XmlElement)xmlMainTemplate.get_DocumentElement();
		eleX=(XmlElement)((XmlNode)eleX).SelectSingleNode(".//PopupPanel[@ID='ppChangeDashboard']");
		XmlElement eleAction=null;
		eleAction=(XmlElement)eleX.SelectSingleNode("//Action[@ID='actionAddPanel']/Target");
		eleAction.SetAttribute("Link",StringStaticWrapper.Format("javascript: Y.one('#{0}').getData('rdReportAuthor').addVisualizationIntoStack('@Data.PanelID~','@Function.RowNumber~');",id));
		eleAction=(XmlElement)eleX.SelectSingleNode("//Action[@ID='actionDeletePanel']");
		eleAction.SetAttribute("Javascript",StringStaticWrapper.Format("javascript: Y.one('#{0}').getData('rdReportAuthor').deleteVisualizationFromGallery('@Data.PanelID~','@Function.RowNumber~');",id));
		eleAction=(XmlElement)eleX.SelectSingleNode("//Action[@ID='actAddDashboardPanels']");
		eleAction.SetAttribute("Javascript",StringStaticWrapper.Format("Y.one('#{0}').getData('rdReportAuthor').addVisualizationsPopupDone();",id));
		// remove the tab count labels
		nl=eleX.SelectNodes("//Label[@ID='lblCountLabelTab']");
		{
			for(IEnumerator itLabels=nl.GetEnumerator(); itLabels.MoveNext(); )
			{
				XmlElement eleLabel=(XmlElement)itLabels.get_Current();
				XmlElement aux=eleLabel;
				aux.get_ParentNode().RemoveChild(aux);
			}
		}
		// fix some labels for Report Author
		eleAction=(XmlElement)eleX.SelectSingleNode("//Label[@Caption='No panels.']");
		eleAction.SetAttribute("Caption","No visualizations.");
		eleAction=(XmlElement)eleX.SelectSingleNode("//Division[@ID='rdAddPanelsList']");
		eleAction.SetAttribute("Class","rd-add-panels-list");
		// remove mobile list
		eleAction=(XmlElement)eleX.SelectSingleNode("//DataMultiColumnList[@ID='dtMobilePanelList']");
		eleAction.get_ParentNode().RemoveChild(eleAction);
	}

	private final void doSearch(String sSearch, ObjectRefWrapper nlAddPanels)
	{
		XmlDocument xmlSearchResults=null;
		XmlNode eleCurrentPanel=null;
		XmlNode eleResultPanel=null;

		// Build the XmlNodeList that matches
		// the search
		xmlSearchResults=new XmlDocument();
		xmlSearchResults.LoadXml("<Body></Body>");
		{
			for(IEnumerator itPanels=((XmlNodeList)nlAddPanels.getValue()).GetEnumerator(); itPanels.MoveNext(); )
			{
				eleCurrentPanel=(XmlNode)itPanels.get_Current();
				// convert both values to lowercase to allow caseinsensitive searches
				if(StringStaticWrapper.Contains(StringStaticWrapper.ToLower(st.sGetAttribute((XmlElement)eleCurrentPanel,"Caption","")),StringStaticWrapper.ToLower(sSearch)))
				{
					eleResultPanel=xmlSearchResults.ImportNode(eleCurrentPanel,true);
					eleResultPanel=(XmlNode)xmlSearchResults.get_FirstChild().AppendChild(eleResultPanel);
				}
			}
		}
		// This will be the XmlNodeList with results
		nlAddPanels.setValue(xmlSearchResults.get_FirstChild().get_ChildNodes());
	}

	private final XmlNodeList doSorting(String sSort, XmlNodeList nlAddPanels)
	{
		XmlDocument xmlSortedResults=null;
		XmlNode eleCurrentPanel=null;
		XmlNode eleSortedResult=null;
		String sColumn=null;
		boolean bAscending=false;
		boolean bIsDate=false;
		ArrayList al=null;
		DateTime d2=new DateTime();
		DateTime dtTemp=new DateTime();
		String sCurrentValue=null;

		// assemble the sorting column and sequence
		xmlSortedResults=new XmlDocument();
		xmlSortedResults.LoadXml("<Body></Body>");
		// ascending unless requested otherwise
		bAscending=true;
		if(Operators.CompareString(sSort,"Caption",false)==0)
		{
			sColumn="Caption";
		}
		else if(Operators.CompareString(sSort,"SaveTime-",false)==0)
		{
			sColumn="SaveTime";
			bIsDate=true;
		}
		else if(Operators.CompareString(sSort,"SaveTime",false)==0)
		{
			sColumn="SaveTime";
			bAscending=false;
			bIsDate=true;
		}
		else
		{
			return nlAddPanels;
		}
		// collect the distinct values of the sort column
		al=new ArrayList(nlAddPanels.get_Count());
		{
			int iLast=OverflowArithmetics.sub(nlAddPanels.get_Count(),1);
			for(int i=0; i<=iLast; i=OverflowArithmetics.add(i,1))
			{
				eleCurrentPanel=(XmlNode)nlAddPanels.get_ItemOf(i);
				sCurrentValue=st.sGetAttribute((XmlElement)eleCurrentPanel,sColumn,"");
				if(!StringStaticWrapper.IsNullOrEmpty(sCurrentValue)&&!al.Contains(sCurrentValue))
				{
					if(bIsDate)
					{
						// must be parsed to datetime, and sorts under Date criteria
						(dtTemp).__ZeroInit__();
						DateTime.TryParse(sCurrentValue,dtTemp);
						// skip dates already listed, so no panel is added twice
						if(!al.Contains(dtTemp))
						{
							al.Add(((DateTime)(dtTemp).__Clone__()));
						}
					}
					else
					{
						// sorting text values
						al.Add(sCurrentValue);
					}
				}
			}
		}
		// sort array
		al.Sort();
		if(!bAscending)
		{
			al.Reverse();
		}
		// fill in the XmlDoc with ordered values
		if(bIsDate)
		{
			// select from arraylist one value at a time, and retrieve the respective
			// elements from the original list whose Attribute[sColumn] matches the key
			{
				for(IEnumerator itValues=al.GetEnumerator(); itValues.MoveNext(); )
				{
					Object cObj=itValues.get_Current();
					ValueType date=Conversions.ToDate(cObj);
					{
						for(IEnumerator itPanels=nlAddPanels.GetEnumerator(); itPanels.MoveNext(); )
						{
							eleCurrentPanel=(XmlNode)itPanels.get_Current();
							// parse date to perform the comparision
							DateTime.TryParse(Conversions.ToString(st.sGetAttribute((XmlElement)eleCurrentPanel,sColumn,"")),d2);
							if(!Information.IsNothing(((DateTime)(d2).__Clone__())))
							{
								if(DateTime.Compare(((DateTime)(d2).__Clone__()),((DateTime)date.__Clone__()))==0)
								{
									// add the node found
									eleSortedResult=xmlSortedResults.ImportNode(eleCurrentPanel,true);
									xmlSortedResults.get_FirstChild().AppendChild(eleSortedResult);
								}
							}
						}
					}
				}
			}
		}
		else
		{
			// array is text-based
			// select from arraylist one value at a time, and retrieve the respective
			// elements from the original list whose Attribute[sColumn] matches the key
			{
				for(IEnumerator itValues=al.GetEnumerator(); itValues.MoveNext(); )
				{
					String sTemp=Conversions.ToString(itValues.get_Current());
					{
						for(IEnumerator itPanels=nlAddPanels.GetEnumerator(); itPanels.MoveNext(); )
						{
							eleCurrentPanel=(XmlNode)itPanels.get_Current();
							// get value to perform comparision
							sCurrentValue=st.sGetAttribute((XmlElement)eleCurrentPanel,sColumn,"");
							if(!Information.IsNothing(RuntimeHelpers.GetObjectValue(sCurrentValue)))
							{
								// use of vb compare that will consider Nothing as Empty
								if(Operators.ConditionalCompareObjectEqual(sCurrentValue,sTemp,false))
								{
									// add the node found
									eleSortedResult=xmlSortedResults.ImportNode(eleCurrentPanel,true);
									xmlSortedResults.get_FirstChild().AppendChild(eleSortedResult);
								}
							}
						}
					}
				}
			}
		}
		// return the sorted nodelist
		return xmlSortedResults.get_FirstChild().get_ChildNodes();
	}

	public static final long serialVersionUID = 13303790L;
	private static Class rdAddPanelsGalleryClass;

	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(rdAddPanelsGallery.this,s,(rdAddPanelsGalleryClass == null ? rdAddPanelsGalleryClass = Class.forName("brateBex.rdAddPanelsGallery") : rdAddPanelsGalleryClass));
		} catch(Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
		throws T {
		throw (T)e;
	}

	public rdAddPanelsGallery(ITypeable dummy)
	{ super(dummy); }

	public static final long versionSignature = 1355918497;

	public Type _GetType()
		throws java.lang.ClassNotFoundException
	{
		return (((rdAddPanelsGalleryClass == null ? rdAddPanelsGalleryClass = Class.forName("brateBex.rdAddPanelsGallery") : rdAddPanelsGalleryClass) != this.getClass())?null:__Attrib._INSTANCE);
	}
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;

		public void createTypeData()
		{
			addTypeData("brateBex.rdAddPanelsGallery", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("stIn", "brateBex.rdState", 1, 0, null), createParameterInfo("dbugIn", "brateBex.rdDebug", 2, 0, null) }, null);
		}

		public void createFieldData()
		{
			addFieldData("st", "st", "brateBex.rdState", 6, null);
			addFieldData("dbug", "dbug", "brateBex.rdDebug", 6, null);
		}

		protected String[] GetPrivateMethodsNames()
		{
			return new String[] { "CopyCustomDashboardPanelImageToRdDownload", "doSearch", "doSorting" };
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "InitTemplate", "LoadPanels", "LoadPanelsForReportAuthor", "RemovePanelFromGallery", "RedifineActionsForReportAuthor"};
		}

		protected MethodData[] createMethodData(String methodname)
		{
			MethodData[] md = null;
			for(;;)
			{
				if (methodname.equals("copycustomdashboardpanelimagetorddownload"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("CopyCustomDashboardPanelImageToRdDownload", "CopyCustomDashboardPanelImageToRdDownload", 1, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sImageFilename", "System.String", 1, 0, null) }, null, 0, 0, (short)2);
					break;
				}
				if (methodname.equals("dosearch"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("doSearch", "doSearch", 1, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sSearch", "System.String", 1, 0, null), createParameterInfo("nlAddPanels", "System.Xml.XmlNodeList", 2, 32768, null) }, null, 0, 0, (short)6);
					break;
				}
				if (methodname.equals("dosorting"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("doSorting", "doSorting", 1, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Xml.XmlNodeList", 0, 0, null), createParameterInfo("p1", "System.String", 1, 0, null), createParameterInfo("nlAddPanels", "System.Xml.XmlNodeList", 2, 0, null) }, null, 0, 0, (short)7);
					break;
				}
				if (methodname.equals("inittemplate"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("InitTemplate", "InitTemplate", 3, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, null), createParameterInfo("xmlTemplate", "System.Xml.XmlDocument", 2, 0, null) }, null, 0, 0, (short)0);
					break;
				}
				if (methodname.equals("loadpanels"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("LoadPanels", "LoadPanels", 3, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, null), createParameterInfo("xmlSavedDashboard", "System.Xml.XmlDocument", 2, 0, null), createParameterInfo("sActiveTabID", "System.String", 3, 0, null), createParameterInfo("bIsMobileDashboard", "System.Boolean", 4, 0, null) }, null, 0, 0, (short)1);
					break;
				}
				if (methodname.equals("loadpanelsforreportauthor"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("LoadPanelsForReportAuthor", "LoadPanelsForReportAuthor", 3, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, null), createParameterInfo("includedPanels", "System.Collections.Generic.List`1[System.String]", 2, 0, null), createParameterInfo("galleryFileName", "System.String", 3, 0, null) }, null, 0, 0, (short)3);
					break;
				}
				if (methodname.equals("redifineactionsforreportauthor"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("RedifineActionsForReportAuthor", "RedifineActionsForReportAuthor", 6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("xmlTemplate", "System.Xml.XmlDocument", 1, 0, null), createParameterInfo("id", "System.String", 2, 0, null) }, null, 0, 0, (short)5);
					break;
				}
				if (methodname.equals("removepanelfromgallery"))
				{
					md = new MethodData[1];
					md[0] = CreateMethodData("RemovePanelFromGallery", "RemovePanelFromGallery", 3, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("panelId", "System.String", 1, 0, null), createParameterInfo("galleryFileName", "System.String", 2, 0, null) }, null, 0, 0, (short)4);
					break;
				}
				break;
			}
			return md;
		}
	}
}
