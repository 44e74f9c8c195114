/*
 * Pairs a delegate object with a PropertyName, which is passed up to the ProviderBase constructor.
 */
package jaltetix;

public final class ScopedDelegate extends ProviderBase implements RetryableCallback {

    public final Object delegate;

    public ScopedDelegate(Object delegate, PropertyName propertyName) {
        super(propertyName);
        this.delegate = delegate;
    }
}
