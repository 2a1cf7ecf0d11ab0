// Stand-in for a converter runtime (vmw.corlib_impl) marker type: a typed null argument that picks one .NET constructor overload.
package vmw.corlib_impl;

public interface PrivateTag_IIIIIILSystem_DateTimeKind$$$
{
}
