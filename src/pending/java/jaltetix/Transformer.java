package jaltetix;

/**
 * Two-argument transformation taking a [Session] and a value.
 */
public interface Transformer {
    /**
     * Returns the value derived from obj with the given session.
     */
    Object apply(Session session, Object obj);
}
