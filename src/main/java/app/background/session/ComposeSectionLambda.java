package app.background.session;

import app.ui.helpers.ComposeUtils;
import forms.list.ComposeUiKt;
import resources.FileListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Four stateless bodies selected by kind, shared through the constants below.
 */
public final class ComposeSectionLambda implements Function2 {
    public final int kind;
    public ComposeSectionLambda(int kind){this.kind=kind;}
    public static final ComposeSectionLambda TEXT_SECTION = new ComposeSectionLambda(0);
    public static final ComposeSectionLambda ICON_SECTION = new ComposeSectionLambda(1);
    public static final ComposeSectionLambda EMPTY_SECTION = new ComposeSectionLambda(2);
    public static final ComposeSectionLambda SPACER_SECTION = new ComposeSectionLambda(3);

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        androidx.compose.runtime.Composer composerImpl;
        switch (this.kind) {
            // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and A()
            // returns true, only T() runs and nothing is emitted. Every kind repeats this check.
            case 0: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                String str = FileListKt.getString(composer, 2132017954);
                U.H2_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            break;
            case 1: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.m(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(androidx.compose.ui.Modifier.Companion, O.g_2.a), 32);
                androidx.compose.runtime.StaticProvidableCompositionLocal colorScheme = U.h0_2.a;
                ComposeUiKt.IconWithLabel(2131231279, modifier, null, ((U.f0_2) ((androidx.compose.runtime.Composer) composer).consume(colorScheme)).h(), composer, 0, 4);
            }
            break;
            case 2: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                androidx.compose.runtime.StaticProvidableCompositionLocal colorScheme = U.h0_2.a;
                ComposeUiKt.PaddedDrawableIcon(null, ((U.f0_2) ((androidx.compose.runtime.Composer) composer).consume(colorScheme)).h(), composer, 0, 3);
            }
            break;
            default: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                ComposeUtils.ProgressIndicatorBox(androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 16), 1.0F), composer, 6);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
