/*
 * Declares an empty interface that types implement only as a marker.
 */
package vmw.brateBex_impl;

public interface StringMarker {}
