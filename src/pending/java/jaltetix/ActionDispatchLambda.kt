package jaltetix

suspend fun DeferredJob.actionDispatchLambda(
    successCb: (Any?) -> Unit,
    errorCb: (Any?) -> Unit,
) {
    // Suspends until the job finishes, then passes both callbacks to its result.
    await().dispatch(successCb, errorCb)
}
