/*
 * Decides which product tier and processor limit apply to the current web session, and stores the
 * result as session items. CheckLicenses parses the settings XML it is given as a string. If the
 * OemDistributionLicense attribute lists keys, it maps the six-character prefix of each valid key
 * to a product and a CPU cap; a key without "-OEM-" or with an unmapped prefix writes an error to
 * the response and returns. Only when no OEM key validates does it ask the license object about a
 * fixed, ordered list of codes. It then checks the machine's processor count against the cap and
 * records the license status in the session.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.GenericParameterType;
import system.IClrByte;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Web.HttpResponse;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

public class brateBexLicense extends system.Object implements ITypeableImplementable, Cloneable
{
  public final void CheckLicenses(String sSettingsDefinitionFile)
  {
    int iCPUMax = 0;
    Object XMLDoc = null;
    Object FilName = null;
    Object HCPUFile = null;
    int NumCPUs = 0;
    Object oemKey_EMPD = null;
    Object initialReason = null;
    Object initialKey = null;
    int i = 0;

    // The key, the denial reason and the validity byte are boxed so that isOkToRun receives the
    // same wrappers each time, and anything it stores in them is read back further down.
    ObjectRefWrapper keyDeniedReason = Boxer.Box(initialReason);
    ClrBoolean OEM_Key_Valid = Boxer.Box(false);
    ObjectRefWrapper oemKey = Boxer.Box(initialKey);
    keyDeniedReason.setValue("");
    // 99 acts as "no limit": the processor check further down is skipped entirely when iCPUMax
    // equals 99.
    iCPUMax = 99;
    ((IClrByte)OEM_Key_Valid).setValue((byte)0);
    oemKey.setValue(null);

    lgxLicense lic = new lgxLicense();

    // Stays true until a valid OEM key is found; only then are the installed licenses checked.
    boolean Is_Valid_OEM_Key_Exists = true;

    // Default product for the session; the second fallback group below runs only while rdProduct
    // still holds this value.
    system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevStd");

    try
{
      XMLDoc = new XmlDocument();
      ((XmlDocument)XMLDoc).LoadXml(sSettingsDefinitionFile);
      // The attribute is optional; when it is absent the node is null, the loop is skipped and the
      // flag stays true, so the fallback path runs.
      Object XmlNodeOemDistrLic = (XmlAttribute)((XmlNode)XMLDoc).SelectSingleNode("/Setting/General/@OemDistributionLicense");

      if (!Information.IsNothing(XmlNodeOemDistrLic))
      {
        // Turns ", " into "," before splitting, so "A-OEM-1, B-OEM-2" becomes the two keys
        // "A-OEM-1" and "B-OEM-2". Only one space after each comma is removed this way.
        String[] oemKeysArray = StringStaticWrapper.Split(StringStaticWrapper.Replace(((XmlAttribute)XmlNodeOemDistrLic).get_Value(), ", ", ","), new char[] { ',' });

        for (i = 0; i < oemKeysArray.length; i++)
        {
          // oemKey keeps the last array element examined, valid or not, and rdLicSuffix is later
          // derived from that value.
          oemKey.setValue(oemKeysArray[i]);

          // The format check comes before validation, so one malformed key aborts the whole check
          // even if other keys in the list are valid.
          if (StringStaticWrapper.IndexOf((String)oemKey.getValue(), "-OEM-") == -1) {
            system.Web.HttpContext.get_Current().get_Response().Write("The Setting's OemDistributionLicense attribute contains an invalid OEM key.");

            system.Web.HttpContext.get_Current().get_Response().End();

            return;
          }
          // Keys that fail validation are skipped without a message. If several keys are valid,
          // each later one overwrites rdProduct and iCPUMax, but flags set by earlier keys, such
          // as rdAdHocProduct, remain.
          if (lic.isKeyValid((String)oemKey.getValue()))
          {
            Is_Valid_OEM_Key_Exists = false;

            // A key shorter than six characters makes Substring throw; the catch below absorbs it
            // and the loop stops with whatever state was already set.
            oemKey_EMPD = StringStaticWrapper.Substring((String)oemKey.getValue(), 0, 6);

            if (Operators.CompareString((String)oemKey_EMPD, "940600", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
              iCPUMax = 99;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940500", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
              iCPUMax = 4;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940400", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
              iCPUMax = 2;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940300", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
              iCPUMax = 1;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940601", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocLiteProduct", "True");
              iCPUMax = 99;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940501", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocLiteProduct", "True");
              iCPUMax = 4;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940401", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocLiteProduct", "True");
              iCPUMax = 2;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940301", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocLiteProduct", "True");
              iCPUMax = 1;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "940002", false) == 0)
            {
              // This branch sets a cap but leaves rdProduct at its previous value.
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdRepCenterProduct", "True");

              iCPUMax = 1;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950603", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

              iCPUMax = 99;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950503", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

              iCPUMax = 4;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950403", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

              iCPUMax = 2;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950303", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

              iCPUMax = 1;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "850602", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

              iCPUMax = 99;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950502", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

              iCPUMax = 4;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950402", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

              iCPUMax = 2;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "950302", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

              iCPUMax = 1;
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "990003", false) == 0)
            {
              // The two server codes set only their own flag and leave iCPUMax unchanged, at 99 or
              // at a value set by an earlier key.
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdIntelligenceServer", "True");
            }
            else if (Operators.CompareString((String)oemKey_EMPD, "990004", false) == 0)
            {
              system.Web.HttpContext.get_Current().get_Session().set_Item("rdEtlServer", "True");
            }
            else {
              // Any valid key whose prefix matches none of the listed codes ends the request here.
              system.Web.HttpContext.get_Current().get_Response().Write("The ReportVendor OemDistributionLicense in Settings is for a product that does not allow OEM distribution.");

              system.Web.HttpContext.get_Current().get_Response().End();

              return;
            }
          }

        }

      }

    }
    catch (Throwable __ex)
{
      // Every failure inside the try is absorbed. Malformed XML, for example, leaves the flag
      // true, so the installed-license fallback runs instead.
      ProjectData.SetProjectError(__ex);
      ProjectData.ClearProjectError();
    }

    if (Is_Valid_OEM_Key_Exists == true)
    {
      // The first group is an ordered cascade: the first code that isOkToRun accepts decides the
      // product and cap, and later codes in the group are not tried.
      if (lic.isOkToRun("940600", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
        iCPUMax = 99;
      }
      else if (lic.isOkToRun("940500", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
        iCPUMax = 4;
      }
      else if (lic.isOkToRun("940400", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
        iCPUMax = 2;
      }
      else if (lic.isOkToRun("940300", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdAdHocProduct", "True");
        iCPUMax = 1;
      }
      else if (lic.isOkToRun("940002", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdRepCenterProduct", "True");

        iCPUMax = 1;
      }

      // Runs only if no first-group code changed rdProduct. Code 940002 leaves rdProduct alone, so
      // after it this group can still run and override iCPUMax.
      if (Operators.ConditionalCompareObjectEqual(system.Web.HttpContext.get_Current().get_Session().get_Item("rdProduct"), "RepDevStd", false))
      {
        if (lic.isOkToRun("950603", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

          iCPUMax = 99;
        }
        else if (lic.isOkToRun("950503", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

          iCPUMax = 4;
        }
        else if (lic.isOkToRun("950403", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

          iCPUMax = 2;
        }
        else if (lic.isOkToRun("950303", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

          iCPUMax = 1;
        }
        else if (lic.isOkToRun("950103", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevEnt");

          iCPUMax = 1;
        }
        else if (lic.isOkToRun("950602", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

          iCPUMax = 99;
        }
        else if (lic.isOkToRun("950502", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

          iCPUMax = 4;
        }
        else if (lic.isOkToRun("950402", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

          iCPUMax = 2;
        }
        else if (lic.isOkToRun("950302", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
        {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

          iCPUMax = 1;
        }
        else if (lic.isOkToRun("950102", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey)) {
          system.Web.HttpContext.get_Current().get_Session().set_Item("rdProduct", "RepDevPro");

          iCPUMax = 1;
        }

      }

      // The two server checks are independent of the tiers above and of each other, so both flags
      // can be set.
      if (lic.isOkToRun("990003", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdIntelligenceServer", "True");
      }

      if (lic.isOkToRun("990004", (ObjectRefWrapper)keyDeniedReason, (ClrBoolean)OEM_Key_Valid, oemKey))
      {
        system.Web.HttpContext.get_Current().get_Session().set_Item("rdEtl", "True");
      }

    }

    // Only the low byte is compared. It starts at zero and only isOkToRun receives the wrapper, so
    // the processor check runs unless one of those calls set it.
    if ((((IClrByte)OEM_Key_Valid).getValue() & 0xFF) == 0)
    {
      if (iCPUMax != 99)
      {
        // The processor count comes from the NUMBER_OF_PROCESSORS environment variable, not from
        // the hardware directly.
        NumCPUs = Conversions.ToInteger(system.Environment.GetEnvironmentVariable("NUMBER_OF_PROCESSORS"));

        // FilName stays empty unless the count exceeds the cap. The load further down is reached
        // only in that case, so it always uses the path built here.
        FilName = "";

        if (NumCPUs > iCPUMax)
        {
          File aFile = new File(".");
          // For a working directory /app the absolute path of "." is "/app/."; dropping the last
          // character leaves "/app/", giving "/app/lgxHyperthreaded.lic".
          FilName = StringStaticWrapper.Concat(StringStaticWrapper.Substring(aFile.getAbsolutePath(), 0, StringStaticWrapper.get_Length(aFile.getAbsolutePath()) - 1), "lgxHyperthreaded.lic");

          // A hyperthreading marker file halves the reported processor count.
          if (system.IO.File.Exists((String)FilName))
          {
            // For example, 8 reported processors become 4.
            NumCPUs = OverflowConvert.signed_to_i4(system.Math.Round(NumCPUs / 2.0D));
          }
        }

        // If the count is still over the cap, the root element's PhysicalCount attribute in the
        // same file replaces the count. A missing file or attribute throws, the catch absorbs it,
        // and the count stays as it was.
        if (NumCPUs > iCPUMax)
        {
          try
{
            HCPUFile = new XmlDocument();
            ((XmlDocument)HCPUFile).Load((String)FilName);
            NumCPUs = Conversions.ToInteger(((XmlDocument)HCPUFile).get_DocumentElement().get_Attributes().get_ItemOf("PhysicalCount").get_Value());
          }
          catch (Throwable __ex)
{
            ProjectData.SetProjectError(__ex);
            ProjectData.ClearProjectError();
          }

          // With a cap of 2 and a final count of 4, this writes "The server has 4 CPUs, but this
          // product is licensed for 2." followed by the contact text, then ends the response.
          if (NumCPUs > iCPUMax)
          {
            oemKey_EMPD = HttpContext.get_Current().get_Response();

            String[] messageParts = new String[5];messageParts[0] = "The server has ";messageParts[1] = Conversions.ToString$LSystem_String$$$Conversions$I$(NumCPUs);messageParts[2] = " CPUs, but this product is licensed for ";messageParts[3] = Conversions.ToString$LSystem_String$$$Conversions$I$(iCPUMax);messageParts[4] = ".  Please contact <a href=\"http://www.vendor.example\">ReportVendor</a> or your software vendor to obtain additional CPU licenses.";((HttpResponse)oemKey_EMPD).Write(StringStaticWrapper.Concat(messageParts));

            HttpContext.get_Current().get_Response().End();
          }

        }

      }

    }

    // Set on every path that reaches this line, whether or not a license was found.
    HttpContext.get_Current().get_Session().set_Item("rdLic", Boxer.Box(true));

    if (!Information.IsNothing((String)oemKey.getValue()))
    {
      // Stores the text after the last hyphen: "X-OEM-ABC" gives "ABC". Without a hyphen,
      // LastIndexOf gives -1, the start becomes 0, and the whole key is stored.
      HttpContext.get_Current().get_Session().set_Item("rdLicSuffix", StringStaticWrapper.Substring((String)oemKey.getValue(), StringStaticWrapper.LastIndexOf((String)oemKey.getValue(), "-") + 1));
    }

    // Stores either the denial reason text or the literal "OK", depending on how the reason's
    // length compares with zero.
    HttpContext.get_Current().get_Session().set_Item("rdLicenseStatus", Interaction.IIf(Compare.cmp(Compare.cmp(StringStaticWrapper.get_Length((String)keyDeniedReason.getValue()), 0) ? 1 : 0, 0), (String)keyDeniedReason.getValue(), "OK"));

    // A reason mentioning "activation" sets this application-wide flag once; later requests find
    // it set and leave it alone.
    if ((StringStaticWrapper.IndexOf((String)keyDeniedReason.getValue(), "activation") != -1) && 
      (Information.IsNothing(HttpContext.get_Current().get_Application().get_Item("rdWroteLicenseEvent"))))
    {
      HttpContext.get_Current().get_Application().set_Item("rdWroteLicenseEvent", Boxer.Box(true));
    }
  }

  /**
   * Serialization identifier; versionSignature repeats the value that the nested metadata class
   * also holds.
   */
  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public brateBexLicense()
  {
  }

  /**
   * Returns the shared metadata instance only when the runtime class is exactly brateBexLicense;
   * for a subclass it returns null. The Class lookup is cached in cachedClass on first use.
   */
  public Type _GetType()
      throws ClassNotFoundException
  {
    return (cachedClass == null ? (cachedClass = Class.forName("brateBex.brateBexLicense")) : cachedClass) == ((Object)this).getClass() ? __Attrib._INSTANCE : null;
  }

  /**
   * Writes the default fields first, then signals the end of serialization for this class. Any
   * failure is rethrown unchecked, so the method declares no exceptions.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.brateBexLicense")) : cachedClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Passes the typed descriptor on to the base object.
   */
  public brateBexLicense(ITypeable typeable)
  {
    super(typeable);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased at runtime, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler treats
    // that path as ending.
    throw (T) thrown;
  }

  /**
   * Filled lazily by both _GetType and writeObject; it stays null until one of them runs.
   */
  private static Class cachedClass;
  /**
   * Describes the class for the runtime's type system: its name, namespace, base type, one
   * constructor and one non-private method, CheckLicenses, which takes sSettingsDefinitionFile as
   * a System.String.
   */
  public static class __Attrib extends TypeInfo implements Cloneable { public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("brateBex.brateBexLicense", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData() {
      // The constructor's parameter array holds one null slot, matching the null first slot in the
      // method data below.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // Lists CheckLicenses as the only non-private method name.
      return new String[] { "CheckLicenses" };
    }

    protected MethodData[] createMethodData(String methodName) {
      // Matches only the lower-case name "checklicenses", so a caller must pass the name in that
      // form; any other name returns null.
      if (methodName.equals("checklicenses")) {
        GenericParameterType[] argTypes = null;

        MethodData methodData = TypeInfo.CreateMethodData("CheckLicenses", "CheckLicenses", 6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sSettingsDefinitionFile", "System.String", 1, 0, argTypes) }, argTypes, 0, 0, 0);

        return new MethodData[] { methodData };
      }
      return null;
    }
  }
}
