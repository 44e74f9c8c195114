/*
 * Maps HeadingCourse ordinals to switch cases, with HEADING as 1 and COURSE as 2, and every other
 * ordinal stays 0. A NoSuchFieldError for a missing constant leaves its slot at 0.
 */
package jaltetix;

public abstract class MotionTypeMap
{
    public static final int[] $SwitchMap$jaltetix$MotionType;
    
    static {
        final int[] is = new int[HeadingCourse.values().length];
        try {
            is[HeadingCourse.HEADING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            is[HeadingCourse.COURSE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$MotionType = is;
    }
}
