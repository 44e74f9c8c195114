package jaltetix;

/**
 * A value encoder (writes a bare JSON value, not an object); declared nowhere, written from its one
 * caller, JsonValueWriter's value-encoder lookup.
 */
public interface Yr1 extends KJ {
}
