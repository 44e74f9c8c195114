/*
 * ViewModel that holds a LiveData of search results and an EventQueue of search history, and
 * starts a WidgetItemsLoader coroutine as soon as it is constructed.
 */
package jaltetix;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchViewModel extends AnalyticsLogger2 {
   public final Application application;
   public final CoroutineDispatcherProvider dispatcher;
   public final MutableLiveData searchResults;
   public final EventQueue searchHistory;

   public LocationSearchViewModel(Application application, CoroutineDispatcherProvider dispatcher) {
      super();
      // Both null checks throw before any field is assigned.
      Intrinsics.checkNotNullParameter((Object)application, "application");
      Intrinsics.checkNotNullParameter((Object)dispatcher, "dispatcher");
      this.application = application;
      this.dispatcher = dispatcher;
      this.searchResults = new MutableLiveData();
      this.searchHistory = new EventQueue();
      // Runs in viewModelScope, so the loader is cancelled when the ViewModel is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new WidgetItemsLoader(this, null), 3);
   }
}
