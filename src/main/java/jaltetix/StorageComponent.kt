package jaltetix

/** A database's reporters, as CommonUtilsKt's table check and file permissions take them. */
class StorageComponent(val logger: LogReporter, val errorLog: LogReporter)
