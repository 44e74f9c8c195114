/*
 * A request type that only stores the ConfigOptions delegate given at construction.
 */
package jaltetix;

public final class RequestWrapper extends RequestBase {
    public final ConfigOptions delegate;

    public RequestWrapper(ConfigOptions delegate) {
        this.delegate = delegate;
    }
}
