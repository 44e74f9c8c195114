/*
 * Asks the data source behind the view model's alert repository to refresh the given key.
 */
package jaltetix

suspend fun refreshAlert (viewModel: AlertListViewModel, key: String) {
    viewModel.alertRepository.dataSource.refresh (key)
}
