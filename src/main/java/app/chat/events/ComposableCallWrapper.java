/*
 * Packs the arguments of one section composable call from InterpolatingCurve into a Function2 of
 * composer and int, so the same list, callback, modifier and flags are passed on every invocation.
 * Kind 0 draws StudentsSection; every other kind draws GuardiansSection.
 */
package app.chat.events;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.organization.InterpolatingCurve;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final boolean enabled;
    public final int kind;
    public final int changed;
    public final int defaults;
    public final List items;
    public final Function1 callback;
    public final Modifier modifier;
    public final boolean selected;

    public ComposableCallWrapper(List list, Function1 function1, Modifier modifier, boolean z, boolean z2, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.callback = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer: it is cast and dereferenced,
                // which throws on null, but its value is not used, because the stored changed
                // flags are sent instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed is sent with its lowest bit forced on, so 4 becomes 5 and 5 stays 5,
                // while defaults passes through unchanged.
                InterpolatingCurve.StudentsSection(this.items, this.callback, this.modifier, this.enabled, this.selected, composer, e0.w_2.G(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                InterpolatingCurve.GuardiansSection(this.items, this.callback, this.modifier, this.enabled, this.selected, composer2, e0.w_2.G(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
