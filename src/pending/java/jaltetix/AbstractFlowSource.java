/*
 * Abstract FlowSourceApi base that leaves two message-builder values, a priority and callback
 * registration entirely to subclasses.
 */
package jaltetix;

public abstract class AbstractFlowSource implements FlowSourceApi {

    public abstract AbstractMessageBuilder getPrimaryValue();

    public abstract AbstractMessageBuilder getSecondaryValue();

    public abstract int getPriority();

    public abstract void register(SourceCallback callback);

}
