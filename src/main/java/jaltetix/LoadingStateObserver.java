/*
 * Callback that pushes web page state into a WebViewFragment's bound views. The kind field chooses
 * how the incoming value is read. Kind 0 takes a LoadState2 and shows or hides the progress bar,
 * kind 1 takes a Pair for the subtitle and lock icon, kind 2 takes a page title, and any other
 * kind takes an Integer progress. Each branch fetches the binding again through getBinding and
 * returns kotlin.Unit.INSTANCE.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public final class LoadingStateObserver implements Function1<Object, Object> {
    public final WebViewFragment fragment;
    /**
     * Fixed at construction; 0, 1 and 2 select their own case, and every other value reaches the
     * default progress branch.
     */
    public final int kind;

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default:
                // Progress branch: a null Integer leaves the bar untouched; 40 sets the bar to 40
                // and keeps it visible, while 100 sets it to 100 and also hides it.
                BaseBindingFragment3 vm = this.fragment;
                Integer integer = (Integer)o;
                WebViewFragment webViewFragment = (WebViewFragment)vm;
                int flags = WebViewFragment.FLAG_NONE;
                WebViewBinding binding = webViewFragment.getBinding();
                ProgressBar progressBar = binding.progressBar;
                if (integer != null) {
                    progressBar.setProgress(integer.intValue());
                }
                if (integer != null) {
                    if (integer.intValue() == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                BaseBindingFragment3 host = this.fragment;
                String string = (String)o;
                WebViewFragment webViewFragment2 = (WebViewFragment)host;
                int flags2 = WebViewFragment.FLAG_NONE;
                // Only a non-empty title replaces the title text; a null or empty one keeps the
                // old text.
                if (string != null && string.length() > 0) {
                    WebViewBinding webViewBinding = webViewFragment2.getBinding();
                    webViewBinding.titleView.setText(string);
                }
                // Runs whatever the title was, so each title update returns the page to its top
                // and fully expands the app bar.
                WebViewBinding webViewBinding2 = webViewFragment2.getBinding();
                webViewBinding2.webView.scrollTo(0, 0);
                WebViewBinding binding3 = webViewFragment2.getBinding();
                binding3.appBar.setExpanded(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                BaseBindingFragment3 fragment = this.fragment;
                kotlin.Pair pair = (kotlin.Pair)o;
                WebViewFragment webViewFragment3 = (WebViewFragment)fragment;
                int flags3 = WebViewFragment.FLAG_NONE;
                // The first pair element is the subtitle text and the second is the lock icon
                // flag; a null pair leaves the subtitle unchanged and hides the icon.
                String s = null;
                if (pair != null) {
                    s = (String)pair.getFirst();
                }
                if (s != null && s.length() > 0) {
                    WebViewBinding binding2 = webViewFragment3.getBinding();
                    binding2.subtitleView.setText(s);
                }
                WebViewBinding webViewBinding3 = webViewFragment3.getBinding();
                AppCompatImageView appCompatImageView = webViewBinding3.ivLock;
                if (pair != null && (boolean)pair.getSecond()) {
                    ViewClickHelper.show(appCompatImageView);
                } else {
                    ViewClickHelper.hide(appCompatImageView);
                }
                return kotlin.Unit.INSTANCE;
            case 0:
                BaseBindingFragment3 fragment2 = this.fragment;
                LoadState2 loadState2 = (LoadState2)o;
                WebViewFragment webViewFragment4 = (WebViewFragment)fragment2;
                int flags4 = WebViewFragment.FLAG_NONE;
                // States other than STARTED, FINISHED and ERROR, including null, leave the
                // progress bar as it is.
                if (loadState2 == LoadState2.STARTED) {
                    WebViewBinding startedBinding = webViewFragment4.getBinding();
                    ViewClickHelper.show(startedBinding.progressBar);
                } else if (loadState2 == LoadState2.FINISHED || loadState2 == LoadState2.ERROR) {
                    WebViewBinding binding4 = webViewFragment4.getBinding();
                    ViewClickHelper.hide(binding4.progressBar);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public LoadingStateObserver(WebViewFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
