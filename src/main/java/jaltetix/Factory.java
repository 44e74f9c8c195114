/*
 * Declares one operation that turns a ClientSpec template into a FlowRequest.
 */
package jaltetix;

public interface Factory {
    FlowRequest create(ClientSpec template);
}
