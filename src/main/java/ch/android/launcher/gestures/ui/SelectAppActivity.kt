/*
 * A screen that fills a vertical RecyclerView with an AppShortcutAdapter. The activity passes
 * itself to the adapter both as context and as the Callback3 it reports to. The toolbar's up arrow
 * simply closes the screen.
 */
package ch.android.launcher.gestures.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R

import jaltetix.AppShortcutAdapter
import jaltetix.Callback3
import jaltetix.ThemedBaseActivity

class SelectAppActivity : ThemedBaseActivity(), Callback3 {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preference_insettable_recyclerview)

        // Shows the up arrow. onOptionsItemSelected maps its android.R.id.home click to finish,
        // which returns to the caller.
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val recyclerView = findViewById<RecyclerView>(R.id.list)
        recyclerView?.adapter = AppShortcutAdapter(this, this)
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
