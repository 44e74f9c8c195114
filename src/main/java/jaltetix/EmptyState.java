/*
 * A Loadable that holds no node: getState always returns null, and isReady and toString reflect
 * only the active flag, printed as Empty{Active} or Empty{New}.
 */
package jaltetix;

public final class EmptyState implements Loadable {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isReady() {
        return this.active;
    }

    @Override
    public final ListNode getState() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
