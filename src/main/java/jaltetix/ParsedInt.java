package jaltetix;

public final class ParsedInt {
    public final int endIndex;
    public final long value;

    public ParsedInt(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    // Parses the leading decimal digits of text[start, end); null if there are none or the value exceeds Integer.MAX_VALUE.
    public static ParsedInt parseBoundedInt(String text, int start, int end) {
        if (start >= end) {
            return null;
        }
        long value = 0;
        int index = start;
        while (index < end) {
            char charAt = text.charAt(index);
            if (charAt >= '0') {
                if (charAt > '9') {
                    break;
                }
                // '0' is 48, so subtracting 48 gives the digit's value.
                value = (value * 10) + ((long) charAt - 48);
                // The bound is checked after every digit, so the long cannot overflow before the
                // check runs.
                if (value > 2147483647L) {
                    return null;
                }
                index++;
            } else {
                break;
            }
        }
        return index == start ? null : new ParsedInt(value, index);
    }
}
