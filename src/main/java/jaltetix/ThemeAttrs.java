/*
 * Holds three fixed arrays of attribute resource ids, each built once when the class is
 * initialized; several ids appear in more than one array, and the arrays are public and mutable.
 */
package jaltetix;

public abstract class ThemeAttrs {

    public static final int[] ACCENT_ATTRS;
    public static final int[] LIGHT_ATTRS;
    public static final int[] STYLE_ATTRS;

    static {
        ACCENT_ATTRS = new int[] { 2130969046, 2130969047, 2130969048, 2130969050, 2130969051, 2130969052, 2130969053 };
        LIGHT_ATTRS = new int[] { 2130969004, 2130969046, 2130969047, 2130969048, 2130969050, 2130969051, 2130969052, 2130969053, 2130970043 };
        STYLE_ATTRS = new int[] { 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969054, 2130969844, 2130969905 };
    }
}
