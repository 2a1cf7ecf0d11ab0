/*
 * Empty marker interface with no members, usable only as a type.
 */
package vmw.brateBex_impl;

public interface PrivateTag_LSystem_String$$$ {}
