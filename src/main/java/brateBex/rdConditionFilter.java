/*
 * Filters XML data rows by evaluating a script condition against each row. The constructor reads
 * the Condition and ErrorResult attributes from the filter element, reads an application setting
 * that decides whether quotes are doubled during token replacement, and creates one evaluator that
 * is reused for every row. ProcessDataElement substitutes tokens, flattens line breaks, evaluates
 * the condition, and then either counts the row as kept or counts it as deleted, clears it, and
 * first copies it to the exception layer when a writer exists. The nested __Attrib class describes
 * the type's constructor, fields and methods to the type-info system.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlElement;

public  class rdConditionFilter extends rdFilterBase implements ITypeableImplementable, Cloneable {
	protected String _sCondition;
	protected String _sErrorResult;
	protected rdScriptEvaluator _evl;
	protected boolean _bDontDupQuotes;
	public final static long serialVersionUID = 13303790;
	public final static long versionSignature = 1355918497;
	
	// Type info is only returned for this exact class, not for subclasses
	@Override
	public Type _GetType() throws ClassNotFoundException{
		// The class object is looked up once and cached in typeCache, which writeObject also uses.
		return  ( ((typeCache == null ? (typeCache = Class.forName("brateBex.rdConditionFilter")) : typeCache) != ((Object) this).getClass()) ?0:1)!=0?rdConditionFilter.__Attrib._INSTANCE : null;
	}
	
	public rdConditionFilter(ObjectRefWrapper eleFilter, ObjectRefWrapper exceptionDataWriter) {
		super(eleFilter,exceptionDataWriter, false);
		_sCondition = null;
		_sErrorResult = null;
		_evl = null;
		_bDontDupQuotes = false;
		try{
			
		
		this._evl = null;
		this._bDontDupQuotes = false;
		// A missing or empty Condition attribute fails construction, so later code can assume
		// _sCondition is non-empty.
		this._sCondition = ((XmlElement) eleFilter.getValue()).GetAttribute("Condition");
		if(StringStaticWrapper.IsNullOrEmpty(this._sCondition))
		{
			throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The ConditionFilter is missing a condition expression."));
		}
		this._bDontDupQuotes = false;
		
		// Quote doubling is turned off only when a current HTTP context exists and its application
		// item equals "DontDouble". Outside a request, quotes stay doubled.
		boolean bDontDouble = HttpContext.get_Current()!= null
		    && "DontDouble".equals(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdConditionFilterQuotes"))
		;
		
		if(bDontDouble) 
		{
			this._bDontDupQuotes = true;
		}
		
		this._sErrorResult = ((XmlElement) eleFilter.getValue()).GetAttribute("ErrorResult");
		// Without an ErrorResult attribute, the text "False" is used and passed to every Eval
		// call.
		if(StringStaticWrapper.IsNullOrEmpty(this._sErrorResult))
		{
			this._sErrorResult = "False";
		}
		
		
		this._evl = new rdScriptEvaluator();
	}catch(Throwable e){throw rethrow(e);}	}
		
		@Override
public void ProcessDataElement(ObjectRefWrapper eleData) {
	
	
	
	String sCondition;
	boolean bRet;
	sCondition = "";
	bRet = false;
	
	
	// An element that is already null is skipped and is not counted as kept or deleted.
	if((XmlElement) eleData.getValue()== null) 
	{
		return;  
	}
	
	sCondition = this._sCondition;
	
	
	// Tokens are only replaced when the condition contains "@". In doubling mode, the evaluator's
	// scripting language and a true flag are passed instead of null and false.
	if(StringStaticWrapper.IndexOf(sCondition, "@") != (- 1))
	{
		if(this._bDontDupQuotes)
		{
			sCondition = super._State.sReplaceTokens(sCondition, false, ((XmlElement) eleData.getValue()), null, false, null, false, false);
		}
		else
		{
			sCondition = super._State.sReplaceTokens(sCondition, false, ((XmlElement) eleData.getValue()), this._evl.ScriptingLanguage, true, null, false, false);
		}
	}
	
	
 
	if((StringStaticWrapper.IndexOf(sCondition, "\n") != (- 1)) || (StringStaticWrapper.IndexOf(sCondition, "\r") != (- 1)))
	{
		// "_\r" is replaced first so that a line-continuation underscore is removed before lone
		// line breaks become spaces. For example, "a _\r\nb" becomes "a  \nb" and then "a   b".
		sCondition = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(sCondition, "_\r", " "), "\n", " "), "\r", " ");
	}
	
	bRet = true;
	String sResult = this._evl.Eval(sCondition, this._sErrorResult, -1);
	// A row is kept only when the result is non-null and converts to true.
	if(Information.IsNothing(sResult))
	{
		bRet = false;
	}
	else if(Conversions.ToBoolean(sResult) == false)
	{
		bRet = false;
	}
	
	if(bRet) 
	{
		super._nRowCount = OverflowArithmetics.add(super._nRowCount,1);
	}
	else
	{
		// The row is written to the exception layer before it is cleared, because clearing leaves
		// nothing to write.
		if(!Information.IsNothing(super._xwExceptionData))
		{
			
			super._nRowsDeleted = OverflowArithmetics.add(super._nRowsDeleted,1);
			this.WriteToExceptionDataLayer(eleData);
			eleData.setValue(null);
		}
		else
		{
			
			super._nRowsDeleted = OverflowArithmetics.add(super._nRowsDeleted,1);
			eleData.setValue(null);
		}
	}
	
	
}
	/**
	 * This filter leaves the schema unchanged.
	 */
	public void  UpdateSchema(String sElementName, ObjectRefWrapper oSchema) {}
	private void writeObject(ObjectOutputStream stream) {
		
		try{
			
		stream.defaultWriteObject();
		// After default serialization, the end-of-serialization event is raised with the cached
		// class.
		FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.rdConditionFilter")) : typeCache);
	}catch(Throwable e){throw rethrow(e);}	}
		
		
		
	/**
	 * This constructor reads no filter attributes, so the condition fields keep their default
	 * values.
	 */
	public  rdConditionFilter(ITypeable typeInit) {super(typeInit);}

