/*
 * Empty subclass of system.GenericInstanceType; declares no fields or methods.
 */
package brateBex.My;

public class MyProject$ThreadSafeObjectProvider_1$GenericInstanceType extends system.GenericInstanceType implements Cloneable
{
  }
