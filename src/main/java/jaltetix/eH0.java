package jaltetix;

/**
 * An enum written as its number rather than its name; declared nowhere, written from its one caller,
 * JsonValueWriter.
 */
public interface eH0 {
    int getNumber();
}
