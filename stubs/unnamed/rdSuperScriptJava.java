// Stand-in for the maker's rdsuperscript library (unnamed.rdSuperScriptJava, a compiled Rhino script): runs a Script element's JavaScript for rdScript.
package unnamed;

import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class rdSuperScriptJava
{
	private static final Pattern OUTPUT = Pattern.compile("\\brdOutputParam(\\d{3})\\b");

	// reads the global arguments = [code ending in the subroutine call, subroutine call, "true"/"false" unsafe scripts allowed, unused];
	// runs the code (when unsafe scripts are not allowed, in a scope of the standard objects only: no Java packages or classes)
	// and answers the output parameters rdOutputParam001, 002, ... as "value1|rdOutputParam001|value2|rdOutputParam002...", the caller reading
	// the values at the even places; an output parameter the script leaves unset is ""
	public Object exec(Context cx, Scriptable scope)
	{
		Object args = ScriptableObject.getProperty(scope, "arguments");
		if (!(args instanceof NativeArray) || ((NativeArray) args).getLength() < 1)
			throw new IllegalArgumentException("rdSuperScript: the script arguments are missing.");
		NativeArray a = (NativeArray) args;
		String code = Context.toString(a.get(0, a));
		boolean unsafe = a.getLength() > 2 && "true".equalsIgnoreCase(Context.toString(a.get(2, a)));
		Scriptable run = unsafe ? scope : cx.initSafeStandardObjects();
		cx.evaluateString(run, code, "rdScript", 1, null);
		TreeMap<Integer, String> names = new TreeMap<>();
		Matcher m = OUTPUT.matcher(code);
		while (m.find())
			names.put(Integer.parseInt(m.group(1)), m.group());
		int last = names.isEmpty() ? 0 : names.lastKey();
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= last; i++)
		{
			String name = String.format("rdOutputParam%03d", i);
			Object v = ScriptableObject.getProperty(run, name);
			if (i > 1)
				sb.append('|');
			sb.append(v == Scriptable.NOT_FOUND || v == null || v instanceof Undefined ? "" : Context.toString(v)).append('|').append(name);
		}
		return sb.toString();
	}
}
