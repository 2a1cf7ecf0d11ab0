// Stand-in for the maker's licence-key validator (brateBex.lgxProduct), which cannot be had: it keeps product code and name, and refuses every key.
package brateBex;

import system.ClrBoolean;
import system.ClrInt32;
import system.ObjectRefWrapper;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class lgxProduct extends system.Object
{
	public String ProductCode;
	public String ProductName;

	public lgxProduct(String sCode, XmlDocument xmlProducts, String sName)
	{
		ProductCode = sCode == null ? "" : sCode;
		ProductName = sName == null ? "" : sName;
		// without a name, take it from the products document when one is given
		if (ProductName.length() == 0 && xmlProducts != null)
		{
			XmlElement ele = (XmlElement)xmlProducts.SelectSingleNode("//Products/Package[@Code='" + ProductCode.replace("'", "") + "']");
			if (ele != null)
				ProductName = ele.GetAttribute("Name");
		}
	}

	// Is this product licensed to run here? The key check is the maker's: no key passes, so never.
	public final boolean isOkToRun(ObjectRefWrapper ErrMsg, ClrBoolean IsTrial, ClrInt32 Location, ObjectRefWrapper LicenseKey)
	{
		String sKey = LicenseKey == null ? null : (String)LicenseKey.getValue();
		IsTrial.setValue((byte)0);
		boolean bOk = sKey != null && sKey.startsWith(ProductCode) && isProductKeyIsValid(sKey);
		if (!bOk)
			ErrMsg.setValue("No valid license key for product " + (ProductName.length() == 0 ? ProductCode : ProductName + " (" + ProductCode + ")") + ".");
		return bOk;
	}

	// The maker's key algorithm cannot be had: every key is refused.
	public final boolean isProductKeyIsValid(String sKey)
	{
		return false;
	}
}
