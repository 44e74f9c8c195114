/*
 * Abstract ReadableSource that forwards close, timeout and read to a source wrapped at
 * construction. Subclasses may override read and close to intercept data or shutdown, while
 * timeout and toString are final.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class DelegatingSource implements ReadableSource {

    public final ReadableSource delegate;

    public DelegatingSource(ReadableSource source) {
        Intrinsics.checkNotNullParameter(source, "delegate");
        this.delegate = source;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public long read(SinkBuffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final String toString() {
        // Prints the subclass's simple name around the delegate, for example "Foo(bar)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
