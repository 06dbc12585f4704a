package app.forms2;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import forms.FormScreensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FormsContentLambda implements Function2 {
    public final int mode;
    public final Flow contentFlow;
    public final boolean enabled;
    public final Function1 onAction;
    public final Modifier modifier;

    /**
     * The int before mode is not stored, and mode is read only by invoke.
     */
    public FormsContentLambda(Flow contentFlow, boolean enabled, Function1 onAction, Modifier modifier, int unused, int mode) {
        this.mode = mode;
        this.contentFlow = contentFlow;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any mode other than 0 takes the default branch, so adding a mode needs no new case.
        switch (mode) {
            case 0:
                {
                    // The second argument is only type-checked; a null or non-Integer value throws
                    // here.
                    Composer composer = (Composer) value;
                    ((Integer) completion).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                    Function1 action = onAction;
                    Modifier mod = modifier;
                    FormScreensKt.FormDetail(contentFlow, enabled, action, mod, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ((Integer) completion).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                    Function1 action = onAction;
                    Modifier mod = modifier;
                    FormScreensKt.FormDetail(contentFlow, enabled, action, mod, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
