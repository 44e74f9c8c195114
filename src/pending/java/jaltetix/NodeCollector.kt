/*
 * Emits the marker of the owner's current NodeValue, or of each NodeValue in a Loadable's non-null
 * state; other states emit nothing.
 */
package jaltetix

class NodeCollector(val owner: StateOwner) {

    suspend fun collect(collector: ValueCollector<SharedMarker>) {
        when (val value = owner.currentState()) {
            is NodeValue -> collector.emit(value.marker)
            is Loadable -> (value.state ?: return).forEach { node ->
                if (node is NodeValue) collector.emit(node.marker)
            }
        }
    }
}
