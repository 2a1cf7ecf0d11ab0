package brateBex;

import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlElement;
import system.Xml.XmlAttribute;
import system.Xml.XmlNodeList;

// Runs a Procedure or Response element of a task: by its Type, through the class that serves it; If runs its children.
public class rdProcedure extends system.Object
{
	private final rdDebug _dbug = new rdDebug();
	private final rdState _st = new rdState();

	public rdProcedure()
	{
	}

	public final void Run(ObjectRefWrapper eleProcedureRef, ObjectRefWrapper eleSettingsRef, XmlElement eleParams, int nDepth)
	{
		XmlElement eleProc = (XmlElement)eleProcedureRef.getValue();
		String sType = eleProc.GetAttribute("Type");
		String sID = eleProc.GetAttribute("ID");
		_dbug.AddDebugMessage(eleProc.get_Name(), sType, sID, null, null);
		rdEventLogging.LogEvent("Procedure", sID, rdEventLogging.EventSequence.Starting, new String[] { "ProcedureType=" + sType, "Depth=" + nDepth });
		if (eleProc.get_Name().equals("Response"))
			subRespond(eleProc, eleParams);
		else
		{
			switch (sType)
			{
				case "If":
					String sExpr = _st.sReplaceTokens(eleProc.GetAttribute("Expression"), false, null, "JavaScript", true, null, false, false);
					String sResult = new rdScriptEvaluator().Eval(sExpr, null, -1);
					_dbug.AddDebugMessage("", "Expression", sExpr + " = " + sResult, null, null);
					if (sResult.equalsIgnoreCase("True") || (sResult.matches("-?\\d+(\\.\\d+)?") && Double.parseDouble(sResult) != 0))
					{
						XmlNodeList children = eleProc.SelectNodes("Procedure|Response");
						for (int i = 0; i < children.get_Count(); i++)
							new rdProcedure().Run(new ObjectRefWrapper(children.get_ItemOf(i)), eleSettingsRef, eleParams, nDepth + 1);
					}
					break;
				case "SendMail":
					subReplaceTokens(eleProc);
					new rdSendMail().SendMail(eleProcedureRef, eleSettingsRef, _dbug, _st);
					break;
				case "SendHtmlReport":
					// the mail's body is the report its Target names, built as rdPage.aspx builds it
					subReplaceTokens(eleProc);
					XmlElement eleReport = (XmlElement)eleProc.SelectSingleNode("Target[@Report!='']");
					if (eleReport == null)
						throw new system.Exception("Procedure " + sID + " has no Target naming the Report to send.");
					rdSendMail mail = new rdSendMail();
					mail.htmlReport = rdWebServer.BuildReport(eleReport.GetAttribute("Report")).get_OuterXml();
					mail.SendMail(eleProcedureRef, eleSettingsRef, _dbug, _st);
					break;
				case "Script":
					// the script's output parameters become process parameters
					subReplaceTokens(eleProc);
					new rdScript(rdState.sGetPhysicalPath()).CallScript(eleProc, eleParams);
					break;
				case "SetSessionVars":
					XmlNodeList vars = eleProc.SelectNodes("SessionParams");
					for (int i = 0; i < vars.get_Count(); i++)
						for (int j = 0; j < vars.get_ItemOf(i).get_Attributes().get_Count(); j++)
						{
							XmlAttribute attr = vars.get_ItemOf(i).get_Attributes().get_ItemOf(j);
							HttpContext.get_Current().get_Session().set_Item(attr.get_Name(), _st.sReplaceTokens(attr.get_Value(), false, null, null, false, null, false, false));
						}
					break;
				case "Error":
					throw new system.Exception(_st.sReplaceTokens(eleProc.GetAttribute("ErrorMessage"), false, null, null, false, null, false, false));
				default:
					throw new system.Exception("Procedure " + sID + " has the unknown Type \"" + sType + "\".");
			}
		}
		rdEventLogging.LogEvent("Procedure", sID, rdEventLogging.EventSequence.Ending, new String[0]);
	}

	// Replaces the tokens of the procedure's attributes and its children's (parameters, attachments); @Data tokens stay for its rows.
	private void subReplaceTokens(XmlElement eleProc)
	{
		XmlNodeList atts = eleProc.SelectNodes("descendant-or-self::*/@*");
		for (int i = 0; i < atts.get_Count(); i++)
			atts.get_ItemOf(i).set_Value(_st.sReplaceTokens(atts.get_ItemOf(i).get_Value(), false, null, null, false, null, false, false));
	}

	// Response: redirect to its Target (a report, a link or a template), the tokens of the Target and its LinkParams replaced.
	private void subRespond(XmlElement eleResponse, XmlElement eleParams)
	{
		XmlElement eleTarget = (XmlElement)eleResponse.SelectSingleNode("Target");
		if (eleTarget == null)
			return;
		subReplaceTokens(eleResponse);
		String sTarget = rdProcessTarget.sGetTarget(eleTarget, eleParams);
		switch (eleTarget.GetAttribute("Type"))
		{
			case "Report": sTarget = "rdPage.aspx?rdReport=" + sTarget; break;
			case "Template": sTarget = "rdPage.aspx?rdTemplate=" + sTarget; break;
			default: break;
		}
		_dbug.AddDebugMessage("", "Redirect", sTarget, null, null);
		HttpContext.get_Current().get_Response().Redirect(sTarget, false);
	}
}
