/*
 * Input stream wrapper that limits how many bytes can be read or skipped from the wrapped stream
 * by counting down a remaining budget. Mode 0 treats Integer.MIN_VALUE as unlimited and calls
 * clampToRemaining before each operation and consumeRemaining after it; mark sets a new budget of
 * readlimit bytes, and reset clears it. Mode 1 and the default mode behave alike: they stop when
 * the budget reaches zero and subtract only non-negative counts.
 */
package jaltetix;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public final int mode;
    // In mode 0, Integer.MIN_VALUE means no limit is set.
    public int remaining;

    /**
     * The given budget applies in every mode; in mode 0, pass Integer.MIN_VALUE or use the other
     * constructor for no limit.
     */
    public LimitedInputStream(InputStream inputStream, int remaining, int mode) {
        super(inputStream);
        this.remaining = remaining;
        this.mode = mode;
    }

    public LimitedInputStream(SourceStream stream) {
        super(stream);
        this.mode = 0;
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public int available() throws IOException {
        return switch (mode) {
            // Never reports more than the budget, e.g. 100 available bytes with 10 remaining gives
            // 10.
            case 0 -> remaining == Integer.MIN_VALUE ? super.available()
                    : Math.min(remaining, super.available());
            case 1 -> Math.min(super.available(), remaining);
            default -> Math.min(super.available(), remaining);
        };
    }

    public final long clampToRemaining(long input) {
        // Returns -1 when the budget is used up, else the request cut down to the budget: with 10
        // remaining, a request of 4096 gives 10 and a request of 4 gives 4; with no limit, the
        // request passes through.
        if (remaining == 0) {
            return -1L;
        }
        return (remaining == Integer.MIN_VALUE || input <= remaining) ? input : remaining;
    }

    public final void consumeRemaining(long read) {
        // End of stream (-1) and the unlimited marker leave the budget alone; otherwise, e.g., 3
        // bytes read from 10 remaining leaves 7.
        if (remaining != Integer.MIN_VALUE && read != -1) {
            remaining -= (int) read;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        switch (mode) {
            case 0 -> {
                synchronized (this) {
                    super.mark(readlimit);
                    // In mode 0, a mark starts a fresh budget of readlimit bytes, so at most
                    // readlimit bytes can be read past the mark.
                    remaining = readlimit;
                }
            }
            default -> super.mark(readlimit);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        switch (mode) {
            case 0 -> {
                synchronized (this) {
                    super.reset();
                    // After reset the stream is unlimited; the budget it had before mark is not
                    // restored.
                    remaining = Integer.MIN_VALUE;
                }
            }
            default -> super.reset();
        }
    }

    @Override
    public int read() throws IOException {
        return switch (mode) {
            case 0 -> {
                // A one-byte request is checked first, so an exhausted budget returns -1 without
                // touching the wrapped stream.
                if (clampToRemaining(1) == -1) {
                    yield -1;
                }
                final int res = super.read();
                consumeRemaining(1);
                yield res;
            }
            case 1 -> {
                if (remaining <= 0) {
                    yield -1;
                }
                int val = super.read();
                if (val >= 0) {
                    remaining--;
                }
                yield val;
            }
            default -> {
                if (remaining <= 0) {
                    yield -1;
                }
                int val = super.read();
                if (val >= 0) {
                    remaining--;
                }
                yield val;
            }
        };
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        return switch (mode) {
            case 0 -> {
                // The length is cut to the budget before reading, e.g. len 512 with 100 remaining
                // asks the wrapped stream for at most 100 bytes.
                int maxRead = (int) clampToRemaining(len);
                if (maxRead == -1) {
                    yield -1;
                }
                final int read = super.read(b, off, maxRead);
                consumeRemaining(read);
                yield read;
            }
            case 1 -> {
                if (remaining <= 0) {
                    yield -1;
                }
                // Never asks for more than is left, and a -1 at end of stream leaves the budget
                // unchanged.
                int val = super.read(b, off, Math.min(len, remaining));
                if (val >= 0) {
                    remaining -= val;
                }
                yield val;
            }
            default -> {
                if (remaining <= 0) {
                    yield -1;
                }
                int val = super.read(b, off, Math.min(len, remaining));
                if (val >= 0) {
                    remaining -= val;
                }
                yield val;
            }
        };
    }

    @Override
    public long skip(long len) throws IOException {
        return switch (mode) {
            case 0 -> {
                final long maxRead = clampToRemaining(len);
                if (maxRead == -1) {
                    // With no budget left, skip reports 0 rather than -1, since InputStream skip
                    // counts are never negative.
                    yield 0;
                }
                final long read = super.skip(maxRead);
                consumeRemaining(read);
                yield read;
            }
            case 1 -> {
                // Unlike read, there is no zero-budget check here: with 0 remaining, the wrapped
                // skip is asked for 0 bytes.
                int val = (int) super.skip(Math.min(len, remaining));
                if (val >= 0) {
                    remaining -= val;
                }
                yield val;
            }
            default -> {
                long val = super.skip(Math.min(len, remaining));
                if (val >= 0) {
                    remaining -= val;
                }
                yield val;
            }
        };
    }
}
