/*
 * Marks data rows that pass a security condition. Each filter reads a Condition and a
 * SecurityFilterRightID from its filter element. ProcessDataElement replaces the row's tokens in
 * the condition, evaluates it, and on a true result sets the row's rdHasRight attribute to that
 * right ID. Rows that already carry rdHasRight are skipped. So when several filters process the
 * same rows in turn, the first one to grant a right keeps it. The constructor also runs the
 * licence check and reads the session's rdSecurity object.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlElement;

public class rdSecurityFilter extends rdFilterBase implements ITypeableImplementable, Cloneable
{
	
	private static Class thisClass;
	protected rdSecurity _sec;
	/**
	 * False when the session's rdSecurity reports that security is disabled; true otherwise.
	 */
	protected boolean _bSecurityOn;
	protected String _sCondition;
	protected rdScriptEvaluator _evl;
	/**
	 * Set in the constructor: _bHaveTokens records whether the condition has tokens, and _bKeepRow
	 * holds the result evaluated up front for a condition without them.
	 */
	protected boolean _bHaveTokens;
	protected boolean _bKeepRow;
	protected String _sRightID;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType()throws ClassNotFoundException
	{
		if ((((thisClass == null)?(thisClass = Class.forName("brateBex.rdSecurityFilter")):thisClass) == super.getClass()))
		{
			return rdSecurityFilter.__Attrib._INSTANCE;
		}
		else
		{
			return null;
		}
		
	}
	
	
	public rdSecurityFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
	{
		super(eleFilter, aExceptionDataWriter, false);
		{
			_sec = null;
			_bSecurityOn = true;
			_sCondition = "";
			_evl = new rdScriptEvaluator();
			_bHaveTokens = false;
			_bKeepRow = false;
			lgxLicense10.LicenseCheck(((XmlElement)eleFilter.getValue()),
					"Ent",
					110102,
					true);
			// The filter relies on an rdSecurity object already stored in the session under the
			// name rdSecurity.
			_sec = ((rdSecurity)HttpContext.get_Current().get_Session().get_Item("rdSecurity"));
			
			if (!_sec.SecurityIsEnabled)
			{
				_bSecurityOn = false;
			}
			
			_sCondition = ((String)((XmlElement)eleFilter.getValue()).GetAttribute("Condition"));
			// A condition counts as tokenised only if it contains both "@" and "~". For example, a
			// condition with "@" but no "~" is evaluated right away.
			if (StringStaticWrapper.Contains(_sCondition,
					"@") && StringStaticWrapper.Contains(_sCondition,
					"~"))
			{
				// Condition has tokens, so wait until later to do evaluation
				_bHaveTokens = true;
			}
			else
			{
				// no tokens, so can do evaluation now to save time later
				_bHaveTokens = false;
				// A null evaluation result leaves _bKeepRow false.
				String sKeepRow = ((String)_evl.Eval(_sCondition,null,-1));
				if (sKeepRow != null)
				{
					_bKeepRow = Conversions.ToBoolean(sKeepRow);
				}
				
			}
			_sRightID = ((String)((XmlElement)eleFilter.getValue()).GetAttribute("SecurityFilterRightID"));
			
		}
		
	}
	
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		String sTempCondition = null;
		String sKeepRow = null;
		// A null row is ignored.
		if (((XmlElement)eleData.getValue()) == null)
		{
			return;
		}
		
		// A row that earlier processing already gave a non-empty rdHasRight keeps it; this filter
		// neither re-evaluates nor overwrites it.
		if (!StringStaticWrapper.IsNullOrEmpty(((String)((XmlElement)eleData.getValue()).GetAttribute("rdHasRight"))))
		{
			return;
		}
		
		sTempCondition = _sCondition;
		// Tokens are resolved against this row into a local copy, so _sCondition stays unchanged
		// for the next row.
		sTempCondition = ((String)super._State.sReplaceTokens(sTempCondition,
				false,
				((XmlElement)eleData.getValue()),
				null,
				false,
				null,
				false,
				false));
		sKeepRow = null;
		if (Operators.CompareString(((XmlElement)eleData.getValue()).get_Name(),
				"rdDataLayers",
				false) != 0)
		{
			// rdDataLayers elements are left unevaluated
			sKeepRow = ((String)_evl.Eval(sTempCondition,null,-1));
		}
		
		// Only a true result grants the right. A false or missing result leaves the row without
		// rdHasRight, so an rdDataLayers element never gets it here.
		if ((sKeepRow != null) && Conversions.ToBoolean(sKeepRow))
		{
			((XmlElement)eleData.getValue()).SetAttribute("rdHasRight",
					_sRightID);
		}
		
	}
	
	/**
	 * Writes the default fields, then signals the end of serialization to FormatterServices with
	 * this class.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,
					out,
					(thisClass == null)?(thisClass = Class.forName("brateBex.rdSecurityFilter")):thisClass);
			
		}
		catch (Throwable ex)
		{
			throw rethrow(ex);
		}
		
	}
	
	public rdSecurityFilter(ITypeable dummy)
	{
		super(dummy);
	}
	
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	/**
	 * The single __Attrib instance is returned by _GetType and describes the fields, the
	 * two-argument constructor and ProcessDataElement.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		
		public static final rdSecurityFilter.__Attrib _INSTANCE = new rdSecurityFilter.__Attrib();;
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			{
				super.addTypeData("brateBex.rdSecurityFilter",
						"brateBex",
						0,
						null,
						null,
						null);
				
				super.addBaseType("brateBex.rdFilterBase");
				
			}
			
		}
		
		public void createConstructorData()
		{
			{
				GenericParameterType[] nullType = null;
				super.addConstructorData(".ctor",
						6150,
						0,
						null,
						null,
						new ParameterInfo[] { null,
						super.createParameterInfo("eleFilter",
						"System.Xml.XmlElement",
						1,
						32768,
						nullType),
						super.createParameterInfo("aExceptionDataWriter",
						"System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]",
						2,
						32768,
						nullType) },
						null);
				
			}
			
		}
		
		public void createFieldData()
		{
			super.addFieldData("_sec",
					"_sec",
					"brateBex.rdSecurity",
					4,
					null);
			
			super.addFieldData("_bSecurityOn",
					"_bSecurityOn",
					"System.Boolean",
					4,
					null);
			
			super.addFieldData("_sCondition",
					"_sCondition",
					"System.String",
					4,
					null);
			
			super.addFieldData("_evl",
					"_evl",
					"brateBex.rdScriptEvaluator",
					4,
					null);
			
			super.addFieldData("_bHaveTokens",
					"_bHaveTokens",
					"System.Boolean",
					4,
					null);
			
			super.addFieldData("_bKeepRow",
					"_bKeepRow",
					"System.Boolean",
					4,
					null);
			super.addFieldData("_sRightID",
					"_sRightID",
					"System.String",
					4,
					null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "ProcessDataElement" };
			
		}
		
		/**
		 * Names are compared in lower case, so any casing of ProcessDataElement resolves; any
		 * other name yields null.
		 */
		protected MethodData[] createMethodData(String methodNameLowerCased)
		{
			if (methodNameLowerCased.equals("processdataelement"))
			{
				GenericParameterType[] nullType = null;
				return new MethodData[] { TypeInfo.CreateMethodData("ProcessDataElement",
							"ProcessDataElement",
							582,
							0,
							null,
							null,
							"",
							new ParameterInfo[] { null,
							super.createParameterInfo("eleData",
							"System.Xml.XmlElement",
							1,
							32768,
							nullType) },
							nullType,
							0,
							0,
							0) };
				
			}
			else
			{
				return null;
			}
			
		}
		
		
	}
	
}
