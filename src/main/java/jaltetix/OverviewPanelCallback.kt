package jaltetix

import java.util.function.Consumer

/** End of the overview panel's clear-all animation (kind 3): the faded task views go (written from ClickHandler3 case 28). */
class OverviewPanelCallback(private val panel: OverviewPanel, private val kind: Int) : Consumer<Boolean> {
    override fun accept(finished: Boolean) {
        if (kind == 3 && finished) panel.removeAllViews()
        panel.pendingClearAnimation = null
    }
}
