package jaltetix

/** The backup that RestoreBackupActivity shows (written from its caller, ViewLookupProvider case 9). */
class BackupReaderWrapper(@JvmField val reader: BackupReader)
