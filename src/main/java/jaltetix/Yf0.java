package jaltetix;

/**
 * The fallback object encoder of a JSON writer (for types with no registered encoder); declared
 * nowhere, written from its one caller, JsonValueWriter's constructor.
 */
public interface Yf0 extends rH0 {
}
