/*
 * A single collector whose behaviour is chosen by index. Index 0 stores each SessionData in a
 * PreferenceRepository's pendingUpdate, 1 handles MainFragment navigation events, and any other
 * index forwards values to a SendChannel. The target is cast on every emit, so a target of the
 * wrong type fails with ClassCastException only when a value arrives.
 */
package jaltetix

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class TaggedFlowCollector(
    private val target: Any,
    private val index: Int
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        when (index) {
            0 -> (target as PreferenceRepository).pendingUpdate.set(value as SessionData)

            1 -> {
                val event = value as BaseModel
                with(target as MainFragment) {
                    when (event) {
                        is SelectTabEvent -> {
                            // Checks the tab's menu item and passes it to onNavItemSelected with
                            // false. Nothing happens when the binding or the navigation view is
                            // null.
                            binding?.navigationView?.menu?.getItem(event.index)?.let { selectedItem ->
                                selectedItem.isChecked = true
                                onNavItemSelected(selectedItem, false)
                            }
                        }

                        is FirstDelayedEvent -> {
                            // Both kinds of delayed event run 750 ms later on the fragment's
                            // handler.
                            handler.postDelayed(DelayedAction(event, 0), 750L)
                        }

                        is SecondDelayedEvent -> {
                            handler.postDelayed(DelayedAction(event, 1), 750L)
                        }
                    }
                }
            }

            else -> (target as SendChannel<Any?>).send(if (value == null) NoNullEvent.NULL_MARKER else value)
        }
    }
}
