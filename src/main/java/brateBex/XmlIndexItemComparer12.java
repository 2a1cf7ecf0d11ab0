/*
 * Orders index entries by a list of sort instructions, each choosing a numeric or string key at
 * its own position in the entries' key arrays, either ascending or descending. Compare walks the
 * instructions in list order and returns at the first key that differs. String keys use the
 * culture comparer captured when the object is built. Entries equal on every key are ordered by
 * row number. The nested __Attrib class supplies runtime metadata for the type, its constructor,
 * fields and Compare method.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.IComparer_1;
import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Globalization.CompareInfo;
import system.Globalization.CultureInfo;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class XmlIndexItemComparer12 extends system.Object implements ITypeableImplementable, Cloneable, IComparer_1 {
	private static Class typeClass;

	public Type _GetType() throws ClassNotFoundException {
		// Loads and caches the Class object on first use, then returns the shared metadata
		// instance only when the object's class is exactly this class; a subclass instance gets
		// null.
		return ((typeClass==null?(typeClass = Class.forName("brateBex.XmlIndexItemComparer12")):typeClass) != this.getClass()?0:1)!=0?XmlIndexItemComparer12.__Attrib._INSTANCE:null;
	}

	// Untyped IComparer_1 entry point; delegates to the typed overload.
	public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y) {
		return Compare((XmlIndexEntry12)x, (XmlIndexEntry12)y);
	}

	/**
	 * The culture comparer is taken once here, so later culture changes do not affect this
	 * instance. The wrapper's value must be the instruction list, and instruction i selects key
	 * index i in each entry.
	 */
	public XmlIndexItemComparer12(ObjectRefWrapper object) {
		super();
		this.sortInstructions=null;
		this.compareInfo=null;
		this.compareInfo=CultureInfo.get_CurrentCulture().get_CompareInfo();
		this.sortInstructions=((List_1)object.getValue());
		return;
	}

	public int Compare(XmlIndexEntry12 x, XmlIndexEntry12 y) {
		// With an empty instruction list, last is -1, so the loop never runs and entries are
		// ordered by row number alone.
		int last=OverflowArithmetics.sub(this.sortInstructions.get_Count(), 1);
		for (int in=0; in<=last; in=OverflowArithmetics.add(in, 1)) {
			if (((XmlSortInstruction12)this.sortInstructions.get_Item(in)).bIsAscending) {
				if (((XmlSortInstruction12)this.sortInstructions.get_Item(in)).bIsNumber) {
					// Equal numeric keys fall through to the next instruction.
					if (x.NumericKeys[in]>y.NumericKeys[in]) {
						return 1;
					}
					if (x.NumericKeys[in]<y.NumericKeys[in]) {
						return -1;
					}
				}
				else if (!StringStaticWrapper.Equals(x.StringKeys[in], y.StringKeys[in])) {
					// A culture comparison is made only when the strings differ by plain equality.
					// Its result is returned directly, even 0, which then ends the comparison
					// without checking later keys or row numbers.
					return this.compareInfo.Compare(x.StringKeys[in], y.StringKeys[in], 0x20000000);
				}
			}
			else if (((XmlSortInstruction12)this.sortInstructions.get_Item(in)).bIsNumber) {
				// Descending numeric keys return flipped signs: x key 5 and y key 3 give -1, so x
				// sorts first.
				if (x.NumericKeys[in]>y.NumericKeys[in]) {
					return -1;
				}
				if (x.NumericKeys[in]<y.NumericKeys[in]) {
					return 1;
				}
			}
			else if (!StringStaticWrapper.Equals(x.StringKeys[in], y.StringKeys[in])) {
				// descending: invert the culture comparison
				return this.compareInfo.Compare(y.StringKeys[in], x.StringKeys[in], 0x20000000);
			}
		}
		// all keys equal: keep the original row order
		if (x.RowNumber>y.RowNumber) {
			return 1;
		}
		if (x.RowNumber<y.RowNumber) {
			return -1;
		}
		// Reached only when every key and the row numbers match, such as an entry compared with
		// itself.
		return 0;
	}

	/**
	 * Writes the default fields, then signals the end of serialization. Any failure, checked or
	 * not, is rethrown without being wrapped.
	 */
	private void writeObject(ObjectOutputStream otpt) {
		try {
			otpt.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, otpt, typeClass==null?(typeClass = Class.forName("brateBex.XmlIndexItemComparer12")):typeClass);
			return;
		}catch(Throwable throwException) {
			throw rethrow(throwException);
		}
	}

	/**
	 * Leaves both fields null; only the list constructor sets them.
	 */
	public XmlIndexItemComparer12(ITypeable param) {
		super(param);
	}

	private List_1 sortInstructions;
	private CompareInfo compareInfo;
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

	/**
	 * The unchecked cast to T lets a checked Throwable propagate undeclared. It never returns, but
	 * its RuntimeException type lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		public void createTypeData() {
			try {
				this.addTypeData("brateBex.XmlIndexItemComparer12","brateBex",0,null,null,null);
				this.addBaseType("System.Object");
				this.addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[brateBex.XmlIndexEntry12]"});
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createConstructorData() {
			try {
				// Describes the constructor with one parameter, aSortKeys, of the instruction list
				// type.
				this.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null,this.createParameterInfo("aSortKeys","System.Collections.Generic.List`1[brateBex.XmlSortInstruction12]",1,32768,null)},null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		public void createFieldData() {
			try {
				this.addFieldData("_aSortInstructions","_aSortInstructions","System.Collections.Generic.List`1[brateBex.XmlSortInstruction12]",1,null);
				this.addFieldData("_CompareInfo","_CompareInfo","System.Globalization.CompareInfo",1,null);
			}catch(Throwable ex) {
				throw rethrow(ex);
			}
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"Compare"};
		}

		protected MethodData[] createMethodData(String string) {
			try {
				if (string.equals("compare")) {
					MethodData methodData[] = new MethodData[1];
					GenericParameterType parameterType[] = null;
					// A single descriptor for Compare, with an Int32 return slot and parameters x
					// and y. It is produced only for the exact string "compare"; any other string
					// yields null.
					methodData[0] = TypeInfo.CreateMethodData("Compare","Compare",870,0,null,null,"",new ParameterInfo[]{this.createParameterInfo(null,"System.Int32",0,0,parameterType),this.createParameterInfo("x","brateBex.XmlIndexEntry12",1,0,parameterType),this.createParameterInfo("y","brateBex.XmlIndexEntry12",2,0,parameterType)},parameterType,0,0,0);
					return methodData;
				}
				return null;
			}catch(Throwable throwException) {
				throw rethrow(throwException);
			}
		}

	}

}
