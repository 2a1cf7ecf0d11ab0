/*
 * Deletes stale temporary files and folders of a web application on a thread-pool thread. The
 * constructor reads the cleanup interval and file lifespan, both in minutes, from application
 * state. subAsyncCleanup uses the last-run time kept in application state to decide whether a pass
 * is due, builds a collection of folder paths and queues a CleanupCallback with it. The callback
 * calls subCleanupOldFilesCallback, which hands each path to subDelOldFolderFilesandDirectories,
 * and that method uses bDeleteThisFolder and bDeleteThisFile to choose what to remove.
 * rdCleanupTypeInfo describes the class's constructor, fields and methods to the runtime type
 * system.
 */
package brateBex;

import Microsoft.VisualBasic.Collection;
import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.NewLateBinding;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Conversion;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;

import system.DateTime;
import system.GenericParameterType;
import system.IO.DirectoryInfo;
import system.IO.FileInfo;
import system.IO.Path;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Threading.ThreadPool;
import system.Threading.WaitCallback;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

/**
 * Instances coordinate across requests through the application-scope keys "rdRanFirstCleanup" and
 * "rdLastCleanup", not through static fields.
 */
public class rdCleanup extends system.Object implements ITypeableImplementable, Cloneable
{

    /**
     * Minutes. A configured value below 1 becomes 60. In the bDeleteNow path it stays 0, which
     * makes subAsyncCleanup run at once on the caller's folders.
     */
    public int mFileLifetime; // How long to keep temporary files
    /**
     * Minutes between passes; a negative value makes subAsyncCleanup return without doing
     * anything.
     */
    public int mCleanupInterval; // How often to cleanup temporary files
    private rdDebug debug;
    /**
     * While false, files whose names start with "rdCombo_" are deleted whatever their age.
     */
    private boolean ranFirstCleanup;

