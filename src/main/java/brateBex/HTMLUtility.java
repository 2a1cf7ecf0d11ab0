package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/// <summary>
/// Functions that perform manipulations on HTML elements.
/// </summary>
/// 
public class HTMLUtility extends system.Object implements ITypeableImplementable, Cloneable {

    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException {
        return (thisClass == null ? (thisClass =
                Class.forName("brateBex.HTMLUtility")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }


    /// <remarks>
    /// <para>This method matches the attribute name against a lower-cased copy
    /// of the element, so the name must be given in lower case.
    /// If the attribute doesn't yet exist, it will create it with your text as its value;
    /// an existing attribute is left unchanged.</para>
	/// <para>There can be no spaces in the HTMLElement parameter before the equal
	/// sign for the desired attribute.</para>
    /// </remarks>
    public static void addAttribute(String attributeName, String attributeText, ObjectRefWrapper htmlElement) {
        int AttLoc = 0;
        int AttLen = 0;
        int newPos = 0;
        int tagEnd = 0;
        Object workStr = null;
        Object wText = null;

        workStr = StringStaticWrapper.ToLower(((String) htmlElement.getValue()));
        newPos = StringStaticWrapper.IndexOf((String) workStr, StringStaticWrapper.Concat(attributeName, "="));
        tagEnd = StringStaticWrapper.IndexOf((String) workStr, ">");

        if (tagEnd == -1) {
            // If no end-tag then bail out
            return;
        }

        if (newPos == -1) {
            // Didn't find the attribute, let's create it at the end of the tag
            htmlElement.setValue(StringStaticWrapper.Concat(new String[]{StringStaticWrapper.Substring(((String) htmlElement.getValue()), 0, tagEnd), " ",
                    attributeName, "=\"", attributeText, "\"", StringStaticWrapper.Substring(((String) htmlElement.getValue()), tagEnd)}));
        }
        return;
    }

    /// <remarks>
    /// <para>This method matches the attribute name against a lower-cased copy
    /// of the element, so the name must be given in lower case.
    /// It inserts your text followed by the Separator parameter at the start
    /// of the attribute's value.
    /// If the attribute doesn't yet exist, it will create it only if the
    /// CreateIfNotPresent parameter is True.</para>
	/// <para>There can be no spaces in the HTMLElement parameter before the equal
	/// sign for the desired attribute.</para>
    /// </remarks>
    public static void appendAttribute(String attributeName, String attributeText, String separator, boolean createIfNotPresent, ObjectRefWrapper htmlElement) {
        int AttLoc = 0;
        int AttLen = 0;
        int newPos = 0;
        Object workStr = null;
        int tagEnd = 0;
        Object wText = null;

        workStr = StringStaticWrapper.ToLower(((String) htmlElement.getValue()));
        newPos = StringStaticWrapper.IndexOf((String) workStr, StringStaticWrapper.Concat(attributeName, "="));
        tagEnd = StringStaticWrapper.IndexOf((String) workStr, ">");

        if (tagEnd == -1) {
            // If no end-tag then bail out
            return;
        }

        if (newPos != -1) {
            // Insert the new text and separator right after the opening quote of the attribute's value
            htmlElement.setValue(StringStaticWrapper.Concat(StringStaticWrapper.Substring(((String) htmlElement.getValue()), 0, OverflowArithmetics.add(OverflowArithmetics.add(newPos,
                    StringStaticWrapper.get_Length(attributeName)), 2)), attributeText, separator,
                    StringStaticWrapper.Substring(((String) htmlElement.getValue()), OverflowArithmetics.add(OverflowArithmetics.add(newPos, StringStaticWrapper.get_Length(attributeName)), 2))));
        }
        else {
            if (createIfNotPresent) {
                // Didn't find the attribute, let's create it at the end of the tag
                htmlElement.setValue(StringStaticWrapper.Concat(new String[]{StringStaticWrapper.Substring(((String) htmlElement.getValue()), 0, tagEnd), " ", attributeName, "=\"",
                        attributeText, "\"", StringStaticWrapper.Substring(((String) htmlElement.getValue()), tagEnd)}));
            }
        }
    }

    /// <remarks>
    /// <para>Adds a class attribute with your text if the element has none;
    /// an existing class attribute is left unchanged.</para>
	/// <para>There can be no spaces in the HTMLElement parameter before the equal
	/// sign for the desired attribute.</para>
    /// </remarks>
    public static void addClass(String classText, ObjectRefWrapper htmlElement) {
        addAttribute("class", classText, htmlElement);
    }

    /// <remarks>
    /// <para>Inserts your text followed by a space at the start of the existing
    /// class attribute's value.
    /// If the attribute doesn't yet exist, it is created with your text and
    /// no separator.</para>
	/// <para>There can be no spaces in the HTMLElement parameter before the equal
	/// sign for the desired attribute.</para>
    /// </remarks>
    public static void appendClass(String classText, ObjectRefWrapper htmlElement) {
        appendAttribute("class", classText, " ", true, htmlElement);
    }

	private void writeObject(ObjectOutputStream __param_stream) {
		try {
		__param_stream.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this, __param_stream, (thisClass == null ? (thisClass =
		Class.forName("brateBex.HTMLUtility")) : thisClass));
		} catch (Throwable t) {
		throw rethrow$(t);
		}
	} 

	public HTMLUtility() {
		}

	public HTMLUtility(ITypeable tinstType) {
		super(tinstType);
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable {
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData() {
	addTypeData("brateBex.HTMLUtility", "brateBex", 1, null, null, null);
	addBaseType("System.Object");
	}
	public void createConstructorData() {
	GenericParameterType types[] = null;
	addConstructorData(".ctor",6150,0, null
	, null, new ParameterInfo[]  {
	null ,
	}
	, types);
	}
	protected MethodData[] createMethodData(String methodName) {
	if (methodName.equals("addattribute")) {
		MethodData mdatas[] = new MethodData[1];
		GenericParameterType types[] = null;
		mdatas[0] = CreateMethodData("addAttribute", "addAttribute",
			22
			, 0
			,null
			, null
			, "", new ParameterInfo[]  {
				 null
				,createParameterInfo("attributeName","System.String",1,0,types)
				,createParameterInfo("attributeText","System.String",2,0,types)
				,createParameterInfo("htmlElement","System.String",3,32768,types)
			} 
			,types
			, 0, 0, 0);
			return mdatas;
		}
		if (methodName.equals("addclass")) {
			MethodData mdatas[] = new MethodData[1];
			GenericParameterType types[] = null;
			mdatas[0] = CreateMethodData("addClass", "addClass",
				22
				, 0
				,null
				, null
				, "", new ParameterInfo[]  {
					 null
					,createParameterInfo("classText","System.String",1,0,types)
					,createParameterInfo("htmlElement","System.String",2,32768,types)
				} 
				,types
				, 0, 0, 2);
				return mdatas;
			}
			if (methodName.equals("appendattribute")) {
				MethodData mdatas[] = new MethodData[1];
				GenericParameterType types[] = null;
				mdatas[0] = CreateMethodData("appendAttribute", "appendAttribute",
					22
					, 0
					,null
					, null
					, "", new ParameterInfo[]  {
						 null
						,createParameterInfo("attributeName","System.String",1,0,types)
						,createParameterInfo("attributeText","System.String",2,0,types)
						,createParameterInfo("separator","System.String",3,0,types)
						,createParameterInfo("createIfNotPresent","System.Boolean",4,0,types)
						,createParameterInfo("htmlElement","System.String",5,32768,types)
					} 
					,types
					, 0, 0, 1);
					return mdatas;
				}
				if (methodName.equals("appendclass")) {
					MethodData mdatas[] = new MethodData[1];
					GenericParameterType types[] = null;
					mdatas[0] = CreateMethodData("appendClass", "appendClass",
						22
						, 0
						,null
						, null
						, "", new ParameterInfo[]  {
							 null
							,createParameterInfo("classText","System.String",1,0,types)
							,createParameterInfo("htmlElement","System.String",2,32768,types)
						} 
						,types
						, 0, 0, 3);
						return mdatas;
					}
			return null;
		}
		protected String[] GetNonPrivateMethodsNames() {
			String str[] = {
			"addAttribute"
			,"appendAttribute"
			,"addClass"
			,"appendClass"
			};
			return str;
		}
	}
}
