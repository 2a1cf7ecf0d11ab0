/*
 * Converts a legacy heatmap XML element into a new "Chart" element of type Heatmap in the same
 * owner document. It copies the size, font and color-slider settings, resolves the label, color
 * and size columns by ID, builds a three-row Quicktip, and moves the DataLayer child across. The
 * static ConvertOldHeatmap does all the conversion. The rest of the class supplies type metadata
 * through __Attrib and _GetType, a serialization hook, and an unchecked rethrow helper.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ApplicationException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdOldHeatmapConverter extends system.Object implements ITypeableImplementable, Cloneable 
{
	// Generated for ITypeable implementation
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared metadata instance only when the runtime class is exactly this one, so
		// a subclass gets null.
		return this.getClass() == ((classRef == null)?(classRef = Class.forName("brateBex.rdOldHeatmapConverter")):classRef) ? __Attrib._INSTANCE : null;
	}
	
	/**
	 * Cached Class object, filled on first use by _GetType or writeObject; concurrent first calls
	 * each store the same Class object.
	 */
	private static Class classRef;

  /**
   * Requires HeatmapCellLabel, HeatmapCellColor and HeatmapCellSize children whose IDs match
   * HeatmapColumn children. The returned element is created but not inserted into the document, so
   * the caller must place it. The old element is changed too, because it loses its DataLayer.
   */
  public static XmlElement ConvertOldHeatmap(XmlElement eleOldHeatmap)
  {
	try
	{
	    XmlElement eleNewHeatmap = null;
	    XmlElement eleLabelHeatmapColumn = null;
	    XmlElement eleColorHeatmapColumn = null;
	    XmlElement eleSizeHeatmapColumn = null;
	    XmlElement eleHeatmapColor = null;
	    XmlElement eleQuicktip = null;
	    XmlElement eleQuicktipRow = null;
	    XmlElement eleHeatmapLabel = null;
	    XmlElement eleHeatmapSize = null;
	    XmlElement eleDataLayer = null;
	    String sLabelHeatmapColumnID = "";
	    String sColorHeatmapColumnID = "";
	    String sSizeHeatmapColumnID = "";

	    // Creating the element through the owner document lets it accept nodes moved from the old
	    // element later, such as the DataLayer.
	    eleNewHeatmap = eleOldHeatmap.get_OwnerDocument().CreateElement("Chart");
	    eleNewHeatmap.SetAttribute("Type", "Heatmap");

	    if(eleOldHeatmap.HasAttribute("ID"))
	    {
	        eleNewHeatmap.SetAttribute("ID", eleOldHeatmap.GetAttribute("ID"));
	    }

	    // Height and Width are copied unconditionally; with XmlElement semantics a missing
	    // attribute yields an empty string, not null.
	    eleNewHeatmap.SetAttribute("ChartHeight", eleOldHeatmap.GetAttribute("Height"));
	    eleNewHeatmap.SetAttribute("ChartWidth", eleOldHeatmap.GetAttribute("Width"));

	    if(eleOldHeatmap.HasAttribute("FontFilename"))
	    {
	        ((XmlElement)eleNewHeatmap.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("HeatmapFontTitle"))).SetAttribute("FontName", eleOldHeatmap.GetAttribute("FontFilename"));
	        ((XmlElement)eleNewHeatmap.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("HeatmapFontLabel"))).SetAttribute("FontName", eleOldHeatmap.GetAttribute("FontFilename"));
	    }

	    // Optional color slider
	    eleHeatmapColor = (XmlElement)eleOldHeatmap.SelectSingleNode("HeatmapColorSlider");
	    // The slider is optional, so the three value colors are only set when it exists.
	    if(!Information.IsNothing(eleHeatmapColor))
	    {
	        eleNewHeatmap.SetAttribute("LowValueColor", eleHeatmapColor.GetAttribute("LeftColor"));
	        eleNewHeatmap.SetAttribute("MediumValueColor", eleHeatmapColor.GetAttribute("CenterColor"));
	        eleNewHeatmap.SetAttribute("HighValueColor", eleHeatmapColor.GetAttribute("RightColor"));
	    }

	    // Label column definition. Always there.
	    eleHeatmapLabel = (XmlElement)eleOldHeatmap.SelectSingleNode("HeatmapCellLabel");
	    sLabelHeatmapColumnID = eleHeatmapLabel.GetAttribute("HeatmapColumns");
	    // Might be multiples. Take the first one
	    if(StringStaticWrapper.Contains(sLabelHeatmapColumnID, ","))
	    {
	        // Only the first ID is used, so "C2,C5" becomes "C2"; no trimming is done, so a space
	        // after a comma stays on the later IDs.
	        sLabelHeatmapColumnID = StringStaticWrapper.Split(sLabelHeatmapColumnID, new char[]{','})[0];
	    }
	    // Builds an XPath such as HeatmapColumn[@ID='C2'] that selects the direct child column
	    // with that ID.
	    eleLabelHeatmapColumn = (XmlElement)eleOldHeatmap.SelectSingleNode(StringStaticWrapper.Concat("HeatmapColumn[@ID='", sLabelHeatmapColumnID, "']"));
	    eleNewHeatmap.SetAttribute("HeatmapLabelDataColumn", eleLabelHeatmapColumn.GetAttribute("DataColumn"));

	    // Color dataColumn always there.
	    eleHeatmapColor = (XmlElement)eleOldHeatmap.SelectSingleNode("HeatmapCellColor");
	    sColorHeatmapColumnID = eleHeatmapColor.GetAttribute("HeatmapColumns");
	    // Might be multiples. Take the first one
	    if(StringStaticWrapper.Contains(sColorHeatmapColumnID, ","))
	    {
	        sColorHeatmapColumnID = StringStaticWrapper.Split(sColorHeatmapColumnID, new char[]{','})[0];
	    }
	    eleColorHeatmapColumn = (XmlElement)eleOldHeatmap.SelectSingleNode(StringStaticWrapper.Concat("HeatmapColumn[@ID='", sColorHeatmapColumnID, "']"));
	    // Only the color lookup reports an unmatched ID with a message; the label and size lookups
	    // fail when GetAttribute runs on a null element.
	    if(Information.IsNothing(eleColorHeatmapColumn))
	    {
	        // The message names the HeatmapCellColor element and the unmatched ID; the catch below
	        // passes the exception on unchanged.
	        throw ExceptionStaticWrapper.SetThrowed(new ApplicationException(StringStaticWrapper.Concat("Error in ", eleHeatmapColor.get_Name(), " attribute HeatmapColumns. Cannot find HeatmapColumn with specified ID: ", sColorHeatmapColumnID)));
	    }
	    eleNewHeatmap.SetAttribute("HeatmapColorDataColumn", eleColorHeatmapColumn.GetAttribute("DataColumn"));

	    // Size dataColumn always there.
	    eleHeatmapSize = (XmlElement)eleOldHeatmap.SelectSingleNode("HeatmapCellSize");
	    sSizeHeatmapColumnID = eleHeatmapSize.GetAttribute("HeatmapColumns");
	    // Might be multiples. Take the first one
	    if(StringStaticWrapper.Contains(sSizeHeatmapColumnID, ","))
	    {
	        sSizeHeatmapColumnID = StringStaticWrapper.Split(sSizeHeatmapColumnID, new char[]{','})[0];
	    }
	    eleSizeHeatmapColumn = (XmlElement)eleOldHeatmap.SelectSingleNode(StringStaticWrapper.Concat("HeatmapColumn[@ID='", sSizeHeatmapColumnID, "']"));
	    eleNewHeatmap.SetAttribute("HeatmapSizeDataColumn", eleSizeHeatmapColumn.GetAttribute("DataColumn"));

	    // Now the Quicktips: one row each for label, color and size.
	    eleQuicktip = (XmlElement)eleNewHeatmap.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("Quicktip"));

	    // Label
	    eleQuicktipRow = (XmlElement)eleQuicktip.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("QuicktipRow"));
	    // A trailing ": " is added to the caption, so "Revenue" becomes "Revenue: ".
	    eleQuicktipRow.SetAttribute("Caption", StringStaticWrapper.Concat(eleLabelHeatmapColumn.GetAttribute("Caption"), ": "));
	    // Value takes the form "@Chart.<DataColumn>~", so a DataColumn of Sales gives
	    // "@Chart.Sales~".
	    eleQuicktipRow.SetAttribute("Value", StringStaticWrapper.Concat("@Chart.", eleLabelHeatmapColumn.GetAttribute("DataColumn"), "~"));

	    // Color
	    eleQuicktipRow = (XmlElement)eleQuicktip.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("QuicktipRow"));
	    eleQuicktipRow.SetAttribute("Caption", StringStaticWrapper.Concat(eleColorHeatmapColumn.GetAttribute("Caption"), ": "));
	    eleQuicktipRow.SetAttribute("Value", StringStaticWrapper.Concat("@Chart.", eleColorHeatmapColumn.GetAttribute("DataColumn"), "~"));
	    // Only the color and size rows copy a Format; the label row has none.
	    eleQuicktipRow.SetAttribute("Format", eleColorHeatmapColumn.GetAttribute("Format"));

	    // Size
	    eleQuicktipRow = (XmlElement)eleQuicktip.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("QuicktipRow"));
	    eleQuicktipRow.SetAttribute("Caption", StringStaticWrapper.Concat(eleSizeHeatmapColumn.GetAttribute("Caption"), ": "));
	    eleQuicktipRow.SetAttribute("Value", StringStaticWrapper.Concat("@Chart.", eleSizeHeatmapColumn.GetAttribute("DataColumn"), "~"));
	    eleQuicktipRow.SetAttribute("Format", eleSizeHeatmapColumn.GetAttribute("Format"));

	    // Add an empty HoverHighlight element
	    eleNewHeatmap.AppendChild(eleOldHeatmap.get_OwnerDocument().CreateElement("HoverHighlight"));

	    // Move the DataLayer over to the new element
	    eleDataLayer = (XmlElement)eleOldHeatmap.SelectSingleNode("DataLayer");
	    if(!Information.IsNothing(eleDataLayer))
	    {
	        // RemoveChild detaches the DataLayer from the old element before AppendChild attaches
	        // it here, so a second conversion of the same element finds no DataLayer.
	        eleDataLayer = (XmlElement)eleNewHeatmap.AppendChild(eleOldHeatmap.RemoveChild(eleDataLayer));
	    }

	    return eleNewHeatmap;
  	}
  	catch(Throwable ex)
  	{
    	// Any throwable, checked or not, leaves with its original type; rethrow never returns, and
    	// the throw keyword only satisfies the compiler.
    	throw rethrow(ex);
    }
 	}
 	
 	// Java serialization hook; raises the end-of-serialization event
 	private void writeObject(ObjectOutputStream stream) 
 	{
 		try
 		{
	 		stream.defaultWriteObject();
	 		// Runs after the default fields are written, passing this object, the stream and the
	 		// cached class.
	 		FormatterServices.EndSerializationEvent(this, stream, ((classRef == null)?(classRef = Class.forName("brateBex.rdOldHeatmapConverter")):classRef));
 		}
 		catch(Throwable ex)
 		{
 			throw rethrow(ex);
 		}
	}
 	
 	// Rethrows any throwable without declaring it
 	@SuppressWarnings("unchecked")
 	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
 	{
 		// The cast to T is erased at runtime, so the original throwable propagates without a
 		// checked declaration.
 		throw (T) thrown;
 	}
 	
 	// System.Serializable implementation
 	public static final long serialVersionUID = 13303790L;
 	/**
 	 * Matches the versionSignature held in __Attrib.
 	 */
 	public static final long versionSignature = 1355918497L;
 	
 	// Constructor taking the ITypeable self reference
 	public rdOldHeatmapConverter(ITypeable self) { super(self); }
 	/**
 	 * Both constructors only forward to system.Object.
 	 */
 	public rdOldHeatmapConverter() { super(); }

	// Metadata implementation
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public void createTypeData() 
		{
			// Registers the full type name and namespace; the base type is recorded separately as
			// System.Object.
			addTypeData("brateBex.rdOldHeatmapConverter", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			// The constructor metadata takes a one-element array holding null.
			ParameterInfo[] pia = new ParameterInfo[] {null};

			addConstructorData(".ctor", 6150, 0, null , null, pia, null);
		}
		
		// Shared metadata instance
		public static final __Attrib _INSTANCE = new __Attrib();
 		public static final long versionSignature = 1355918497L;	// Version signature
		
		/**
		 * Lists ConvertOldHeatmap as the single non-private method name reported by this metadata.
		 */
		protected String[] GetNonPrivateMethodsNames() { return new String[] {"ConvertOldHeatmap"}; }
		protected MethodData[] createMethodData(String sKey)
		{
			// Keys are the lower-cased method names
			if(sKey.equals("convertoldheatmap"))
			{
			        // The first ParameterInfo has no name and the second describes eleOldHeatmap;
			        // both are typed System.Xml.XmlElement.
			        return new MethodData[] {
			            CreateMethodData("ConvertOldHeatmap", "ConvertOldHeatmap", 22, 0, null, null, "", 
			            	new ParameterInfo[] {
			            		createParameterInfo(null, "System.Xml.XmlElement", 0, 0, null), 
			            		createParameterInfo("eleOldHeatmap", "System.Xml.XmlElement", 1, 0, null), 
			            	}, null, 0 ,0, 0)
			        };
			}
			// Any key other than the lower-cased "convertoldheatmap" has no method data.
			return null;
		}
  };
};
