/*
 * Defines NO_FLAGS as zero for any code that implements or reads this interface.
 */
package jaltetix;

public interface FlagConstants {
    int NO_FLAGS = 0;
}
