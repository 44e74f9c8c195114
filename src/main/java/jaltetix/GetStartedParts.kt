package jaltetix

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.welrovan.android.onboarding.OnBoardingState
import kotlinx.coroutines.launch

/*
 * The get-started page's helpers (GetStartedFragment names them; written from its calls).
 */

/** The get-started pager: one picture per page. */
class OnboardingPagerAdapter(private val activity: FragmentActivity, private val pages: List<OnboardingPage>) :
    RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        ImageView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageResource(pages[position].imageRes)
    }

    override fun getItemCount() = pages.size
}

/** The auto-advance tick: moves the pager on a page (TaskRunner 17) and waits for the next tick. */
class ViewModelObserver(private val fragment: GetStartedFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val viewModel = fragment.viewModel ?: return
        if (!value || fragment.isBindingNull()) return
        viewModel.stateLiveData.value = false
        TaskRunner(fragment, 17).run()
        viewModel.viewModelScope.launch { delayThenSetTrue(4000L, viewModel) }
    }
}

/** Shows the selected page's texts. */
class PageChangeListener(private val fragment: GetStartedFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val page = fragment.viewModel?.currentState()?.pages?.getOrNull(position) ?: return
        if (fragment.isBindingNull()) return
        fragment.binding.tvTitle.setText(page.titleText)
        fragment.binding.tvSubtitle.setText(page.subtitleText)
        fragment.binding.tvBody.setText(page.bodyText)
    }
}

/** The get-started buttons: 0 the next page, 1 skips to the end of the onboarding. */
class ButtonClickListener(private val fragment: GetStartedFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            TaskRunner(fragment, 17).run()
        } else {
            fragment.viewModel?.updateState(OnBoardingState.END)
        }
    }
}

/** The dots follow [pager] (dotsindicator 4.2 names this setViewPager2; attachTo is the later name the first commit calls). */
fun DotsIndicator.attachTo(pager: ViewPager2) = setViewPager2(pager)
