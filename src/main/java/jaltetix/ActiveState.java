/*
 * Stateless singleton marker whose string form is "Active"; use INSTANCE.
 */
package jaltetix;

public final class ActiveState implements StateMarker {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
