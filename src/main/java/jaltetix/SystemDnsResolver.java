/*
 * Resolves a host name to all of its addresses through the platform InetAddress lookup and hands
 * them back as a read-only list.
 */
package jaltetix;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SystemDnsResolver implements AddressResolver {
    INSTANCE;

    @Override
    public List<InetAddress> resolveAddress(String address) throws UnknownHostException {
        // A name that cannot be resolved surfaces as the UnknownHostException thrown by
        // getAllByName.
        return Collections.unmodifiableList(Arrays.asList(InetAddress.getAllByName(address)));
    }
}
