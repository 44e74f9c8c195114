/*
 * Value object for one connection path: an OkHttp Address, the Proxy used to reach it and the
 * resolved socket address. equals and hashCode both use all three fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {

    public final Address address;

    public final Proxy proxy;

    public final InetSocketAddress socketAddress;

    public ProxyRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final boolean equals(Object obj) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof ProxyRoute)) {
            return false;
        }
        ProxyRoute other = (ProxyRoute) obj;
        return Intrinsics.areEqual(other.address, this.address) && Intrinsics.areEqual(other.proxy, this.proxy) && Intrinsics.areEqual(other.socketAddress, this.socketAddress);
    }

    public final int hashCode() {
        // A 31-multiplier fold seeded with 17, since 527 = 17 * 31. It expands to (527 + address)
        // * 961 + proxy * 31 + socketAddress.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    public final String toString() {
        // Prints only the socket address, so routes that differ only in proxy or address print the
        // same text.
        return "Route{" + this.socketAddress + "}";
    }
}
