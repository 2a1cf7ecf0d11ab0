/*
 * Holds a track as a list of Trackpoint objects that callers read, replace or extend through three
 * accessors, and describes itself to a reflection layer through the nested __Attrib singleton.
 * _GetType hands out that metadata only when the object's runtime class is exactly Track. Java
 * serialization writes the default fields and then raises an end-of-serialization event. Any
 * throwable from that step is rethrown unchecked through a generic helper.
 */
package brateBex;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Track extends system.Object
   implements ITypeableImplementable, Cloneable
{
   private static Class trackClass;

   public Type _GetType()
      throws ClassNotFoundException
   {
      // The class is looked up once and cached in trackClass; a subclass instance gets null
      // because its getClass() differs.
      return (trackClass == null ? (trackClass = Class.forName("brateBex.Track")) : trackClass) == this.getClass() ? __Attrib._INSTANCE : null;
   }

   public static class __Attrib extends TypeInfo
      implements Cloneable
   {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData()
      {
         addTypeData("brateBex.Track","brateBex",1,null,null,null);
         addBaseType("System.Object");
      }

      public void createConstructorData()
      {
         addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[] {null},null);
      }

      public void createFieldData()
      {
         addFieldData("trackpoints","trackpoints","System.Collections.Generic.List`1[brateBex.Trackpoint]",1,null);
      }

      public void createReflectionCache()
      {
         InitReflectionCache(1,0);
      }

      /**
       * These names match the three lower-cased keys that createMethodData recognises.
       */
      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[]{"getTrackpoints","setTrackpoints","addTrackpoint"};

      }

      protected MethodData[] createMethodData(String methodName)
      {
         // Keys are compared in lower case, so a mixed-case name such as "addTrackpoint" falls
         // through to null.
         if(methodName.equals("addtrackpoint"))
         {
            MethodData[] infos = new MethodData[1];
            GenericParameterType[] genericTypes = null;
            infos[0] = TypeInfo.CreateMethodData("addTrackpoint","addTrackpoint",6,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("trkpt","brateBex.Trackpoint",1,0,genericTypes)},genericTypes,0,0,2);
            return infos;
         }
         if(methodName.equals("gettrackpoints"))
         {
            MethodData[] infos = new MethodData[1];
            GenericParameterType[] genericTypes = null;
            infos[0] = TypeInfo.CreateMethodData("getTrackpoints","getTrackpoints",6,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Collections.Generic.List`1[brateBex.Trackpoint]",0,0,genericTypes)},genericTypes,0,0,0);
            return infos;
         }
         if(methodName.equals("settrackpoints"))
         {
            MethodData[] infos = new MethodData[1];
            GenericParameterType[] genericTypes = null;
            infos[0] = TypeInfo.CreateMethodData("setTrackpoints","setTrackpoints",6,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("trackpoints","System.Collections.Generic.List`1[brateBex.Trackpoint]",1,0,genericTypes)},genericTypes,0,0,1);
            return infos;
         }
         return null;
      }
   }

   private List_1 trackpoints;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Track()
   {
      super();
      trackpoints = null;
      // The list is built for the resolved List`1[brateBex.Trackpoint] type; addTrackpoint relies
      // on it being set here.
      trackpoints = newList(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.Trackpoint]",__Attrib._INSTANCE,0));
   }

   public static List_1 newList(Type type)
   {
      return new List_1(type);
   }

   public final List_1 getTrackpoints()
   {
      return trackpoints;
   }

   public final void setTrackpoints(List_1 trackpoints)
   {
      // The given list is stored by reference, so later additions through addTrackpoint reach the
      // caller's list too.
      this.trackpoints = trackpoints;
   }

   public final void addTrackpoint(Trackpoint trkpt)
   {
      trackpoints.Add(trkpt);
   }

   private void writeObject(ObjectOutputStream stream)
   {
      try {
         stream.defaultWriteObject();
         // A ClassNotFoundException from the lookup is caught below along with any stream failure.
         FormatterServices.EndSerializationEvent(this, stream, (trackClass == null ? (trackClass = Class.forName("brateBex.Track")) : trackClass));
      }
      catch (Throwable undeclared) {
         // rethrow never returns; the throw only satisfies the compiler.
         throw rethrow(undeclared);
      }
   }

   /**
    * This constructor does not create the list, so trackpoints stays null.
    */
   public Track(ITypeable typeable)
   {
      super(typeable);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
   {
      // The cast to T is unchecked and erased, so the original throwable, checked or not,
      // propagates unwrapped.
      throw (T) thrown;
   }

}
