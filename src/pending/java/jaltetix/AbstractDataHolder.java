/*
 * Abstract base that adds no members to the ViewState interface it implements.
 */
package jaltetix;

public abstract class AbstractDataHolder implements ViewState {
}
