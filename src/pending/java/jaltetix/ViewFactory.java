/*
 * Creates a ComponentView from a lifecycle owner and a listener.
 */
package jaltetix;

public interface ViewFactory {
    ComponentView create(ComponentOwner lifecycleOwner, ComponentListener listener);
}
