/*
 * Declares an empty interface, with no methods, used only as a marker type.
 */
package vmw.brateBex_impl;

public interface StreamMarker {}
