/*
 * Looks up, by reflection, one of three application-protocol methods of the JSSE classes, chosen
 * by the selector given at construction, and run lets that lookup execute as a privileged action.
 * Selector 0 gives SSLEngine.getApplicationProtocol, 1 gives SSLParameters.setApplicationProtocols
 * taking a String array, and any other value gives SSLSocket.getApplicationProtocol.
 */
package jaltetix;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnMethodAction implements PrivilegedExceptionAction {
    public final int selector;

    public AlpnMethodAction(int i) {
        this.selector = i;
    }

    @Override
    public final Object run() throws NoSuchMethodException {
        // Every branch calls lookupMethod, so the selector only matters there, and a method absent
        // from the runtime surfaces as NoSuchMethodException.
        switch (this.selector) {
            case 0:
                return lookupMethod();
            case 1:
                return lookupMethod();
            default:
                return lookupMethod();
        }
    }

    public final Method lookupMethod() throws NoSuchMethodException {
        switch (this.selector) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
        }
    }
}
