package jaltetix;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class hS extends SuspendLambda implements Function2 {
    public int a;
    public Object b;
    public final fR c;
    public final zD0 d;
    public final Object g;

    public hS(fR upstream, zD0 shared, Object initialValue, Continuation continuation) {
        super(2, continuation);
        c = upstream;
        d = shared;
        g = initialValue;
    }

    @Override
    public final Continuation create(Object command, Continuation continuation) {
        hS coroutine = new hS(c, d, g, continuation);
        // The command is kept in b for invokeSuspend.
        coroutine.b = command;
        return coroutine;
    }

    @Override
    public final Object invoke(Object command, Object continuation) {
        // The argument must be a ua1. Dispatch is by ordinal, so reordering ua1's constants
        // changes behaviour.
        return ((hS) create((ua1) command, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.a;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ua1 command = (ua1) this.b;
            int ordinal = command.ordinal();
            zD0 shared = this.d;
            // Command 0 starts collecting upstream; command 2 resets the replay cache or re-emits the initial value.
            switch (ordinal) {
                case 0:
                    // The state is set before collect so that a resume after suspension completes
                    // without collecting again.
                    this.a = 1;
                    if (c.collect(shared, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    {
                        Rk1 noValue = Ex.b;
                        Object initialValue = this.g;
                        // Identity comparison with the Ex.b marker: on a match d() is called,
                        // otherwise g itself is passed to b.
                        if (initialValue == noValue) {
                            shared.d();
                            break;
                        }
                        shared.b(initialValue);
                        break;
                    }
                // Ordinal 1 and any ordinal above 2 do nothing; the coroutine just completes.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
