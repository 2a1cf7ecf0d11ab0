// Stand-in for the maker's rdVbScriptTranslator library (VBScript to JavaScript translator): rdScript only creates it; VBScript files are refused before any translation.
package rdVbScriptTranslator;

public class rdVbScriptTranslator_2
{
	public rdVbScriptTranslator_2()
	{
	}
}
