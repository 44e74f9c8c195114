/*
 * Holds an ordered list of property name-to-type pairs and a map built from the same pairs. The
 * constructor rejects duplicate names. The list keeps declaration order for callers and for
 * toString.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiFieldValueRepresentation extends ValueClassLayout {
    public final List underlyingProperties;
    public final Map propertyTypes;

    public MultiFieldValueRepresentation(ArrayList arrayListUnderlyingPropertyNamesToTypes) {
        this.underlyingProperties = arrayListUnderlyingPropertyNamesToTypes;
        Map map = MapUtils.toMap(arrayListUnderlyingPropertyNamesToTypes);
        // Duplicate names collapse into one map key, so the sizes differ. For example, three pairs
        // with two sharing a name give a map of size 2 against a list of 3, which throws.
        if (map.size() != arrayListUnderlyingPropertyNamesToTypes.size()) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertyTypes = map;
    }

    @Override // jaltetix.ValueClassLayout
    public final List underlyingPropertyNamesToTypes() {
        return this.underlyingProperties;
    }

    @Override
    public final String toString() {
        // Prints the list followed by a closing parenthesis.
        return StringBuilders.appendClosing(new StringBuilder("MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes="), this.underlyingProperties, ')');
    }
}
