/*
 * Runs one task definition: it logs the task's start, checks that a Response is present unless the
 * request came from the scheduler or the parameters waive the check, applies definition modifier
 * files to the task's document, then hands each direct Procedure or Response child to a new
 * rdProcedure. The task element and settings travel as ObjectRefWrapper references, and one
 * wrapper is reused for each child. Start and end dividers bracket the work in the instance's
 * debug log.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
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

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlElement;

/// <summary>
/// Runs Tasks defined by <Task> XML elements, invoking their Procedure and Response child elements.
/// </summary>
public class rdTask extends system.Object implements ITypeableImplementable, Cloneable
{
	private static Class thisClass;
	/**
	 * Debug log for this task instance, created in the constructor and written at the start and
	 * end of Run.
	 */
	private rdDebug mDbug;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType( ) throws ClassNotFoundException
	{
		// Returns the descriptor only for exact rdTask instances and null for subclasses.
		return ( (thisClass == null ? ( thisClass = Class.forName( "brateBex.rdTask" )) : thisClass) != getClass() ? false : true) ? __Attrib._INSTANCE : null;	
	}
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib( );
		public static final long versionSignature = 1355918497L;
		public void createTypeData( )
		{
			addTypeData( "brateBex.rdTask", "brateBex", 1, null, null, null );
			addBaseType( "System.Object" );
		}
		public void createConstructorData( )
		{
			Object[] ainit = null;
			addConstructorData( ".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null );
		}
		public void createFieldData( )
		{
			addFieldData( "mDbug", "mDbug", "brateBex.rdDebug", 1, null );
		}
		protected String[] GetNonPrivateMethodsNames( )
		{
			return new String[]{ "Run" };
		}
		protected MethodData[] createMethodData( String methodName )
		{
			// Matches the lowercased name "run" only; all other names return null.
			if( methodName.equals( "run" ) )
			{
				GenericParameterType[] gptypes = null;
				return new MethodData[]
					{
						CreateMethodData( "Run", "Run", 6, 0, null, null, "", 
							new ParameterInfo[]
							{ 
								null,
								createParameterInfo( "eleTask", "System.Xml.XmlElement", 1, 32768, gptypes ),
								createParameterInfo( "eleSettings", "System.Xml.XmlElement", 2, 32768, gptypes ),
								createParameterInfo( "eleParams", "System.Xml.XmlElement", 3, 0, gptypes ),
						}, gptypes, 0, 0, 0 )
					};
			}
			return null;
		}
	}
	private void writeObject( ObjectOutputStream pStream )
	{
		try
		{
			pStream.defaultWriteObject( );
			FormatterServices.EndSerializationEvent( this, pStream, (thisClass == null ? ( thisClass = Class.forName( "brateBex.rdTask" )) : thisClass) );
		}
		catch( Throwable e )
		{
			throw rethrow( e );
		}
	}
	/**
	 * Every instance starts with its own rdDebug, so Run can log without a null check.
	 */
	public rdTask( ) 
	{
		super( );
		mDbug = null;
		mDbug = new rdDebug( );
	}
	/// <summary>
	/// Runs the Procedure and Response child elements of the task.
	/// </summary>
	/// <param name="eleTaskRef">The <Task> XmlElement</param>
	/// <param name="eleSettingsRef">The settings XmlElement</param>
	/// <param name="eleParams">The parameters XmlElement</param>
	public final void Run( ObjectRefWrapper eleTaskRef, ObjectRefWrapper eleSettingsRef, XmlElement eleParams )
		{
		// Takes the task and settings elements inside ObjectRefWrapper holders, so they can be
		// passed on by reference to rdUtility and rdProcedure, while eleParams is a plain element.
		// Failures keep their original type when rethrown. If Run fails, the closing "Task
		// Completed" divider is never written.
		try
		{
			IEnumerator en = null;
			// One wrapper is reused for every child, with its value replaced before each
			// rdProcedure call.
			ObjectRefWrapper procRef = Boxer.Box( (Object)null );
			boolean blnResponseFound = false;
			ObjectRefWrapper doc = Boxer.Box( (Object)null );
			mDbug.AddDivider( new String( "Start Task" ), new String( "text-align: center; border-top: 2px solid black; background-color: #eaeff8; font-weight: bold; border-bottom: solid 1px #3f60af" ) );
			mDbug.AddDebugMessage( new String( "Task" ), new String( "Start" ), "", null, null );
			mDbug.AddDebugMessage( new String( "" ), new String( "ID" ), ( (XmlElement)eleTaskRef.getValue() ).GetAttribute( new String( "ID" ) ), null, null );
			// Relies on a current HTTP request; it is true only when the rdCaller request item is
			// exactly "rdScheduler".
			boolean tempVar = Operators.CompareString( HttpContext.get_Current( ).get_Request( ).get_Item( new String( "rdCaller" ) ), new String( "rdScheduler" ), false ) == 0;
			// The Response check is skipped when the scheduler is the caller or when
			// rdIgnoreMissingResponse is exactly "True". Otherwise the task needs a Response
			// element at any depth, because ".//Response" searches all descendants and not only
			// direct children.
			if( !( tempVar || !Information.IsNothing( ( (XmlElement)eleTaskRef.getValue() ).SelectSingleNode( ".//Response".toString() ) ) || Operators.CompareString( eleParams.GetAttribute( new String( "rdIgnoreMissingResponse" ) ), new String( "True" ), false ) == 0 ) )
			{
				throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor( StringStaticWrapper.Concat( new String( "Task " ), ( (XmlElement)eleTaskRef.getValue() ).GetAttribute( new String( "ID" ) ), new String( " does not have a required Procedure.Response element." ) ) ) );
			}
			
			// apply modifiers
			rdState dState = new rdState( );
			rdDebug dbug = new rdDebug( );
			// Modifier files are applied to the task's owner document before the loop, so
			// procedures run against the modified definition.
			doc.setValue( ( (XmlElement)eleTaskRef.getValue() ).get_OwnerDocument( ) );
			rdUtility.ApplyDefinitionModifierFiles( dState, dbug, doc, eleTaskRef );
			boolean blnInRepeater = false;
			try
			{
				// Walks only direct element children; nested elements are reached only through
				// rdProcedure.
				en = ( (XmlElement)eleTaskRef.getValue() ).SelectNodes( "*".toString() ).GetEnumerator( );
				while( ( (IEnumerator) en ).MoveNext( ) )
				{
					procRef.setValue( (XmlElement)en.get_Current( ) );
					// The element name must be exactly "Procedure" or "Response" under a binary
					// compare, so "procedure" is skipped. Each matching child gets its own new
					// rdProcedure, called with a final argument of 0.
					if( Compare.cmp( Operators.CompareString( ( (XmlElement)procRef.getValue() ).get_Name( ), new String( "Procedure" ), false ), 0 ) | Compare.cmp( Operators.CompareString( ( (XmlElement)procRef.getValue() ).get_Name( ), new String( "Response" ), false ), 0 ) )
					{
						( new rdProcedure( ) ).Run( procRef, eleSettingsRef, eleParams, 0 );
						blnResponseFound = true;
					}
				}
			}
			finally
			{
				// Disposes the enumerator even if a procedure throws, but only when it implements
				// IDisposable.
				if( ( en instanceof IDisposable ? (IDisposable)en : null ) != null )
				{
					( en instanceof IDisposable ? (IDisposable)en : null ).Dispose( );
				}
			}
			
			
			// Reached only after every child has run without an exception.
			mDbug.AddDivider( new String( "Task Completed" ), new String( "text-align: center; border-top: 2px solid black; background-color: #eaeff8; font-weight: bold; border-bottom: solid 1px #3f60af" ) );
			return;
		}
		catch( Throwable e )
		{
			throw rethrow( e );
		}
		}
	public rdTask( ITypeable obj )
	{
		super( obj );
	}
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
