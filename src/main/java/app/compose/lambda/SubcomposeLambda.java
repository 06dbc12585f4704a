package app.compose.lambda;

import app.compose.items.ItemsLambda;
import app.shared.utils.ComposerMenuStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The two variants differ only in their Z key and the ItemsLambda variant they build: 0 builds
 * variant 1, any other value builds variant 2.
 */
public final class SubcomposeLambda implements Function2 {
    public final int variant;
    public final List<Object> $items;
    public final androidx.compose.runtime.internal.ComposableLambda $selected;

    public SubcomposeLambda(List<Object> items, androidx.compose.runtime.internal.ComposableLambda selected, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer skippable;
                // Skip the group when nothing changed and the composer allows skipping
                if ((i & 3) == 2 && (skippable = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    skippable.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Alignment.Horizontal vertical = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // Each branch passes its own constant here, so the two branches must keep
                    // distinct values.
                    composerImpl.startReplaceGroup(957453319);
                    List<Object> items = this.$items;
                    // Both f calls always run because | does not short-circuit; || would skip the
                    // selected check once items changed.
                    boolean itemsChanged = composerImpl.changed(items);
                    androidx.compose.runtime.internal.ComposableLambda selected = this.$selected;
                    boolean invalid = itemsChanged | composerImpl.changed(selected);
                    Object cached = composerImpl.rememberedValue();
                    // A new ItemsLambda is made and stored with k0 only if items or selected
                    // changed, or if L returned the e0.j_2.a marker; otherwise the cached one is
                    // reused.
                    if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new ItemsLambda(items, selected, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 contentFactory = (Function1) cached;
                    composerImpl.endReplaceGroup();
                    ComposerMenuStyle.menuContent(null, null, null, false, null, vertical, null, false, contentFactory, composerImpl, 196608, 223);
                }
                return;
            }
            // Same steps as case 0. Keep the two branches in step apart from the key and the
            // variant.
            default: {
                androidx.compose.runtime.Composer skippable;
                if ((i & 3) == 2 && (skippable = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    skippable.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Alignment.Horizontal vertical = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(774160153);
                    List<Object> items = this.$items;
                    boolean itemsChanged = composerImpl.changed(items);
                    androidx.compose.runtime.internal.ComposableLambda selected = this.$selected;
                    boolean invalid = itemsChanged | composerImpl.changed(selected);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new ItemsLambda(items, selected, 2);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 contentFactory = (Function1) cached;
                    composerImpl.endReplaceGroup();
                    ComposerMenuStyle.menuContent(null, null, null, false, null, vertical, null, false, contentFactory, composerImpl, 196608, 223);
                }
                return;
            }
        }
    }
}
