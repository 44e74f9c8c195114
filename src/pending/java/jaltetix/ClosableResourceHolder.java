/*
 * Closeable whose close gets a database from closeableRef and closes it. Only closeableRef takes
 * part in closing; the other references play no role here.
 */
package jaltetix;

import java.io.Closeable;

public final class ClosableResourceHolder implements Closeable {
    public ValueProvider primaryRef;
    public SessionSource sessionRef;
    public ValueProvider secondaryRef;
    public ServiceFactory3 listener;
    public ValueProvider closeableRef, cachedRef;

    public final void closeReference()
    {
        ((LogEventDatabase) (ClosableDatabase) closeableRef.get()).close();
    }

    @Override
    public final void close()
    {
        closeReference();
    }
}
