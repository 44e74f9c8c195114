package jaltetix

/**
 * Reads the current values of the holders and passes them, with the remaining arguments, to [Loader.load].
 */
suspend inline fun invokeLoader(
    loader: Loader,
    sourceRef: BufferHolder,
    targetRef: BufferHolder,
    requestBuilder: ImageRequestBuilder,
    extra: Any?,
    stateRef: BufferHolder,
    options: LoadOptions
): Any? {
    // A null or wrongly typed holder value throws before load runs; extra passes through uncast.
    return Loader.load(loader, sourceRef.value as LoadSource, targetRef.value as LoadTarget, requestBuilder, extra, stateRef.value as LoadState, options)
}
