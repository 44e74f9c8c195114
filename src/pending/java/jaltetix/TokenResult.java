/*
 * Value with final fields holding a token string, its expiration timestamp and a response status.
 * It is compared and hashed on all three fields, and the two references are handled null-safely.
 */
package jaltetix;

/**
 * Result of a token request: the token, its expiration timestamp and the response code.
 */
public final class TokenResult {
    public final String token;
    public final long expirationTimestamp;
    public final AuthStatus responseCode;

    public TokenResult(String token, long expirationTimestamp, AuthStatus responseCode) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    /**
     * Returns a SavedLocationsDao with its timestamp set to zero, not a TokenResult.
     */
    public static SavedLocationsDao createBuilder() {
        SavedLocationsDao obj = new SavedLocationsDao(18);
        obj.timestamp = 0L;
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = this.token;
            // A null token or status equals only another null.
            if ((str == null ? tokenResult.token == null : str.equals(tokenResult.token))) {
                if (this.expirationTimestamp == tokenResult.expirationTimestamp) {
                    AuthStatus authStatus = this.responseCode;
                    if (authStatus == null ? tokenResult.responseCode == null : authStatus.equals(tokenResult.responseCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token == null ? 0 : this.token.hashCode();
        long j = this.expirationTimestamp;
        // Each step XORs with 1000003 or multiplies by it, and null fields contribute 0. The
        // timestamp is folded to an int by XORing its high and low halves, so 2^32 + 1 folds to 0.
        int i = (((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        AuthStatus authStatus = this.responseCode;
        return i ^ (authStatus != null ? authStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The timestamp is labelled tokenExpirationTimestamp in the text.
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }
}
