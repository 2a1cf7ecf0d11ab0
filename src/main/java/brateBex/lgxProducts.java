/*
 * Builds an in-memory catalogue of products from an XML document and answers lookups against it by
 * product code. The constructor loads the XML either from text or from a location and turns each
 * Products/Package element into a lgxProduct that shares the loaded document. Each product is
 * stored in AvailableProducts under its Code attribute. sGetProductNameFromProductId and
 * GetProduct then read that collection: the first swallows lookup failures and the second lets
 * them reach the caller. __Attrib publishes reflection metadata for the constructor, the field and
 * both methods.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class lgxProducts extends system.Object implements ITypeableImplementable, Cloneable
{
	private static Class selfClassCache;
	public static final long serialVersionUID=13303790L;
	public static final long versionSignature=1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE=new __Attrib(); 
		public static final long versionSignature=1355918497L;
		public void createTypeData()
		{
			addTypeData("brateBex.lgxProducts", "brateBex", 0, null, null, null);
			addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			ParameterInfo returnParameter=null;
			addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{returnParameter,
					createParameterInfo("sProductsXml","System.String",1,0, null)},null);
		}
		public void createFieldData()
		{
	        // Registers AvailableProducts for reflection as a field of type
	        // Microsoft.VisualBasic.Collection.
	        this.addFieldData("AvailableProducts", "AvailableProducts", "Microsoft.VisualBasic.Collection", 6, null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] _nonPrivates={"sGetProductNameFromProductId","GetProduct",
			};
			String[] retArr = _nonPrivates;
			return retArr;
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] methodArr=null;
			// Method names are matched only in lower case; an unknown name yields null.
			if(methodName.equals("getproduct"))
			{
				methodArr = new MethodData[] {
						CreateMethodData("GetProduct", "GetProduct", 6, 0, null, null, "",
						new ParameterInfo[] {
								createParameterInfo(null, "brateBex.lgxProduct", 0, 0, null),
								createParameterInfo("KeyOrCode", "System.String", 1, 0, null)
						}, null, 0, 0, 1) };
			}else if(methodName.equals("sgetproductnamefromproductid"))
			{
				methodArr = new MethodData[] {
						CreateMethodData("sGetProductNameFromProductId", "sGetProductNameFromProductId", 6, 0, null, null, "",
						new ParameterInfo[] { 
								createParameterInfo(null, "System.String", 0, 0, null),
								createParameterInfo("sProductID", "System.String", 1, 0, null)						
						}, null, 0, 0, 0
						)};
			}
			return(methodArr);
		}
	}
	
	  public lgxProducts(String sProductsXml)
	    {
	        IEnumerator enumerator = null;
	        this.AvailableProducts = new Microsoft.VisualBasic.Collection();
	        XmlDocument xmlDocument = new XmlDocument();
	        // Accepts either the XML text itself or a path to it
	        if (StringStaticWrapper.StartsWith(sProductsXml, "<"))
	        {
	            xmlDocument.LoadXml(sProductsXml);
	        }
	        else
	        {
	            // Any string not starting with "<", such as "products.xml", is treated as a
	            // location to load from.
	            xmlDocument.Load(sProductsXml);
	        }
	        try
	        {
	            // Selects only Package elements whose parent is a Products element anywhere in the
	            // document; a document with none leaves the collection empty.
	            XmlNodeList xnl = xmlDocument.SelectNodes("//Products/Package");
	            XmlElement xNode;
	            enumerator = xnl.GetEnumerator();
	            // Products are keyed by their code
	            while (enumerator.MoveNext())
	            {
	                
	                xNode = (XmlElement)enumerator.get_Current();
	                // Every product gets the same XmlDocument instance. The Code attribute is the
	                // collection key, so two packages with the same code make the Collection's Add
	                // throw and end construction.
	                this.AvailableProducts.Add(new lgxProduct(xNode.GetAttribute("Code"),xmlDocument, xNode.GetAttribute("Name")),xNode
                       .GetAttribute("Code"), null, null);
	            }
            } finally {
                // The enumerator is disposed only when it implements IDisposable; the instanceof
                // test is also false while it is still null.
                if (enumerator instanceof IDisposable)
                    ((IDisposable) enumerator).Dispose();
            }
	        
	    }
	 
	    
	    public final String sGetProductNameFromProductId(String sProductID)
	    {
	        String name = "";
            try {
	            lgxProduct myProduct = (lgxProduct)this.AvailableProducts
	                    .get_Item(sProductID);
	            // An unknown ID makes get_Item throw, and the catch records and then clears the
	            // error. In that case the method returns "", as it also does when the stored entry
	            // is null.
	            if (!Information.IsNothing(myProduct))
	            {
	                name = myProduct.ProductName;
	            }
            } catch (Throwable th) 
	        {
	            ProjectData.SetProjectError(th);
	            ProjectData.ClearProjectError();
            }
	        return(name);
	    }
	    public final lgxProduct GetProduct(String KeyOrCode)
	    {
	        // Accepts a full key or a bare code by keeping the first six characters, so
	        // "ABC123-XYZ" and "ABC123" both look up "ABC123". The argument must be at least six
	        // characters long.
	        String Code = StringStaticWrapper.Substring(KeyOrCode, 0, 6);

            // Nothing is caught here, so a code missing from the collection fails at get_Item
            // rather than returning null.
            return (lgxProduct)this.AvailableProducts.get_Item(Code);
	}
	/**
	 * Keyed by each package's Code attribute and filled only by the String constructor, so an
	 * instance made through the ITypeable constructor leaves it null.
	 */
	public Microsoft.VisualBasic.Collection AvailableProducts;
	private void writeObject(ObjectOutputStream s)
		{
			try {
			s.defaultWriteObject();
			// Default fields are written first, then the end-of-serialization event is raised; any
			// failure escapes unchecked through rethrow.
			FormatterServices.EndSerializationEvent(this, s, (selfClassCache==null)?(selfClassCache=Class.forName("brateBex.lgxProducts")):selfClassCache);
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
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Hands out the metadata only when the runtime class is exactly lgxProducts; a subclass
		// gets null.
		return ((selfClassCache==null)?(selfClassCache=Class.forName("brateBex.lgxProducts")):selfClassCache)!=(Object)this.getClass()?null:__Attrib._INSTANCE;
	}
		public lgxProducts(ITypeable inst)
		{
			super(inst);
		}
	}
