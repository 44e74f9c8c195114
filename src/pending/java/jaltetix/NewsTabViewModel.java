/*
 * On construction, starts the news-tab use case with no parameters through the inherited launch
 * helper. It passes a success mapper bound to this model and an error callback.
 */
package jaltetix;

import androidx.lifecycle.MutableLiveData;

public final class NewsTabViewModel extends Analytics {
    public final MutableLiveData liveData = new MutableLiveData();
    public static final int initialTab;

    static {
        initialTab = 0;
    }

    public NewsTabViewModel(GetNewsTabUseCase newsTabUseCase) {
        NullChecks.checkParameter(newsTabUseCase, "getNewsTabUseCase");
        new MutableLiveData();
        launch(this, newsTabUseCase, NoParams.INSTANCE, new TemperatureMapper(this, 2), new ErrorCallback(22), 8);
    }
}
