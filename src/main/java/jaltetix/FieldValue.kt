package jaltetix

/**
 * A stored document value: a string or a map of named values (a server timestamp is a map whose "__type__"
 * is "server_timestamp", with the value it replaced under "__previous_value__"). Missing parts read as empty.
 */
class FieldValue(val stringValue: String = "", fields: Map<String, FieldValue> = emptyMap()) {
    val mapValue = MapValue(fields)
}

/** The named values of a [FieldValue]; a missing name gives an empty value. */
class MapValue(private val fields: Map<String, FieldValue>) {
    fun getField(name: String): FieldValue = fields[name] ?: FieldValue()
}
