package jaltetix;

public final class TypeValue extends Fv {
    public TypeValue(I5 i5) {
        super(i5);
        kb.C0(i5, "value");
    }

    @Override
    public final Xk0 a(tC0 module) {
        kb.C0(module, "module");
        return ((I5) this.a).getType();
    }

    public TypeValue(Object o) {
        super(o);
    }
}
