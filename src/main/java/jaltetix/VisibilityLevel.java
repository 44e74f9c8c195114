package jaltetix;

// Declared nowhere in the first commit: written from its subclass PrivateToThisVisibility (a named visibility
// with whether it is public API, and the label it is shown with).
public abstract class VisibilityLevel {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityLevel(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public String getLabel() {
        return this.name;
    }
}
