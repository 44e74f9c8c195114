/*
 * Supplies rule configurations and picks the first whose OS version equals the device's SDK level,
 * returning null when none match.
 */
package jaltetix;

import android.os.Build;

import com.lorrovia.app.platform.nativetheme.model.RuleConfig;

import java.util.Iterator;
import java.util.List;

public interface RuleProvider {

    List getRules();

    default RuleConfig getMatchingRule() {
        int osVersion = Build.VERSION.SDK_INT;
        Iterator iterator = ((Iterable) this.getRules()).iterator();
        Object config;
        while (true) {
            if (!iterator.hasNext()) {
                config = null;
                break;
            }
            config = iterator.next();
            // Matching is exact: on SDK 33 a rule for 32 is skipped even if no rule for 33 exists.
            if (osVersion == ((RuleConfig) config).getOsVersion()) {
                break;
            }
        }
        return (RuleConfig) config;
    }
}
