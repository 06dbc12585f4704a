/*
 * Given a composer and flags, either skips or calls ComposerMenuStyle.menuContent with r0.d_2.O
 * and a Function1 obtained through the composer's L and k0 calls. The two variants differ only in
 * the key passed to Z and in building the ItemsLambda with variant 1 or 2. Any variant other than
 * 0 takes the second branch.
 */
package app.compose.lambda;

import app.compose.items.ItemsLambda;
import app.shared.utils.ComposerMenuStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubcomposeLambda implements Function2 {
    public final int variant;
    public final List<Object> $items;
    public final m0.b_2 $selected;

    public SubcomposeLambda(List<Object> items, m0.b_2 selected, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Number accepts any numeric type, and the result is always Unit.
        invoke((e0.k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e0.k_2 composer, int i) {
        switch (this.variant) {
            case 0: {
                // Worked case: i = 2 or i = 6 gives (i & 3) == 2, so A() is consulted; i = 3 fails
                // the test and always renders.
                e0.o_2 skippable;
                // Skip the group when nothing changed and the composer allows skipping
                if ((i & 3) == 2 && (skippable = (e0.o_2) composer).A()) {
                    skippable.T();
                } else {
                    r0.i_2 vertical = r0.d_2.O;
                    e0.o_2 composerImpl = (e0.o_2) composer;
                    // Each branch passes its own key to Z, 957453319 here and 774160153 below. The
                    // cache steps sit between that call and p(false).
                    composerImpl.Z(957453319);
                    List<Object> items = this.$items;
                    boolean itemsChanged = composerImpl.f(items);
                    m0.b_2 selected = this.$selected;
                    // The non-short-circuit | still calls f on selected when items already
                    // reported true, so both checks always run.
                    boolean invalid = itemsChanged | composerImpl.f(selected);
                    Object cached = composerImpl.L();
                    // A new ItemsLambda is built and handed to k0 when either f call returns true
                    // or L returns e0.j_2.a. Otherwise the object from L is reused.
                    if (invalid || cached == e0.j_2.a) {
                        cached = new ItemsLambda(items, selected, 1);
                        composerImpl.k0(cached);
                    }
                    Function1 contentFactory = (Function1) cached;
                    composerImpl.p(false);
                    ComposerMenuStyle.menuContent(null, null, null, false, null, vertical, null, false, contentFactory, composerImpl, 196608, 223);
                }
                return;
            }
            default: {
                e0.o_2 skippable;
                if ((i & 3) == 2 && (skippable = (e0.o_2) composer).A()) {
                    skippable.T();
                } else {
                    r0.i_2 vertical = r0.d_2.O;
                    e0.o_2 composerImpl = (e0.o_2) composer;
                    composerImpl.Z(774160153);
                    List<Object> items = this.$items;
                    boolean itemsChanged = composerImpl.f(items);
                    m0.b_2 selected = this.$selected;
                    boolean invalid = itemsChanged | composerImpl.f(selected);
                    Object cached = composerImpl.L();
                    if (invalid || cached == e0.j_2.a) {
                        // Same flow as the first branch, except that ItemsLambda gets variant 2.
                        cached = new ItemsLambda(items, selected, 2);
                        composerImpl.k0(cached);
                    }
                    Function1 contentFactory = (Function1) cached;
                    composerImpl.p(false);
                    ComposerMenuStyle.menuContent(null, null, null, false, null, vertical, null, false, contentFactory, composerImpl, 196608, 223);
                }
                return;
            }
        }
    }
}
