/*
 * Adapts a CloseableHandle to ManagedCloseable by forwarding close to the wrapped handle.
 */
package jaltetix;

public final class ResourceCloser implements ManagedCloseable{
    public final CloseableHandle delegate;

    public ResourceCloser(CloseableHandle delegate) {

        this.delegate = delegate;
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
