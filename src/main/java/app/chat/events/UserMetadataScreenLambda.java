package app.chat.events;

import kotlin.Unit;
import app.chat.organization.InterpolatingCurve;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class UserMetadataScreenLambda implements Function2 {
    public final Function0 onRefresh;
    public final Function1 onLoad;
    public final Function1 onError;
    public final Function1 onSelect;
    public final Function1 onClear;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Function0 onSubmit;
    public final Function2 content;
    public final Modifier modifier;
    public final MentionClickAction navigator;

    /**
     * The trailing changed argument is not stored; only the other eleven values are kept.
     */
    public UserMetadataScreenLambda(Function0 onRefresh, Function1 onLoad, Function1 onError, Function1 onSelect, Function1 onClear, Function1 onRetry, Function1 onDismiss, Function0 onSubmit, Function2 content, Modifier modifier, MentionClickAction navigator, int changed) {
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.content = content;
        this.modifier = modifier;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The second argument is only type-checked; a null or non-Integer value throws.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // The flags are always built from the constant 1, whatever changed value the constructor
        // or invoke received.
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        MentionClickAction navigator = this.navigator;
        InterpolatingCurve.ContactsScreen(this.onRefresh, this.onLoad, this.onError, this.onSelect, this.onClear, this.onRetry, this.onDismiss, this.onSubmit, this.content, modifier, navigator, composer, changed2);
        return Unit.INSTANCE;
    }
}