/**
 * The unchecked generic cast lets checked exceptions pass through without being declared. The
 * return type allows the call sites to write "throw rethrow(e)".
 */
private static<T extends Throwable> RuntimeException rethrow(Throwable ex)throws T{throw (T)ex;}
private static Class<?> typeCache;

		
		
		
		/**
		 * Supplies metadata through a single shared _INSTANCE, which _GetType returns only for
		 * exact instances of the outer class.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable{
			public static final rdConditionFilter.__Attrib _INSTANCE = new rdConditionFilter.__Attrib();	
			public final static long versionSignature = 1355918497;
			
	public void  createTypeData() {super.addTypeData("brateBex.rdConditionFilter", "brateBex",0, null, null, null);
		super.addBaseType("brateBex.rdFilterBase");}

	
	public void  createConstructorData() {
		ParameterInfo[] parameterInfos = null;
		parameterInfos = new ParameterInfo[3];
		parameterInfos[0] = null;
		parameterInfos[1] = super.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null);
		parameterInfos[2] = super.createParameterInfo("aExceptionDataWriter", "System.Collections.Generic.Dictionary`2[System.String,System.Xml.XmlWriter]", 2, 32768, null);
		super.addConstructorData(".ctor", 6150,0, null, null, parameterInfos, null);}
	
	public void  createFieldData() {
		super.addFieldData("_sCondition", "_sCondition", "System.String", 4, null);
		super.addFieldData("_sErrorResult", "_sErrorResult", "System.String", 4, null);
		super.addFieldData("_evl", "_evl", "brateBex.rdScriptEvaluator", 4, null);
		super.addFieldData("_bDontDupQuotes", "_bDontDupQuotes", "System.Boolean", 4, null);}
	
	
	
	
	protected String[] GetNonPrivateMethodsNames() {
		// These mixed-case names are the ones that createMethodData matches after they are
		// lowercased.
		String[] method_names = new String[] { "ProcessDataElement", "UpdateSchema" };
		return method_names;}
	
	
	protected MethodData[]  createMethodData(String methodName) {
		
		MethodData pd;
		pd = null;
		
		// Only the lowercase forms match, and any other name returns null.
		if (methodName.equals("processdataelement"))
		{
			pd = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null) }, null, 0, 0, 0);
			return new MethodData[] { pd };
		}if (methodName.equals("updateschema")) {
			pd = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("sElementName", "System.String", 1, 0, null), super.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null) }, null, 0, 0, 1);
			return new MethodData[] { pd };
		}
		
		return null;
	}
	}
	
	
	
}
