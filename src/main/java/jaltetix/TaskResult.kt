package jaltetix

/** The result of a Play services task (remote-config fetch and activation). */
typealias TaskResult = com.google.android.gms.tasks.Task<*>
