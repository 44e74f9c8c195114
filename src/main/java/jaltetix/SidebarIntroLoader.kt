package jaltetix

import kotlinx.coroutines.CoroutineScope

/** Hands the intro's view model the device language its content is shown in (written from SidebarIntroActivity). */
class SidebarIntroLoader(private val viewModel: StateViewModel, private val language: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveData.value = language
    }
}
