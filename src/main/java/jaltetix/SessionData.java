/*
 * Value object that wraps one session id string, which may be null; equality and hash code depend
 * only on that id, and toString renders it between a fixed label and a closing parenthesis.
 */
package jaltetix;

public final class SessionData {

    public final String sessionId;

    public SessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionData)) return false;

        SessionData that = (SessionData) other;
        // areEqual treats two null ids as equal and never throws on null.
        return kotlin.jvm.internal.Intrinsics.areEqual(sessionId, that.sessionId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return sessionId == null ? 0 : sessionId.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.build(new StringBuilder("FirebaseSessionsData(sessionId="), sessionId, ')');
    }
}
