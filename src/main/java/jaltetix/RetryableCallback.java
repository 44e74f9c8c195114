/*
 * Marker interface that adds nothing to CallbackBase.
 */
package jaltetix;

public interface RetryableCallback extends CallbackBase {
}
