/*
 * Extends ValueTransform with an accessor that returns an EventSource.
 */
package jaltetix;

public interface SourceProvider extends ValueTransform {
    EventSource getSource();
}
