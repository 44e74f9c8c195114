/*
 * Value object pairing a policy name with its raw config map; equality, hashing and toString all
 * use both fields.
 */
package jaltetix;

import java.util.Arrays;
import java.util.Map;

public final class PolicySelection {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicySelection(String str, Map map) {
        AdHelper.checkNotNull(str, "policyName");
        this.policyName = str;
        AdHelper.checkNotNull(map, "rawConfigValue");
        // The map is stored as given, not copied, so later changes made through the caller's
        // reference alter equals and hashCode results.
        this.rawConfigValue = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PolicySelection) {
            PolicySelection policySelection = (PolicySelection) obj;
            if (this.policyName.equals(policySelection.policyName) && this.rawConfigValue.equals(policySelection.rawConfigValue)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields together, matching the fields equals compares, so equal selections
        // hash alike.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public final String toString() {
        ToStringHelper helper = CommonUtilsKt.createClassNameTag(this);
        // add takes the value first and the label second.
        helper.add(this.policyName, "policyName");
        helper.add(this.rawConfigValue, "rawConfigValue");
        return helper.toString();
    }
}
