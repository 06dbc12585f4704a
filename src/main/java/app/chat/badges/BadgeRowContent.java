package app.chat.badges;

import G.H0_2;
import app.chat.util4.ChatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls drawBadge with the stored header, visibility, dismiss action,
 * three counts, label and content.
 */
public final class BadgeRowContent implements Function2 {

    public final H0_2 header;
    public final boolean visible;
    public final Function0 onDismiss;
    public final int count1;
    public final int count2;
    public final int count3;
    public final String label;
    public final androidx.compose.ui.Modifier content;
    public final int flags;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) input;
        ((Integer) changedValue).getClass();
        // flags | 1 always sets the lowest bit; flags 0 becomes 1. Only the type of changedValue
        // is checked, and its value is not forwarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        String labelText = label;
        androidx.compose.ui.Modifier modifier = content;
        ChatUtilsKt.drawBadge(header, visible, onDismiss, count1, count2, count3, labelText, modifier, comp, changed);
        return Unit.INSTANCE;
    }

    public BadgeRowContent(H0_2 header, boolean visible, Function0 onDismiss, int count1, int count2, int count3, String label, androidx.compose.ui.Modifier content, int flags) {
        this.header = header;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }
}
