/*
 * Pairs a request record with its paired model in two final fields.
 */
package jaltetix;

public final class ModelHolder {
    public final RequestInfo first;
    public final PairedModel second;

    public ModelHolder(RequestInfo requestInfo, PairedModel pairedModel) {
        this.first = requestInfo;
        this.second = pairedModel;
    }
}
