package brateBex;

import java.io.File;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.script.ScriptEngine;
import javax.script.ScriptException;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;
import system.ObjectRefWrapper;
import system.Web.HttpContext;

// Evaluates formulas: JavaScript expressions run by the Nashorn engine (VBScript-style operators are accepted too).
public class rdScriptEvaluator extends system.Object
{
	private static final NashornScriptEngineFactory _factory = new NashornScriptEngineFactory();
	private static final Pattern _vbToken = Pattern.compile("(?i)\"[^\"]*\"|'[^']*'|<>|[<>!=]=|=|&|\\b(and|or|not|xor|mod|true|false)\\b");

	// language of the formulas (token values are quoted for it)
	public String ScriptingLanguage = "JavaScript";
	// formulas get no access to Java classes
	private final ScriptEngine _engine = _factory.getScriptEngine(sClass -> false);
	private final Map<String, String> _cache = new LinkedHashMap<String, String>(16, 0.75f, true);

	public rdScriptEvaluator()
	{
		// VBScript's IIF, which generated formulas use (sparkline bar colours)
		try
		{
			_engine.eval("function IIF(c, t, f) { return c ? t : f; }");
		}
		catch (ScriptException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// Evaluates the expression and returns its value as text ("True"/"False" for booleans). On an error returns
	// sErrorResult when given, else throws. Up to iValueCacheCount results are remembered (-1: the report's ScriptValueCacheCount).
	public String Eval(String sExpression, String sErrorResult, int iValueCacheCount)
	{
		if (sExpression == null)
			sExpression = "";
		if (iValueCacheCount < 0)
			iValueCacheCount = iDefaultCacheCount();
		if (iValueCacheCount > 0 && _cache.containsKey(sExpression))
			return _cache.get(sExpression);
		String sResult;
		try
		{
			sResult = sEvaluate(sExpression);
		}
		catch (Exception e)
		{
			if (sErrorResult != null)
				return sErrorResult;
			throw new system.Exception("There was a problem evaluating the formula: " + sExpression + "  The error was: " + e.getMessage(), e);
		}
		if (iValueCacheCount > 0)
		{
			_cache.put(sExpression, sResult);
			while (_cache.size() > iValueCacheCount)
				_cache.remove(_cache.keySet().iterator().next());
		}
		return sResult;
	}

	// Text with tokens; a leading "=" makes the rest a formula whose value is returned.
	public String sEvaluateFormula(String sText)
	{
		if (sText == null)
			return "";
		boolean bFormula = sText.startsWith("=");
		if (sText.indexOf('@') != -1)
			sText = new rdState().sReplaceTokens(sText, false, null, bFormula ? ScriptingLanguage : null, false, null, false, false);
		return bFormula ? Eval(sText.substring(1), null, -1) : sText;
	}

	// Loads a script file of functions the formulas may call (path, or a name in _SupportFiles / _Scripts).
	public void LoadScriptFile(String sScriptFile)
	{
		String sPath = sScriptFile;
		if (!new File(sPath).isFile())
			sPath = rdSupportFile.getLocalPath(sScriptFile, rdState.sGetPhysicalPath(), rdSupportFile.SupportFileType.Script, File.separatorChar, sScriptFile);
		try
		{
			_engine.eval(new String(Files.readAllBytes(new File(sPath).toPath()), StandardCharsets.UTF_8));
		}
		catch (Exception e)
		{
			throw new system.Exception("There was a problem loading the script file " + sScriptFile + ": " + e.getMessage(), e);
		}
		_cache.clear();
	}

	// Adds the script line where the error occurred to the message.
	public static void ExtractJavaDebugLine(ObjectRefWrapper scriptCode, ObjectRefWrapper message, Throwable ex)
	{
		int iLine = -1;
		for (Throwable t = ex; t != null && iLine < 1; t = t.getCause())
		{
			if (t instanceof ScriptException)
				iLine = ((ScriptException)t).getLineNumber();
			else if (t instanceof org.mozilla.javascript.RhinoException)
				iLine = ((org.mozilla.javascript.RhinoException)t).lineNumber();
		}
		String[] aLines = String.valueOf(scriptCode.getValue()).split("\r\n|\n|\r", -1);
		if (iLine < 1 || iLine > aLines.length)
			return;
		String sMessage = message.getValue() == null ? "" : (String)message.getValue();
		message.setValue(sMessage + " (line " + iLine + ": " + aLines[iLine - 1].trim() + ")");
	}

	// Writes script code to a new text file in rdDownload and returns its path.
	public static String WriteToTextFile(String sText)
	{
		File f = new File(rdState.sGetPhysicalPath() + "rdDownload" + File.separator + "rdScript-" + UUID.randomUUID() + ".txt");
		try
		{
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), (sText == null ? "" : sText).getBytes(StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			throw new system.Exception("The script file " + f + " could not be written: " + e.getMessage(), e);
		}
		return f.getPath();
	}

	private String sEvaluate(String sExpression) throws ScriptException
	{
		Object o;
		try
		{
			o = _engine.eval(sExpression);
		}
		catch (ScriptException e)
		{
			// not JavaScript: try it as a VBScript-style expression
			String sJs = sFromVbScript(sExpression);
			if (sJs.equals(sExpression))
				throw e;
			try
			{
				o = _engine.eval(sJs);
			}
			catch (ScriptException e2)
			{
				throw e;
			}
		}
		if (o == null)
			return "";
		if (o instanceof Boolean)
			return ((Boolean)o) ? "True" : "False";
		if (o instanceof Number)
		{
			double d = ((Number)o).doubleValue();
			if (Double.isNaN(d) || Double.isInfinite(d))
				return Double.toString(d);
			if (d == Math.rint(d) && Math.abs(d) < 1e15)
				return Long.toString((long)d);
			return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
		}
		return o.toString();
	}

	// VBScript operators to JavaScript, outside string literals.
	private static String sFromVbScript(String s)
	{
		Matcher m = _vbToken.matcher(s);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String t = m.group();
			String r;
			switch (t.toLowerCase())
			{
				case "and": r = "&&"; break;
				case "or": r = "||"; break;
				case "not": r = "!"; break;
				case "xor": r = "!="; break;
				case "mod": r = "%"; break;
				case "true": r = "true"; break;
				case "false": r = "false"; break;
				case "<>": r = "!="; break;
				case "=": r = "=="; break;
				case "&": r = "+"; break;
				default: r = t;
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(r));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	private static int iDefaultCacheCount()
	{
		HttpContext ctx = HttpContext.get_Current();
		Object o = ctx == null ? null : ctx.get_Items().get_Item("rdReportScriptValueCacheCount");
		try
		{
			return o == null ? 0 : Integer.parseInt(o.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
