package jaltetix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddressGroup
{
    public final List addresses;
    public final Attributes2 attributes;
    public final ServiceConfigHolder serviceConfig;
    
    public ResolvedAddressGroup(final List list, final Attributes2 attributes, final ServiceConfigHolder serviceConfig) {
        // A read-only copy, so later changes to the caller's list are not seen. A null list throws
        // here, before attributes are checked.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        // Attributes are required; serviceConfig may be null.
        AdHelper.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ResolvedAddressGroup)) {
            return false;
        }
        final ResolvedAddressGroup resolvedAddressGroup = (ResolvedAddressGroup)o;
        // Equal only when the addresses, attributes and serviceConfig all match.
        return ExpressionParser.equal(this.addresses, resolvedAddressGroup.addresses) && ExpressionParser.equal(this.attributes, resolvedAddressGroup.attributes) && ExpressionParser.equal(this.serviceConfig, resolvedAddressGroup.serviceConfig);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[] { this.addresses, this.attributes, this.serviceConfig });
    }
    
    @Override
    public String toString() {
        final DescriptionBuilder w = CommonUtilsKt.createClassNameTag(this);
        w.add(this.addresses, "addresses");
        w.add(this.attributes, "attributes");
        w.add(this.serviceConfig, "serviceConfig");
        return w.toString();
    }
}
