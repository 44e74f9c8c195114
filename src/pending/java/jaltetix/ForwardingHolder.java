package jaltetix;

public final class ForwardingHolder extends AttributesHolder {
    public final CurrentlyAttributesView delegate;

    public ForwardingHolder(CurrentlyAttributesView currentlyAttributesView) {
        super(currentlyAttributesView);
        this.delegate = currentlyAttributesView;
    }
}
