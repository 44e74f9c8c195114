package jaltetix;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scene root of a row's bounds transition, declared nowhere: written from its one caller
 * (MatrixAnswerAdapter.animateBoundsChange, which excludes the list's children, so the root is
 * the window's root view that holds the list).
 */
public final class SceneRoots {
    public static ViewGroup of(RecyclerView.ViewHolder viewHolder) {
        return (ViewGroup) viewHolder.itemView.getRootView();
    }
}
