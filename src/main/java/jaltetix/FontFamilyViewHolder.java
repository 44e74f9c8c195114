/*
 * Binds one font-family row with a radio button, a title, a spinner of variants and a delete
 * button. bind fills the spinner with the family's entries and selects the variant matching the
 * current font preference, falling back to the family's header font. It checks the row when any
 * entry matches the preference. setChecked keeps the adapter's `holder` pointing at the single
 * checked row and unchecks the previous one. A row click, or a spinner change on a checked row,
 * calls FontSelectionActivity.selectFont. The delete button removes a TTF family from the
 * adapter's lists and deletes its file.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import ch.android.launcher.font.FontCache$TTFFont;
import ch.android.launcher.font.settingsui.FontSelectionActivity;

import com.android.launcher3.R;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FontFamilyViewHolder extends FontViewHolder implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public final FontListAdapter adapter;
    public boolean checked;
    public final ImageView deleteButton;
    public final RadioButton radioButton;
    public boolean removing;
    public final Spinner spinner;
    /**
     * Uses the platform's simple spinner item layouts for both the closed view and the dropdown.
     */
    public final TextItemAdapter spinnerAdapter;
    /**
     * The spinner index last applied; onItemSelected compares against it to skip repeated
     * selections.
     */
    public int selectedPosition;
    public final TextView titleView;

    public FontFamilyViewHolder(FontListAdapter adapterArg, ViewGroup parent) {
        super(adapterArg, parent, R.layout.font_item);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.adapter = adapterArg;
        this.radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
        this.titleView = (TextView) itemView.findViewById(android.R.id.title);
        this.spinner = (Spinner) itemView.findViewById(R.id.spinner);
        this.deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        Context context = adapterArg.context;
        Intrinsics.checkNotNullParameter(context, "context");
        TextItemAdapter textItemAdapter = new TextItemAdapter(context, android.R.layout.simple_spinner_item);
        textItemAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerAdapter = textItemAdapter;
        Spinner spinner = this.spinner;
        // Every view lookup is null-guarded, so the methods below tolerate a layout without that
        // view.
        if (spinner != null) {
            spinner.setAdapter(textItemAdapter);
        }
    }

    @Override
    public final void bind(FontListItem item) {
        PayloadWrapper familyItem;
        if (item instanceof PayloadWrapper) {
            familyItem = (PayloadWrapper) item;
        } else {
            familyItem = null;
        }
        // Only PayloadWrapper items can be bound here; any other item type throws.
        if (familyItem == null) {
            throw new IllegalArgumentException("item is not a font family");
        }
        // Resets the delete guard so a recycled holder can delete again.
        this.removing = false;
        itemView.setOnClickListener(this);
        OptionEntry selectedFamily = familyItem.header;
        FontListAdapter fontListAdapter = this.adapter;
        ImageView imageView = this.deleteButton;
        if (imageView != null) {
            FontSelectionActivity fontSelectionActivity = fontListAdapter.activity;
            imageView.setOnClickListener(this);
            ViewUtils2.setTint(imageView, ViewUtils2.getAccentColor(fontSelectionActivity));
            // Deletion is offered only when the family's header font is a FontCache$TTFFont.
            ViewUtils2.setVisible(imageView, selectedFamily.font instanceof FontCache$TTFFont);
        }
        Spinner spinner = this.spinner;
        if (spinner != null) {
            // The listener is detached while the spinner is refilled and selected, and reattached
            // at the end of bind.
            spinner.setOnItemSelectedListener(null);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(familyItem.name);
            textView.setTypeface(Typeface.DEFAULT);
            Object tagObject = textView.getTag(R.id.font_switcher);
            FontSwitcher switcher = null;
            if (tagObject instanceof FontSwitcher) {
                switcher = (FontSwitcher) tagObject;
            }
            // Reuses a FontSwitcher stored as the title's tag when there is one; otherwise a new
            // one is created.
            if (switcher == null) {
                switcher = new FontSwitcher(textView);
            }
            switcher.apply(selectedFamily);
        }
        TextItemAdapter textItemAdapter = this.spinnerAdapter;
        textItemAdapter.clear();
        ArrayList arrayList = familyItem.entries;
        textItemAdapter.addAll(arrayList);
        // Starts unchecked; the loop below checks the row only if an entry matches the preference.
        setChecked(false);
        FontSelectionActivity fontSelectionActivity2 = fontListAdapter.activity;
        Iterator it = arrayList.iterator();
        int index = 0;
        Integer bestIndex = null;
        int selectedIndex = -1;
        while (it.hasNext()) {
            Object next = it.next();
            int currentIndex = index + 1;
            // Guards the index against int overflow, as Kotlin's indexed iteration does.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OptionEntry variant = (OptionEntry) next;
            int classInit = FontSelectionActivity.CLINIT_MARKER;
            // If several entries match, the last match wins. For example, with entries [Regular,
            // Bold], header Regular and preference Bold, selectedIndex is 0 and bestIndex is 1, so
            // index 1 is selected and the row is checked.
            if (Intrinsics.areEqual(variant.font, fontSelectionActivity2.fontPreference.getValue().get())) {
                bestIndex = Integer.valueOf(index);
                setChecked(true);
            }
            Option option = variant.font;
            Option option2 = selectedFamily.font;
            if (Intrinsics.areEqual(option, option2)) {
                selectedIndex = index;
            }
            index = currentIndex;
        }
        // The preferred variant overrides the header match. If neither matches, selectedIndex
        // stays -1.
        if (bestIndex != null) {
            selectedIndex = bestIndex.intValue();
        }
        // Storing the same index lets onItemSelected return early for this position.
        this.selectedPosition = selectedIndex;
        if (spinner != null) {
            spinner.setSelection(selectedIndex);
        }
        if (spinner != null) {
            boolean visible = false;
            // The spinner is shown only on a checked row with more than one variant; a single
            // variant leaves nothing to choose.
            if (this.checked && textItemAdapter.getCount() > 1) {
                visible = true;
            }
            ViewUtils2.setVisible(spinner, visible);
        }
        if (spinner != null) {
            spinner.setOnItemSelectedListener(this);
        }
    }

    @Override 
    public final void setChecked(boolean value) {
        this.checked = value;
        RadioButton radioButton = this.radioButton;
        if (radioButton != null) {
            radioButton.setChecked(value);
        }
        Spinner spinner = this.spinner;
        if (spinner != null) {
            boolean isChecked = false;
            if (this.checked && this.spinnerAdapter.getCount() > 1) {
                isChecked = true;
            }
            ViewUtils2.setVisible(spinner, isChecked);
        }
        // Only checking updates the adapter. Unchecking leaves `holder` unchanged, so the adapter
        // may still point at this row.
        if (value) {
            FontListAdapter fontListAdapter = this.adapter;
            // Unchecks the previously checked holder so only one row shows as checked through this
            // path.
            if (!Intrinsics.areEqual(fontListAdapter.holder, this)) {
                FontViewHolder holder = fontListAdapter.holder;
                if (holder != null) {
                    holder.setChecked(false);
                }
                fontListAdapter.holder = this;
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        OptionEntry variant = null;
        FontListAdapter fontListAdapter = this.adapter;
        if (id != R.id.delete) {
            // Only a click on the row itself while unchecked has an effect; clicks on other views,
            // or on an already checked row, are ignored.
            if (id == R.id.font_item && !this.checked) {
                Spinner spinner = this.spinner;
                Object selectedItem = spinner != null ? spinner.getSelectedItem() : null;
                // Uses the spinner's current variant when it is an OptionEntry with a font;
                // otherwise the row is checked without changing the font.
                if (selectedItem instanceof OptionEntry) {
                    variant = (OptionEntry) selectedItem;
                }
                if (variant != null) {
                    Option option = variant.font;
                    if (option != null) {
                        FontSelectionActivity.selectFont(fontListAdapter.activity, option);
                    }
                }
                setChecked(true);
                return;
            }
            return;
        }
        // Ignores further delete clicks once a removal has started for this binding.
        if (this.removing) {
            return;
        }
        // Reads the item at this holder's current adapter position rather than the item passed to
        // bind.
        Object obj = fontListAdapter.visibleItems.get(getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FontListItem fontListItem = (FontListItem) obj;
        PayloadWrapper familyItem = null;
        if (fontListItem instanceof PayloadWrapper) {
            familyItem = (PayloadWrapper) fontListItem;
        }
        // Stops without any change unless the header font is a FontCache$TTFFont.
        Option option = (familyItem == null || (variant = familyItem.header) == null) ? null : variant.font;
        FontCache$TTFFont ttfFont = option instanceof FontCache$TTFFont ? (FontCache$TTFFont) option : null;
        if (ttfFont == null) {
            return;
        }
        this.removing = true;
        // Deleting the checked family clears the font preference by setting it to null.
        if (this.checked) {
            FontSelectionActivity fontSelectionActivity = fontListAdapter.activity;
            int classInit = FontSelectionActivity.CLINIT_MARKER;
            fontSelectionActivity.fontPreference.getValue().set(null);
        }
        // The item is removed from both the full and visible lists before the adapter is notified.
        fontListAdapter.allItems.remove(fontListItem);
        fontListAdapter.visibleItems.remove(getBindingAdapterPosition());
        fontListAdapter.notifyItemRemoved(getBindingAdapterPosition());
        File file = ttfFont.file;
        file.delete();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long arg) {
        int point = this.selectedPosition;
        // Ignores a selection equal to the stored position, including the one bind set
        // programmatically.
        if (point == position) {
            return;
        }
        this.selectedPosition = position;
        // An unchecked row only records the position; a later row click applies it through
        // getSelectedItem.
        if (this.checked) {
            FontSelectionActivity fontSelectionActivity = this.adapter.activity;
            Object item = this.spinnerAdapter.getItem(position);
            Intrinsics.checkNotNull(item);
            FontSelectionActivity.selectFont(fontSelectionActivity, ((OptionEntry) item).font);
        }
    }
}
