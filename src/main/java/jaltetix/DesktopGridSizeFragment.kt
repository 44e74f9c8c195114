/*
 * Builds a screen for editing the launcher's grid: rows, columns, hotseat icon count and four
 * workspace padding scales. It writes any edits to grid preferences when the fragment pauses.
 * onCreateView builds the view and fills it with the current profile values, and onViewCreated
 * keeps a reference to it. The reset menu action pushes the original values into that view.
 * onPause compares the view's values with the profile and saves them only if they differ.
 */
package jaltetix

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import com.android.launcher3.databinding.CustomGridViewBinding

/**
 * Allows user to customize grid size.
 */
class DesktopGridSizeFragment : Fragment(), ListenerMarker {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the reset action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_desktop_grid_size, menu)
    }

    lateinit var customGridView: CustomGridView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CustomGridView(inflater.context, null).apply {
            // Inflates custom_grid_view attached to this CustomGridView, so the layout becomes its
            // child and the binding points into it.
            binding = inflater.context.run {
                DataBindingUtil.inflate<CustomGridViewBinding>(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.custom_grid_view, this@apply, true)
            }
            val idp = LauncherAppState.getIDP(context)
            setGridCustomizer(GridCustomizer(this))
            // These are the same profile values that onPause compares against, so a view the user
            // never touched leads to no write.
            setInitialValues(WorkspaceValues(
                idp.numRows, idp.numColumns, RectF(
                idp.workspacePaddingLeftScale,
                idp.workspacePaddingTopScale,
                idp.workspacePaddingRightScale,
                idp.workspacePaddingBottomScale
            ), idp.numHotseatIcons))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_reset_grid_size) {
            val idp = LauncherAppState.getIDP(context)
            // Reset restores the original rows, columns and hotseat count, with a padding scale of
            // 1 on every side. Nothing is stored here; onPause saves it later.
            customGridView.setValues(WorkspaceValues(
                idp.numRowsOriginal, idp.numColumnsOriginal, RectF(1f, 1f, 1f, 1f), idp.numHotseatIconsOriginal
            ))
        }

        @Suppress("DEPRECATION")
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        LauncherAppState.getIDP(context).let { idp ->
            val platformValues = WorkspaceValues(
                idp.numRows, idp.numColumns, RectF(
                    idp.workspacePaddingLeftScale,
                    idp.workspacePaddingTopScale,
                    idp.workspacePaddingRightScale,
                    idp.workspacePaddingBottomScale
                ), idp.numHotseatIcons)

            val currentValues = customGridView.currentValues
            // Relies on WorkspaceValues equality; when the values match, no preference is touched.
            if(platformValues != currentValues) {
                val prefs = GridPrefs.getInstance(context!!)
                prefs.height = currentValues.height
                prefs.width = currentValues.width
                prefs.hotseat = currentValues.numHotseat
                val s = currentValues.workspacePaddingScale
                prefs.paddingLeft = s.left
                prefs.paddingRight = s.right
                prefs.paddingTop = s.top
                prefs.paddingBottom = s.bottom
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView returns a CustomGridView, so this cast holds. onOptionsItemSelected and
        // onPause read this field and need it set first.
        customGridView = view as CustomGridView
    }
}
