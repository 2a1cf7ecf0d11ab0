/*
 * Both CallPlugin_DataLayer overloads take the same path. NewServerObjects builds the argument
 * from the plug-in element, and the caller's data is put into it. Invoke finds and calls the
 * plug-in method, the results go back through the reference wrappers, and KeepDefinition stores a
 * changed definition for the request. Class and method lookup failures become system.Exception,
 * while an exception thrown inside the plug-in passes through as it is.
 */
package brateBex;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.ConcurrentHashMap;
import rdPlugin.rdServerObjects;
import system.Collections.Hashtable;
import system.ObjectRefWrapper;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

// The engine's side of a plug-in call: loads the class the plug-in element names (PluginTypeName, else the
// class named by PluginName; a .jar named by PluginName is read from the path given, the application's
// _Plugins or WEB-INF/lib folder) and runs its method (PluginMethod) with an rdServerObjects argument:
// the data, the current definition, the PluginParameter attributes (tokens replaced) and the engine services (rdPluginBridge).
public class rdPlugin_2 extends system.Object
{
	/**
	 * Shared by every instance and thread and keyed by the jar's absolute URL, so each jar file
	 * gets one loader and its classes load once; entries are never removed.
	 */
	private static final ConcurrentHashMap<String, ClassLoader> jarLoaders = new ConcurrentHashMap<String, ClassLoader>();

	public rdPlugin_2()
	{
	}

	// PassDataAs="FileName": the plug-in reads CurrentDataFile and writes ReturnedDataFile (it may change that name)
	public void CallPlugin_DataLayer(ObjectRefWrapper elePluginRef, String sInputFile, ObjectRefWrapper sOutputFileRef)
	{
		XmlElement ele = (XmlElement) elePluginRef.getValue();
		rdServerObjects so = NewServerObjects(ele);
		so.set_CurrentDataFile(sInputFile);
		so.set_ReturnedDataFile((String) sOutputFileRef.getValue());
		Invoke(ele, so);
		String returned = so.get_ReturnedDataFile();
		// An empty or null name leaves the caller's output file name as it was.
		if (returned != null && returned.length() > 0)
			sOutputFileRef.setValue(returned);
		KeepDefinition(so);
	}

	// PassDataAs="XmlDocument": the plug-in changes or replaces CurrentData
	public void CallPlugin_DataLayer(ObjectRefWrapper elePluginRef, ObjectRefWrapper docDataRef)
	{
		XmlElement ele = (XmlElement) elePluginRef.getValue();
		rdServerObjects so = NewServerObjects(ele);
		so.set_CurrentData((XmlDocument) docDataRef.getValue());
		Invoke(ele, so);
		// A plug-in that sets CurrentData to null leaves the caller's document in place.
		if (so.get_CurrentData() != null)
			docDataRef.setValue(so.get_CurrentData());
		KeepDefinition(so);
	}

	private static rdServerObjects NewServerObjects(XmlElement ele)
	{
		rdServerObjects so = new rdServerObjects(new rdPluginBridge());
		XmlDocument owner = ele.get_OwnerDocument();
		// When the element has an owner document, the plug-in gets the whole definition rather
		// than just its own element.
		so.set_CurrentDefinition(owner != null ? owner.get_OuterXml() : ele.get_OuterXml());
		Hashtable parameters = new Hashtable();
		rdState st = new rdState();
		XmlNodeList list = ele.SelectNodes("PluginParameter");
		for (int i = 0; i < list.get_Count(); i++)
		{
			XmlElement p = (XmlElement) list.get_ItemOf(i);
			for (int j = 0; j < p.get_Attributes().get_Count(); j++)
			{
				XmlAttribute a = p.get_Attributes().get_ItemOf(j);
				// Attributes from all PluginParameter children share one table, so a name repeated
				// in a later element overwrites the earlier value.
				parameters.set_Item(a.get_Name(), st.sReplaceTokens(a.get_Value(), false, null, null, false, null, false, false));
			}
		}
		so.set_PluginParameters(parameters);
		return so;
	}

