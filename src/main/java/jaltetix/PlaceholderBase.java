/*
 * Abstract class with no members, usable only as a common supertype.
 */
package jaltetix;

public abstract class PlaceholderBase {

}
