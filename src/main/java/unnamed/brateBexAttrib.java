/*
 * Supplies an assembly's identity and metadata to the runtime by overriding ConvertedAssembly: a
 * fixed name, version and list of referenced names, plus a set of assembly-level attribute
 * objects. GetCustomAttribs looks up each attribute type by name, caches it in a static field and
 * builds an attribute object only when the requested type can be assigned from that cached type.
 * One Assembly wrapper around a new instance is created when the class is initialized and exposed
 * as _INSTANCE.
 */
package unnamed;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.CLSCompliantAttribute;
import system.ClrUInt8Array;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public class brateBexAttrib extends ConvertedAssembly implements Cloneable {

   /**
    * Cached attribute types, one for each check in GetCustomAttribs. Every check runs on each
    * call, so the first call resolves all of them and later calls reuse them; the true argument to
    * Type.GetType makes a failed lookup throw instead of returning null.
    */
   private static Type guidAttributeType;
   private static Type productAttributeType;
   private static Type runtimeCompatibilityType;
   private static Type clsCompliantType;
   private static Type trademarkAttributeType;
   private static Type copyrightAttributeType;
   private static Type companyAttributeType;
   private static Type descriptionAttributeType;
   private static Type titleAttributeType;
   private static Type compilationRelaxationsType;
   @Override
   public Object[] GetCustomAttribs(Type attribType, boolean includeInheritance) {
      // The result always has ten slots, one for each attribute kind in a fixed order (guid at 0
      // through compilation relaxations at 9), and slots whose check fails stay null. Example: a
      // request for AssemblyTitleAttribute without inheritance fills only slot 8, while a request
      // for the base Attribute type passes all ten checks and fills every slot.
      Object[] attributes = new Object[10];
      // attribType.IsAssignableFrom(x) is true when x is attribType itself or derives from it, so
      // each check asks whether this attribute kind counts as an instance of the requested type.
      if (attribType.IsAssignableFrom((guidAttributeType == null) ? (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)) : guidAttributeType)) {
         // Without inheritance, the real attribute object goes into this kind's own slot; with
         // inheritance, a boxed true is stored in slot 0 instead.
         if (!includeInheritance) {
            attributes[0] = new GuidAttribute("697A0DB4-4C68-4184-9724-23A3865DC9D7");
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((productAttributeType == null) ? (productAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true)) : productAttributeType)) {
         if (!includeInheritance) {
            attributes[1] = new AssemblyProductAttribute("AcmeReportDev");
         }
         else if (attribType != null) {
            // In the inheritance case every check writes to slot 0 and not to its own slot, so the
            // result then holds at most one non-null entry, a boxed true.
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((runtimeCompatibilityType == null) ? (runtimeCompatibilityType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true)) : runtimeCompatibilityType)) {
         if (!includeInheritance) {
            RuntimeCompatibilityAttribute attrib = new RuntimeCompatibilityAttribute();
            // The no-argument constructor is followed by a setter that turns
            // WrapNonExceptionThrows on before the object is stored in slot 2.
            attrib.set_WrapNonExceptionThrows(true);
            attributes[2] = attrib;
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((clsCompliantType == null) ? (clsCompliantType = Type.GetType("System.CLSCompliantAttribute", true)) : clsCompliantType)) {
         if (!includeInheritance) {
            attributes[3] = new CLSCompliantAttribute(true);
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((trademarkAttributeType == null) ? (trademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true)) : trademarkAttributeType)) {
         if (!includeInheritance) {
            attributes[4] = new AssemblyTrademarkAttribute("");
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((copyrightAttributeType == null) ? (copyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true)) : copyrightAttributeType)) {
         if (!includeInheritance) {
            attributes[5] = new AssemblyCopyrightAttribute("Copyright 2000-2014, Acme Software, Inc.");
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((companyAttributeType == null) ? (companyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true)) : companyAttributeType)) {
         if (!includeInheritance) {
            attributes[6] = new AssemblyCompanyAttribute("Acme Software, Inc.");
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((descriptionAttributeType == null) ? (descriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true)) : descriptionAttributeType)) {
         if (!includeInheritance) {
            attributes[7] = new AssemblyDescriptionAttribute("11.4.046-SP5");
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((titleAttributeType == null) ? (titleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true)) : titleAttributeType)) {
         if (!includeInheritance) {
            attributes[8] = new AssemblyTitleAttribute("ReportDevServer");
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      if (attribType.IsAssignableFrom((compilationRelaxationsType == null) ? (compilationRelaxationsType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true)) : compilationRelaxationsType)) {
         if (!includeInheritance) {
            attributes[9] = new CompilationRelaxationsAttribute(8, null);
         }
         else if (attribType != null) {
            attributes[0] = Boxer.Box(true);
         }
      }
      // A new array is built on each call, so a caller that changes it does not affect later
      // results.
      return attributes;
   }

   @Override
   public String GetSimpleName() {
      // The simple name omits the Attrib suffix found in this class's name.
      return "brateBex";
   }

   @Override
   public String[] GetRefAsmStr() {
      // A new array is built on each call and returned in this order; some names appear more than
      // once and are returned as they stand.
      return new String[] {
         "mscorlib",
         "Microsoft.VisualBasic",
         "System.Xml",
         "rdVbScriptTranslator",
         "js",
         "rdsuperscript",
         "rt",
         "System",
         "System.Web",
         "mongo-2.10.1",
         "LogiDataEngine",
         "System.Data",
         "System.Drawing",
         "System.Web.Services",
         "axis2-kernel-1.4.1",
         "chartdirector",
         "rdPlugin",
         "rdJavaClassWrappers",
         "JavaEE",
         "mail",
         "rt",
         "J2SE.Helpers",
         "rt",
         "rdConnector",
         "rdOlap",
         "rdSchedulerApiServer",
         "ojdbc6",
         "axis",
         "axiom-api-1.2.7",
         "wsdl4j-1.5.1",
         "axiom-impl-1.2.7",
         "wsdl4j-1.5.1",
         "J2EE.Helpers",
         "rdJavaPlugin",
         "rdPlugin",
         "PluginCaller",
         "rdJavaClassWrappers",
         "mail",
         "IPV6Lookup",
         "rdExcel",
         "rdNativeWord",
         "rdJavaPdf",
         "LogiCubeEngine",
         "rdPdfTemplate",
         "rdExcelTemplate",
         "rdWordTemplate",
         "rdXslFoTemplate"
      };
   }

   @Override
   public String GetVersionStr() {
      return "11.4.46.1";
   }

   @Override
   public String GetCultureStr() {
      return "";
   }

   @Override
   public int GetHashAlgorithm() {
      return 32772;
   }

   @Override
   public ClrUInt8Array GetPublicKey() {
      Object arr = null;
      // A zero-length array is returned rather than null, so callers can read its length without a
      // null check.
      return ArraysOps.CreateUInt8Array(0);
   }

   /**
    * Created once when the class is initialized; every access returns this same shared wrapper.
    */
   public static final Assembly _INSTANCE = new Assembly(new brateBexAttrib());
}
