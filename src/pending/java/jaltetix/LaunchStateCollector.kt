/*
 * Hands owner's view model w to FlowSupport.collectLatest along with an AlertsStateCollector for
 * owner.
 */
package jaltetix

class LaunchStateCollector(
    val owner: AlertListFragment
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        FlowSupport.collectLatest(
            owner.viewModel.value.w,
            AlertsStateCollector(owner, null)
        )
    }
}
