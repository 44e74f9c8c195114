/*
 * IOException subclass with factory methods for protocol-message parse failures: invalid UTF-8, a
 * negative embedded size, a general parse failure and input that ends mid-field. Each factory
 * returns a new instance with a fixed message.
 */
package jaltetix;

import java.io.IOException;

public class lK1 extends IOException {
    public static final int a = 0;

    public lK1(String message) {
        super(message);
    }

    public static lK1 a() {
        return new lK1("Protocol message had invalid UTF-8.");
    }

    public static lK1 b() {
        return new lK1("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static lK1 c() {
        return new lK1("Failed to parse the message.");
    }

    public static lK1 d() {
        return new lK1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
