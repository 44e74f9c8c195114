/*
 * Abstract base for requests that carry one immutable int code.
 */
package jaltetix;

public abstract class VersionedRequest {
    public final int code;

    public VersionedRequest(int code) {
        this.code = code;
    }
}
