package app.messages.ui;

import app.chat.helpers.ChatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Captures the titled-tab arguments so they can be replayed with a composer.
 */
public final class ListLambda implements Function2 {
    public final int selectedTab;
    public final List tabs;
    public final Modifier modifier;
    public final long color;
    public final Function1 onSelect;

    // The trailing int is accepted but not stored.
    public ListLambda(int selectedTab, List tabs, Modifier modifier, long color, Function1 onSelect, int flags) {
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
        // The mask is a fixed constant; the incoming int is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        long color = this.color;
        Function1 onSelect = this.onSelect;
        // selectedTab is passed on as stored; nothing here checks that it is a valid index into
        // tabs.
        ChatUtils.TitledTabs(this.selectedTab, this.tabs, this.modifier, color, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
