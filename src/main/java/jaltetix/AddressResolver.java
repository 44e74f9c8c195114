package jaltetix;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

// Declared nowhere in the first commit: written from its implementor SystemDnsResolver (host name to addresses).
public interface AddressResolver {
    List<InetAddress> resolveAddress(String address) throws UnknownHostException;
}
