/*
 * Adjusts a view in two ways. Its top and bottom padding follow the system-bar insets. Content
 * that an input method commits, such as an image URI, is sent into the view's receive-content
 * pipeline. One instance can serve as both the window-insets listener and the commit-content
 * listener for the same view.
 */
package jaltetix;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ViewInsetsPadder implements InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener {
    public final View view;

    public ViewInsetsPadder(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int unusedDefault = UiDefaults.value;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // Only system-bar insets are read, so display cutouts and the keyboard do not change the
        // padding.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        int top = insets.top;
        int bottom = insets.bottom;
        View view2 = this.view;
        // Left and right padding are kept, and top and bottom are replaced rather than added. For
        // example, a 24px status bar and a 48px navigation bar give a top of 24 and a bottom of
        // 48, and repeated dispatches give the same values.
        view2.setPadding(view2.getPaddingLeft(), top, view2.getPaddingRight(), bottom);
        // Returning CONSUMED stops these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The URI is wrapped as a one-item ClipData marked as coming from the input method. The
        // result is true only when performReceiveContent returns null, meaning the view's receiver
        // took all of the content.
        return ViewCompat.performReceiveContent(this.view, new ContentInfoCompat.Builder(new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build()) == null;
    }
}
