package jaltetix;

/** String helpers of the generated toString methods. */
public final class HashUtils {
    public static String appendTail(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
