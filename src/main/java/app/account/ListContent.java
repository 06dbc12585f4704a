/*
 * Stores the six arguments so invoke can pass them, in constructor order, to
 * DefaultOrganizationScreenKt.SchoolListItem with the composer cast from its first argument.
 */
package app.account;

import app.model.NamedKey;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that calls the school list item again with the captured arguments.
public final class ListContent implements Function2 {
    public final NamedKey host;
    public final List items;
    public final boolean showHeader;
    public final long timeoutMillis;
    public final Function1 onClick;
    public final androidx.compose.ui.Modifier listener;

    /**
     * Field names differ from parameter names: namedKey goes to host, list to items and modifier
     * to listener. Match them by position when editing.
     */
    public ListContent(NamedKey namedKey, List list, boolean showHeader, long timeoutMillis, Function1 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.host = namedKey;
        this.items = list;
        this.showHeader = showHeader;
        this.timeoutMillis = timeoutMillis;
        this.onClick = onClick;
        this.listener = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The last argument is always e0.w_2.G(1), whatever changedObject holds.
        DefaultOrganizationScreenKt.SchoolListItem(host, items, showHeader, timeoutMillis, onClick, listener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
