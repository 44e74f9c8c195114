package jaltetix

/**
 * What a smartspace data provider last gave, as SmartspaceManager.providerRecords keeps it per
 * provider. Declared nowhere: written from its one caller (DispatchFunction2 kind 11 looks a
 * provider's record up); no member of it is read there.
 */
class DataProviderRecord
