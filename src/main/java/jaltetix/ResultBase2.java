package jaltetix;

/**
 * Supertype of DefaultDispatcher; it declares no members of its own.
 */
public abstract class ResultBase2 {
    /** What stands for a null value where none may be stored (AdHelper.wrapValue). */
    public static final NamedMarker NULL = new NamedMarker("NULL", 8, 0);
}
