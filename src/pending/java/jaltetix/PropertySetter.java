/*
 * Response transformer that writes a request value under a fixed key. Mode 0 writes into a new
 * child of the target, marks the key true in the child's flags map and returns the child. Any
 * other mode writes into the target itself, returns it and leaves its flags untouched.
 */
package jaltetix;

import java.util.Map;

public final class PropertySetter implements ResponseTransformer {

    public final int mode;

    public final Response2 target;
    public final String key;

    public PropertySetter(Response2 r2, String key, int mode) {
        this.mode = mode;
        this.target = r2;
        this.key = key;
    }

    @Override
    public final Response2 transform(Request2 r2) {
        switch (mode) {
            case 0:
                Response2 c = target.createChild();
                c.set(key, r2);
                ((Map) c.flags).put(key, Boolean.TRUE);
                return c;
            default:
                target.set(key, r2);
                return target;
        }
    }
}