	// a definition the plug-in returned is kept for the request (only a LocalData plug-in may change it)
	private static void KeepDefinition(rdServerObjects so)
	{
		String returned = so.get_ReturnedDefinition();
		// Nothing is stored when the plug-in left the definition empty or unchanged, or when there
		// is no current web request.
		if (returned == null || returned.length() == 0 || returned.equals(so.get_CurrentDefinition()))
			return;
		if (system.Web.HttpContext.get_Current() != null)
			system.Web.HttpContext.get_Current().get_Items().set_Item("rdDataLayerPluginModifiedDefinition", returned);
	}

	private static void Invoke(XmlElement ele, rdServerObjects so)
	{
		String assembly = Attribute(ele, "PluginName", "AssemblyName");
		String typeName = Attribute(ele, "PluginTypeName", "ClassTypeName");
		String methodName = Attribute(ele, "PluginMethod", "FunctionName");
		String lower = assembly.toLowerCase();
		if (typeName.length() == 0)
			typeName = lower.endsWith(".class") || lower.endsWith(".dll") ? assembly.substring(0, assembly.lastIndexOf('.')) : assembly;
		if (typeName.length() == 0 || methodName.length() == 0)
			throw new system.Exception("A plugin call needs PluginName (or PluginTypeName) and PluginMethod attributes.");
		Class<?> type;
		try
		{
			// The jar's loader has this class's loader as its parent, so rdServerObjects is the
			// same class on both sides and the isAssignableFrom test below can match.
			ClassLoader loader = lower.endsWith(".jar") ? JarLoader(assembly) : rdPlugin_2.class.getClassLoader();
			type = Class.forName(typeName, true, loader);
		}
		catch (ClassNotFoundException | java.net.MalformedURLException e)
		{
			throw new system.Exception("The plugin class " + typeName + " could not be loaded: " + e.getMessage());
		}
		Method method = null;
		// Candidates are public methods, inherited ones included, with one parameter that accepts
		// rdServerObjects and a name equal ignoring case; a match in the exact case replaces an
		// earlier case-insensitive one.
		for (Method m : type.getMethods())
			if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(rdServerObjects.class)
				&& m.getName().equalsIgnoreCase(methodName) && (method == null || m.getName().equals(methodName)))
				method = m;
		if (method == null)
			throw new system.Exception("The plugin class " + typeName + " has no public method " + methodName + "(rdServerObjects).");
		try
		{
			// An instance method needs a no-argument constructor, and a new instance is made on
			// every call, so plug-in fields do not carry over between calls.
			Object target = Modifier.isStatic(method.getModifiers()) ? null : type.getDeclaredConstructor().newInstance();
			method.invoke(target, so);
		}
		catch (InvocationTargetException e)
		{
			// The plug-in's own exception, checked or not, propagates without a wrapper.
			throw rethrow(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new system.Exception("The plugin method " + typeName + "." + methodName + " could not be called: " + e.getMessage());
		}
	}

	private static String Attribute(XmlElement ele, String name, String altName)
	{
		String v = ele.GetAttribute(name);
		return v.length() > 0 ? v.trim() : ele.GetAttribute(altName).trim();
	}

	// one class loader per jar file
	private static ClassLoader JarLoader(String jar) throws java.net.MalformedURLException
	{
		File f = new File(jar);
		String app = rdState.sGetPhysicalPath();
		// A relative name is looked for under _Plugins, then WEB-INF/lib, then the application
		// folder itself, and the first file that exists wins.
		if (!f.isAbsolute())
			for (String dir : new String[] { "_Plugins", "WEB-INF/lib", "" })
			{
				File c = new File(new File(app, dir), jar);
				if (c.exists())
				{
					f = c;
					break;
				}
			}
		if (!f.exists())
			throw new system.Exception("The plugin file " + jar + " could not be found.");
		URL url = f.getAbsoluteFile().toURI().toURL();
		return jarLoaders.computeIfAbsent(url.toString(), k -> new URLClassLoader(new URL[] { url }, rdPlugin_2.class.getClassLoader()));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets a checked exception leave without a throws clause; the method
		// never returns, and its return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
