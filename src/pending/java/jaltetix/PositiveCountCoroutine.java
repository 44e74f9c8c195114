package jaltetix;

public final class PositiveCountCoroutine extends di1 implements BV {
    public int count;

    public PositiveCountCoroutine(int i, pw continuation) {
        super(i, continuation);
    }

    @Override
    public final pw create(Object value, pw continuation) {
        // Each call gets a new instance, so separate invocations never share count.
        PositiveCountCoroutine assess = new PositiveCountCoroutine(2, continuation);
        assess.count = ((Number) value).intValue();
        return assess;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int count = ((Number) p1).intValue();
        return ((PositiveCountCoroutine) create(count, (pw) p2)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(result);
        // Zero and negative counts yield false; only strictly positive counts yield true.
        return Boolean.valueOf(count > 0);
    }
}
