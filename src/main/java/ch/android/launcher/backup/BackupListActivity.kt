/*
 * Builds the list again on every resume, so backups made or removed while the screen was away show
 * up. Rows show each file name without ".zip", sorted by file name.
 */
package ch.android.launcher.backup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import jaltetix.ActivityRegistry
import java.io.File

/** The backups in files/backups (BackupTask opens it after a backup); a tapped one opens RestoreBackupActivity. Written from its caller. */
class BackupListActivity : AppCompatActivity() {
    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = ListView(this)
        setContentView(list)
    }

    override fun onResume() {
        super.onResume()
        ActivityRegistry.get(this).setChanged(false)
        // listFiles gives null when the folder is missing, and orEmpty turns that into an empty
        // list. The click handler indexes this same sorted list, so a tapped position matches the
        // row's file.
        val files = File(filesDir, "backups").listFiles { f -> f.name.endsWith(".zip") }.orEmpty().sortedBy { it.name }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, files.map { it.name.removeSuffix(".zip") })
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, RestoreBackupActivity::class.java).setData(Uri.fromFile(files[position])))
        }
    }
}
