package jaltetix;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS;
    public static final Charset UTF_8;

    // Collects, in the order of the first array, the matching elements of the second array into a String array.
    public static Object[] intersection(final Object[] array, final Object[] array2) {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (final Object o : array) {
            for (final Object o2 : array2) {
                if (o.equals(o2)) {
                    list.add(o2);
                    break;
                }
            }
        }
        return list.toArray((Object[]) Array.newInstance(String.class, list.size()));
    }

    static {
        EMPTY_STRINGS = new String[0];
        UTF_8 = Charset.forName("UTF-8");
    }
}
