/*
 * A two-valued direction: INBOUND or OUTBOUND.
 */
package jaltetix;

public enum Direction2 {
    INBOUND,
    OUTBOUND
}
