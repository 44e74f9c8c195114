/*
 * Value object grouping resolved addresses, an attribute wrapper and a gRPC NameResolver service
 * config result. equals, hashCode and toString all cover the same three fields.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import io.grpc.NameResolver;

public final class ResolvedAddressGroup
{
    public final List addresses;
    public final IdentityMapWrapper attributes;
    public final NameResolver.ConfigOrError serviceConfig;
    
    public ResolvedAddressGroup(final List list, final IdentityMapWrapper attributes, final NameResolver.ConfigOrError serviceConfig) {
        // Copies the list before wrapping it, so later changes to the caller's list do not show
        // here; a null list throws NullPointerException from the ArrayList constructor.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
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
        // Objects.equal is null-safe, so two groups with null service configs compare equal, and
        // the lists compare element by element.
        return Objects.equal(this.addresses, resolvedAddressGroup.addresses) && Objects.equal(this.attributes, resolvedAddressGroup.attributes) && Objects.equal(this.serviceConfig, resolvedAddressGroup.serviceConfig);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal groups get equal hashes.
        return Arrays.hashCode(new Object[] { this.addresses, this.attributes, this.serviceConfig });
    }
    
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper w = MoreObjects.toStringHelper(this);
        w.add("addresses", this.addresses);
        w.add("attributes", this.attributes);
        w.add("serviceConfig", this.serviceConfig);
        return w.toString();
    }
}
