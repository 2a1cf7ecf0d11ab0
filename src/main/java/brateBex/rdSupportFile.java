/*
 * Resolves where a support file such as a stylesheet, script, image, data XML, include HTML or
 * template lives, either as a local file-system path or as a relative web path. Both lookups work
 * the same way. A file found under the shared _SupportFiles folder takes precedence, and otherwise
 * the SupportFileType integer picks a type-specific folder. getLocalPath joins segments with the
 * caller's slash character. getRelativeWebPath uses rdState's slash only for its existence check
 * and always returns forward-slash web paths. The nested __Attrib classes register type, field and
 * method descriptions with TypeInfo so the runtime type layer can reflect over these members.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IClrInt;
import system.IO.File;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdSupportFile extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily filled by _GetType and writeObject through Class.forName, then reused by both.
	 */
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Returns the shared __Attrib descriptor only when the runtime class is exactly rdSupportFile,
	 * so a subclass instance gets null. Class.forName can raise ClassNotFoundException on the
	 * first call.
	 */
	public Type _GetType( ) throws ClassNotFoundException
	{
		return ( (thisClass == null ? ( thisClass = Class.forName( "brateBex.rdSupportFile" )) : thisClass) != getClass() ? false : true) ? __Attrib._INSTANCE : null;	
	}
	/**
	 * Enum-style value type: the constants are plain ints 0 through 5, and an instance only wraps
	 * one of them in value__. getLocalPath and getRelativeWebPath take the raw int, so no instance
	 * is needed to call them.
	 */
	public static class SupportFileType extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
	{
		private static Class thisClass;
		/**
		 * Holds the numeric enum value; a new instance starts at 0, which is StyleSheet.
		 */
		public int value__;
		public static final int StyleSheet = 0;
		public static final int IncHTML = 1;
		public static final int Script = 2;
		public static final int Image = 3;
		public static final int DataXML = 4;
		public static final int Template = 5;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		public Type _GetType( ) throws ClassNotFoundException
		{
			return ( (thisClass == null ? ( thisClass = Class.forName( "brateBex.rdSupportFile$SupportFileType" )) : thisClass) != getClass() ? false : true) ? __Attrib._INSTANCE : null;	
		}
		/**
		 * Writes the default serialized fields first, then signals FormatterServices that
		 * serialization of this type has ended. Any failure, checked or not, is rethrown unchanged
		 * through rethrow.
		 */
		private void writeObject( ObjectOutputStream pStream )
		{
			try
			{
				pStream.defaultWriteObject( );
				FormatterServices.EndSerializationEvent( this, pStream, (thisClass == null ? ( thisClass = Class.forName( "brateBex.rdSupportFile$SupportFileType" )) : thisClass) );
			}
			catch( Throwable e )
			{
				throw rethrow( e );
			}
		}
		public SupportFileType( ) 
		{
		}
		public SupportFileType( int value__) 
		{
			this.value__ = value__;
		}
		public void __ZeroInit__( )
		{
			this.value__ = 0;
		}
		/**
		 * Equality depends only on the wrapped number. For example, two instances holding 2
		 * (Script) are equal, and any object that is not a SupportFileType compares unequal.
		 */
		public boolean __Equals__( Object obj )
		{
			if( !(obj instanceof SupportFileType) )
			{
				return false;
			}
			SupportFileType clrValueType = (SupportFileType)obj;
			if( !(Compare.cmp(value__, clrValueType.value__)) )
			{
				return false;
			}
			return true;
		}
		public void __Copy__( Object obj )
		{
			SupportFileType clrValueType = (SupportFileType)obj;
			value__ = clrValueType.value__;
		}
		public Object __Clone__( )
		{
			// Builds a fresh instance and copies value__ into it, so the clone shares no state
			// with the original.
			SupportFileType clrValueType = new SupportFileType( );
			clrValueType.__Copy__( this );
			return clrValueType;
		}
		/**
		 * Hashes the boxed int, so instances that are equal under __Equals__ get the same hash.
		 */
		public int __GetHashCode__( )
		{
			return ObjectStaticWrapper.hashCode( Boxer.Box( value__ ) );
		}
		/**
		 * Wraps a raw int without checking its range; 7 is accepted even though no constant
		 * matches it.
		 */
		public static SupportFileType Box( int value__ )
		{
			SupportFileType r = new SupportFileType( );
			r.setValue( value__ );
			return r;
		}
		public void setValue( int value__ )
		{
			this.value__ = value__;
		}
		public int getValue(  )
		{
			return this.value__;
		}
		public Object GetValue( )
		{
			return Boxer.Box( value__ );
		}
		/**
		 * Throws the given Throwable itself through an unchecked generic cast, so checked
		 * exceptions pass out of methods that do not declare them. The RuntimeException return
		 * type exists only so callers can write "throw rethrow(e)".
		 */
		private static <T extends Throwable > RuntimeException rethrow(Throwable t) throws T
		{
			throw (T) t;
		}
		public static class __Attrib extends TypeInfo implements Cloneable
		{
			public static final __Attrib _INSTANCE = new __Attrib( );
			public static final long versionSignature = 1355918497L;
			public void createTypeData( )
			{
				// Records this type as nested in rdSupportFile, using the "+" nested-name form
				// that the runtime type layer expects.
				addTypeData( "brateBex.rdSupportFile+SupportFileType", "brateBex", 261, null, "brateBex.rdSupportFile", null );
				addBaseType( "System.Enum" );
			}
			protected boolean IsValueTypeImpl( )
			{
				return true;
			}
			protected boolean IsEnumImpl( )
			{
				return true;
			}
			public void createFieldData( )
			{
				// The instance field value__ is listed alongside the six constants, which are
				// declared with the enum's own type.
				addFieldData( "value__", "value__", "System.Int32", 1542, null );
				addFieldData( "StyleSheet", "StyleSheet", "brateBex.rdSupportFile+SupportFileType", 32854, null );
				addFieldData( "IncHTML", "IncHTML", "brateBex.rdSupportFile+SupportFileType", 32854, null );
				addFieldData( "Script", "Script", "brateBex.rdSupportFile+SupportFileType", 32854, null );
				addFieldData( "Image", "Image", "brateBex.rdSupportFile+SupportFileType", 32854, null );
				addFieldData( "DataXML", "DataXML", "brateBex.rdSupportFile+SupportFileType", 32854, null );
				addFieldData( "Template", "Template", "brateBex.rdSupportFile+SupportFileType", 32854, null );
			}
		}
	}
	private void writeObject( ObjectOutputStream pStream )
	{
		try
		{
			pStream.defaultWriteObject( );
			FormatterServices.EndSerializationEvent( this, pStream, (thisClass == null ? ( thisClass = Class.forName( "brateBex.rdSupportFile" )) : thisClass) );
		}
		catch( Throwable e )
		{
			throw rethrow( e );
		}
	}
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Single shared descriptor handed out by _GetType.
		 */
		public static final __Attrib _INSTANCE = new __Attrib( );
		public static final long versionSignature = 1355918497L;
		public void createTypeData( )
		{
			addTypeData( "brateBex.rdSupportFile", "brateBex", 0, null, null, new String[]{ "brateBex.rdSupportFile+SupportFileType"} );
			addBaseType( "System.Object" );
		}
		public void createConstructorData( )
		{
			Object[] ainit = null;
			addConstructorData( ".ctor", 6150, 0, null, null, new ParameterInfo[]{ null }, null );
		}
		/**
		 * Lists only the two public static lookups; createMethodData is then asked for them by
		 * lowercased name.
		 */
		protected String[] GetNonPrivateMethodsNames( )
		{
			return new String[]{ "getLocalPath", "getRelativeWebPath" };
		}
		protected MethodData[] createMethodData( String methodName )
		{
			// The incoming name is matched in lowercase, so the caller must lowercase it first;
			// "getLocalPath" as passed would not match.
			if( methodName.equals( "getlocalpath" ) )
			{
				GenericParameterType[] gptypes = null;
				// In each parameter list the entry at position 0 has no name and describes the
				// System.String return value. The real arguments follow at positions 1 onward.
				return new MethodData[]
					{
						CreateMethodData( "getLocalPath", "getLocalPath", 19, 0, null, null, "", 
							new ParameterInfo[]
							{ 
								createParameterInfo( null, "System.String", 0, 0, gptypes ),
								createParameterInfo( "fileName", "System.String", 1, 0, gptypes ),
								createParameterInfo( "localAppPath", "System.String", 2, 0, gptypes ),
								createParameterInfo( "suppFileType", "brateBex.rdSupportFile+SupportFileType", 3, 0, gptypes ),
								createParameterInfo( "slash", "System.Char", 4, 0, gptypes ),
								createParameterInfo( "sID", "System.String", 5, 0, gptypes ),
						}, gptypes, 0, 0, 0 )
					};
			}
			if( methodName.equals( "getrelativewebpath" ) )
			{
				GenericParameterType[] gptypes = null;
				return new MethodData[]
					{
						CreateMethodData( "getRelativeWebPath", "getRelativeWebPath", 19, 0, null, null, "", 
							new ParameterInfo[]
							{ 
								createParameterInfo( null, "System.String", 0, 0, gptypes ),
								createParameterInfo( "fileName", "System.String", 1, 0, gptypes ),
								createParameterInfo( "localAppPath", "System.String", 2, 0, gptypes ),
								createParameterInfo( "suppFileType", "brateBex.rdSupportFile+SupportFileType", 3, 0, gptypes ),
						}, gptypes, 0, 0, 1 )
					};
			}
			// Any other name yields null rather than an empty array.
			return null;
		}
	}
	public rdSupportFile( ) 
	{
	}
	/**
	 * Resolves an absolute file path for a support file. For example, with localAppPath "C:\App",
	 * slash '\' and fileName "a.css" as a StyleSheet, the result is "C:\App\_SupportFiles\a.css"
	 * if that file exists, otherwise "C:\App\_StyleSheets\a.css". Most branches do not check that
	 * the file exists.
	 */
	public static String getLocalPath( String fileName, String localAppPath, int suppFileType, char slash, String sID )
	{
		try
		{
			String result = null;
			String sTmp = "";
			Object vTmp = null;
			// Normalizes the base so each later concatenation yields exactly one separator:
			// "C:\App" becomes "C:\App\", and "C:\App\" is left unchanged.
			if( !StringStaticWrapper.EndsWith( localAppPath, Conversions.ToString( slash ) ) )
			{
				localAppPath = StringStaticWrapper.Concat( localAppPath, Conversions.ToString( slash ) );
			}
			// A file in _SupportFiles overrides every type-specific folder, whatever suppFileType
			// says.
			if( File.Exists( StringStaticWrapper.Concat( localAppPath, new String( "_SupportFiles" ), Conversions.ToString( slash ), fileName ) ) )
			{
				return StringStaticWrapper.Concat( localAppPath, new String( "_SupportFiles" ), Conversions.ToString( slash ), fileName );
			}
			switch( suppFileType )
			{
			case SupportFileType.StyleSheet:
				return StringStaticWrapper.Concat( localAppPath, new String( "_StyleSheets" ), Conversions.ToString( slash ), fileName );
			case SupportFileType.IncHTML:
					return StringStaticWrapper.Concat( localAppPath, new String( "_IncHtmls" ), Conversions.ToString( slash ), fileName );
			case SupportFileType.Script:
					// Scripts are the only type whose existence is checked. The lookup tries
					// _Scripts under the application first, then _Scripts one level up via "..",
					// for example "C:\App\..\_Scripts\x.js".
					if( !(File.Exists( StringStaticWrapper.Concat( localAppPath, new String( "_Scripts" ), Conversions.ToString( slash ), fileName ) )) )
					{
						if( File.Exists( StringStaticWrapper.Concat( new String[]{ localAppPath, new String( ".." ), Conversions.ToString( slash ), new String( "_Scripts" ), Conversions.ToString( slash ), fileName } ) ) )
						{
							return StringStaticWrapper.Concat( new String[]{ localAppPath, new String( ".." ), Conversions.ToString( slash ), new String( "_Scripts" ), Conversions.ToString( slash ), fileName } );
						}
						// Fails with the script's sID in the message when neither script folder
						// holds the file.
						throw ExceptionStaticWrapper.SetThrowed( ExceptionStaticWrapper.ExceptionCtor( StringStaticWrapper.Concat( new String( "The \"ScriptFile\" file was not found for Script " ), sID, new String( "." ) ) ) );
					}
					else
					{
						return StringStaticWrapper.Concat( localAppPath, new String( "_Scripts" ), Conversions.ToString( slash ), fileName );
					}
			case SupportFileType.Image:
					return StringStaticWrapper.Concat( localAppPath, new String( "_Images" ), Conversions.ToString( slash ), fileName );
			case SupportFileType.DataXML:
					return StringStaticWrapper.Concat( localAppPath, new String( "_DataXMLs" ), Conversions.ToString( slash ), fileName );
			case SupportFileType.Template:
					return StringStaticWrapper.Concat( localAppPath, new String( "_Templates" ), Conversions.ToString( slash ), fileName );
			// Unknown values, such as 9, fall back to the _Templates folder, just as Template
			// does.
			default:
					return StringStaticWrapper.Concat( localAppPath, new String( "_Templates" ), Conversions.ToString( slash ), fileName );
			}
			
		}
		catch( Throwable e )
		{
			throw rethrow( e );
		}
	}
	/**
	 * Returns a web path relative to the application, such as "_Images/logo.png", or returns
	 * fileName itself when it already contains "//".
	 */
	public static String getRelativeWebPath( String fileName, String localAppPath, int suppFileType )
	{
		String result = null;
		String sTmp = "";
		if( StringStaticWrapper.Contains( fileName, new String( "//" ) ) )
		{
			return fileName;
		}
		// The slash comes from rdState instead of a parameter, and it is used only to build the
		// local path for the existence check below.
		String sSlash = rdState.GetSlash( );
		if( !StringStaticWrapper.EndsWith( localAppPath, sSlash ) )
		{
			localAppPath = StringStaticWrapper.Concat( localAppPath, sSlash );
		}
		if( StringStaticWrapper.Contains( fileName, new String( "?" ) ) )
		{
			// drop the query string
			fileName = StringStaticWrapper.Split( fileName, ( new char[]{ '?'} ) ) [ 0 ];
		}
		// The existence check uses the stripped name, and so does the result. For example,
		// "app.js?v=2" with Script becomes "_Scripts/app.js", and the query string is lost.
		if( File.Exists( StringStaticWrapper.Concat( localAppPath, new String( "_SupportFiles" ), sSlash, fileName ) ) )
		{
			return StringStaticWrapper.Concat( new String( "_SupportFiles/" ), fileName );
		}
		// Unlike getLocalPath, this switch never checks that a file exists, not even for Script.
		switch( suppFileType )
		{
		
			case SupportFileType.StyleSheet:
				return StringStaticWrapper.Concat( new String( "_StyleSheets/" ), fileName );
			case SupportFileType.IncHTML:
				return StringStaticWrapper.Concat( new String( "_IncHtmls/" ), fileName );
			case SupportFileType.Script:
				return StringStaticWrapper.Concat( new String( "_Scripts/" ), fileName );
			case SupportFileType.Image:
				return StringStaticWrapper.Concat( new String( "_Images/" ), fileName );
			case SupportFileType.DataXML:
				return StringStaticWrapper.Concat( new String( "_DataXMLs/" ), fileName );
			case SupportFileType.Template:
				return StringStaticWrapper.Concat( new String( "_Templates/" ), fileName );
			// Unknown type values map to "_Templates/", just as Template does.
			default:
				return StringStaticWrapper.Concat( new String( "_Templates/" ), fileName );
		}
	}
	public rdSupportFile( ITypeable obj )
	{
		super( obj );
	}
	/**
	 * Same unchecked rethrow helper as in SupportFileType, used by writeObject and getLocalPath.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
