/*
 * Holds one fixed array of five int constants, filled once when the class loads.
 */
package jaltetix;

public abstract class ThemeAttrs2 {
    public static final int[] ATTRS;
    
    static {
        final int[] array = new int[5];
        array[0] = 2130969800;
        array[1] = 2130969840;
        array[2] = 2130969843;
        array[3] = 2130969845;
        array[4] = 2130969846;
        ATTRS = array;
    }
}
