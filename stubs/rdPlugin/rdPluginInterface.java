// Stand-in for the maker's rdPlugin library: the engine services a plug-in reaches through rdServerObjects.
package rdPlugin;

public interface rdPluginInterface
{
	void AddDebugMessage(String CurrentEvent, String ProgramObject, String ObjectValue, Object MoreInfo);

	system.Xml.XmlDocument get_SettingsDefinition();

	String ReplaceTokens(String sTokens, boolean bDuplicateSingleQuotes, system.Xml.XmlElement eleDataLayerRow, boolean bDuplicateBracketedQuotes, boolean bAssumeNonQuotedAsNumeric, String[] TokenList, boolean bSqlInjectionGuard);
}
