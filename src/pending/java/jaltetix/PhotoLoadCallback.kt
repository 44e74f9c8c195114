/*
 * Reacts to a wallpaper photo's load result and loading state by updating the fragment's
 * WallpaperPhotoBinding. With kind 0 the value is a pair of success flag and bitmap. On success
 * the photo is shown with a credit line naming the provider and the author as coloured, tappable
 * spans. On failure an image-load error is shown. Any other kind treats the value as a flag that
 * shows or hides the loader.
 */
package jaltetix

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import com.android.launcher3.R

class PhotoLoadCallback(
  val fragment: WallpaperPhotoFragment,
  val kind: Int
) : Lambda<Any?>(1),
  ValueMapper {
  override fun invoke(value: Any?) {
    when (kind) {
      // A null pair skips every step below, including hiding the loader.
      0 -> {
        (value as Pair<*, *>?)
          ?.let {
            val binding = fragment.binding as WallpaperPhotoBinding
            if (it.first as Boolean) {
              binding.photo.setImageBitmap(it.second as Bitmap?)
              binding.credit.show()
              val category = fragment.viewModel.selectedCategory
              // The credit line is shown only when the selected category has both a provider and
              // an attribution.
              if (category != null && category.provider != null && category.attribution != null) {
                val resources = fragment.context?.let {
                  ContextCompat.getColor(
                    it,
                    R.color.blue_2D60C3
                  )
                }
                // The colour is null when the fragment has no context; the credit text is then not
                // set, yet its group is still shown.
                resources?.let {
                  val spannable: SpannableStringBuilder = SpannableStringBuilder()
                    .append(fragment.getString(R.string.str_photo_from))
                    .inSpans(ForegroundColorSpan(it)) {
                      append(category.provider)
                    }
                    .append(fragment.getString(R.string.str_by))
                    .inSpans(ForegroundColorSpan(it)) {
                      append(category.attribution)
                    }
                  val text = spannable.toString()
                  // The provider follows the fixed "photo from" part.
                  val start = fragment.getString(R.string.str_photo_from).length
                  // If the prefix is 11 characters and the provider 8, the provider link covers 11
                  // up to 19.
                  val end = start + (category.provider as String).length
                  spannable.setSpan(
                    NoUnderlineClickableSpan(
                      WallpaperLazyProvider(
                        fragment,
                        0
                      )
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                  )
                  // The author becomes a link only with a profile; the attribution ends the text,
                  // so its span starts at the full length minus its own length.
                  category.profile?.let { profile ->
                    val startName = text.length - (category.attribution as String).length
                    val endName = startName + (category.attribution as String).length
                    spannable.setSpan(
                      NoUnderlineClickableSpan(
                        TaskInvoker(
                          (1),
                          fragment,
                          profile
                        )
                      ),
                      startName,
                      endName,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                  }
                  val photoBy = binding.photoBy
                  // Without LinkMovementMethod the clickable spans would not react to taps.
                  photoBy.movementMethod = LinkMovementMethod.getInstance()
                  photoBy.setText(spannable, TextView.BufferType.SPANNABLE)
                }
                binding.groupPhotoBy.show()
              } else {
                binding.groupPhotoBy.hide()
              }
            } else {
              binding.error.showError(ErrorType.IMAGE_LOAD)
            }
            binding.loader.hide()
          }
      }

      else -> {
        val binding = fragment.binding as WallpaperPhotoBinding
        // A null value hides the loader, the same as false.
        if ((value as Boolean?) == true) binding.loader.show() else binding.loader.hide()
      }
    }
  }
}
