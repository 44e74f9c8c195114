/*
 * Coroutine body that, when run, subscribes the search fragment to its LocationViewModel with a
 * location observer and an error observer, then finishes without suspending. invoke creates a
 * fresh instance for every call and returns Wp1.a.
 */
package jaltetix;

public final class StateCollector2 extends di1 implements BV {
    public final SearchFragment viewModel;

    public StateCollector2(SearchFragment searchFragment, pw continuation) {
        super(2, continuation);
        this.viewModel = searchFragment;
    }

    public final pw create(Object obj, pw continuation) {
        return new StateCollector2(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        StateCollector2 stateCollector = (StateCollector2) create((Yw) obj, (pw) obj2);
        Wp1 unit = Wp1.a;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        int i = SearchFragment.DEFAULT_INDEX;
        // getValue on locationViewModel gets the view model each time the coroutine runs, and
        // observe registers both observers on it.
        SearchFragment searchFragment = this.viewModel;
        ((LocationViewModel) searchFragment.locationViewModel.getValue()).observe(new LocationObserver(searchFragment, 5), new LocationErrorObserver(searchFragment, 2));
        return Wp1.a;
    }
}
