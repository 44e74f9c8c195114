package ch.android.launcher.preferences

import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppFilter
import jaltetix.SelectableAppsAdapter
import jaltetix.StringSetSelectionStore

/**
 * The app picker. Declared nowhere: written from its starter (ResultBase2.open, for ClickHandler2 kinds 0
 * and 1) and its result receiver (SelectionReceiver): it lists the apps with the ones in the "selection"
 * extra checked, and on leaving hands the checked apps' keys to the "callback" receiver as RESULT_OK.
 */
class SelectableAppsActivity : AppCompatActivity() {
    private lateinit var adapter: SelectableAppsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = STABLE_FLAGS
        val selection = intent.getStringArrayListExtra("selection").orEmpty().toSet()
        adapter = SelectableAppsAdapter(this, null, AppFilter(), StringSetSelectionStore(selection))
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
    }

    override fun finish() {
        val result = Bundle().apply { putStringArrayList("selection", adapter.selectedKeys.mapTo(ArrayList()) { it.toString() }) }
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<ResultReceiver>("callback")?.send(RESULT_OK, result)
        super.finish()
    }

    companion object {
        /** The window's layout flags: laid out as if the system bars were always shown. */
        @JvmField
        val STABLE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
