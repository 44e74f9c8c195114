/*
 * Shows a bottom sheet asking the user to leave the private space launcher. Confirming marks the
 * exit as confirmed, finishes the host and dismisses the sheet. Any other dismissal makes
 * onDismiss set an OK result with a finish_launcher extra on the host activity and finish it.
 */
package jaltetix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

import com.android.launcher3.R

/**
 * A BottomSheetDialogFragment to prompt the user for exiting the private space launcher.
 */
class PrivateSpaceExitBottomSheet(@JvmField val exitHost: ExitHost) :
        BaseBottomSheetDialogFragment<PrivateSpaceExitSheetBinding>() {

  /** Public for ClickHandler case 2 (the confirm click's decompiled twin). */
  @JvmField
  var exitConfirmed = false

  override fun getDataBinding(): PrivateSpaceExitSheetBinding {
    return PrivateSpaceExitSheetBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = binding
    binding.confirmButton.setOnClickListener(
            View.OnClickListener {
              // Ignores clicks that arrive once the fragment is no longer added.
              if (!isAdded) {
                return@OnClickListener
              }
              // Must be set before dismiss(), because dismiss() leads to onDismiss, which would
              // otherwise also take its result-and-finish path.
              exitConfirmed = true
              exitHost.finish()
              dismiss()
            },
    )
  }

  override fun onDismiss(dialog: DialogInterface) {
    if (!exitConfirmed) {
      val intent = Intent().apply { putExtra("finish_launcher", true) }
      val activity = exitHost.activity
      activity.setResult(Activity.RESULT_OK, intent)
      activity.finish()
    }
    super.onDismiss(dialog)
  }
}
