/*
 * Hands out and reclaims per-subscriber slots from a growable array, counting slots in use and
 * optionally publishing that count as a flow. allocateSlot and freeSlot change slots, numSlots and
 * nextIndex only while holding the lock on this object. They update the count flow and resume
 * released continuations only after the lock is released. Subclasses supply the slot and array
 * factories, and each slot decides in allocateLocked whether it can be taken.
 */
package jaltetix

import kotlinx.coroutines.channels.BufferOverflow

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null
        private set

    public var numSlots = 0
        private set

    public var nextIndex = 0
        private set

    private var _subscriptionCount: SubscriptionCountFlow? = null

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    public fun allocateSlot(): S {
        // Actually create slot under lock
        val subscriptionCount: SubscriptionCountFlow?
        val slot = synchronized(this) {
            val slots = this.slots.let {
                if (it == null) {
                    val created = createSlotArray()
                    this.slots = created
                    created
                } else if (numSlots >= it.size) {
                    // Here every slot is in use, so the array doubles, for example from 2 to 4
                    // entries; the new entries stay null until the loop below fills them.
                    val copied = it.copyOf(2 * it.size)
                    this.slots = copied
                    copied
                } else {
                    it
                }
            }
            var index = nextIndex
            var slot: S
            // Scans round-robin from nextIndex, wrapping to 0 and creating missing slots along the
            // way; numSlots is now below the array size, so a slot that is not in use remains for
            // allocateLocked to claim.
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                if (slot.allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next search starts just past the slot that was taken.
            nextIndex = index
            numSlots++
            subscriptionCount = _subscriptionCount
            slot // return the allocated slot
        }
        // increments subscription count

        subscriptionCount?.updateCount(1)
        return slot
    }

    public fun freeSlot(slot: S) {
        // Release slot under lock
        val subscriptionCount: SubscriptionCountFlow?
        val resumes = synchronized(this) {
            numSlots--
            subscriptionCount = _subscriptionCount
            // Once no slot is in use, the next scan starts again at index 0.
            if (numSlots == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) // returns resumes
        }
        // resume the continuations released by the slot
        resumes.forEach {
            // Continuations returned by freeLocked are resumed outside the lock; null entries are
            // skipped.
            it?.resumeWith(Result.success(Unit))
        }
        // decrements subscription count
        subscriptionCount?.updateCount(-1)
    }

    public val subscriptionCount: SubscriptionCountFlow
        get() = synchronized(this) {
            // Created on first use with capacity 1, dropping the oldest value, and seeded with the
            // current numSlots, so the later ±1 updates start from the right total.
            _subscriptionCount ?: SubscriptionCountFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                .also {
                    it.emitCount(numSlots)
                    _subscriptionCount = it
                }
        }
}
