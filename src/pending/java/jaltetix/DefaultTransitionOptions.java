/*
 * createDefaults returns a Mapbox Value wrapping a new map whose "delay" and "duration" entries
 * both hold the long 0. The constructor passes its key to Ps0.
 */
package jaltetix;

import com.mapbox.bindgen.Value;

import java.util.HashMap;

public final class DefaultTransitionOptions extends Ps0 {
    public DefaultTransitionOptions(String key) {
        super(key);
    }

    public static Value createDefaults() {
        HashMap map = new HashMap();
        Long zero = Long.valueOf(0L);
        map.put("delay", new Value(zero));
        map.put("duration", new Value(zero));
        return new Value(map);
    }
}
