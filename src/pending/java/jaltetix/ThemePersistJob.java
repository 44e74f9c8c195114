/*
 * Coroutine body that persists a chosen theme id and notifies observers. invoke creates a fresh
 * instance for the given continuation and runs it once. invokeSuspend stores the id under
 * device_theme, writes theme_changed under selected_map_style, then posts the id to the view
 * model's themeLiveData.
 */
package jaltetix;

public final class ThemePersistJob extends di1 implements BV {
    public final int themeId;
    public final TempUnitViewModel viewModel;

    public ThemePersistJob(int i, TempUnitViewModel tempUnitViewModel, pw continuation) {
        super(2, continuation);
        this.themeId = i;
        this.viewModel = tempUnitViewModel;
    }

    public final pw create(Object obj, pw continuation) {
        return new ThemePersistJob(this.themeId, this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ThemePersistJob themePersistJob = (ThemePersistJob) create((Yw) obj, (pw) obj2);
        Wp1 unit = Wp1.a;
        themePersistJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        int i = this.themeId;
        PreferenceStore.putInt("device_theme", i);
        PreferenceStore.putString("selected_map_style", "theme_changed");
        // LiveData.postValue hands the value to the main thread, so this works from any
        // dispatcher, but observers see only the latest of several rapid posts.
        this.viewModel.themeLiveData.postValue(new Integer(i));
        return Wp1.a;
    }
}
