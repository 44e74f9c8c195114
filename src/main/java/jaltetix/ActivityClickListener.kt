package jaltetix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.android.launcher3.R

/**
 * Clicks of the Licenses screen, written from its caller (CustomLicensesActivity): index 0 opens
 * the Apache licence text, index 1 goes back.
 */
class ActivityClickListener(private val activity: Activity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.licenses_apache_url))))
        } else {
            activity.onBackPressed()
        }
    }
}
