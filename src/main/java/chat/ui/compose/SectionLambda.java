/*
 * Holds the arguments of one ColumnHelpers.section call and replays that call as a composable
 * body. The constructor's parameter names do not match the fields they fill. Values are stored by
 * position as modifier, icon, title, items, onClick, weight and colors, and the last int becomes
 * flags.
 */
package chat.ui.compose;

import G.PaddingValuesInsets;
import I.IconSpec;
import Ks.Unit;
import bt.Function1;
import bt.Function2;
import ct.ColumnHelpers;
import e0.Composer;
import e0.ComposerKt;
import java.util.List;
import r0.Modifier2;

/**
 * Composable lambda that re-invokes {@link ColumnHelpers#section} with its captured arguments.
 */
public final class SectionLambda implements Function2 {

    /** The modifier. */
    public final Modifier2 modifier;

    /** The icon. */
    public final IconSpec icon;

    /** The label string. */
    public final String title;

    /** The items. */
    public final Object items;

    /**
     * onClick lambda.
     */
    public final Function1 onClick;

    /** The weight. */
    public final float weight;

    /** The colors. */
    public final PaddingValuesInsets colors;

    /** The flags. */
    public final int flags;

    /**
     * Constructs a new {@code SectionLambda}.
     *
     * @param mod The modifier.
     * @param selected The icon.
     * @param enabled The title.
     * @param colors The items.
     * @param onClick The onClick.
     * @param interactionSource The weight.
     * @param defaultClick The colors.
     * @param flags Unused.
     * @param defaultClick1 The flags.
     */
    public SectionLambda(Modifier2 mod, IconSpec selected, String enabled, List colors, Function1 onClick, float interactionSource, PaddingValuesInsets defaultClick, int flags, int defaultClick1) {
        // The eighth parameter, flags, is never stored; the ninth, defaultClick1, is what the
        // flags field holds.
        this.modifier = mod;
        this.icon = selected;
        title = enabled;
        // items is typed Object but is only ever assigned the List parameter, so the cast back to
        // List in invoke always succeeds.
        this.items = colors;
        this.onClick = onClick;
        this.weight = interactionSource;
        this.colors = defaultClick;
        this.flags = defaultClick1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int i = (int) ((Number) p2).intValue();
        // The changed flags are always the fixed updateChanged(24577), whatever int the composer
        // passes in.
        int changed = ComposerKt.updateChanged(24577);
        // The stored flags go last, after the composer and the fixed changed value, in the same
        // order the constructor received the other values.
        ColumnHelpers.section(modifier, icon, title, (List) items, onClick, weight, colors, $composer, changed, flags);
        return Unit.INSTANCE;
    }
}
