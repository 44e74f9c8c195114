/*
 * Holds the mutable state of a pool with a fixed maximum size: an insertion-ordered entry map,
 * closed and failure markers, the last access time and the output sink.
 */
package jaltetix;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class BufferedPool {

	public static final Logger LOGGER = Logger.getLogger(BufferedPool.class.getName());

	public boolean closed;

	public Throwable failure;

	public long lastAccess;

	public LinkedHashMap entries;

	public final long maxSize;

	public final Sink2 sink;

	public BufferedPool(long l, Sink2 sink) {
		this.maxSize = l;
		this.sink = sink;
		entries = new LinkedHashMap();
	}
}
