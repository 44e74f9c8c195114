/*
 * Static helpers for building strings, combining hash codes, summing serialized sizes, making ARGB
 * colors and logging. None of them keeps any state between calls.
 */
package jaltetix;

import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal.ProtobufList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzhat;
import com.mapbox.bindgen.RecordUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.math.MathKt;

import org.xml.sax.Attributes;

public abstract class ValueUtils implements HelperContract {
    /**
     * Reads the strong binder and wraps it through RemoteInterfaceStub.asInterface, then recycles
     * the parcel, so the caller must not touch the parcel afterwards.
     */
    public static RemoteInterface readBinderInterface(Parcel parcel) {
        RemoteInterface remoteInterface = RemoteInterfaceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remoteInterface;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // RecyclerView's exceptionLabel(), which is package-private: the view, its adapter, layout and context.
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderThree(String prefix, String s1, String s2) {
        return new StringBuilder(prefix).append(s1).append(s2);
    }

    /**
     * Both ints are boxed into Integer values. If k1 equals k2, the second put wins and the map
     * keeps v2.
     */
    public static void putTwoInts(int v1, HashMap map, String k1, int v2, String k2) {
        map.put(k1, v1);
        map.put(k2, v2);
    }

    public static String concatUri(String prefix, Uri uri) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatTwo(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    public static int argbColor(float factor, float opacity, int red, int green, int blue) {
        // Alpha is the rounded product: factor 255 and opacity 0.5 give 127.5, which rounds to
        // 128. Alpha and the three channels should each stay within 0 to 255.
        int alpha = MathKt.roundToInt(factor * opacity);
        return Color.argb(alpha, red, green, blue);
    }

    public static void logFormatted(String prefix, int value, String tag) {
        String msg = new StringBuilder(prefix).append(value).toString();
        zzfk.zzf(tag, msg);
    }

    public static void appendDoubleField(double value, StringBuilder stringBuilder, String suffix) {
        String str = RecordUtils.fieldToString(Double.valueOf(value));
        stringBuilder.append(str);
        stringBuilder.append(suffix);
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * Combines a hash step as (hash + seed) * multiplier, and int overflow wraps. Boolean.hashCode
     * gives 1231 for true and 1237 for false, so hashBoolean(true, 0, 31) is 38161.
     */
    public static int hashBoolean(boolean value, int seed, int multiplier) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    public static int sizeOfInt32Field(int value, int other, int counter) {
        return zzhat.zzD(value) + other + counter;
    }

    public static int elementOrdinal(Attributes attributes, int index) {
        String attrName = attributes.getLocalName(index);
        return ElementType.fromString(attrName).ordinal();
    }

    /**
     * Integer division truncates before the multiply. computeOffset(7, 2, 3, 1) is 7 / 2 = 3,
     * times 3 is 9, plus 1 is 10. A zero mod throws ArithmeticException.
     */
    public static int computeOffset(int div, int mod, int mult, int offset) {
        return div / mod * mult + offset;
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part.
     */
    public static String appendLongAndString(StringBuilder stringBuilder, long longValue, String str) {
        stringBuilder.append(longValue);
        stringBuilder.append(str);

        return stringBuilder.toString();
    }

    /**
     * The first term is the varint length of tagSize: 1 byte for 0 to 127, 2 bytes for 128 to
     * 16383, and 5 for any negative value. So sizeWithTag(150, 1, 2, 3) is 2 + 6 = 8.
     */
    public static int sizeWithTag(int tagSize, int size1, int size2, int size3) {
        return CodedOutputStream.computeUInt32SizeNoTag(tagSize) + size1 + size2 + size3;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together with XOR before the same (hash + seed)
     * * mult step.
     */
    public static int hashLong(long value, int seed, int mult) {
        return (Long.hashCode(value) + seed) * mult;
    }

    public static void logConcat(String suffix, String message, String tag) {
        // String.valueOf turns a null suffix into the text null. A null message throws
        // NullPointerException.
        String msg = message.concat(String.valueOf(suffix));
        zzfk.zzf(tag, msg);
    }

    // Any non-null marker is rejected as a wrong type.
    public static void rejectNonNull(LegacyMarker marker) {
        if (marker != null) {
            throw new ClassCastException();
        }
    }

    public static int hashList(List list, int seed, int mult) {
        return (list.hashCode() + seed) * mult;
    }

    public static int hashInt(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static void rejectNonNullList(ProtobufList list) {
        // A null list passes; any list instance throws ClassCastException, just as rejectNonNull
        // does.
        if (list != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Like appendLongAndString, this changes the caller's builder and returns everything it now
     * holds.
     */
    public static String appendListAndChar(StringBuilder stringBuilder, List list, char chr) {
        stringBuilder.append(list);
        stringBuilder.append(chr);

        return stringBuilder.toString();
    }
}
