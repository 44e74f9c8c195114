/*
 * Contract for types that report an integer number through getNumber.
 */
package jaltetix;

public interface NumberedEnum {
    int getNumber();
}
