package jaltetix

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.domain.models.GlobalAlert
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The alert screens' view model, written from its callers (`GlobalAlertsActivity`, `AlertListFragment`,
 * `AlertDetailFragment`): the stored alerts that have not ended, ten a page, earliest first
 * (`GlobalAlertQueryProvider`), and the one alert the detail shows ([alertState]).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AlertListViewModel(private val store: GlobalAlertStore) : ViewModel() {
    @JvmField val alertState = MutableLiveData<AlertUiModel?>()
    private val context = MutableStateFlow<Context?>(null)

    val alerts: Flow<PagingData<AlertUiModel>> = context.filterNotNull().flatMapLatest { ctx ->
        @Suppress("UNCHECKED_CAST")
        Pager(PagingConfig(10)) { GlobalAlertQueryProvider(store, System.currentTimeMillis()).invoke() as PagingSource<Int, GlobalAlertEntity> }
            .flow.map { page -> page.map { it.toDomain().toAlertItem(ctx) } }
    }.cachedIn(viewModelScope)

    fun loadAlerts(context: Context) {
        this.context.value = context
    }

    fun loadAlert(context: Context, id: String) = viewModelScope.launch {
        ((AlertQueryFunction(store).execute(id) as? Success<*>)?.getOrNull() as GlobalAlert?)?.let { alertState.value = it.toAlertItem(context) }
    }
}

/** The list's rows: the alert's start in its own time zone as its time line (WeatherMapper.toAlertItem, pending, words it more fully). */
fun GlobalAlert.toAlertItem(context: Context): AlertUiModel {
    val format = SimpleDateFormat("MM/dd/yyyy h:mm aa", Locale.ROOT)
    format.timeZone = TimeZone.getTimeZone(timezone.ifEmpty { TimeZone.getDefault().id })
    return AlertUiModel(id, headline, description, instruction, severity, certainty, msgType, city, start, end,
        format.format(start), 0, 0, visited)
}

/** Feeds the list the view model's pages while the fragment's view is started. */
suspend fun RepeatOnLifecycleCoroutine(fragment: AlertListFragment) =
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.alerts.collect { fragment.adapter.submitData(it) }
    }
