/*
 * Privacy regimes keyed by integer code: 2 for CCPA, 1 for GDPR, 0 for unknown. A map from code to
 * constant is built once at class load, and fromInt looks codes up in it.
 */
package jaltetix;

import java.util.LinkedHashMap;
import java.util.Map;

public enum PrivacyRegulation {
    CCPA_APPLIES(2),
    GDPR_APPLIES(1),
    UNKNOWN(0);

    public static final PrivacyRegulationCompanion Companion = new PrivacyRegulationCompanion();
    public static final Map<Integer, PrivacyRegulation> map;
    private final int value;

    static {
        PrivacyRegulation[] values = values();
        // Capacity never drops below 16, whatever mapCapacity returns.
        int mapCapacity = MapSizing.mapCapacity(values.length);
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map<Integer, PrivacyRegulation> linkedHashMap = new LinkedHashMap<>(mapCapacity);
        for (PrivacyRegulation privacyRegulation : values) {
            linkedHashMap.put(privacyRegulation.value, privacyRegulation);
        }
        map = linkedHashMap;
    }

    PrivacyRegulation(int value) {
        this.value = value;
    }

    public static final PrivacyRegulation fromInt(int value) {
        // Unmapped codes return null; for example, fromInt(1) gives GDPR_APPLIES and fromInt(3)
        // gives null.
        return map.get(value);
    }

    public final int getValue() {
        return this.value;
    }
}
