package jaltetix;

/**
 * A marker object known by its name (the coroutine library's symbols such as NONE, PENDING and NULL);
 * declared nowhere, written from its callers (AdHelper's NONE/PENDING). The two ints are the merged
 * class's kind and flags, as the callers pass them.
 */
public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind, int flags) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
