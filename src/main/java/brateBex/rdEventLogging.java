/*
 * Records timed events for the current web request as Event elements in an XML document kept in
 * the request items under "rdEvents", and later hands each recorded event to an action set up in
 * the settings definition. IsLoggingOn decides once per session whether the settings hold an
 * EventLogging element with LogEvents='True', and caches that answer in the session under
 * "rdLogEvents". LogEvent appends an Event on a Starting call; on an Ending call it stamps the
 * latest event of the same name with its duration in milliseconds. ProcessLoggedEvents runs after
 * logging: it flags the document as being written, matches each event to a LogEvent settings
 * entry, copies the event's attributes into that entry's Action LinkParams, runs the action, and
 * then clears the request's event document. The nested EventSequence is an int-backed enum value
 * (Starting = 0, Ending = 1), and __Attrib classes describe both types to the runtime type system.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.NewLateBinding;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.DateTime;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.ParamArrayAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlConvert;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public class rdEventLogging extends system.Object implements ITypeableImplementable, Cloneable
{

    /**
     * Cached Class object, loaded by name on first use by _GetType and writeObject.
     */
    private static Class rdEventLoggingClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared metadata only when the runtime class is exactly rdEventLogging; an
		// instance of a subclass gets null.
		return ((rdEventLoggingClass == null ? (rdEventLoggingClass = Class.forName("brateBex.rdEventLogging")) : rdEventLoggingClass) != this.getClass()) ? null : __Attrib._INSTANCE;
	}
	
	/**
	 * Supplies type, constructor and method metadata for rdEventLogging; _INSTANCE is the single
	 * shared instance.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		
		public void createTypeData()
		{
			this.addTypeData("brateBex.rdEventLogging", "brateBex", 1, null, null, new String[] {
				"brateBex.rdEventLogging+EventSequence"});
			this.addBaseType("System.Object");
		}
		
		
		public void createConstructorData()
		{
			this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}
		
		protected String[] GetPrivateMethodsNames()
		{
			return new String[] {
				"GetEventLoggingElement"};
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
				"IsLoggingOn", 
				"LogEvent", 
				"ProcessLoggedEvents"};
		}
		
		/**
		 * Compares the requested name against lower-case strings, so only a lower-cased name finds
		 * a match; any other name returns null.
		 */
		protected MethodData[] createMethodData(String name)
		{
			if (name.equals("geteventloggingelement"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				methodData[0] = TypeInfo.CreateMethodData("GetEventLoggingElement", "GetEventLoggingElement", 17, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, genericTypes)}, genericTypes, 0, 0, 3);
				return methodData;
			}
			else if (name.equals("isloggingon"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				methodData[0] = TypeInfo.CreateMethodData("IsLoggingOn", "IsLoggingOn", 22, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, genericTypes)}, genericTypes, 0, 0, 0);
				return methodData;
			}
			else if (name.equals("logevent"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				// The parameter list starts with a null slot, and the four named parameters carry
				// positions 1 to 4.
				methodData[0] = TypeInfo.CreateMethodData("LogEvent", "LogEvent", 22, 0, null, "methodAttr_28_p", "", new ParameterInfo[] {
				null, this.createParameterInfo("EventName", "System.String", 1, 0, genericTypes), this.createParameterInfo("ElementID", "System.String", 2, 0, genericTypes), this.createParameterInfo("Sequence", "brateBex.rdEventLogging+EventSequence", 3, 0, genericTypes), this.createParameterInfo("DataNameValuePairs", "System.String[]", 4, 0, genericTypes)}, genericTypes, 0, 0, 1);
				return methodData;
			}
			else if (name.equals("processloggedevents"))
			{
				MethodData[] methodData = new MethodData[1];
				methodData[0] = TypeInfo.CreateMethodData("ProcessLoggedEvents", "ProcessLoggedEvents", 6, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 2);
				return methodData;
			}
			else
			{
				return null;
			}
		}
		
		/**
		 * Resolved lazily on the first call to methodAttr_28_p4 and reused afterwards.
		 */
		private static Type paramArrayAttributeType;
		
		// Attributes of LogEvent's fourth parameter (ParamArray)
		public Object[] methodAttr_28_p4(Type callerType, boolean inherit)
		{
			Object[] attrs = new Object[1];
			
			// Type.GetType with true throws if the type cannot be found; when callerType is not
			// assignable from ParamArrayAttribute, the returned one-element array holds null.
			if ((callerType).IsAssignableFrom(paramArrayAttributeType == null ? (paramArrayAttributeType = Type.GetType("System.ParamArrayAttribute", true)) : paramArrayAttributeType))
			{
				if (!inherit)
				{
					attrs[0] = new ParamArrayAttribute();
				}
				else if (callerType != null)
				{
					attrs[0] = Boxer.Box(true);
				}
			}
			
			return attrs;
		}
	}
	
	
	/**
	 * Needs a current HttpContext; without a session it returns false and caches nothing. Because
	 * the first answer is stored in the session, a later settings change takes effect only in a
	 * new session.
	 */
	public static boolean IsLoggingOn()
	{
		if (Information.IsNothing(HttpContext.get_Current().get_Session()))
		{
			return false;
		}
		else if (Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Session().get_Item("rdLogEvents"))))
		{
			if (Information.IsNothing(rdEventLogging.GetEventLoggingElement()))
			{
				HttpContext.get_Current().get_Session().set_Item("rdLogEvents", Boxer.Box(false));
				return false;
			}
			else
			{
				HttpContext.get_Current().get_Session().set_Item("rdLogEvents", Boxer.Box(true));
				return true;
			}
		}
		else
		{
			// Later calls in the session read the cached boxed value instead of reloading the
			// settings.
			return Conversions.ToBoolean(HttpContext.get_Current().get_Session().get_Item("rdLogEvents"));
		}
	}
	
	/**
	 * Sequence takes an EventSequence constant, and any other value falls through to the default
	 * branch and records nothing. DataNameValuePairs must not be null, since both branches iterate
	 * it directly; null entries and entries without '=' are skipped.
	 */
	public static void LogEvent(String EventName, String ElementID, int Sequence, String[] DataNameValuePairs)
	{
		DateTime dtEventTime = new DateTime();
		XmlElement EventElement = null;
		XmlDocument domEvents = null;
		XmlNode nodEvents = null;
		int iPos = 0;
		
		if (!rdEventLogging.IsLoggingOn())
		{
			return;
		}
		
		dtEventTime = DateAndTime.get_Now();
		// The document lives in the request items, so it covers one request only; it is created on
		// first use with an empty Events root.
		domEvents = ((XmlDocument) (HttpContext.get_Current().get_Items().get_Item("rdEvents")));
		
		if (Information.IsNothing(domEvents))
		{
			domEvents = new XmlDocument();
			domEvents.LoadXml("<Events />");
			HttpContext.get_Current().get_Items().set_Item("rdEvents", domEvents);
		}
		
		// The Events root is the parent of every Event element and also carries the
		// WritingEventLog flag set by ProcessLoggedEvents.
		nodEvents = domEvents.get_DocumentElement();
		
		// Events raised while the log is being processed are not recorded
		if (Operators.CompareString(domEvents.get_DocumentElement().GetAttribute("WritingEventLog"), "True", false) == 0)
		{
			return;
		}
		
		switch (Sequence)
		{
			case EventSequence.Starting:
			{
				EventElement = ((XmlElement) (nodEvents.AppendChild(domEvents.CreateElement("Event"))));
				EventElement.SetAttribute("ElementID", ElementID);
				EventElement.SetAttribute("EventName", EventName);
				// EventTime has only second precision; the Ending branch parses EventTimePrecise
				// back to compute the duration.
				EventElement.SetAttribute("EventTime", XmlConvert.ToString(dtEventTime, "yyyy-MM-dd HH:mm:ss"));
				EventElement.SetAttribute("EventTimePrecise", XmlConvert.ToString(dtEventTime, 1));
				
				for (String sNameValuePair : DataNameValuePairs)
				{
					if (!Information.IsNothing(sNameValuePair))
					{
						iPos = StringStaticWrapper.IndexOf(sNameValuePair, "=");
						
						if (iPos != -1)
						{
							// The split is at the first '='. For example, "Rows=a=b" yields the
							// name "Rows" and the value "a=b".
							String sName = StringStaticWrapper.Substring(sNameValuePair, 0, iPos);
							
							try
							{
								EventElement.SetAttribute(sName, StringStaticWrapper.Substring(sNameValuePair, iPos + 1));
							}
							catch (Throwable ex)
							{
								// The name is not a valid XML name, so encode it
								ProjectData.SetProjectError(ex);
								EventElement.SetAttribute(XmlConvert.EncodeLocalName(sName), StringStaticWrapper.Substring(sNameValuePair, iPos + 1));
								ProjectData.ClearProjectError();
							}
						}
					}
				}
				
				// The session keeps the time at which the SessionStart event was recorded.
				if (Operators.CompareString(EventName, "SessionStart", false) == 0)
				{
					HttpContext.get_Current().get_Session().set_Item("rdSessionStartTime", DateAndTime.get_Now());
				}
				
				break;
			}
			
			case EventSequence.Ending:
			{
				// Selects every Event with this name; the last one in document order is the most
				// recent start, so an Ending call closes the latest one.
				XmlNodeList nodLastEvents = nodEvents.SelectNodes(StringStaticWrapper.Concat("Event[@EventName='", EventName, "']"));
				
				if (nodLastEvents.get_Count() > 0)
				{
					EventElement = ((XmlElement) nodLastEvents.get_ItemOf(nodLastEvents.get_Count()- 1));
					// The duration is the current time minus the parsed EventTimePrecise, in
					// milliseconds, rounded and converted to a 32-bit int. For example, a start at
					// 10:00:00.250 and an end at 10:00:01.000 give "750". With no matching start,
					// nothing is written.
					EventElement.SetAttribute("EventDuration", Conversions.ToString$LSystem_String$$$Conversions$I$(OverflowConvert.signed_to_i4(system.Math.Round(dtEventTime.Subtract(Conversions.ToDate(EventElement.GetAttribute("EventTimePrecise"))).get_TotalMilliseconds()))));
					
					for (String sNameValuePair : DataNameValuePairs)
					{
						if (!Information.IsNothing(sNameValuePair))
						{
							iPos = StringStaticWrapper.IndexOf(sNameValuePair, "=");
							
							if (iPos != -1)
							{
								String sName = StringStaticWrapper.Substring(sNameValuePair, 0, iPos);
								String sValue = StringStaticWrapper.Substring(sNameValuePair, iPos+1);
								
								// A pair whose name matches an attribute already set at Starting
								// overwrites that value.
								EventElement.SetAttribute(sName, sValue);
							}
						}
					}
				}
				
				break;
			}
			
			default:
				break;
		}
	}
	
	/**
	 * Each early return leaves the request's event document in place; only a full run clears it.
	 */
	public final void ProcessLoggedEvents()
	{
		XmlElement EventLoggingElement = null;
		XmlElement EventLoggingEventElement = null;
		XmlElement domEvents = null;
		XmlElement EventElement = null;
		XmlElement ActionElement = null;
		XmlElement LinkParamsElement = null;
		String EventElementID = null;
		XmlAttribute EventAttribute = null;
		IEnumerator enumEvents = null;
		IEnumerator enumEventAttributes = null;
		
		if (!rdEventLogging.IsLoggingOn())
		{
			return;
		}
		
		if (Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Items().get_Item("rdEvents"))))
		{
			return;
		}
		
		EventLoggingElement = rdEventLogging.GetEventLoggingElement();
		
		if (Information.IsNothing(EventLoggingElement))
		{
			return;
		}
		
		// Reads the root of the stored document through late binding on the request item.
		domEvents = ((XmlElement) (NewLateBinding.LateGet(HttpContext.get_Current().get_Items().get_Item("rdEvents"), null, "DocumentElement", new Object[0], null, null, null)));
		
		// Set before any action runs, so events raised while actions execute are dropped by
		// LogEvent instead of joining the list being walked.
		domEvents.SetAttribute("WritingEventLog", "True");
		
		try
		{
			enumEvents = ((XmlNode) domEvents).SelectNodes("Event").GetEnumerator();
			
			while (enumEvents.MoveNext())
			{
				EventElement = (XmlElement) (enumEvents.get_Current());
				EventElementID = EventElement.GetAttribute("ElementID");
				
				// An entry whose name and ElementID filter both match wins. For example, event
				// "Load" on element "grid1" uses an entry filtered to "grid1" if one exists, and
				// otherwise uses the unfiltered "Load" entry. An entry filtered to another ID is
				// never used.
				EventLoggingEventElement = ((XmlElement) (EventLoggingElement.SelectSingleNode(StringStaticWrapper.Concat(new String[] {"LogEvent[@EventName='", EventElement.GetAttribute("EventName"), "' and @EventElementIDFilter='", EventElementID, "']"}))));
				
				if (Information.IsNothing(EventLoggingEventElement))
				{
					EventLoggingEventElement = ((XmlElement) (EventLoggingElement.SelectSingleNode(StringStaticWrapper.Concat("LogEvent[@EventName='", EventElement.GetAttribute("EventName"), "' and not(@EventElementIDFilter)]"))));
				}
				
				if (!Information.IsNothing(EventLoggingEventElement))
				{
					ActionElement = ((XmlElement) (EventLoggingEventElement.SelectSingleNode("Action")));
					
					if (!Information.IsNothing(ActionElement))
					{
						LinkParamsElement = ((XmlElement) (((XmlNode) ActionElement).SelectSingleNode("LinkParams")));
						
						// LinkParams is created when missing, so the action always receives the
						// event's attributes.
						if (Information.IsNothing(LinkParamsElement))
						{
							LinkParamsElement = ((XmlElement) (((XmlNode) ActionElement).AppendChild(ActionElement.get_OwnerDocument().CreateElement("LinkParams"))));
						}
						
						// Pass every attribute of the logged event on to the action
						try
						{
							enumEventAttributes = ((XmlNamedNodeMap) EventElement.get_Attributes()).GetEnumerator();
							
							while (enumEventAttributes.MoveNext())
							{
								EventAttribute = (XmlAttribute) (enumEventAttributes.get_Current());
								LinkParamsElement.SetAttribute(EventAttribute.get_Name(), EventAttribute.get_Value());
							}
							
						}
						finally
						{
							// Runs in finally, so the attribute enumerator is disposed even when
							// copying an attribute throws.
							IEnumerator attributeEnumerator = enumEventAttributes;
							IDisposable attributeDisposable = ((IDisposable) (attributeEnumerator instanceof IDisposable ? attributeEnumerator : null));
							if (attributeDisposable != null)
							{
								IEnumerator attributeEnumeratorToDispose = enumEventAttributes;
								((IDisposable) (attributeEnumeratorToDispose instanceof IDisposable ? attributeEnumeratorToDispose : null)).Dispose();
							}
							
						}
						
						// Added after the event attributes, so this marker overrides any event
						// attribute of the same name.
						LinkParamsElement.SetAttribute("rdCalledByEventLog", "True");
						
						
						// A separate ActionProcessor is created for each matched event, and
						// DisableResponse is set before ProcessAction is called with the Action
						// element.
						ActionProcessor ActionProcessor = new ActionProcessor();
						ActionProcessor.DisableResponse = true;
						ActionProcessor.ProcessAction(ActionElement, false);
					}
				}
			}
		}
		finally
		{
			// Disposes the event enumerator on every exit from the loop, including exceptions.
			IEnumerator eventEnumerator = enumEvents;
			IDisposable eventDisposable = ((IDisposable) (eventEnumerator instanceof IDisposable ? eventEnumerator : null));
			if (eventDisposable != null)
			{
				IEnumerator eventEnumeratorToDispose = enumEvents;
				((IDisposable) (eventEnumeratorToDispose instanceof IDisposable ? eventEnumeratorToDispose : null)).Dispose();
			}
			
		}
		
		// Removing the document also removes the WritingEventLog flag; a later LogEvent call
		// starts a new document, and a second call here in the same request returns early.
		HttpContext.get_Current().get_Items().set_Item("rdEvents", null);
	}
	
	/**
	 * Loads and parses the settings definition on each call, and returns the EventLogging child of
	 * the Setting root only when LogEvents is exactly 'True', otherwise null. LoadXml throws if
	 * the definition text is not well-formed XML.
	 */
	private static XmlElement GetEventLoggingElement()
	{
		XmlElement LoggingEventElement = null;
		rdState rdState = new rdState();
		XmlDocument domSettings = new XmlDocument();
		
		domSettings.LoadXml(rdState.sGetDefinition("_Settings", "Reports", false, false, false, true, null, false));
		LoggingEventElement = ((XmlElement) (domSettings.SelectSingleNode("Setting/EventLogging[@LogEvents='True']")));
		
		return LoggingEventElement;
	}
	
	
	public static class EventSequence extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
	{
		private static Class eventSequenceClass;
		/**
		 * Holds the numeric value. The constants are plain ints, which is why LogEvent takes an
		 * int for Sequence.
		 */
		public int value__;
		public static final int Starting = 0;
		public static final int Ending = 1;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		
		public Type _GetType() throws ClassNotFoundException
		{
			return ((eventSequenceClass == null ? (eventSequenceClass = Class.forName("brateBex.rdEventLogging$EventSequence")) : eventSequenceClass) != this.getClass()) ? null : __Attrib._INSTANCE;
		}
		
		/**
		 * Writes the default fields, then signals the end of serialization; any failure is
		 * rethrown unchecked.
		 */
		private void writeObject(ObjectOutputStream s)
		{
			try
			{
				s.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, s, eventSequenceClass == null ? (eventSequenceClass = Class.forName("brateBex.rdEventLogging$EventSequence")) : eventSequenceClass);
			}
			catch (Throwable t)
			{
				throw rethrow(t);
			}
		}
		
		public EventSequence()
		{
		}
		
		public EventSequence(int value__)
		{
			this.value__ = value__;
		}
		
		public void __ZeroInit__()
		{
			value__ = 0;
		}
		
		/**
		 * Only another EventSequence with the same value is equal; a boxed int is not.
		 */
		public boolean __Equals__(Object o)
		{
			if (o instanceof EventSequence)
			{
				EventSequence sequence = (EventSequence) o;
				if (Compare.cmp(value__, sequence.value__))
				{
					return true;
				}
			}
			return false;
		}
		
		public void __Copy__(Object o)
		{
			value__ = ((EventSequence) o).value__;
		}
		
		/**
		 * Returns a new instance holding the same value.
		 */
		public Object __Clone__()
		{
			ValueType copy = new EventSequence();
			copy.__Copy__(this);
			return copy;
		}
		
		public int __GetHashCode__()
		{
			// Hashes the boxed int, so equal values give equal hashes.
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}
		
		/**
		 * Each call wraps the int in a new instance.
		 */
		public static EventSequence Box(int value)
		{
			return new EventSequence(value);
		}
		
		public void setValue(int value__)
		{
			this.value__ = value__;
		}
		
		public int getValue()
		{
			return value__;
		}
		
		public Object GetValue()
		{
			return Boxer.Box(value__);
		}
		
		/**
		 * The generic cast lets a checked Throwable be thrown without declaring it. It never
		 * returns normally, and the return type only allows the form "throw rethrow(t)".
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
		{
			throw (T)t;
		}
		
		public static class __Attrib extends TypeInfo implements Cloneable
		{
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;
			
			public void createTypeData()
			{
				this.addTypeData("brateBex.rdEventLogging+EventSequence", "brateBex", 258, null, "brateBex.rdEventLogging", null);
				this.addBaseType("System.Enum");
			}
			
			protected boolean IsValueTypeImpl()
			{
				return true;
			}
			
			protected boolean IsEnumImpl()
			{
				return true;
			}
			
			public void createFieldData()
			{
				// Describes the value__ field and the two constants to the type system.
				this.addFieldData("value__", "value__", "System.Int32", 1542, null);
				this.addFieldData("Starting", "Starting", "brateBex.rdEventLogging+EventSequence", 32854, null);
				this.addFieldData("Ending", "Ending", "brateBex.rdEventLogging+EventSequence", 32854, null);
			}
		}
	}
	
	
	public rdEventLogging()
	{
	}

	private void writeObject(java.io.ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, rdEventLoggingClass == null ? (rdEventLoggingClass = Class.forName("brateBex.rdEventLogging")) : rdEventLoggingClass);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public rdEventLogging(ITypeable typeable) {
		super(typeable);
	}
	
	
	/**
	 * Same unchecked rethrow helper as in EventSequence, used by writeObject.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
	}
}
