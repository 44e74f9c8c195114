/*
 * Switch lookup table sized to a copy of ProtocolKind.ORDINALS, with case numbers at fixed
 * indices: 3 gets 1, 4 gets 2, 2 gets 3, 5 gets 4, 6 gets 5, 0 gets 6 and 1 gets 7. Any further
 * index stays 0.
 */
package jaltetix;

public abstract class ProtocolSwitchMap
{
    // Maps protocol ordinals to switch case numbers.
    public static final int[] switchMap = new int[((int[])ProtocolKind.ORDINALS.clone()).length];
    
    static {
        try {
            switchMap[3] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[0] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
