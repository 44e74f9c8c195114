/*
 * A stateless ContentMarker with one shared instance, INSTANCE.
 */
package jaltetix;

public final class CallContext implements ContentMarker {
    public static final CallContext INSTANCE = new CallContext();
}
