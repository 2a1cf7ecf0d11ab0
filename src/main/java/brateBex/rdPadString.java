package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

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

import system.ClrInt32;
import system.IClrInt;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdPadString extends rdFilterBase implements ITypeableImplementable, Cloneable 
{
	// Generated for ITypeable implementation
	public Type _GetType() throws ClassNotFoundException
	{
		return this.getClass() == ((classRef == null)?(classRef = Class.forName("brateBex.rdPadString")):classRef) ? __Attrib._INSTANCE : null;
	}
	
	private static Class classRef;
  
	/*
  Fields
  */
  protected int _ePadAction;

  protected char _cPadCharacter;

  protected int _nNewLength;

  protected boolean _bTruncate;

  protected String _sMessage;

  /*
  CONSTRUCTOR : READ THE FILTER SETTINGS FROM THE FILTER ELEMENT
  */
  public rdPadString(ObjectRefWrapper eleFilter)
  {
	super(eleFilter);
	try
	{
		XmlElement n_eleFilter = null;
	    String sColumnNames = "";
	    String sNewColumnNames = "";
	    String sNewString = "";
	    String sNewLength = "";

	    // SET DEFAULTS
	    _ePadAction = ePadString.PadRight;
	    _cPadCharacter = (char)' ';
	    _nNewLength = 0;
	    _bTruncate = false;
	    _sMessage = "";

	    n_eleFilter = (XmlElement)eleFilter.getValue();

	    // check license
	    lgxLicense10.LicenseCheck(n_eleFilter, "Ent", 110102, true);

	    // get the our non-localized attributes
	    sColumnNames = super._State.sGetAttribute(n_eleFilter, "ColumnNames", "");
	    sNewColumnNames = super._State.sGetAttribute(n_eleFilter, "NewColumnNames", "");

	    // verify ColumnNames attribute has a value. NewColumnNames can be blank.
	    if (StringStaticWrapper.IsNullOrEmpty(sColumnNames))
	    {
	      throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnNames attribute of the ", n_eleFilter.get_Name(), " element cannot be blank.")));
	    }
	    else
	    {
	      // now have our column names. parse and create our column arrays
	      this.SetupColumnNames(sColumnNames, sNewColumnNames);
	    }

	    // get our action
	    if ((Operators.CompareString(n_eleFilter.GetAttribute("Change"), "Left", false) == 0))
	    {
	      _ePadAction = ePadString.PadLeft;
	    }
	    else
	    {
	      // default
	      _ePadAction = ePadString.PadRight;
	    }

	    // get our new string
	    sNewString = super._State.sGetAttribute(n_eleFilter, "PadCharacter", "");

	    // if blank, try old attribute
	    if (StringStaticWrapper.IsNullOrEmpty(sNewString))
	    {
	      sNewString = super._State.sGetAttribute(n_eleFilter, "NewString", "");
	    }
	    if (!(StringStaticWrapper.IsNullOrEmpty(sNewString) || StringStaticWrapper.get_Length(sNewString) <= 0))
	    {
	      // update the new string to use the first charcter only
	      _cPadCharacter = (char)StringStaticWrapper.get_Chars(sNewString, 0);
	    }

	    // get if we should truncate if the existing string is longer than the stated new length
	    if ((Operators.CompareString(n_eleFilter.GetAttribute("Truncate"), "True", false) == 0))
	    {
	      _bTruncate = true;
	    }

	    // get our new length
	    sNewLength = n_eleFilter.GetAttribute("Length");

	    // a blank or invalid integer length is an error
	    if (StringStaticWrapper.IsNullOrEmpty(sNewLength) || !ClrInt32.TryParse(sNewLength, __FieldRef__0.Box(this)))
	    {
	      throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The Length attribute of the ", n_eleFilter.get_Name(), " element cannot be blank and must be a valid integer.")));
	    }
	}
	catch(Throwable ex)
	{
	    throw rethrow(ex);
	}
  }

  public void ProcessDataElement(ObjectRefWrapper eleData)
  {
	  int nColumnIndex = 0;
	    String sFieldValue = "";
	    String sFieldName = "";

	    if ((XmlElement)eleData.getValue() == null)
	    {
	      return;
	    }
	
	    if (!((XmlElement)eleData.getValue()).get_HasAttributes())
	    {
	      return;
	    }
	
	    // only iterate through those columns we are to be padding
	    while (nColumnIndex <= OverflowArithmetics.sub(super._aColumnNames.length, 1))
	    {
	      // get the exiting value of the field
	      sFieldValue = ((XmlElement)eleData.getValue()).GetAttribute(super._aColumnNames[nColumnIndex]);
	
	      // get the length of the existing string value
	      int nIntLength = StringStaticWrapper.get_Length(sFieldValue);
	
	      // get our field name
	      sFieldName = super._aColumnNames[nColumnIndex];
	      if (super._bNewField)
	      {
	        sFieldName = super._aNewColumns[nColumnIndex];
	      }
	
	      // we're going to pad either to the right or to the left. let's do this
	      if ((_ePadAction == ePadString.PadLeft))
	      {
	        if (nIntLength > _nNewLength && _bTruncate)
	        {
	          // truncate
	          ((XmlElement)eleData.getValue()).SetAttribute(sFieldName, StringStaticWrapper.Substring(sFieldValue, 0, _nNewLength));
	        }
	        else if (nIntLength > _nNewLength)
	        {
	          // no pad required since greater than length required and not truncating
	          ((XmlElement)eleData.getValue()).SetAttribute(sFieldName, sFieldValue);
	        }
	        else
	        {
	          // pad the left hand side
	          ((XmlElement)eleData.getValue()).SetAttribute(sFieldName, StringStaticWrapper.PadLeft(sFieldValue, _nNewLength, (char)_cPadCharacter));
	        }
	      }
	      else if (nIntLength > _nNewLength && _bTruncate)
	      {
	        // truncate
	        ((XmlElement)eleData.getValue()).SetAttribute(sFieldName, StringStaticWrapper.Substring(sFieldValue, 0, _nNewLength));
	      }
	      else if (nIntLength > _nNewLength)
	      {
	        // no pad required since greater than length required and not truncating
	        ((XmlElement)eleData.getValue()).SetAttribute(sFieldName, sFieldValue);
	      }
	      else
	      {
	        // pad the right hand side
	        ((XmlElement)eleData.getValue()).SetAttribute(sFieldName, StringStaticWrapper.PadRight(sFieldValue, _nNewLength, _cPadCharacter));
	      }
	      nColumnIndex = OverflowArithmetics.add(nColumnIndex, 1);
	    }
  }

  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
  {
	int nColumnIndex = 0;
	// do not do anything if *null* schema
	if ((rdSchema)oSchema.getValue() == null)
	{
		return;
	}
	// do not do anything if new column names were not filled
	if (super._aNewColumns == null || !(super._aNewColumns.length > 0))
	{
		return;
	}

	for (nColumnIndex = 0;nColumnIndex <= OverflowArithmetics.sub(super._aNewColumns.length, 1); nColumnIndex = OverflowArithmetics.add(nColumnIndex, 1))
	{
		((rdSchema)oSchema.getValue()).AddFieldString(sElementName, super._aNewColumns[nColumnIndex], 50);
	}
  }
  
 	// Java serialization hook; raises the end-of-serialization event
 	private void writeObject(ObjectOutputStream stream) 
 	{
 		try
 		{
	 		stream.defaultWriteObject();
	 		FormatterServices.EndSerializationEvent(this, stream, ((classRef == null)?(classRef = Class.forName("brateBex.rdPadString")):classRef));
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
 		throw (T) thrown;
 	}
 	
 	// System.Serializable implementation
 	public static final long serialVersionUID = 13303790L;
 	public static final long versionSignature = 1355918497L;
 	
 	// Constructor taking the ITypeable self reference
 	public rdPadString(ITypeable self) { super(self); }

	// Metadata implementation
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public void createTypeData() 
		{
			addTypeData("brateBex.rdPadString", "brateBex", 0, null, null, new String [] {"brateBex.rdPadString+ePadString"});
			addBaseType("brateBex.rdFilterBase");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null , null, new ParameterInfo[] {
				null,
				createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null),
		}, null);
		}
		
		public void createFieldData()
		{
			// Fields
			addFieldData("_ePadAction", "_ePadAction", "brateBex.rdPadString+ePadString", 4, null);
			addFieldData("_cPadCharacter", "_cPadCharacter", "System.Char", 4, null);
			addFieldData("_nNewLength", "_nNewLength", "System.Int32", 4, null);
			addFieldData("_bTruncate", "_bTruncate", "System.Boolean", 4, null);
			addFieldData("_sMessage", "_sMessage", "System.String", 4, null);
		}
		
		// Shared metadata instance
		public static final __Attrib _INSTANCE = new __Attrib();
 		public static final long versionSignature = 1355918497L;	// Version signature
		
		protected String[] GetNonPrivateMethodsNames() { return new String[] {"ProcessDataElement", "UpdateSchema"}; }
		protected MethodData[] createMethodData(String sKey)
		{
			// Keys are the lower-cased method names
			if(sKey.equals("processdataelement"))
			{
			        return new MethodData[] {
			            CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", 
			            new ParameterInfo[] {
			                null, 
			                createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null), 
			            }, null, 0, 0, 0)
			        };
			}
			if(sKey.equals("updateschema"))
			{
			        return new MethodData[] {
			            CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", 
			            new ParameterInfo[] {
			                null, 
			                createParameterInfo("sElementName", "System.String", 1, 0, null), 
			                createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null), 
			            }, null, 0, 0, 1)
			        };
			}
			return null;
		}
  };
  
  public static class ePadString extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
	{
	    // Generated for ITypeable implementation
		public Type _GetType() throws ClassNotFoundException
		{
			return this.getClass() == ((classRef == null)?(classRef = Class.forName("brateBex.rdPadString$ePadString")):classRef) ? __Attrib._INSTANCE : null;
		}
		
		private static Class classRef;
	    
	    // Enum values
	    public static final int PadLeft = 0;
	    public static final int PadRight = 1;
	    
	    // Java serialization hook; raises the end-of-serialization event
	 	private void writeObject(ObjectOutputStream stream) 
	 	{
	 		try
	 		{
		 		stream.defaultWriteObject();
		 		FormatterServices.EndSerializationEvent(this, stream, ((classRef == null)?(classRef = Class.forName("brateBex.rdPadString$ePadString")):classRef));
	 		}
	 		catch(Throwable ex)
	 		{
	 			throw rethrow(ex);
	 		}
		}
	 	
	    // Empty constructor
	    public ePadString() { super(); }
	    
	    // Underlying value of the enum
	    public int value__;
	    
	    // Constructor from the underlying value
	    public ePadString(int value__) { this.value__ = value__; }
	    
	    // Generated for ValueType implementation
		 public void __ZeroInit__() { this.value__ = 0; }
		 public boolean __Equals__(Object o)
		 { 	
			 	if(o instanceof ePadString)
			 	{
			 		ePadString oTyped = (ePadString)o;
			 		if(Compare.cmp(this.value__, oTyped.value__))return true; 
			 	}
			 return false; 
		 }
		 public void __Copy__(Object o) { this.value__ = ((ePadString)o).value__; }
		 public Object __Clone__() 
		 { 
		 	ePadString obj = new ePadString(); 
		 	obj.__Copy__(this); 
		 	return obj; 
		 }
			 
		// Hash code of the boxed underlying value
		public int __GetHashCode__()
		{
			return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
		}
		
		 // Boxes a raw value
		 public static ePadString Box(int value__) { return new ePadString(value__); }
	    
	    // Getters and setters for the value__ field
		 public void setValue(int value__) { this.value__ = value__; }
		 public int getValue() { return this.value__; }
		 public Object GetValue() { return Boxer.Box(this.value__);}
	    
	    // System.Serializable implementation
	 	public static final long serialVersionUID = 13303790L;
	 	public static final long versionSignature = 1355918497L;
	    
	    // Metadata implementation for System.Enum
	 	public static class __Attrib extends TypeInfo implements Cloneable
		{
	     public void createTypeData() 
		{
			addTypeData("brateBex.rdPadString+ePadString", "brateBex", 260, null, "brateBex.rdPadString", null);
			addBaseType("System.Enum");
		}	
	
		protected boolean IsValueTypeImpl() {return true;}
		protected boolean IsEnumImpl() {return true;}
		
		public void createFieldData()
		{
			// Fields
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("PadLeft", "PadLeft", "brateBex.rdPadString+ePadString", 32854, null);
			addFieldData("PadRight", "PadRight", "brateBex.rdPadString+ePadString", 32854, null);
		}
	
		// Shared metadata instance
		public static final __Attrib _INSTANCE = new __Attrib();
 		public static final long versionSignature = 1355918497L;	
	
		};
	};
	
	// Reference to the _nNewLength field, used as the out parameter of TryParse
	public static class __FieldRef__0 extends ClrInt32 implements Cloneable
	{
 		private rdPadString owner;
		public __FieldRef__0(rdPadString owner)
		{
			this.owner = owner;
		}
		
		public int getValue() { return this.owner._nNewLength; }
		public void setValue(int value__) { this.owner._nNewLength = value__; }
		public static __FieldRef__0 Box(rdPadString v)
		{
			return new __FieldRef__0(v);
		}
	}
};
