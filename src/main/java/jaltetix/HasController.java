/*
 * Implemented by types that hand out a PreferenceItem controller.
 */
package jaltetix;

public interface HasController {
    PreferenceItem getController();
}
