/*
 * mO subtype whose a() always returns "FieldValue.serverTimestamp".
 */
package jaltetix;

public final class lO extends mO {
    @Override
    public final String a() {
        return "FieldValue.serverTimestamp";
    }
}
