// Stand-in for the converter runtime's clr.compiler.MethodData: one method as its __Attrib declares it.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public class MethodData
{
	final String name, attribMethod;
	final int attributes, index;
	final ParameterInfo[] parameters;
	final GenericParameterType[] genericParameters;

	MethodData(String name, int attributes, String attribMethod, ParameterInfo[] parameters, GenericParameterType[] genericParameters, int index)
	{
		this.name = name;
		this.attributes = attributes;
		this.attribMethod = attribMethod;
		this.parameters = parameters;
		this.genericParameters = genericParameters;
		this.index = index;
	}
}
