/*
 * Captures the arguments of ChatUtils.TitledTabs (selected index, tab list, modifier, color and
 * selection callback) and replays them when invoked. invoke casts the first argument to the
 * androidx Composer, appends flags computed from the fixed constant 3073, and returns
 * UnitResult.INSTANCE.
 */
package app.messages.ui;

import app.chat.helpers.ChatUtils;
import app.core.UnitResult;
import app.functions.Lambda1;
import app.functions.Lambda2;
import androidx.compose.ui.Modifier;
import app.runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ListLambda implements Lambda2 {
    /**
     * Passed as is; nothing here checks that it is a valid position in tabs.
     */
    public final int selectedTab;
    public final List tabs;
    public final Modifier modifier;
    public final long color;
    public final Lambda1 onSelect;

    // The trailing int is accepted but not stored.
    public ListLambda(int selectedTab, List tabs, Modifier modifier, long color, Lambda1 onSelect, int flags) {
        this.selectedTab = selectedTab;
        this.tabs = tabs;
        this.modifier = modifier;
        this.color = color;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeFlags.updateChangedFlags(3073);
        long color = this.color;
        Lambda1 onSelect = this.onSelect;
        ChatUtils.TitledTabs(this.selectedTab, this.tabs, this.modifier, color, onSelect, composer, changed);
        return UnitResult.INSTANCE;
    }
}
