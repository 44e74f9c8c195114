/*
 * Binds a list of matrix-question rows to a RecyclerView. Each row shows its answer text, the
 * chosen column and an arrow; an expanded row also inflates one radio-style option view per
 * column. Row state lives on the MatrixAnswerItem objects themselves (the expanded flag and
 * selectedColumn), so every bind simply reads them back. Header and column clicks are wrapped in
 * DispatchTask2 and DispatchCallback objects, which are built with this adapter, the holder and
 * the item. The RecyclerView captured in onAttachedToRecyclerView is what expandItem and
 * animateBoundsChange use for focus moves and transitions; before attachment, and while touch
 * exploration is on, that view work is skipped.
 */
package jaltetix;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.android.launcher3.R;
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MatrixAnswerAdapter
extends RecyclerView.Adapter
{
    /**
     * Optional listener. expandItem passes it the adapter position of the item it has just
     * expanded.
     */
    public ValueMapper onItemExpanded;
    public Function0 onDataSetReady;
    /**
     * The backing list. Adapter positions are indexes into it, and expandItem finds a position
     * through indexOf, which relies on item equality.
     */
    public final List<MatrixAnswerItem> items;
    /**
     * Handed to every view holder at creation. Binding reads its colors from the holder's scheme
     * rather than from this field.
     */
    public final MicroColorScheme colorScheme;
    /**
     * Stays null until onAttachedToRecyclerView runs. While it is null, expandItem skips its focus
     * step and animateBoundsChange skips its transition.
     */
    public RecyclerView recyclerView = null;

    public MatrixAnswerAdapter(List<MatrixAnswerItem> arrayList, MicroColorScheme microColorScheme) {
        this.items = arrayList;
        this.colorScheme = microColorScheme;
    }

    /**
     * Starts a delayed ChangeBounds transition on the scene root that SceneRoots.of returns for
     * the holder, so the next layout change is animated. The transition only starts when the
     * RecyclerView is attached and touch exploration is off.
     */
    public static final void animateBoundsChange(MatrixAnswerAdapter matrixAnswerAdapter, MatrixAnswerViewHolder viewHolder) {
        // Throws NullPointerException early when the adapter argument is null.
        matrixAnswerAdapter.getClass();
        AccessibilityManager accessibilityManager = null;
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // getSystemService may return null or an object of another type. In both cases the
        // instanceof test leaves the manager null, and a null manager counts as exploration being
        // off.
        Object systemService = context.getSystemService("accessibility");
        if (systemService instanceof AccessibilityManager) {
            accessibilityManager = (AccessibilityManager)systemService;
        }
        // Skip the animation while touch exploration is on
        if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
            RecyclerView recyclerView = matrixAnswerAdapter.recyclerView;
            if (recyclerView != null) {
                Transition select = new ChangeBounds();
                // Excluding the RecyclerView's children keeps the row views out of the
                // ChangeBounds transition.
                select.excludeChildren((View)recyclerView, true);
                TransitionManager.beginDelayedTransition(SceneRoots.of(viewHolder), select);
            }
        }
    }

    /**
     * Marks the item expanded, rebinds its row and tells the listener, in that order. Then, unless
     * touch exploration is on, it moves focus to the header of the next row. Example: expanding
     * the item at position 2 rebinds position 2, passes 2 to onItemExpanded and requests focus on
     * the header of the holder at position 3, if that row is laid out.
     */
    public final void expandItem(MatrixAnswerItem item) {
        // The item must come from items; indexOf returns -1 for an item that is not in the list.
        int position = this.items.indexOf(item);
        // The flag is stored on the item itself, so it survives holder recycling, and
        // onBindViewHolder reads it on every bind.
        item.expanded = true;
        this.notifyItemChanged(position);
        ValueMapper listener = this.onItemExpanded;
        if (listener != null) {
            listener.invoke(position);
        }
        // Without an attached RecyclerView there is no context to reach, so the whole
        // accessibility and focus step is skipped.
        ViewGroup attached = this.recyclerView;
        AccessibilityManager accessibilityManager = null;
        Context context;
        if (attached != null) {
            context = attached.getContext();
        } else {
            context = null;
        }
        if (context != null) {
            Object systemService = context.getSystemService("accessibility");
            if (systemService instanceof AccessibilityManager) {
                accessibilityManager = (AccessibilityManager)systemService;
            }
            if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
                RecyclerView current = this.recyclerView;
                RecyclerView.ViewHolder nextHolder;
                if (current != null) {
                    // This returns null when the next row is not currently laid out or when the
                    // expanded item is the last one; focus then stays where it is.
                    nextHolder = current.findViewHolderForAdapterPosition(position + 1);
                } else {
                    nextHolder = null;
                }
                MatrixAnswerViewHolder viewHolder = null;
                if (nextHolder instanceof MatrixAnswerViewHolder) {
                    viewHolder = (MatrixAnswerViewHolder)nextHolder;
                }
                if (viewHolder != null) {
                    // Focus goes to the header view inside that next row.
                    viewHolder.itemView.findViewById(R.id.item_micro_matrix_answer_header).requestFocus();
                }
            }
        }
    }

    /**
     * Returns true only when every item has a selected column, and an empty list counts as fully
     * answered. Example: with three items where the second has a null selectedColumn, the loop
     * returns false as soon as it reaches the second item.
     */
    public final boolean allAnswered() {
        Iterable object = (Iterable)this.items;
        boolean bl2 = object instanceof Collection;
        boolean bl = true;
        // An empty list returns true here, before the loop runs.
        if (bl2 && ((Collection)object).isEmpty()) {
            return bl;
        }
        for (Object element : object) {
            if (((MatrixAnswerItem)element).selectedColumn == null) {
                return false;
            }
        }
        return bl;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the RecyclerView so that expandItem and animateBoundsChange can reach its context, its
     * view holders and its scene.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Rebuilds the whole row from the item on every bind. A collapsed row clamps both texts to one
     * ellipsized line and turns the arrow to 270 degrees. An expanded row shows both texts in
     * full, turns the arrow to 90 degrees and inflates one option view per column. Setting every
     * property in both states is what stops a recycled holder from keeping the look of a previous
     * item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatrixAnswerViewHolder viewHolder = (MatrixAnswerViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        MatrixAnswerItem item = this.items.get(position);
        // Both click wrappers are created fresh on each bind with the current holder and item, so
        // a recycled holder never dispatches clicks for its old item.
        DispatchTask2 headerTask = new DispatchTask2(this, viewHolder, 3, item);
        DispatchCallback columnCallback = new DispatchCallback(this, viewHolder, 2, item);
        Intrinsics.checkNotNullParameter(item, "item");
        String text = item.text;
        TextView answerText = viewHolder.answerText;
        answerText.setText(text);
        boolean expanded = item.expanded;
        int maxLines = Integer.MAX_VALUE;
        // Example: a collapsed item gets maxLines 1 with an END ellipsis, while an expanded one
        // gets Integer.MAX_VALUE lines and no ellipsis.
        answerText.setMaxLines(expanded ? Integer.MAX_VALUE : 1);
        answerText.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        MicroColorScheme microColorScheme = viewHolder.colorScheme;
        answerText.setTextColor(microColorScheme.getAnswer());
        MatrixColumn selectedColumn = item.selectedColumn;
        String name;
        // Both a missing selection and a column with a null name show as empty text.
        if (selectedColumn == null || (name = selectedColumn.getName()) == null) {
            name = "";
        }
        TextView selectedColumnText = viewHolder.selectedColumnText;
        selectedColumnText.setText(name);
        boolean expandedAgain = item.expanded;
        selectedColumnText.setMaxLines(!expandedAgain ? 1 : maxLines);
        selectedColumnText.setEllipsize(expandedAgain ? null : TextUtils.TruncateAt.END);
        // The selected-column line is hidden completely, taking no space, when nothing is
        // selected.
        selectedColumnText.setVisibility(item.selectedColumn != null ? View.VISIBLE : View.GONE);
        float f = item.expanded ? 90.0f : 270.0f;
        viewHolder.arrow.setRotation(f);
        ClickHandler clickHandler = new ClickHandler(headerTask, 16);
        View header = viewHolder.header;
        header.setOnClickListener(clickHandler);
        LinearLayout container = viewHolder.columnsContainer;
        // Old option views are removed before rebuilding, so a recycled or collapsed row never
        // keeps options from an earlier bind.
        container.removeAllViews();
        if (item.expanded) {
            for (MatrixColumn column : item.columns) {
                View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.item_micro_matrix_column, container, false);
                container.addView(view);
                Intrinsics.checkNotNull(view);
                // Selection is tested with areEqual, which uses equals, so any column equal to the
                // stored selection counts as selected.
                boolean selected = Intrinsics.areEqual(item.selectedColumn, column);
                View radioView = view.findViewById(R.id.item_micro_matrix_column_radio_button);
                Intrinsics.checkNotNullExpressionValue(radioView, "findViewById(...)");
                AppCompatRadioButton radioButton = (AppCompatRadioButton)radioView;
                View nameView = view.findViewById(R.id.item_micro_matrix_column_name);
                Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
                TextView columnName = (TextView)nameView;
                view.setSelected(selected);
                // The content description pairs the column name with the row's answer text, for
                // example "Agree: Delivery speed".
                view.setContentDescription(column.getName() + ": " + answerText.getText());
                // Clipping to the background outline keeps the option's content and ripple inside
                // the shape of its background.
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                view.setClipToOutline(true);
                Context context = viewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                view.setBackground(CollectionUtils.optionBackground(context, microColorScheme, selected));
                // Every column view gets its own listener, which carries that column together with
                // the shared per-bind callback.
                view.setOnClickListener(new ClickActionListener(7, columnCallback, column));
                // The text appearance is applied before the color because setTextAppearance can
                // override the text color with the style's own color.
                TextViewCompat.setTextAppearance(columnName,
                        selected ? R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
                        : R.style.Widget_Talsano_QuestionOption_Text_Micro);
                columnName.setTextColor(microColorScheme.getAnswer());
                columnName.setText(column.getName());
                int answer = microColorScheme.getAnswer();
                // Builds the ripple color from the answer color's red, green and blue channels
                // combined with the Pressed opacity value.
                int pressedColor = ValueUtils.argbColor(255, MicroColorControlOpacity.Pressed.getOpacityValue(), Color.red(answer), Color.green(answer), Color.blue(answer));
                ColorStateList colorStateList = ColorStateList.valueOf(pressedColor);
                GradientDrawable mask = new GradientDrawable();
                // Shape 1 is GradientDrawable.OVAL, so the ripple mask is round.
                mask.setShape(1);
                BlendModeCompat blendModeCompat = BlendModeCompat.SRC_ATOP;
                mask.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(pressedColor, blendModeCompat));
                // With null content and this mask, the RippleDrawable draws only the ripple,
                // limited to the oval.
                radioButton.setBackground(new RippleDrawable(colorStateList, null, mask));
                Context buttonContext = viewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(buttonContext, "getContext(...)");
                MicroTalsanoSelectionType selectionType = MicroTalsanoSelectionType.Radio;
                Intrinsics.checkNotNullParameter(selectionType, "selectionType");
                // getDrawable may return null; in that case the radio button is given a null
                // button drawable.
                Drawable buttonDrawable = ContextCompat.getDrawable(buttonContext, selectionType.getDrawableRes());
                if (buttonDrawable != null) {
                    buttonDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(microColorScheme.getAnswer(), blendModeCompat));
                } else {
                    buttonDrawable = null;
                }
                radioButton.setButtonDrawable(buttonDrawable);
                radioButton.setChecked(selected);
            }
        }
        // Stores the current expanded state on the header under the accessibility_state_expanded
        // id, so code that reads this tag gets the state from this bind.
        header.setTag(R.id.accessibility_state_expanded, Boolean.valueOf(item.expanded));
    }

    /**
     * Inflates the row without attaching it, because RecyclerView adds the view itself. Every
     * holder receives the adapter's color scheme.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_micro_matrix_answer, viewGroup, false);
        Intrinsics.checkNotNull(view);
        MicroColorScheme colorScheme = this.colorScheme;
        return new MatrixAnswerViewHolder(view, colorScheme);
    }
}
