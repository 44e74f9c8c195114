/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package jaltetix;

public abstract class MapEventData {}
