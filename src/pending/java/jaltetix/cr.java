package jaltetix;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent;

public final class cr extends di1 implements BV {
    public final CmpButtonEvent a;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((Yw) scope, (pw) continuation);
    }

    public final Object invoke(Yw scope, pw<? super Wp1> continuation) {
        return ((cr) create(scope, continuation)).invokeSuspend(Wp1.a);
    }

    public cr(CmpButtonEvent event, pw continuation) {
        super(2, continuation);
        a = event;
    }

    /**
     * Only the event is carried over, and each invoke builds a fresh instance and runs it at once.
     */
    @Override
    public final pw<Wp1> create(Object value, pw<?> continuation) {
        return new cr(a, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Never suspends. The event goes straight to hr.f.onButtonClicked, and Wp1.a is returned.
        bx suspended = bx.COROUTINE_SUSPENDED;
        Wa0.e0(result);
        hr.f.onButtonClicked(a);
        return Wp1.a;
    }
}
