/*
 * Provides four stateless content lambdas, chosen by kind, that each emit one fixed piece of UI
 * when invoked with a composer and an int mask. Every branch first checks whether the composer may
 * skip and, if so, calls T() instead of emitting. Otherwise it draws a resource string, a labelled
 * icon, an icon with no label, or a progress indicator box.
 */
package app.background.session;

import app.ui.helpers.ComposeUtils;
import forms.list.ComposeUiKt;
import resources.FileListKt;

public final class ComposeSectionLambda implements bt.p_2 {
    public final int kind;
    public ComposeSectionLambda(int kind){this.kind=kind;}
    /**
     * These shared instances are the ones ComposeLambdaCache wraps; kind 3 is wrapped there
     * without being kept in a field.
     */
    public static final ComposeSectionLambda TEXT_SECTION = new ComposeSectionLambda(0);
    public static final ComposeSectionLambda ICON_SECTION = new ComposeSectionLambda(1);
    public static final ComposeSectionLambda EMPTY_SECTION = new ComposeSectionLambda(2);
    public static final ComposeSectionLambda SPACER_SECTION = new ComposeSectionLambda(3);

    @Override
    public final Object invoke(Object o, Object o1) {
        e0.k_2 composer = (e0.k_2) o;
        e0.o_2 composerImpl;
        switch (this.kind) {
            // Skipping needs both conditions: the low two bits of o1 equal 2, and A() on the
            // composer returns true. For example o1 = 6 gives 6 & 3 = 2 and may skip, while o1 = 0
            // always emits the content.
            case 0: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                composerImpl.T();
            } else {
                String str = FileListKt.getString(composer, 2132017954);
                U.H2_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            break;
            case 1: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                composerImpl.T();
            } else {
                r0.s_2 modifier = androidx.compose.foundation.layout.c_2.m(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(r0.p_2.b, O.g_2.a), 32);
                e0.h1_2 colorScheme = U.h0_2.a;
                // The tint is the h() value of what j() returns for U.h0_2.a, the same lookup the
                // kind 2 branch uses.
                ComposeUiKt.IconWithLabel(2131231279, modifier, null, ((U.f0_2) ((e0.o_2) composer).j(colorScheme)).h(), composer, 0, 4);
            }
            break;
            case 2: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                composerImpl.T();
            } else {
                e0.h1_2 colorScheme = U.h0_2.a;
                ComposeUiKt.PaddedDrawableIcon(null, ((U.f0_2) ((e0.o_2) composer).j(colorScheme)).h(), composer, 0, 3);
            }
            break;
            default: if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                composerImpl.T();
            } else {
                ComposeUtils.ProgressIndicatorBox(androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 16), 1.0F), composer, 6);
            }
            break;
        }
        return Ks.z_2.a;
    }
}
