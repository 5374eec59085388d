/*
 * Marker interface adding no members to BaseDescriptor.
 */
package app.core;

public interface ItemDescriptor extends BaseDescriptor {}
