/*
 * Holds the single shared instance of a SharedBase subclass that adds nothing.
 */
package jaltetix;

public final class SharedEmpty extends SharedBase {

    public static final SharedEmpty INSTANCE = new SharedEmpty();

}
