// Stand-in for the converter runtime's clr.compiler.ConvertedAssembly: the metadata of a converted assembly, overridden by its *Attrib class.
package clr.compiler;

import system.ClrUInt8Array;
import system.Type;

public abstract class ConvertedAssembly
{
	public abstract java.lang.Object[] GetCustomAttribs(Type attributeType, boolean inherit);

	public abstract String GetSimpleName();

	public abstract String[] GetRefAsmStr();

	public abstract String GetVersionStr();

	public abstract String GetCultureStr();

	public abstract int GetHashAlgorithm();

	public abstract ClrUInt8Array GetPublicKey();
}