    private static Class cleanupClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared type info only when the runtime class is exactly rdCleanup, so a
        // subclass gets null. The Class object is looked up once and cached in cleanupClass.
        return (cleanupClass == null ? (cleanupClass = Class.forName("brateBex.rdCleanup")) : cleanupClass) != ((Object)this).getClass() ? null : rdCleanupTypeInfo._INSTANCE;
    }



    /**
     * With bDeleteNow set, every field stays zero, false or null, and debug is left null. This is
     * usable only because subAsyncCleanup never touches debug when mFileLifetime is 0.
     */
    public rdCleanup(rdDebug dbug, boolean bDeleteNow)
    {
        int iCleanupInterval = 5;
        String sCleanupInterval = null;
        this.mFileLifetime = 0;
        this.mCleanupInterval = 0;
        this.debug = null;
        this.ranFirstCleanup = false;
        this.ranFirstCleanup = false;

        if (bDeleteNow)
        {
            this.ranFirstCleanup = false;
            this.mCleanupInterval = 0;
            this.mFileLifetime = 0;
        }
        else
        {

            this.debug = dbug;

            // The first instance in the application stores true but keeps its own field false, so
            // only its passes delete "rdCombo_" files. Every later instance reads the stored true.
            if (Information.IsNothing(HttpContext.get_Current().get_Application().get_Item("rdRanFirstCleanup")))
            {
                HttpContext.get_Current().get_Application().set_Item("rdRanFirstCleanup", Boxer.Box(true));
            }
            else
            {
                this.ranFirstCleanup = Conversions.ToBoolean(HttpContext.get_Current().get_Application().get_Item("rdRanFirstCleanup"));
            }

            // A missing setting falls back to iCleanupInterval, which is 5 minutes.
            sCleanupInterval = Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdTempFileCleanupInterval"));
            if (Information.IsNothing(sCleanupInterval))
            {

                sCleanupInterval = Conversions.ToString$LSystem_String$$$Conversions$I$(iCleanupInterval);
            }


            // Conversion.Val parses the leading number of the text, so non-numeric text yields 0,
            // and the result is rounded to an int. For example, "7.6" gives 8.
            this.mCleanupInterval = OverflowConvert.signed_to_i4(system.Math.Round(Conversion.Val(sCleanupInterval)));
            // The same parsing applies to the lifespan. A missing or non-positive result is
            // replaced by 60 just below.
            this.mFileLifetime = OverflowConvert.signed_to_i4(system.Math.Round(Conversion.Val(HttpContext.get_Current().get_Application().get_Item("rdConstant-rdTempFileLifespan"))));

            if (mFileLifetime < 1)
            {
                this.mFileLifetime = 60; //Defaults to one hour (60 minutes)
            }
        }
    }

    /**
     * Shared by all instances. It is built the first time subAsyncCleanup queues work and reused
     * after that.
     */
    public static MethodInfo cachedCallbackMethod;
    /**
     * Delegate handed to ThreadPool. The queued state object reaches subCleanupOldFilesCallback on
     * the target rdCleanup.
     */
    public static class CleanupCallback extends WaitCallback implements Cloneable
    {
	
	public CleanupCallback(ITypeable p) {
		super (p); 
	}
        public void Invoke(Object state)
        {
            // Any chained delegate runs before this instance's own callback.
            if(super._next != null)
            	((WaitCallback)super._next).Invoke(state);
            ((rdCleanup)get_Target()).subCleanupOldFilesCallback(state);
        }
        public CleanupCallback(Object o, MethodInfo m)
        {
            super(o, m);
        }
        public static CleanupCallback CreateInstance(Object o, MethodInfo m) {
        	return new CleanupCallback(o, m);
        }
    }

    /**
     * Type lookups are cached on first use, the same way as cleanupClass.
     */
    private static Type cleanupType;
    private static Type directoryInfoType;
    /**
     * dicFolders is read by late binding, so it must expose Count and a 1-based indexer, as the
     * Collection built in subAsyncCleanup does. A null entry is skipped. A failure on one folder
     * is recorded and cleared so the remaining folders are still processed.
     */
    public final void subCleanupOldFilesCallback(Object dicFolders)
    {
        int I = 0;
        String sDirectory = null;
        int iTotal = 0;

        iTotal = Conversions.ToInteger(NewLateBinding.LateGet(dicFolders, null, "Count", new Object[] {  }, null, null, null));

        // Indexes run from 1, so three folders give I = 1, 2, 3.
        for (I = 1; I <= iTotal; I = OverflowArithmetics.add(I, 1))
        {
            sDirectory = Conversions.ToString(NewLateBinding.LateIndexGet(dicFolders, new Object[] { Boxer.Box(I) }, null));

            try
            {
                if (!Information.IsNothing(sDirectory))
                {
                    this.subDelOldFolderFilesandDirectories(sDirectory);
                }
            }
            catch (Throwable ex) {
				// Setting and then clearing the project error discards the exception and lets the
				// loop continue.
				ProjectData.SetProjectError(ex);
				ProjectData.ClearProjectError();
			}
        }
    }





    /**
     * The three path arguments are used only when mFileLifetime is 0. Otherwise the folders come
     * from session and application state. The method returns right after queueing, and the
     * deleting happens later on a pool thread.
     */
    public final void subAsyncCleanup(String sDatalayerCacheFolder, String sDownloadFolder, String sSecureKeyFolder)
    {
        boolean bNow = false;
        DateTime dLastRun = new DateTime() ;
        if(this.mCleanupInterval < 0)
            return;
        try {
        	// If the conversion fails, dLastRun keeps its default value, and the check below
        	// decides whether to run.
        	dLastRun = Conversions.ToDate(HttpContext.get_Current().get_Application().get_Item("rdLastCleanup"));
		} catch (Throwable ex) {
			ProjectData.SetProjectError(ex);
			ProjectData.ClearProjectError();
		}
        

        // A pass runs at once when the lifetime is 0 or no last-run time has been stored.
        // Otherwise it runs when the last run plus the interval is already past. For example, a
        // last run at 10:00 with interval 5 is due after 10:05.
        if (this.mFileLifetime == 0 || Information.IsNothing(HttpContext.get_Current().get_Application().get_Item("rdLastCleanup")))
        {
            bNow = true;
        }
        else if (DateTime.Compare(dLastRun.AddMinutes(this.mCleanupInterval), DateAndTime.get_Now()) < 0)
        {
            bNow = true;
        }

        if (bNow)
        {
            Collection c = new Collection();

            if (mFileLifetime > 0)
            {
                // The time is stored before queueing, so later requests within the interval see it
                // and do not queue another pass.
                HttpContext.get_Current().get_Application().set_Item("rdLastCleanup", DateAndTime.get_Now());
                // add our directories to dictionary of folders that need to be cleaned up
                c.Add(HttpContext.get_Current().get_Session().get_Item("rdDataCacheLocation"), null, null, null);
                // The path is the physical application path, a directory separator, and then
                // "rdDownload".
                c.Add(StringStaticWrapper.Concat(rdState.sGetPhysicalPath(), Conversions.ToString((char)Path.DirectorySeparatorChar), "rdDownload"), null, null, null);
                c.Add(HttpContext.get_Current().get_Application().get_Item("rdSecureKeySharedFolder"), null, null, null);

                debug.AddDebugMessage("File Cleanup", "Queued cleanup thread.", "", null, null);
                debug.AddDebugMessage("", "rdTempFileCleanupInterval", (Conversions.ToString$LSystem_String$$$Conversions$I$(this.mCleanupInterval) + " minutes"), null, null);
                debug.AddDebugMessage("", "rdTempFileLifespan", (Conversions.ToString$LSystem_String$$$Conversions$I$(this.mFileLifetime) + " minutes"), null, null);
            }
            else
            {
                // Immediate mode uses the caller's paths. It stores no timestamp and writes no
                // debug messages, because debug is null here.
                c.Add(sDatalayerCacheFolder, null, null, null);
                c.Add(sDownloadFolder, null, null, null);
                c.Add(sSecureKeyFolder, null, null, null);
            }

            // Run the cleanup on a thread pool thread
            MethodInfo m = cachedCallbackMethod;
            // The first call builds the MethodInfo from the signature string and the rdCleanup
            // type, then caches it in the static field.
            if(m == null) 
            	cachedCallbackMethod = m = MethodInfo.CreateMethodInfo("subCleanupOldFilesCallback(System.Object;)", cleanupType == null ? (cleanupType = Type.GetType("brateBex.rdCleanup", true)) : cleanupType);
            
            // The Collection becomes the state argument that Invoke passes on to
            // subCleanupOldFilesCallback.
            ThreadPool.QueueUserWorkItem(CleanupCallback.CreateInstance(this, m), c);

        }
    }
    
    private void MonitorFolderChanges(boolean bMonitor) {
    	return;
    }

    /**
     * Deletes every file directly inside the folder, whatever its age, and leaves subfolders
     * alone. A failure on one file skips that file. Any other failure, including a nonexistent
     * path, ends the method quietly.
     */
    private final void subDeleteFolderFiles(String sDirectory) {
    	
   	
    	DirectoryInfo dirTemp = null;
    	FileInfo[] fileinfoArray;
        FileInfo fileinfo = null;
    	
    	// Delete the files of the folder
    	try
        {

            // When proxy activation is enabled for DirectoryInfo, the instance is built through a
            // transparent proxy using its string constructor. Otherwise it is constructed
            // directly. The same pattern appears in subDelOldFolderFilesandDirectories.
            if(RemotingHelper.IsProxyActivationEnabled(directoryInfoType == null ? (directoryInfoType = Type.GetType("System.IO.DirectoryInfo", true)) : directoryInfoType))
            {
                dirTemp = (DirectoryInfo) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)",
                    directoryInfoType), new Object[] { sDirectory });
            }
            else dirTemp = new DirectoryInfo(sDirectory);

            if (dirTemp.get_Exists())
            {
                fileinfoArray = dirTemp.GetFiles("*.*");

                for (int I = 0; I < fileinfoArray.length; I = OverflowArithmetics.add(I, 1))
                {
                    fileinfo = fileinfoArray[I];
                    try
                    {
                        fileinfo.Delete();
                    }
                    catch (Throwable ex) {
    					ProjectData.SetProjectError(ex);
    					ProjectData.ClearProjectError();
    				}
                }
            }

        }
        catch (Throwable ex3) {
			ProjectData.SetProjectError(ex3);
			Throwable ex5 = ex3;
			ProjectData.ClearProjectError();
		}
    	
    	return;
    }
    
    /**
     * Does nothing if the folder is absent. Qualifying immediate subfolders are deleted with all
     * their contents, and then the folder's own files are filtered one by one. Files inside kept
     * subfolders are never examined. Errors from opening or listing the folder itself reach the
     * caller, and subCleanupOldFilesCallback swallows them.
     */
    public final void subDelOldFolderFilesandDirectories(String sFolder)
    {
        FileInfo fi = null;
        FileInfo[] fileinfoArray = null;
        DirectoryInfo dir;
        DirectoryInfo subDir;
        DirectoryInfo[] dirbaseArray;

        if(RemotingHelper.IsProxyActivationEnabled(directoryInfoType == null ? (directoryInfoType = Type.GetType("System.IO.DirectoryInfo", true)) : directoryInfoType))
        {
            dir = (DirectoryInfo) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)",
                directoryInfoType), new Object[] { sFolder });
        }
        else dir = new DirectoryInfo(sFolder);
 

        if (dir.get_Exists())
        {
            // Both listings are taken before anything is deleted. Deleting subfolders does not
            // change the file list, because it holds only files at this level.
            fileinfoArray = dir.GetFiles("*.*");
            dirbaseArray = dir.GetDirectories("*");
            for(int i=0;i<dirbaseArray.length;i++)
            {
                subDir = dirbaseArray[i];
                if (this.bDeleteThisFolder(subDir))
                {
                    try
                    {
                    	MonitorFolderChanges(false);
                        // The true argument removes the subfolder recursively, even when it is not
                        // empty.
                        subDir.Delete(true);
                        MonitorFolderChanges(true);
                        subDir = null;
                    }
                    catch (Throwable ex) {
    					ProjectData.SetProjectError(ex);
    					ProjectData.ClearProjectError();
    				}
                }
            }

            for (int l = 0; l < fileinfoArray.length; l = OverflowArithmetics.add(l, 1))
            {
                fi = fileinfoArray[l];
                try
                {
                    // A failure in the check or in the delete, such as an unreadable cache file,
                    // keeps that file and moves on to the next one.
                    if (this.bDeleteThisFile(fi))
                    {
                        fi.Delete();
                    }
                }
                catch(Throwable ex) {
	                ProjectData.SetProjectError(ex);
	                ProjectData.ClearProjectError();
                }
            }
        }
    }

    /**
     * A folder is kept if its name exactly matches one of the six protected names, or if it was
     * modified less than mFileLifetime minutes ago. For example, with a lifetime of 60, a folder
     * modified 45 minutes ago is kept, and one modified 90 minutes ago is deleted unless its name
     * is protected.
     */
    private final boolean bDeleteThisFolder(DirectoryInfo dirDir)
    {
        boolean bDel = true;
        String sDirName = null;
        final String[] sDoNotDeleteArr = new String[] { "_SupportFiles", "_IncHtmls", "_Scripts", "_Images", "_StyleSheets", "rdTemplate" };
        long lDirDate = 0L;
        sDirName = dirDir.get_Name();
        // The generic Array.IndexOf method for String is built once and then served from slot 0 of
        // the type info's generic-method cache.
        MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(rdCleanupTypeInfo._INSTANCE, 0);
        if (indexOfMethod == null)
        {
            indexOfMethod = GenericHelper.AddMethodToCache(rdCleanupTypeInfo._INSTANCE,
                GenericHelper.CreateGenericMethod("IndexOf", new String[] { "T" }, new String[] { "T[]", "T" },
                    GenericHelper.GetResolvableType("System.Array", rdCleanupTypeInfo._INSTANCE, 0),
                    new Type[] { GenericHelper.GetResolvableType("System.String", rdCleanupTypeInfo._INSTANCE, 1) }), 0);
        }
        // A result of -1 means the name is not in the protected list.
        if(ArrayStaticWrapper.IndexOf_1(sDoNotDeleteArr, sDirName, indexOfMethod) != -1)
        	bDel = false;
        
         
        // lastModified returns milliseconds since the epoch, read through java.io.File from the
        // directory's full path.
        lDirDate = (new File(dirDir.get_FullName())).lastModified();
 
        // Converts both times to seconds and the difference to minutes. A folder aged exactly the
        // lifetime is not under it, so it is not kept for age.
        if ( (new GregorianCalendar().getTimeInMillis()/1000.0 - lDirDate/1000.0)/60.0 < this.mFileLifetime)
        {
            bDel = false;
        }


 
        return bDel;
    }

    /**
     * Files named "rdCombo_" ignore age and depend only on ranFirstCleanup. Other files must be
     * older than mFileLifetime minutes, so a file aged exactly the lifetime is kept. Old
     * "rdDataLayerCache_" files also need a past "rdDataLayerCacheExpiration" attribute, and
     * without that attribute they are kept. For example, with a lifetime of 60, a 61-minute-old
     * "x.tmp" is deleted.
     */
    private final boolean bDeleteThisFile(FileInfo fi)
    {
        DateTime vDataCacheTicks = new DateTime();
        long lDirDate = 0L;
        boolean bDelete = false;

        if (StringStaticWrapper.StartsWith(fi.get_Name(), "rdCombo_"))
        {
            // delete it if this is the first time we cleanup
            if (!this.ranFirstCleanup)
            {
                bDelete = true;
            }
        }
        else
        {
            boolean bTmpFile = false;
            lDirDate = (new File((fi.get_FullName()))).lastModified();

            // The age in minutes is worked out the same way as in bDeleteThisFolder, but the
            // comparison is strict greater-than.
            if( (new GregorianCalendar().getTimeInMillis()/1000.0 - lDirDate/1000.0)/60.0 > mFileLifetime)
            {
                bTmpFile = true;
            }
            else
                bTmpFile = false;

            if (bTmpFile)
            {
                if (StringStaticWrapper.StartsWith(fi.get_Name(), "rdDataLayerCache_"))
                { // Is it a datalayer cache file?
                    XmlReaderSettings xRS = new XmlReaderSettings();
                    xRS.set_IgnoreWhitespace(true);
                    xRS.set_IgnoreComments(true);
                    xRS.set_CloseInput(true);
                    XmlReader xoCache = XmlReader.Create(fi.get_FullName(), xRS); 
                    // Moves to the root element so that GetAttribute reads the root's attribute.
                    xoCache.MoveToContent();

                    // cleanup if expiration date for cache file has expired!
                    String expirationdate = xoCache.GetAttribute("rdDataLayerCacheExpiration");
                    // The reader is closed before the delete so the file is no longer held open.
                    // CloseInput makes Close release the underlying stream.
                    xoCache.Close();
                    if (!Information.IsNothing(expirationdate))
                    {
                        // The attribute text is parsed as a date, and the file is deleted once the
                        // current time is later than that date.
                        vDataCacheTicks = Conversions.ToDate(expirationdate);
                        if (DateTime.Compare(DateTime.get_Now(), vDataCacheTicks) > 0)
                        {
                            bDelete = true;
                        }
                    }
                }
                else
                {
                    bDelete = true;
                }
            }
        }
        return bDelete;
    }

    /**
     * Writes the default fields and then raises the end-of-serialization event. Any throwable,
     * checked or not, is rethrown unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream out)
    {
      try
      {
        out.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, out, cleanupClass == null ? (cleanupClass = Class.forName("brateBex.rdCleanup")) : cleanupClass);
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }

    /**
     * Passes the ITypeable straight to the base constructor and runs none of the settings logic,
     * so the fields keep their Java defaults.
     */
    public rdCleanup(ITypeable p) { super (p); }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so a checked exception escapes without being declared. The
        // RuntimeException return type lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }

    /**
     * _INSTANCE is the single descriptor, returned by _GetType and used as the key for the
     * generic-method cache in bDeleteThisFolder.
     */
    public static class rdCleanupTypeInfo extends TypeInfo implements Cloneable
    {
        public static final rdCleanupTypeInfo _INSTANCE = new rdCleanupTypeInfo();
        public static final long versionSignature = 1355918497L;
	
        public void createTypeData()
        {
            super.addTypeData("brateBex.rdCleanup", "brateBex", 1, null, null, null);
            super.addBaseType("System.Object");
        }
        public void createConstructorData()
        {
            // The first ParameterInfo slot stays null because constructors return nothing.
            // bDeleteNow is registered with a default value of false.
            super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]
            {
                null, 
                super.createParameterInfo("dbug", "brateBex.rdDebug", 1, 0, (GenericParameterType[]) null), 
                super.createParameterInfo("bDeleteNow", "System.Boolean", 2, 4112, (GenericParameterType[]) null, Boxer.Box(false))
            }, null);
        }
        public void createFieldData()
        {
            super.addFieldData("mFileLifetime", "mFileLifetime", "System.Int32", 6, null);
            super.addFieldData("mCleanupInterval", "mCleanupInterval", "System.Int32", 6, null);
            super.addFieldData("mDebug", "mDebug", "brateBex.rdDebug", 1, null);
            super.addFieldData("bRanFirstCleanup", "bRanFirstCleanup", "System.Boolean", 1, null);
        }
        public void createReflectionCache()
        {
            super.InitReflectionCache(2, 1);
        }
        protected String[] GetPrivateMethodsNames()
        {
            return new String[] { "subDeleteFolderFiles", "bDeleteThisFolder", "bDeleteThisFile", "MonitorFolderChanges" };
        }
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "subCleanupOldFilesCallback", "subAsyncCleanup", "subDelOldFolderFilesandDirectories" };
        }

        /**
         * Returns one MethodData per known method name and null for any other name. The first
         * ParameterInfo describes the return value: Boolean for the two predicates and null for
         * the void methods.
         */
        protected MethodData[] createMethodData(String sMethodName)
        {
            // Names are compared in lower case, so a caller must lowercase the name before looking
            // it up.
            if (sMethodName.equals("bdeletethisfile"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("bDeleteThisFile", "bDeleteThisFile", 1, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null), super.createParameterInfo("filFile", "System.IO.FileInfo", 1, 0, (GenericParameterType[]) null) }, (GenericParameterType[]) null, 0, 0, 5)
                };
            }
            if (sMethodName.equals("bdeletethisfolder"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("bDeleteThisFolder", "bDeleteThisFolder", 1, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null), super.createParameterInfo("dirDir", "System.IO.DirectoryInfo", 1, 0, (GenericParameterType[]) null) }, (GenericParameterType[]) null, 0, 0, 4)
                };
            }
            if (sMethodName.equals("monitorfolderchanges"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("MonitorFolderChanges", "MonitorFolderChanges", 1, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("bMonitor", "System.Boolean", 1, 0, (GenericParameterType[]) null) }, (GenericParameterType[]) null, 0, 0, 6)
                };
            }
            // The three string parameters of subAsyncCleanup are registered with an empty string
            // as their default value.
            if (sMethodName.equals("subasynccleanup"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("subAsyncCleanup", "subAsyncCleanup", 6, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("sDataCache", "System.String", 1, 4112, (GenericParameterType[]) null, ""), super.createParameterInfo("sDownload", "System.String", 2, 4112, (GenericParameterType[]) null, ""), super.createParameterInfo("sSecureKey", "System.String", 3, 4112, (GenericParameterType[]) null, "") }, (GenericParameterType[]) null, 0, 0, 1)
                };
            }
            if (sMethodName.equals("subcleanupoldfilescallback"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("subCleanupOldFilesCallback", "subCleanupOldFilesCallback", 3, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("dictCleanupFolders", "System.Object", 1, 0, (GenericParameterType[]) null) }, (GenericParameterType[]) null, 0, 0, 0)
                };
            }
            if (sMethodName.equals("subdeletefolderfiles"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("subDeleteFolderFiles", "subDeleteFolderFiles", 1, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("sDirectory", "System.String", 1, 0, (GenericParameterType[]) null) }, (GenericParameterType[]) null, 0, 0, 2)
                };
            }
            if (sMethodName.equals("subdeloldfolderfilesanddirectories"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("subDelOldFolderFilesandDirectories", "subDelOldFolderFilesandDirectories", 3, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("sDirectory", "System.String", 1, 0, (GenericParameterType[]) null) }, (GenericParameterType[]) null, 0, 0, 3)
                };
            }
            return null;
        }
    }
}
