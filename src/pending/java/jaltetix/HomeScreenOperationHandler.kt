package jaltetix

/**
 * Collects home screen operations and runs the matching HomeScreenManager action for each,
 * logging any failure instead of rethrowing it.
 */
class HomeScreenOperationHandler(
    val homeScreenManager: HomeScreenManager
) : FlowCollector4<HomeScreenOperation> {

    /**
     * Delegating keeps the same dispatch and error catching for every collected value.
     */
    override suspend fun emit(value: HomeScreenOperation) {
        processOperation(value)
    }

    suspend fun processOperation(operation: HomeScreenOperation) {
        try {
            // Every operation is logged before dispatch, including ones no branch handles.
            homeScreenManager.logMessage("Processing operation: $operation")

            // An operation matching none of these types falls through and is only logged.
            when (operation) {
                is SharedEmpty -> {
                    // HomeScreenManager : startLoading : invoked
                    homeScreenManager.logMessage("HomeScreenManager : startLoading : invoked")
                    // The three retrying branches share maxAttempts and delayMillis; only the
                    // RetryCondition code and load block differ.
                    homeScreenManager.retryUntilConditionMet(
                        maxAttempts = 5,
                        delayMillis = 1000L,
                        condition = RetryCondition(homeScreenManager, 1),
                        callback = StartLoadingBlock(homeScreenManager, null)
                    )
                }
                is DefaultInstanceHolder -> {
                    // Notify the callback that the home screen is prepared.
                    homeScreenManager.callbacks.onHomeScreenPrepared()
                }
                is SharedInstance -> {
                    // HomeScreenManager : onConfigChanged : invoked
                    homeScreenManager.logMessage("HomeScreenManager : onConfigChanged : invoked")
                    homeScreenManager.retryUntilConditionMet(
                        maxAttempts = 5,
                        delayMillis = 1000L,
                        condition = RetryCondition(homeScreenManager, 2),
                        callback = ConfigChangedBlock(homeScreenManager, null)
                    )
                }
                is DefaultPlaceholderHolder -> {
                    // HomeScreenManager : onConfigStaleRefresh : invoked
                    homeScreenManager.logMessage("HomeScreenManager : onConfigStaleRefresh : invoked")
                    homeScreenManager.retryUntilConditionMet(
                        maxAttempts = 5,
                        delayMillis = 1000L,
                        condition = RetryCondition(homeScreenManager, 0),
                        callback = ConfigStaleRefreshBlock(homeScreenManager, null)
                    )
                }
            }
        } catch (error: Exception) {
            // Exceptions stop here and are not rethrown, so emit returns normally; a null message
            // is logged as "null".
            homeScreenManager.logMessage("Error processing operation: ${error.message}")
        }
    }
}
