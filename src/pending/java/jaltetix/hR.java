package jaltetix;

public final class hR extends di1 implements BV {
    public int a;
    public Object b;
    public final DV c;
    public final gR d;

    public hR(DV block, gR collector, pw continuation) {
        super(2, continuation);
        c = block;
        d = collector;
    }

    @Override
    public final pw create(Object scope, pw continuation) {
        hR coroutine = new hR(c, d, continuation);
        // The scope given to create is kept in b so that invokeSuspend can pass it to c.
        coroutine.b = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((hR) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx suspended = bx.COROUTINE_SUSPENDED;
        int label = this.a;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Wa0.e0(result);
        } else {
            Wa0.e0(result);
            Yw scope = (Yw) this.b;
            // The state is set before the call so that a resume after suspension does not invoke c
            // again. The body ends with Wp1.a whatever c returns.
            this.a = 1;
            if (c.invoke(scope, d, this) == suspended) {
                return suspended;
            }
        }
        return Wp1.a;
    }
}
