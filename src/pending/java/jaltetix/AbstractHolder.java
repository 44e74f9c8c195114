package jaltetix;

public abstract class AbstractHolder extends ConstantValueBase {
    public AbstractHolder(Object obj) {
        super(obj);
    }
}
