/*
 * Final class with an empty body that declares no members.
 */
package jaltetix;

public final class PlaceholderHolder2 {}
