package jaltetix;

/**
 * Adds nothing to AbstractWrapper beyond binding it to a WrapperHost.
 */
public final class HostedWrapper extends AbstractWrapper {
    public HostedWrapper(WrapperHost host) {
        super(host);
    }
}
