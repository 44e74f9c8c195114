package jaltetix

/** The location is being looked up. */
object LoadingState
