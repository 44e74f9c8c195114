/*
 * Mutable holder of long counters for traffic, timing, errors and retries.
 */
package jaltetix;

public final class TransferCounters {
    public long bytesIn;
    public long bytesOut;
    public long elapsed;
    public long errors;
    public long packetsIn;
    public long packetsOut;
    public long retries;
}
