// Stand-in for the maker's rdPlugin library: the argument of a plug-in method (data, definition,
// parameters, and the engine services of rdPluginInterface).
package rdPlugin;

import system.Collections.Hashtable;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdServerObjects extends system.Object
{
	private final rdPluginInterface engine;
	private String currentDefinition, returnedDefinition, currentDataFile, returnedDataFile;
	private XmlDocument currentData;
	private Hashtable pluginParameters = new Hashtable();

	public rdServerObjects(rdPluginInterface engine)
	{
		this.engine = engine;
	}

	public String get_CurrentDefinition() { return currentDefinition; }
	public void set_CurrentDefinition(String value) { currentDefinition = value; }
	public String get_ReturnedDefinition() { return returnedDefinition; }
	public void set_ReturnedDefinition(String value) { returnedDefinition = value; }
	public XmlDocument get_CurrentData() { return currentData; }
	public void set_CurrentData(XmlDocument value) { currentData = value; }
	public String get_CurrentDataFile() { return currentDataFile; }
	public void set_CurrentDataFile(String value) { currentDataFile = value; }
	public String get_ReturnedDataFile() { return returnedDataFile; }
	public void set_ReturnedDataFile(String value) { returnedDataFile = value; }
	public Hashtable get_PluginParameters() { return pluginParameters; }
	public void set_PluginParameters(Hashtable value) { pluginParameters = value; }

	public void AddDebugMessage(String currentEvent, String programObject, String objectValue, Object moreInfo)
	{
		engine.AddDebugMessage(currentEvent, programObject, objectValue, moreInfo);
	}

	public XmlDocument get_SettingsDefinition() { return engine.get_SettingsDefinition(); }

	public String ReplaceTokens(String tokens, boolean duplicateSingleQuotes, XmlElement row, boolean duplicateBracketedQuotes, boolean assumeNonQuotedAsNumeric, String[] tokenList, boolean sqlInjectionGuard)
	{
		return engine.ReplaceTokens(tokens, duplicateSingleQuotes, row, duplicateBracketedQuotes, assumeNonQuotedAsNumeric, tokenList, sqlInjectionGuard);
	}
}
