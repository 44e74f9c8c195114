/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package jaltetix;

public interface OptionalMarker {}
