/*
 * Reacts to a checkbox toggle in one of two ways chosen by kind. With kind 0 it keeps a list of
 * checked chip labels and shows them joined in a text view with a fade-in. Any other kind acts
 * only on unchecking, setting a school's checkbox back to its favourite flag when the shared
 * selection holds favourites.
 */
package app.forms.widgets;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

import chips.ChipDefaults;
import chips.ChipItem;
import filters.SchoolFilterState;
import flows.SharedState;
import holders.MapConverter;
import lists.ListChecks;
import school.model.School;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means owner is a MapConverter and item a ChipItem; any other value means owner is a
     * SchoolFilterState and item a School.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public CheckedChangeListener(
        int kind,
        Object owner,
        Object item
    ) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(
        CompoundButton buttonView,
        boolean isChecked
    ) {
        int kind = this.kind;

        Object owner = this.owner;
        Object item = this.item;

        String chipName;
        String emptyText;
        MapConverter converter;
        ArrayList selectedItems;
        TextView tvSelectedChips;

        if (kind == 0) {

            converter = (MapConverter) owner;
            chipName = ((ChipItem) item).label;

            selectedItems = (ArrayList) converter.items;

            // Each check appends the label and each uncheck removes its first match, so checking
            // Math then Art gives the list Math, Art.
            if (isChecked) {
                selectedItems.add(chipName);
            } else {
                selectedItems.remove(chipName);
            }

            Animation animation = AnimationUtils.loadAnimation(
                ((AnswerTextWatcher) converter.contextHolder).context,
                android.R.anim.fade_in
            );

            // An empty list shows the defaults' emptyText instead of an empty join, for example
            // after unchecking the only checked chip.
            if (selectedItems.size() > 0) {
                ((TextView) converter.view).setText(TextUtils.join(", ", selectedItems));
            } else {
                tvSelectedChips = (TextView) converter.view;
                emptyText = ((ChipDefaults) converter.defaults).emptyText;

                tvSelectedChips.setText(emptyText);
            }

            ((TextView) converter.view).startAnimation(animation);
            return;
        }

        if (isChecked) {
            return;
        }

        SchoolFilterState schoolFilterState = (SchoolFilterState) owner;
        Object schoolItem = item;

        Iterable<School> favorites =
            (Iterable) ((SharedState) schoolFilterState.viewModel.filterHolder.selectedIds).getValue();

        List<School> favoritesList = new ArrayList<>();

        for (School it : favorites) {
            if (it.isFavourite()) {
                favoritesList.add(it);
            }
        }

        // Only when the favourites list passes ListChecks.isNotNullEmptyList is the box set to the
        // school's own isFavourite, so an unchecked favourite school is checked again.
        if (ListChecks.isNotNullEmptyList(favoritesList)) {
            schoolFilterState.bindingHolder.checkBox
                .setChecked(((School) schoolItem).isFavourite());
        }
    }
}
