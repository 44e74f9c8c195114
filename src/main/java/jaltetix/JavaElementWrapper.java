/*
 * Wraps an AbstractRenderer as an EventSource, rejecting null through getClass(), and prints as
 * this class's name followed by the renderer.
 */
package jaltetix;

public final class JavaElementWrapper implements EventSource {
    public final AbstractRenderer javaElement;

    public JavaElementWrapper(AbstractRenderer abstractRenderer) {
        abstractRenderer.getClass();
        this.javaElement = abstractRenderer;
    }

    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
