/*
 * dn1 that returns the resource unchanged for any width and height and adds nothing to the
 * MessageDigest. b holds a shared instance.
 */
package jaltetix;

import java.security.MessageDigest;

public final class cq1 implements dn1 {
    public static final cq1 b = new cq1();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final gZ0 b(QY context, gZ0 resource, int width, int height) {
        return resource;
    }
}
