package brateBex;

import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// Version 10 licensing: the product licensed at session start (session item rdProduct) gates the licensed features.
public class lgxLicense10 extends system.Object
{
	// lock for the licence and user-tracking files
	public static final Object SyncFileHandler = new Object();

	// Session start: brateBexLicense records the licensed product in the session; without a licence it is the standard edition (RepDevStd).
	public static void CheckLicense(String sSettingsXml)
	{
		HttpContext ctx = HttpContext.get_Current();
		if (ctx == null)
			throw new LicenseException("The license can only be checked for a web session.");
		new brateBexLicense().CheckLicenses(sSettingsXml);
		if (ctx.get_Session().get_Item("rdProduct") == null)
			throw new LicenseException();
		ctx.get_Session().Remove("rdLicenseError");
		// a distribution key given in the settings but refused is shown on the pages
		XmlDocument xmlSettings = new XmlDocument();
		xmlSettings.LoadXml(sSettingsXml);
		XmlElement eleGeneral = (XmlElement)xmlSettings.SelectSingleNode("/Setting/General");
		if (eleGeneral != null && eleGeneral.GetAttribute("OemDistributionLicense").trim().length() > 0 && "RepDevStd".equals(ctx.get_Session().get_Item("rdProduct")))
			ctx.get_Session().set_Item("rdLicenseError", "The OemDistributionLicense key of the settings was refused (" + ctx.get_Session().get_Item("rdLicenseStatus") + "). The application runs as the Standard edition.");
	}

	// Throws LicenseException when the session's product does not cover the edition ("Std", "Pro", "Ent") of the element.
	public static void LicenseCheck(XmlElement ele, String sEdition, int iProduct, boolean bTrialAllowed)
	{
		String sID = ele == null ? "" : ele.GetAttribute("ID");
		String sName = ele == null ? "(unknown)" : ele.get_Name();
		LicenseCheck("In order to use the " + sName + " element" + (sID.length() == 0 ? "" : " (ID=" + sID + ")") + ", you will need to obtain and install a " + sEditionName(sEdition) + " license file for this machine (" + system.Environment.get_MachineName().toUpperCase() + ").", sEdition, iProduct, bTrialAllowed);
	}

	// As above, for a feature named by the caller.
	public static void LicenseCheck(String sFeature, int iMessageType, String sEdition, int iProduct, boolean bTrialAllowed)
	{
		LicenseCheck("In order to use " + sFeature + ", you will need to obtain and install a " + sEditionName(sEdition) + " license file for this machine (" + system.Environment.get_MachineName().toUpperCase() + ").", sEdition, iProduct, bTrialAllowed);
	}

	// As above, with the caller's whole message. (A trial licence would do where allowed; none can be had.)
	public static void LicenseCheck(String sMessage, String sEdition, int iProduct, boolean bTrialAllowed)
	{
		HttpContext ctx = HttpContext.get_Current();
		String sProduct = "";
		boolean bOk = false;
		if (ctx != null)
		{
			Object oProduct = ctx.get_Session().get_Item("rdProduct");
			sProduct = oProduct == null ? "" : oProduct.toString();
			int iNeed = iRank("RepDev" + sEdition);
			bOk = iNeed > 0 && iRank(sProduct) >= iNeed;
			if (iProduct == LogiProducts.AdHoc || iProduct == LogiProducts.AdHoc10)
				bOk &= "True".equals(String.valueOf(ctx.get_Session().get_Item("rdAdHocProduct")));
			else if (iProduct == LogiProducts.ETL)
				bOk &= "True".equals(String.valueOf(ctx.get_Session().get_Item("rdEtl")));
		}
		if (!bOk)
			throw new LicenseException(sMessage + (sProduct.length() == 0 ? " No licensed session is active." : " This session is licensed for the " + sEditionName(sProduct.replace("RepDev", "")) + " (" + sProduct + ")."));
	}

	// HTML page (well-formed XML) that shows a licence error.
	public static String ReturnErrorPage(String sMessage)
	{
		return "<html><head><title>License Error</title></head><body><div class=\"rdLicenseError\" style=\"color:red;font-family:sans-serif\"><h3>License Error</h3><p>"
			+ system.Security.SecurityElement.Escape(sMessage == null ? "" : sMessage) + "</p></div></body></html>";
	}

	// Licence warning of the session (HTML to show above the page), or "".
	public static String GetError()
	{
		HttpContext ctx = HttpContext.get_Current();
		Object oError = ctx == null ? null : ctx.get_Session().get_Item("rdLicenseError");
		if (oError == null || oError.toString().length() == 0)
			return "";
		return "<div class=\"rdLicenseError\" style=\"color:red\">" + system.Security.SecurityElement.Escape(oError.toString()) + "</div>";
	}

	private static int iRank(String sProduct)
	{
		switch (sProduct)
		{
			case "RepDevStd": return 1;
			case "RepDevPro": return 2;
			case "RepDevEnt": return 3;
			default: return 0;
		}
	}

	private static String sEditionName(String sEdition)
	{
		switch (sEdition)
		{
			case "Std": return "Standard edition";
			case "Pro": return "Professional edition";
			case "Ent": return "Enterprise edition";
			default: return sEdition + " edition";
		}
	}
}
