/*
 * Request factory whose create returns PickerUtils.EMPTY for every pickerType; the type changes
 * only toString.
 */
package jaltetix;

public final class PickerStrategy extends RequestFactory {
    public int pickerType;

    public PickerStrategy() {
        this.pickerType = 0;
    }

    @Override
    public final PickerUtils create(RequestContext pm) {
        switch (this.pickerType) {
            case 0:
                return PickerUtils.EMPTY;
            case 1:
                return PickerUtils.EMPTY;
            default:
                return PickerUtils.EMPTY;
        }
    }

    @Override
    public final String toString() {
        switch (this.pickerType) {
            case 0:
                // Type 0 prints through StringHelper with the simple class name; 1 and any other
                // value print fixed names.
                return new StringHelper(PickerStrategy.class.getSimpleName(), 0).toString();
            case 1:
                return "EMPTY_PICKER";
            default:
                return "BUFFER_PICKER";
        }
    }

    public PickerStrategy(int i) {
        this.pickerType = i;
    }
}
