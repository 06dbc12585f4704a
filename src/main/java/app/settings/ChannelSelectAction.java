/*
 * Click handler for one entry of a selection list. It writes the entry at selectedIndex into the
 * shared selected-option state, closes the menu by setting expanded to false, and then reports a
 * country code through onSelect.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelSelectAction implements Function0 {
    public final ArrayList options;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final CountryInfo option;
    public final MutableState selectedOption;
    public final MutableState expanded;

    public ChannelSelectAction(ArrayList arrayList, int i, Function1 function1, CountryInfo countryInfo, MutableState mutableState, MutableState mutableState2) {
        this.options = arrayList;
        this.selectedIndex = i;
        this.onSelect = function1;
        this.option = countryInfo;
        this.selectedOption = mutableState;
        this.expanded = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An index outside options throws IndexOutOfBoundsException here, before either state
        // changes or the callback runs.
        CountryInfo countryInfo = (CountryInfo) this.options.get(this.selectedIndex);
        this.selectedOption.setValue(countryInfo);
        this.expanded.setValue(Boolean.FALSE);
        // The reported code comes from the captured option, not from the entry just read by index,
        // so the two match only when the caller builds both from the same element.
        this.onSelect.invoke(this.option.getCountryCode());
        return Unit.INSTANCE;
    }
}
