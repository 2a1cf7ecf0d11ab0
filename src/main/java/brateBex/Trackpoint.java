/*
 * Trackpoint stores one point as a latitude, longitude and altitude, each a double set through a
 * constructor or setter and read back by getters. The nested __Attrib class describes the type to
 * the clr.compiler metadata system by registering its name, base type, two constructors, three
 * fields and six methods with its TypeInfo base. The lazily filled classCache is shared by
 * writeObject, which runs default Java serialization and then signals FormatterServices, and by
 * _GetType, which hands out the single __Attrib instance.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Trackpoint extends system.Object
  implements ITypeableImplementable, Cloneable
{
  /**
   * Java serialization compares this value on read, so changing it makes streams written earlier
   * fail to deserialize.
   */
  public static final long serialVersionUID = 13303790L;

  /**
   * Holds the same value as the versionSignature in __Attrib.
   */
  public static final long versionSignature = 1355918497L;

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    /**
     * The one shared instance that _GetType returns for exact Trackpoint objects.
     */
    public static final __Attrib _INSTANCE = new __Attrib();

    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.Trackpoint", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      GenericParameterType[] types = null;
      // Slot 0 of each parameter array is null, and each declared parameter sits at the position
      // given by its index argument; the second registration adds altitude at position 3, matching
      // the three-argument constructor.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("lat", "System.Double", 1, 0, types), createParameterInfo("lon", "System.Double", 2, 0, types) }, null);

      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("lat", "System.Double", 1, 0, types), createParameterInfo("lon", "System.Double", 2, 0, types), createParameterInfo("altitude", "System.Double", 3, 0, types) }, null);
    }

    public void createFieldData()
    {
      addFieldData("latDouble", "latDouble", "System.Double", 1, null);
      addFieldData("lonDouble", "lonDouble", "System.Double", 1, null);
      addFieldData("altitude", "altitude", "System.Double", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // Names keep their mixed case here, while createMethodData matches only the lower-cased
      // form, for example "getaltitude".
      return new String[] { "setLatDouble", "setLonDouble", "getLatDouble", "getLonDouble", "getAltitude", "setAltitude" };
    }

    // Method metadata is looked up by the lower-cased method name.
    protected MethodData[] createMethodData(String methodName)
    {
      GenericParameterType[] types = null;
      // For getters, slot 0 carries the Double return type with no name; the last argument runs 0
      // to 5, for example 0 for setLatDouble and 4 for getAltitude.
      if (methodName.equals("getaltitude"))
        return new MethodData[] { TypeInfo.CreateMethodData("getAltitude", "getAltitude", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, types) }, types, 0, 0, 4) };
      if (methodName.equals("getlatdouble"))
        return new MethodData[] { TypeInfo.CreateMethodData("getLatDouble", "getLatDouble", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, types) }, types, 0, 0, 2) };
      if (methodName.equals("getlondouble"))
        return new MethodData[] { TypeInfo.CreateMethodData("getLonDouble", "getLonDouble", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, types) }, types, 0, 0, 3) };
      if (methodName.equals("setaltitude"))
        return new MethodData[] { TypeInfo.CreateMethodData("setAltitude", "setAltitude", 6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("altitude", "System.Double", 1, 0, types) }, types, 0, 0, 5) };
      if (methodName.equals("setlatdouble"))
        return new MethodData[] { TypeInfo.CreateMethodData("setLatDouble", "setLatDouble", 6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("latDouble", "System.Double", 1, 0, types) }, types, 0, 0, 0) };
      if (methodName.equals("setlondouble")) {
        return new MethodData[] { TypeInfo.CreateMethodData("setLonDouble", "setLonDouble", 6, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("lonDouble", "System.Double", 1, 0, types) }, types, 0, 0, 1) };
      }
      // Any name not listed yields null rather than an empty array.
      return null;
    }
  }

  /**
   * Filled on first use by Class.forName and reused afterwards; concurrent first calls only repeat
   * the lookup.
   */
  private static Class classCache = null;
  private double latitude = 0.0D;
  private double longitude = 0.0D;
  /**
   * Stays 0.0 when the two-argument or ITypeable constructor is used.
   */
  private double altitude = 0.0D;

  public final void setLatDouble(double lat)
  {
    this.latitude = lat;
  }

  public final void setLonDouble(double lon)
  {
    this.longitude = lon;
  }

  public final double getLatDouble() {
    return this.latitude;
  }

  public final double getLonDouble() {
    return this.longitude;
  }

  public final double getAltitude() {
    return this.altitude;
  }

  public final void setAltitude(double altitude) {
    this.altitude = altitude;
  }

  /**
   * defaultWriteObject writes the three doubles before the end-of-serialization event is raised,
   * and any throwable, including ClassNotFoundException from the lookup, leaves through rethrow.
   */
  private void writeObject(ObjectOutputStream stream) { try { stream.defaultWriteObject();

      FormatterServices.EndSerializationEvent(this, stream, classCache == null ? (classCache = Class.forName("brateBex.Trackpoint")) : classCache);
    }
    catch (Throwable thrown) {
      // rethrow never returns; writing throw here tells Java the method ends at this point.
      throw rethrow(thrown); }
  }

  public Trackpoint(double lat, double lon) {
    this.latitude = lat;
    this.longitude = lon;
  }

  public Trackpoint(double lat, double lon, double altitude) {
    this.latitude = lat;
    this.longitude = lon;
    this.altitude = altitude;
  }

  // Type metadata is only returned for exact instances, not subclasses.
  public Type _GetType() throws ClassNotFoundException { return ((classCache == null ? (classCache = Class.forName("brateBex.Trackpoint")) : classCache) != getClass() ? false : true) ? __Attrib._INSTANCE : null; }

  /**
   * Passes the argument to the base class; all three coordinates keep their 0.0 defaults.
   */
  public Trackpoint(ITypeable typeable)
  {
    super(typeable);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
