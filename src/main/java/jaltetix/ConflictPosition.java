/*
 * Three-valued enum: no conflict, or one of two named conflict positions.
 */
package jaltetix;

public enum ConflictPosition {
    NO_CONFLICT,

    IN_IN_OUT_POSITION,

    OUT_IN_IN_POSITION
}
