/*
 * CompareFilter evaluates each XML data element against a CompareItem built from the filter
 * definition element. Rows that pass are counted, and rows that fail are counted as deleted and
 * cleared through their reference wrapper. A failing row is first written to the exception data
 * layer when the base class holds an exception writer. The main constructor must run before
 * ProcessDataElement, since it builds the evaluator and decides whether exceptions are saved. The
 * nested __Attrib class describes the fields, constructor and methods to the runtime type system,
 * and _GetType hands it out.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class CompareFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	public Type _GetType() throws ClassNotFoundException
	{
		// Loads the class once into cachedClass, then returns the metadata only when the runtime
		// class is exactly CompareFilter; a subclass gets null.
		return (cachedClass == null ? (cachedClass = Class.forName("brateBex.CompareFilter")) : cachedClass) != this.getClass() ? null : __Attrib._INSTANCE;
	}
	private static Class cachedClass;
	
	
	
	
	
	/**
	 * Built from the filter element in the main constructor; the ITypeable constructor leaves it
	 * unset.
	 */
	protected CompareItem _FilterEvaluator;
	/**
	 * Expression text of the evaluator, shown in both debug descriptions.
	 */
	protected String _sMessage;
	/**
	 * True only when the base constructor set up an exception data writer.
	 */
	protected boolean _bSaveExceptions;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	
	public CompareFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
	{ super(eleFilter, aExceptionDataWriter, false);
		// Constructor: CompareFilter

		_FilterEvaluator = null;
		_sMessage = null;
		_bSaveExceptions = false;

		_FilterEvaluator = null;
		_sMessage = "";
		_bSaveExceptions = false;
		// The evaluator reads the filter element, and its expression text then replaces the empty
		// message.
		_FilterEvaluator = new CompareItem(eleFilter);

		// Message for logging.

		_sMessage = _FilterEvaluator.GetExpression();

		// Initialize operation variables.

		if ((super._xwExceptionData != null))
		{
			// This test reads _xwExceptionData, so it relies on the base constructor having run
			// first.
			_bSaveExceptions = true;
		}

		// Finished.

		return;

	}
	
	
	
	/**
	 * eleData is in and out: setting its value to null tells the caller that the row is removed. A
	 * null element returns without changing any counter.
	 */
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		// Routine: CompareFilter.ProcessDataElement

		if (((XmlElement)eleData.getValue()) == null)
		{
			return;
		}
			

		// Apply the filter condition.
		if (_FilterEvaluator.Evaluate(eleData))
		{
			//Data row passes filter: keep it.
			super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
			return;
		}
		else
		{
			// Data row is rejected by filter: remove it.
			if (_bSaveExceptions)
			{
				// Both rejection branches count the row as deleted. Here the row is written out
				// before the wrapper is cleared, because the writer receives the same wrapper and
				// would otherwise get null.
				super._nRowsDeleted = OverflowArithmetics.add(super._nRowsDeleted, 1);

				// Move the data row to its exception layer.

				this.WriteToExceptionDataLayer(eleData);
				eleData.setValue(null);
			}
			// Delete data row: also delete it from the input data stream.
			else
			{
				super._nRowsDeleted = OverflowArithmetics.add(super._nRowsDeleted, 1);

				eleData.setValue(null);
			}
		}

		// Finished.

		return;

	}
	
	
				
	
	/**
	 * Leaves the schema as it is, since this filter only removes whole rows and never alters their
	 * structure.
	 */
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		// Routine: CompareFilter.UpdateSchema

		// Keep the schema definition.

		// Finished.

		return;

	}
	

	/**
	 * Appends two lines, or three when an exception data ID exists, for example "Run F (ID = 7)"
	 * followed by " - Filter Criteria: " and the expression.
	 */
	public void DebugDescription(ObjectRefWrapper sb)
	{
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(new String[] { "Run ", super._sFilterName, " (ID = ", super._sID, ")" }));
		((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - Filter Criteria: ", _sMessage));

		if (!(StringStaticWrapper.IsNullOrEmpty(super._sExceptionDataID)))
		{
			((system.Text.StringBuilder)sb.getValue()).AppendLine(StringStaticWrapper.Concat(" - ExceptionDataID: ", super._sExceptionDataID));
		}

	}
	
	
	/**
	 * Sends the same content as the StringBuilder overload as separate messages to the base debug
	 * log.
	 */
	public void DebugDescription()
	{
		super._Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", super._sFilterName), StringStaticWrapper.Concat("ID = ", super._sID), null, null);
		super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Filter Criteria: ", _sMessage), null, null);

		if (!(StringStaticWrapper.IsNullOrEmpty(super._sExceptionDataID)))
		{
			super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("ExceptionDataID: ", super._sExceptionDataID), null, null);
		}

	}
	

	/**
	 * Writes the default fields, then raises the end-of-serialization event; any failure, checked
	 * or not, leaves unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream,
					cachedClass == null ? (cachedClass = Class.forName("brateBex.CompareFilter")) : cachedClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Used by the type system; the evaluator, message and exception flag keep their defaults.
	 */
	public CompareFilter(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked generic cast lets a checked exception escape undeclared, and the declared
		// return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final CompareFilter.__Attrib _INSTANCE = new CompareFilter.__Attrib();
		public static final long versionSignature = 1355918497;

		  public void createTypeData()
		  {
		    addTypeData("brateBex.CompareFilter", "brateBex", 0, null, null, null);
		    addBaseType("brateBex.rdFilterBase");
		  }

		  public void createConstructorData()
		  {
		    GenericParameterType[] genParams = (GenericParameterType[])null;
		    // Parameter slot 0 is null, followed by eleFilter at position 1 and the exception
		    // writer dictionary of string to XmlWriter at position 2.
		    addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, genParams), createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, genParams) }, null);
		  }

		  public void createFieldData()
		  {
		    addFieldData("_FilterEvaluator", "_FilterEvaluator", "brateBex.CompareItem", 4, null);
		    addFieldData("_sMessage", "_sMessage", "System.String", 4, null);
		    addFieldData("_bSaveExceptions", "_bSaveExceptions", "System.Boolean", 4, null);
		  }

		  protected String[] GetNonPrivateMethodsNames()
		  {
		    // These three names match the lowercase keys handled in createMethodData.
		    return new String[] { "ProcessDataElement", "UpdateSchema", "DebugDescription" };
		  }

		  /**
		   * Keys are the lowercase method names; an unknown name yields null.
		   */
		  protected MethodData[] createMethodData(String definitionMethodName) {
		    if (definitionMethodName.equals("debugdescription")) {
		      MethodData[] __methodData = new MethodData[2];
		      GenericParameterType[] genParams = (GenericParameterType[])null;
		      __methodData[0] = TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, genParams) }, genParams, 0, 0, 2);

		      // Both DebugDescription overloads share one key and differ only in their parameters
		      // and final index, 2 and 3.
		      __methodData[1] = TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 3);
		      return __methodData;
		    }
		    if (definitionMethodName.equals("processdataelement"))
		    {
		      MethodData[] __methodData = new MethodData[1];
		      GenericParameterType[] genParams = (GenericParameterType[])null;
		      __methodData[0] = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, genParams) }, genParams, 0, 0, 0);
		      return __methodData;
		    }
		    if (definitionMethodName.equals("updateschema"))
		    {
		      MethodData[] __methodData = new MethodData[1];
		      GenericParameterType[] genParams = (GenericParameterType[])null;
		      __methodData[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sElementName", "System.String", 1, 0, genParams), createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, genParams) }, genParams, 0, 0, 1);
		      return __methodData;
		    }
		    return null;
		  }
	}

}
