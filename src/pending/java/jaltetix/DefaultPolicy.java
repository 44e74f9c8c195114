/*
 * Factory that returns the shared default request policy for any context. All instances are equal
 * and share one hash code, so they are interchangeable.
 */
package jaltetix;

public final class DefaultPolicy extends RequestFactory {
    @Override
    public final RequestPolicy create(RequestContext requestContext) {
        return RequestPolicy.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultPolicy;
    }

    @Override
    public final int hashCode() {
        return DefaultPolicy.class.hashCode();
    }
}
