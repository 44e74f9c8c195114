/*
 * Suspend lambda that, given a coroutine scope, starts one child job for each map entry, each
 * carrying the entry, the application and the name. create copies the captured map, application
 * and name into a new instance and stores the scope; invoke builds that instance and runs its body
 * once.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import java.util.Map;
import java.util.Set;

public final class MapEntryLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiving scope; read as a CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final Map entries;
    public final Application application;
    public final String name;

    public MapEntryLaunchCoroutine(Map entries, Application application, String name, Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.application = application;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MapEntryLaunchCoroutine l = new MapEntryLaunchCoroutine(this.entries, this.application, this.name, completion);
        l.scope = value;
        return l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapEntryLaunchCoroutine l = (MapEntryLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit right after the jobs are launched,
        // without waiting for them.
        l.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so no jobs start.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // One child job per map entry
        for (Map.Entry value : (Set<Map.Entry>) this.entries.entrySet()) {
            CoroutineLauncher.launch(scope, null, null, new AdLoadJob(value, this.application, this.name, null), 3);
        }
        // An empty map launches nothing; jobs start in the map's iteration order.
        return Unit.INSTANCE;
    }
}
