package jaltetix

/** Outcome of a SafeCall: the value, or the error of the last attempt. */
sealed class CallOutcome<out T>

class CallSuccess<T>(val value: T) : CallOutcome<T>()

class CallFailure(val error: Throwable) : CallOutcome<Nothing>()
