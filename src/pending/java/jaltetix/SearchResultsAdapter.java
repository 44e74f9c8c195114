/*
 * RecyclerView adapter for settings search results: each row shows a PlaceSummary's label, an
 * optional summary line, an optional key view from its options, an icon and a breadcrumb from its
 * provider. Rows are recycled, so binding explicitly shows or hides most parts instead of assuming
 * a fresh layout. Items are read by position, and stable ids derived from label and breadcrumb let
 * RecyclerView keep rows matched across list changes.
 */
package jaltetix;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.settings.ui.search.SettingsSearchActivity;

import com.android.launcher3.R;

import java.util.ArrayList;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    public final SettingsSearchActivity activity;
    /**
     * Holds PlaceSummary objects; the list is public and mutable, and RecyclerView only redraws
     * after a notify call on this adapter.
     */
    public final ArrayList items;

    public SearchResultsAdapter(SettingsSearchActivity activity) {
        super();
        KotlinChecks.checkParameterNotNull(activity, "activity");
        this.activity = activity;
        this.items = new ArrayList();
        // Stable ids require getItemId to return the same value for an item on every call.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int pos) {
        // The label hash fills the upper 32 bits and the breadcrumb hash, taken from an empty
        // string when there is no provider or breadcrumb, is added below; hashes 3 and 5 give (3
        // << 32) + 5 = 12884901893, and a negative breadcrumb hash is sign-extended and borrows
        // from the upper half.
        PlaceSummary item = (PlaceSummary)this.items.get(pos);
        long labelHash = (((long)item.label.hashCode())) << 32;
        Provider4 provider = item.provider;
        String breadcrumbText;
        if (provider == null || (breadcrumbText = provider.getBreadcrumb()) == null) {
            breadcrumbText = "";
        }
        return labelHash + ((long)breadcrumbText.hashCode());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ItemViewHolder3 holder2 = (ItemViewHolder3)holder;
        KotlinChecks.checkParameterNotNull(holder2, "holder");
        Object obj = this.items.get(pos);
        KotlinChecks.checkValueNotNull(obj, "get(...)");
        PlaceSummary summary = (PlaceSummary)obj;
        SearchItemViewHolder viewHolder = (SearchItemViewHolder)holder2;
        SettingsSearchActivity settingsSearchActivity = this.activity;
        KotlinChecks.checkParameterNotNull(settingsSearchActivity, "activity");
        TextView titleView = viewHolder.titleView;
        if (titleView != null) {
            titleView.setText(summary.label);
        }
        String uri = summary.uri;
        // The summary line is hidden when the uri is empty or is the bare text %s, otherwise shown
        // with the uri as its text.
        if (TextUtils.isEmpty(uri) || KotlinChecks.areEqual(uri, "%s")) {
            TextView summaryView = viewHolder.summaryView;
            if (summaryView != null) {
                ViewUtils2.setVisible(summaryView, false);
            }
        }
        else {
            TextView summaryView2 = viewHolder.summaryView;
            if (summaryView2 != null) {
                summaryView2.setText(uri);
            }
            TextView summaryView3 = viewHolder.summaryView;
            if (summaryView3 != null) {
                ViewUtils2.setVisible(summaryView3, true);
            }
        }
        View KeyView = null;
        StyledKeyView options = summary.options;
        if (options != null) {
            KeyView = (View)options.lazyLayout.getValue();
        }
        SynchronizedLazy details = summary.details;
        LinearLayout actionButton = viewHolder.squareContainer;
        // details decides placement: false puts the key view in the square container, true in the
        // horizontal one; the container that does not get it is hidden, and both are hidden when
        // there is no key view.
        if (KeyView != null && (!((Boolean)details.getValue()).booleanValue())) {
            // A View can have only one parent, so it is detached from wherever an earlier bind put
            // it; addView would otherwise throw IllegalStateException.
            ViewParent keyViewParent = KeyView.getParent();
            ViewGroup parentGroup = null;
            if ((keyViewParent instanceof ViewGroup)) {
                parentGroup = (ViewGroup)keyViewParent;
            }
            if (parentGroup != null) {
                parentGroup.removeView(KeyView);
            }
            Object container = actionButton;
            // removeAllViews clears whatever a previous bind of this recycled holder added.
            if (actionButton != null) {
                ((ViewGroup)container).removeAllViews();
                ((ViewGroup)container).addView(KeyView);
                ViewUtils2.setVisible(((View)container), true);
            }
        }
        else if (actionButton != null) {
            ViewUtils2.setVisible(actionButton, false);
        }
        LinearLayout extraActionsContainer = viewHolder.horizontalContainer;
        if (KeyView != null && ((Boolean)details.getValue()).booleanValue()) {
            ViewParent keyViewParent2 = KeyView.getParent();
            ViewGroup parentGroup2 = null;
            if ((keyViewParent2 instanceof ViewGroup)) {
                parentGroup2 = (ViewGroup)keyViewParent2;
            }
            if (parentGroup2 != null) {
                parentGroup2.removeView(KeyView);
            }
            if (extraActionsContainer != null) {
                ((ViewGroup)extraActionsContainer).removeAllViews();
                ((ViewGroup)extraActionsContainer).addView(KeyView);
                ViewUtils2.setVisible(((View)extraActionsContainer), true);
            }
        }
        else if (extraActionsContainer != null) {
            ViewUtils2.setVisible(extraActionsContainer, false);
        }
        int code = summary.code;
        // A zero code means no icon resource and leaves the icon view unchanged; otherwise the
        // resource is set and tinted with the activity's tint.
        if (code != 0) {
            ImageView iconView = viewHolder.iconView;
            if (iconView != null) {
                iconView.setImageResource(code);
            }
            if (iconView != null) {
                ViewUtils2.applyTint(iconView, ViewUtils2.getTint(settingsSearchActivity));
            }
        }
        Provider4 provider4 = summary.provider;
        String hostResId;
        if (provider4 == null || (hostResId = provider4.getBreadcrumb()) == null) {
            hostResId = "";
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE; the breadcrumb collapses when the
        // provider gives none.
        if (hostResId.length() == 0) {
            TextView breadcrumb = viewHolder.breadcrumbView;
            if (breadcrumb != null) {
                breadcrumb.setVisibility(8);
            }
        }
        else {
            TextView breadcrumb = viewHolder.breadcrumbView;
            if (breadcrumb != null) {
                String name = "";
                if (provider4 != null) {
                    String value = provider4.getBreadcrumb();
                    if (value != null) {
                        name = value;
                    }
                }
                breadcrumb.setText(name);
            }
            TextView breadcrumb2 = viewHolder.breadcrumbView;
            if (breadcrumb2 != null) {
                breadcrumb2.setVisibility(0);
            }
        }
        Context context = viewHolder.itemView.getContext();
        KotlinChecks.checkValueNotNull(context, "getContext(...)");
        // The long-press listener is attached only when the setting is enabled, while the click
        // listener is replaced on every bind.
        if (ViewUtils2.getSettings(context).isLongPressEnabled()) {
            viewHolder.itemView.setOnLongClickListener(new LongClickHandler(1, viewHolder, summary));
        }
        viewHolder.itemView.setOnClickListener(new ActionClickListener(8, viewHolder, summary));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_intent_item, parent, false);
        KotlinChecks.checkValueNotNull(v, "inflate(...)");
        return new SearchItemViewHolder(v);
    }
}
