/*
 * Serves rows of a data layer from an XML cache file on disk, and rebuilds that file when it is
 * missing, unreadable or expired. The constructor validates the cache element and hashes its
 * CacheKey into a file name. It then reads the creation and expiration stamps from the file's root
 * element and weighs them against ExpirationNow, ExpirationTime and ExpirationTimeSpan. If the
 * cache is still good it opens the file, retrying briefly; otherwise rdDb produces fresh data,
 * which is copied over the cache file and read directly. Either way _fs and the inherited _xr are
 * left open, and the reading methods all work on that one reader until Close releases it.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.DateAndTime;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrByte$__ArrayAccessor;
import system.ClrInt32;
import system.ClrUInt8Array;
import system.DateTime;
import system.Environment;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.IO.File;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.Path;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Random;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Security.Cryptography.HashAlgorithm;
import system.Security.Cryptography.MD5;
import system.Text.Encoding;
import system.Type;
import system.ValueType;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

public class rdCacheReader extends rdReaderParent implements ITypeableImplementable, Cloneable {
  /**
   * Class object for this type, loaded on first use and shared by _GetType and writeObject.
   */
  private static Class cachedClass;
  /**
   * FileStream type handle, looked up once on first use and then reused by every place that opens
   * a file.
   */
  private static Type fileStreamType;

  /**
   * Returns the shared metadata instance only when the runtime class is exactly rdCacheReader; for
   * a subclass it returns null.
   */
  public Type _GetType() throws ClassNotFoundException {
    Class cls;
    if ((cls = cachedClass) == null) {
      cls = cachedClass = Class.forName("brateBex.rdCacheReader");
    }

    return cls != this.getClass() ? null : rdCacheReader.__Attrib._INSTANCE;
  }

  /**
   * Settings used by both paths that create _xr.
   */
  protected XmlReaderSettings _xrs;
  /**
   * Stream under the current _xr: either the cache file or a freshly produced data file.
   */
  protected Stream _fs;
  /**
   * Stays true until the first GetXmlElement call, which uses it to compare the cached element
   * name once.
   */
  protected boolean _bCheckElementName;
  /**
   * Set by that first call when the cached rows carry a different element name than expected, and
   * stays set for every later row.
   */
  protected boolean _bRenameElements;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * __objRef must wrap the XmlElement of the cache definition. Its attributes drive validation,
   * the cache file name and expiration, and its child DataLayer is used to rebuild the cache. Any
   * failure is rethrown unchanged.
   */
  public rdCacheReader(ObjectRefWrapper __objRef, XmlDocument xmlSettings, boolean bGenerateSchema, boolean bSchemaOnly) {
    super(__objRef, Boxer.Box(xmlSettings), bGenerateSchema, bSchemaOnly);
    // TryParse fills dtExpires with today's ExpirationTime, and the two boxed ints below are the
    // out-parameters for parsing ExpirationTimeSpan.
    DateTime dtExpires = new DateTime();
    int nHours = 0;
    int nMinutes = 0;
    ClrInt32 boxedHours = Boxer.Box(nHours);
    ClrInt32 boxedMinutes = Boxer.Box(nMinutes);
    this._xrs = null;
    this._fs = null;
    this._bCheckElementName = false;
    this._bRenameElements = false;

    try {
      this._xrs = new XmlReaderSettings();
      this._fs = null;
      this._bCheckElementName = true;
      this._bRenameElements = false;
      // The license check runs before any attribute is examined, and its message includes the
      // upper-cased machine name.
      lgxLicense10.LicenseCheck(StringStaticWrapper.Concat("In order to use the DataLayer.Cached element, you will need to obtain and install a Contoso Report Server license file for this machine (", StringStaticWrapper.ToUpper(Environment.get_MachineName()), ")."), "Ent", 110102, true);
      // An empty CacheKey is rejected here, before it is hashed into a file name.
      if (StringStaticWrapper.get_Length(((XmlElement)__objRef.getValue()).GetAttribute("CacheKey")) == 0) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("A DataLayer.Cache element must include a CacheKey value."));
      }

      String sUID = super._State.sGetAttribute((XmlElement)__objRef.getValue(), "CacheKey", "");
      // The readable key is kept for rdDb, while sUID is replaced by its hash for the file name.
      String sCacheKey = sUID;
      sUID = this.HashCacheKey(sUID);
      if (((XmlElement)__objRef.getValue()).SelectSingleNode("DataLayer") == null) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("A DataLayer.Cache element must include a child DataLayer."));
      }

      // Builds <cache location><separator>rdDataLayerCache_<32 hex digits>.xml, so each key maps
      // to one fixed file in the cache folder.
      String[] pathParts = new String[5];
      pathParts[0] = super._State.DataCacheLocation((String)null);
      pathParts[1] = Conversions.ToString((char)Path.DirectorySeparatorChar);
      pathParts[2] = "rdDataLayerCache_";
      pathParts[3] = sUID;
      pathParts[4] = ".xml";
      String sFilePath = StringStaticWrapper.Concat(pathParts);
      String sExpirationNow = StringStaticWrapper.Trim(super._State.sGetAttribute((XmlElement)__objRef.getValue(), "ExpirationNow", ""));
      String sExpiresTime = StringStaticWrapper.Trim(super._State.sGetAttribute((XmlElement)__objRef.getValue(), "ExpirationTime", ""));
      String sExpiresTimeSpan = StringStaticWrapper.Trim(super._State.sGetAttribute((XmlElement)__objRef.getValue(), "ExpirationTimeSpan", ""));
      // The joined string is empty only when all three trimmed attributes are empty.
      if (Operators.CompareString(StringStaticWrapper.Concat(sExpirationNow, sExpiresTime, sExpiresTimeSpan), "", false) == 0) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("A DataLayer.Cache element must include expiration information."));
      }

      boolean bRefresh;
      // Schema-only requests and an ExpirationNow of exactly "True" (case-sensitive) always
      // rebuild. A missing file also rebuilds, so only an existing file reaches the stamp tests.
      if (super._bSchemaOnly) {
        super._Debug.AddDebugMessage("", "Data Cache", "Schema Only Request - Always call directly", (String)null, (String)null);
        bRefresh = true;
      } else if (Operators.CompareString(sExpirationNow, "True", false) == 0) {
        super._Debug.AddDebugMessage("", "Data Cache", "Cache expired because of ExpirationNow setting", (String)null, (String)null);
        bRefresh = true;
      } else if (File.Exists(sFilePath)) {
        try {
          // Both stamps default to one year ago, so a root element without them counts as an old
          // cache.
          DateTime dtCreated = DateAndTime.get_Now().AddYears(-1);
          DateTime dtExpiration = DateAndTime.get_Now().AddYears(-1);
          // Opens the cache file for reading while allowing other readers. It goes through a
          // remoting proxy when proxy activation is enabled for FileStream, and opens the file
          // directly otherwise; the same expression opens files further down.
          FileStream stream = RemotingHelper.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType) ? (FileStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", fileStreamType), new Object[]{sFilePath, FileMode.Box(3), FileAccess.Box(1), FileShare.Box(1)}) : new FileStream(sFilePath, 3, 1, 1);

          try {
            XmlReader reader = XmlReader.Create(stream);

            try {
              // The root element carries the creation and expiration stamps of the cache.
              while (reader.Read()) {
                // Only the first element at depth 0, the root, is inspected, and the loop breaks
                // right after it, so the rows are not read here.
                if (reader.get_NodeType() != XmlNodeType.Element || reader.get_Depth() != 0) {
                  continue;
                }

                String sCreated = reader.GetAttribute("rdDataLayerCacheCreated");
                String sExpiration = reader.GetAttribute("rdDataLayerCacheExpiration");
                if (!StringStaticWrapper.IsNullOrEmpty(sCreated)) {
                  DateTime.TryParse(sCreated, dtCreated);
                  super._Debug.AddDebugMessage("", "Data Cache", StringStaticWrapper.Concat("Cache created at ", sCreated), (String)null, (String)null);
                }

                if (!StringStaticWrapper.IsNullOrEmpty(sExpiration)) {
                  DateTime.TryParse(sExpiration, dtExpiration);
                  super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("Cache expires at ", sExpiration), (String)null, (String)null);
                }

                break;
              }

              reader.Close();
            } finally {
              if (reader != null) {
                ((IDisposable)reader).Dispose();
              }
            }

            stream.Close();
          } finally {
            if (stream != null) {
              ((IDisposable)stream).Dispose();
            }
          }

          // Clears dtExpires before TryParse writes today's ExpirationTime into it.
          dtExpires.__ZeroInit__();
          if (Operators.CompareString(sExpiresTime, "", false) != 0) {
            // The time is appended to today's date, so "14:30" becomes today at 14:30. A parse
            // failure throws, but the catch below turns that into a rebuild, and
            // ComputeCacheExpirationTime then parses again and reports the error.
            if (!DateTime.TryParse(StringStaticWrapper.Concat(DateTime.get_Now().get_Date().ToString("yyyy/MM/dd "), sExpiresTime), dtExpires)) {
              throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("ExpirationTime must be a valid time in the format hours:minutes.  E.g. 14:30 = 02:30 pm."));
            }

            super._Debug.AddDebugMessage("", "ExpirationTime", dtExpires.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"), (String)null, (String)null);
            // The cache stays valid if it was built after today's expiration time,
            // or if that time is still ahead and the cache is less than a day older than it.
            if (DateTime.Compare((DateTime)dtCreated.__Clone__(), (DateTime)dtExpires.__Clone__()) > 0) {
              bRefresh = false;
            } else if (DateTime.Compare(DateTime.get_Now(), (DateTime)dtExpires.__Clone__()) < 0
                && DateTime.Compare((DateTime)dtCreated.__Clone__(), dtExpires.AddDays(-1D)) >= 0) {
              bRefresh = false;
            } else {
              DateTime dtExpired = (DateTime)dtExpires.__Clone__();
              bRefresh = true;
            }
          } else {
            // Without ExpirationTime the span test below decides, and if no span is given either,
            // the cache is kept.
            bRefresh = false;
          }

          // The span test runs only while the cache still looks valid, so it can shorten the
          // time-based lifetime but never extend it.
          if (!bRefresh && Operators.CompareString(sExpiresTimeSpan, "", false) != 0) {
            super._Debug.AddDebugMessage("", "ExpirationTimeSpan", sExpiresTimeSpan, (String)null, (String)null);
            String sHours = "0";
            String sMinutes;
            ((IClrInt)boxedHours).setValue(0);
            ((IClrInt)boxedMinutes).setValue(0);
            // "01:20" splits into "01" and "20". "80" has no colon, so hours stay "0" and minutes
            // are "80". Both give 80 minutes below.
            if (StringStaticWrapper.Contains(sExpiresTimeSpan, ":")) {
              sHours = StringStaticWrapper.Substring(sExpiresTimeSpan, 0, StringStaticWrapper.IndexOf(sExpiresTimeSpan, ":"));
              sMinutes = StringStaticWrapper.Substring(sExpiresTimeSpan, OverflowArithmetics.add(StringStaticWrapper.IndexOf(sExpiresTimeSpan, ":"), 1));
            } else {
              sMinutes = sExpiresTimeSpan;
            }

            // If either part fails to parse, this throws, and the surrounding catch converts that
            // into a rebuild.
            if (!ClrInt32.TryParse(sHours, boxedHours) || !ClrInt32.TryParse(sMinutes, boxedMinutes)) {
              throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("ExpirationTimeSpan requires either the minutes only or the hours and minutes separated by a colon. E.g. For a cache time of one hour and 20 minutes use either 01:20 or 80.  For a cache time of 4 hours use 04:00 or 240."));
            }

            ((IClrInt)boxedMinutes).setValue(OverflowArithmetics.add(OverflowArithmetics.mul(((IClrInt)boxedHours).getValue(), 60), ((IClrInt)boxedMinutes).getValue()));
            // Keeps the cache while fewer minutes than the span have passed since its creation
            // stamp; a cache built 50 minutes ago with a span of 80 is kept.
            if (DateTime.get_Now().Subtract((DateTime)dtCreated.__Clone__()).get_TotalMinutes() < ((IClrInt)boxedMinutes).getValue()) {
              bRefresh = false;
            } else {
              DateTime.get_Now().AddMinutes(((IClrInt)boxedMinutes).getValue());
              bRefresh = true;
              super._Debug.AddDebugMessage("", "Data Cache", "Current data cache expired", (String)null, (String)null);
            }
          }
        } catch (Throwable e) {
          // Any error while checking, whether I/O, XML or a bad expiration setting, forces a
          // rebuild instead of failing the request.
          ProjectData.SetProjectError(e);
          bRefresh = true;
          ProjectData.ClearProjectError();
        }
      } else {
        bRefresh = true;
      }

      // CloseInput makes closing _xr also close _fs, and a null resolver keeps the reader from
      // fetching external resources.
      this._xrs.set_CloseInput(true);
      this._xrs.set_XmlResolver(null);
      if (!bRefresh) {
        boolean bRead = false;
        rdUtility.RefreshFileModifiedDate(sFilePath);
        // Allows up to 40 attempts, 250 ms apart, about ten seconds in all; the first success
        // breaks out at once.
        int nTries = 0;

        // Retry opening the cache file for a while before rebuilding it.
        while (true) {
          try {
            // The schema is read from the cache file before the stream for the row data is opened.
            this.ReadSchemaFromXml(sFilePath);
            this._fs = RemotingHelper.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType) ? (FileStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", fileStreamType), new Object[]{sFilePath, FileMode.Box(3), FileAccess.Box(1), FileShare.Box(1)}) : new FileStream(sFilePath, 3, 1, 1);
            this._xr = XmlReader.Create(this._fs, this._xrs);
            super._Debug.AddDebugMessage("", "Use Cache", "Read data from the cache", (String)null, (String)null);
            bRead = true;
          } catch (Throwable e) {
            ProjectData.SetProjectError(e);
            // Closes any reader or stream left by a failed or earlier attempt before the next try.
            if (this._xr != null) {
              this._xr.Close();
            }

            if (this._fs != null) {
              this._fs.Close();
            }

            system.Threading.Thread.Sleep(250);
            ProjectData.ClearProjectError();
            nTries = OverflowArithmetics.add(nTries, 1);
            // nTries counts from 1 to 40; after the 40th failure the loop falls through to break
            // with bRead still false.
            if (nTries <= 39) {
              continue;
            }
          }

          break;
        }

        // A cache that could not be opened in time is rebuilt like an expired one.
        if (!bRead) {
          bRefresh = true;
        }
      }

      if (bRefresh) {
        super._Debug.AddDebugMessage("", "Create Cache", "Set up data cache", (String)null, (String)null);
        // The expiration is computed first so it can be handed to rdDb, in the same format the
        // debug message shows.
        DateTime dtNewExpiration = this.ComputeCacheExpirationTime(sExpiresTime, sExpiresTimeSpan);
        // rdDb receives a field reference onto this reader's _xmlSettings, so it can read and
        // replace those settings.
        rdDb db = new rdDb(__FieldRef__1.Box(this));
        db.set_MemoryStreamLimit(super._nMemoryStreamLimit);
        db.set_LoadingCache(true);
        db.set_rdDataLayerCacheExpiration(dtNewExpiration.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
        db.set_rdCacheKey(sCacheKey);
        db.set_SchemaOnly(super._bSchemaOnly);
        db.set_GenerateSchema(super._bGenerateSchema);
        // The returned file name is both the copy source for the cache and the file this reader
        // streams from.
        String sDataFile = db.xmlGetDataFileName((XmlElement)__objRef.getValue(), "DataLayer");
        // The schema manager is created on demand and then given the schema rdDb built.
        if (super._oSchemaManager == null) {
          super._oSchemaManager = new rdSchema();
        }

        super._oSchemaManager.set_Schema(db.get_DataLayerSchema());
        // Schema-only requests leave the cache file untouched. Otherwise the old cache is deleted
        // and replaced by a copy of the new data file, and copy errors are ignored so the request
        // carries on.
        if (!super._bSchemaOnly) {
          try {
            if (File.Exists(sFilePath)) {
              File.Delete(sFilePath);
            }

            File.Copy(sDataFile, sFilePath, true);
          } catch (Throwable e) {
            ProjectData.SetProjectError(e);
            ProjectData.ClearProjectError();
          }
        }

        super._Debug.AddDebugMessage("", "", StringStaticWrapper.Concat("New cache will expire on ", dtNewExpiration.ToString("yyyy-MM-ddTHH:mm:sszzzzzz")), (String)null, (String)null);
        // Reads from the freshly produced data file rather than from the copy, so the rows do not
        // depend on the copy having succeeded.
        this._fs = RemotingHelper.IsProxyActivationEnabled(fileStreamType == null ? (fileStreamType = Type.GetType("System.IO.FileStream", true)) : fileStreamType) ? (FileStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;System.IO.FileShare;)", fileStreamType), new Object[]{sDataFile, FileMode.Box(3), FileAccess.Box(1), FileShare.Box(1)}) : new FileStream(sDataFile, 3, 1, 1);

        this._xr = XmlReader.Create(this._fs, this._xrs);
        super._Debug.AddDebugMessage("", "Cache Ready", "Data cache is ready", (String)null, (String)null);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Closes the reader first, which with CloseInput set also closes _fs; the stream is then closed
   * explicitly as well.
   */
  public void Close() {
    this._xr.Close();
    if (this._fs != null) {
      this._fs.Close();
    }

  }

  /**
   * Depth, EOF, Name, NodeType and Read all forward straight to _xr, so they report the position
   * of the same reader that GetXmlElement advances.
   */
  public int Depth() {
    return this._xr.get_Depth();
  }

  public boolean EOF() {
    return this._xr.get_EOF();
  }

  /**
   * Expects _xr to sit on a row element. Returns that row as an XmlElement of _xDoc and leaves the
   * reader past it.
   */
  public XmlElement GetXmlElement() {
    // Only the first row is compared with _sElementName, and the answer applies to every row that
    // follows.
    if (this._bCheckElementName) {
      this._bCheckElementName = false;
      if (!StringStaticWrapper.Equals(this._xr.get_Name(), super._sElementName)) {
        this._bRenameElements = true;
      }
    }

    // Cached rows with another element name are rebuilt under the expected name, attributes only.
    if (this._bRenameElements) {
      XmlElement element = this._xDoc.CreateElement(super._sElementName);

      // Copies attributes only; the child nodes and text of the cached row are dropped.
      while(this._xr.MoveToNextAttribute()) {
        element.SetAttribute(this._xr.get_Name(), this._xr.get_Value());
      }

      // After the attributes have been walked, Read moves on from the element to the next node.
      this._xr.Read();
      return element;
    } else {
      // ReadNode consumes the whole element with its subtree and positions the reader after it.
      return (XmlElement)this._xDoc.ReadNode(this._xr);
    }
  }

  public String Name() {
    return this._xr.get_Name();
  }

  public int NodeType() {
    return this._xr.get_NodeType();
  }

  public boolean Read() {
    return this._xr.Read();
  }

  /**
   * Returns the MD5 digest of the key, taken in the platform default encoding, as lowercase hex.
   * The 16 bytes give 32 characters, with a byte of 10 becoming "0a". Equal keys always give the
   * same file name, and a key of any length fits in it.
   */
  private final String HashCacheKey(String sKey) {
    ClrUInt8Array hash = ((HashAlgorithm)MD5.Create()).ComputeHash(Encoding.get_Default().GetBytes(sKey));
    system.Text.StringBuilder builder = new system.Text.StringBuilder();
    int lastIndex = OverflowArithmetics.sub(hash.getLength(), 1);

    for (int i = 0; i <= lastIndex; i = OverflowArithmetics.add(i, 1)) {
      builder.Append(ClrByte$__ArrayAccessor.Box(hash, i).ToString("x2"));
    }

    return builder.toString();
  }

  // Keeps trying to delete the lock file, waiting a random interval between attempts.
  private final void WaitForCacheLock(String sLockFile) {
    // The random source is seeded from the current millisecond. Each pause lasts 250 to 1249 ms,
    // since Next excludes the upper bound. The method returns only once the file no longer exists.
    Random random = new Random(DateTime.get_Now().get_Millisecond());

    while(File.Exists(sLockFile)) {
      try {
        File.Delete(sLockFile);
      } catch (Throwable e) {
        ProjectData.SetProjectError(e);
        ProjectData.ClearProjectError();
      }

      system.Threading.Thread.Sleep(random.Next(250, 1250));
    }

  }

  /**
   * Returns when a newly built cache should expire: the earlier of ExpirationTime (moved to
   * tomorrow if already past) and now plus ExpirationTimeSpan. A missing setting counts as 100
   * years ahead, so with neither the cache lasts a century. Invalid values throw.
   */
  private final DateTime ComputeCacheExpirationTime(String sExpiresTime, String sExpiresTimeSpan) {
    try {
      int nHours = 0;
      int nMinutes = 0;
      ClrInt32 boxedHours = Boxer.Box(nHours);
      ClrInt32 boxedMinutes = Boxer.Box(nMinutes);
      DateTime.get_Now();
      // Both candidates start 100 years out, so an absent setting never wins the comparison.
      DateTime dtTimeExpiration = DateTime.get_Now().AddYears(100);
      ValueType dtSpanExpiration = DateTime.get_Now().AddYears(100);
      if (Operators.CompareString(sExpiresTime, "", false) != 0) {
        super._Debug.AddDebugMessage("", "ExpirationTime", sExpiresTime, (String)null, (String)null);
        // At 16:00, "14:30" parses to today at 14:30 and is moved below to tomorrow at 14:30.
        if (!DateTime.TryParse(StringStaticWrapper.Concat(DateTime.get_Now().get_Date().ToString("yyyy/MM/dd "), sExpiresTime), dtTimeExpiration)) {
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("ExpirationTime must be a valid time in the format hours:minutes.  E.g. 14:30 = 02:30 pm."));
        }

        // A time already passed today means the same time tomorrow.
        if (DateTime.Compare((DateTime)dtTimeExpiration.__Clone__(), DateTime.get_Now()) < 0) {
          dtTimeExpiration = dtTimeExpiration.AddDays(1.0D);
        }
      }

      if (Operators.CompareString(sExpiresTimeSpan, "", false) != 0) {
        String sHours = "0";
        String sMinutes;
        ((IClrInt)boxedHours).setValue(0);
        ((IClrInt)boxedMinutes).setValue(0);
        // Splits the same way as in the constructor, so "04:00" and "240" both mean 240 minutes.
        if (StringStaticWrapper.Contains(sExpiresTimeSpan, ":")) {
          sHours = StringStaticWrapper.Substring(sExpiresTimeSpan, 0, StringStaticWrapper.IndexOf(sExpiresTimeSpan, ":"));
          sMinutes = StringStaticWrapper.Substring(sExpiresTimeSpan, OverflowArithmetics.add(StringStaticWrapper.IndexOf(sExpiresTimeSpan, ":"), 1));
        } else {
          sMinutes = sExpiresTimeSpan;
        }

        if (!ClrInt32.TryParse(sHours, boxedHours) || !ClrInt32.TryParse(sMinutes, boxedMinutes)) {
          throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("ExpirationTimeSpan requires either the minutes only or the hours and minutes separated by a colon. E.g. For a cache time of one hour and 20 minutes use either 01:20 or 80.  For a cache time of 4 hours use 04:00 or 240."));
        }

        ((IClrInt)boxedMinutes).setValue(OverflowArithmetics.add(OverflowArithmetics.mul(((IClrInt)boxedHours).getValue(), 60), ((IClrInt)boxedMinutes).getValue()));
        dtSpanExpiration = DateTime.get_Now().AddMinutes(((IClrInt)boxedMinutes).getValue());
      }

      // The earlier of both expirations wins.
      ValueType result;
      // With a time of 14:30 at 16:00, the candidates are tomorrow 14:30 and, for a span of 60,
      // today 17:00, so 17:00 is returned. On a tie the span result is used.
      if (DateTime.Compare(DateTime.get_Now(), (DateTime)dtTimeExpiration.__Clone__()) > 0) {
        result = (DateTime)dtSpanExpiration.__Clone__();
      } else if (DateTime.Compare((DateTime)dtTimeExpiration.__Clone__(), (DateTime)dtSpanExpiration.__Clone__()) < 0) {
        result = (DateTime)dtTimeExpiration.__Clone__();
      } else {
        result = (DateTime)dtSpanExpiration.__Clone__();
      }

      return (DateTime)result.__Clone__();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Writes the default fields, then signals the end of serialization for this type to
   * FormatterServices.
   */
  private void writeObject(ObjectOutputStream __out) {
    try {
      __out.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, __out, (cachedClass == null ? (cachedClass = Class.forName("brateBex.rdCacheReader")) : cachedClass));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Constructor used by the type runtime. It hands the ITypeable to the parent and does no cache
   * setup, so the cache fields keep their Java defaults.
   */
  public rdCacheReader(ITypeable __it) {
    super(__it);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Callers write throw rethrow(e) so the control flow ends visibly there; this method itself
    // always throws.
    throw (T) thrown;
  }

  /**
   * Reflection metadata for rdCacheReader: its type and base type, the public constructor's
   * parameters, its four fields and its method signatures, all reached through the shared
   * _INSTANCE.
   */
  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final rdCacheReader.__Attrib _INSTANCE = new rdCacheReader.__Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      this.addTypeData("brateBex.rdCacheReader", "brateBex", 0, null, null, null);
      this.addBaseType("brateBex.rdReaderParent");
    }

    public void createConstructorData() {
      GenericParameterType[] types = null;
      // Describes the constructor's parameters in order, naming the first one eleDataLayer, the
      // XmlElement that the ObjectRefWrapper carries.
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, types), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 0, types), this.createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, types), this.createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, types)}, null);
    }

    public void createFieldData() {
      this.addFieldData("_xrs", "_xrs", "System.Xml.XmlReaderSettings", 4, null);
      this.addFieldData("_fs", "_fs", "System.IO.Stream", 4, null);
      this.addFieldData("_bCheckElementName", "_bCheckElementName", "System.Boolean", 4, null);
      this.addFieldData("_bRenameElements", "_bRenameElements", "System.Boolean", 4, null);
    }

    /**
     * These names match, in lower case, the keys accepted by createMethodData.
     */
    protected String[] GetPrivateMethodsNames() {
      return new String[]{"HashCacheKey", "WaitForCacheLock", "ComputeCacheExpirationTime"};
    }

    protected String[] GetNonPrivateMethodsNames() {
      return new String[]{"Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read"};
    }

    /**
     * Expects the method name in lower case; any other name, including a mixed-case one, yields
     * null. Slot 0 of each parameter array describes the return value, and it is null for Close
     * and WaitForCacheLock.
     */
    protected MethodData[] createMethodData(String mthName) {
      if (mthName.equals("close")) {
        return new MethodData[]{TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 0)};
      } else if (mthName.equals("computecacheexpirationtime")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("ComputeCacheExpirationTime", "ComputeCacheExpirationTime", 1, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.DateTime", 0, 0, types), this.createParameterInfo("sExpiresTime", "System.String", 1, 0, types), this.createParameterInfo("sExpiresTimeSpan", "System.String", 2, 0, types)}, types, 0, 0, 9);
        return datas;
      } else if (mthName.equals("depth")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Int32", 0, 0, types)}, types, 0, 0, 1);
        return datas;
      } else if (mthName.equals("eof")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Boolean", 0, 0, types)}, types, 0, 0, 2);
        return datas;
      } else if (mthName.equals("getxmlelement")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, types)}, types, 0, 0, 3);
        return datas;
      } else if (mthName.equals("hashcachekey")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("HashCacheKey", "HashCacheKey", 1, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types), this.createParameterInfo("sKey", "System.String", 1, 0, types)}, types, 0, 0, 7);
        return datas;
      } else if (mthName.equals("name")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, types)}, types, 0, 0, 4);
        return datas;
      } else if (mthName.equals("nodetype")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, types)}, types, 0, 0, 5);
        return datas;
      } else if (mthName.equals("read")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Boolean", 0, 0, types)}, types, 0, 0, 6);
        return datas;
      } else if (mthName.equals("waitforcachelock")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("WaitForCacheLock", "WaitForCacheLock", 1, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("sLockFile", "System.String", 1, 0, types)}, types, 0, 0, 8);
        return datas;
      } else {
        return null;
      }
    }
  }

  /**
   * Field reference onto one reader's _xmlSettings, used to hand that field to rdDb as an
   * ObjectRefWrapper.
   */
  public static class __FieldRef__1 extends ObjectRefWrapper implements Cloneable {
    private rdCacheReader __object;

    public __FieldRef__1(rdCacheReader objRef) {
      super();
      this.__object = objRef;
    }

    public static __FieldRef__1 Box(rdCacheReader objRef) {
      return new __FieldRef__1(objRef);
    }

    /**
     * Reads the field at call time, so later changes to it are visible.
     */
    public Object getValue() {
      return ((rdReaderParent)this.__object)._xmlSettings;
    }

    /**
     * Casts to XmlDocument, so any other non-null value fails with a ClassCastException.
     */
    public void setValue(Object var) {
      ((rdReaderParent)this.__object)._xmlSettings = (XmlDocument)var;
    }
  }
}
