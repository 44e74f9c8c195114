/*
 * Contract for objects that expose an int through getNumber.
 */
package jaltetix;

public interface Numbered {
    int getNumber();
}
