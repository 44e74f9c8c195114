package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;

    /**
     * Example: a"b is written as "a\"b", surrounding quotes included. Runs that need no escaping
     * are copied in a single append.
     */
    public static final void escapeInto(String value, StringBuilder builder) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.append('\"');
        int length = value.length();
        int index = 0;
        int start = 0;
        do {
            String escape;
            while (true) {
                if (index >= length) {
                    if (start != 0) {
                        builder.append(value, start, value.length());
                    } else {
                        // start is still 0 only when nothing was escaped, so the string is
                        // appended whole.
                        builder.append(value);
                    }
                    builder.append('\"');
                    return;
                }
                char ch = value.charAt(index);
                // Characters at 93 or above, past '\\' (92), are never escaped.
                if (ch < ESCAPES.length && (escape = ESCAPES[ch]) != null) break;
                index++;
            }
            builder.append(value, start, index);
            builder.append(escape);
            index = start = index + 1;
        } while (true);
    }

    public static final char toHexDigit(int value) {
        // Lower-case output: 10 gives 'a' because 10 + 87 = 97.
        int digit = value & 0xf;
        if (digit < 10) {
            digit += 48;
        } else {
            digit += 87;
        }
        return (char) digit;
    }

    static {
        String[] escapes = new String[93];
        int index = 0;
        // Control characters are written as \\u escapes.
        for (int ch = 0; ch < 32; ch++) {
            escapes[ch] = "\\u" + JsonEscaper.toHexDigit(ch >> 12) + JsonEscaper.toHexDigit(ch >> 8) + JsonEscaper.toHexDigit(ch >> 4) + JsonEscaper.toHexDigit(ch);
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        byte[] markers = new byte[93];
        for (; index < 32; index++) {
            markers[index] = 1;
        }
        markers[34] = (byte) 34;
        markers[92] = (byte) 92;
        markers[9] = (byte) 116;
        markers[8] = (byte) 98;
        markers[10] = (byte) 110;
        markers[13] = (byte) 114;
        markers[12] = (byte) 102;
    }
}
