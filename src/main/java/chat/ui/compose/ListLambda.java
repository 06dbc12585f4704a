/*
 * Stores the arguments of one SharedUtils.PollSwitchList call and replays it as a composable body.
 * Arguments are forwarded as modifier, items, onSelect, spacing, colors, then the composer and
 * fixed flags.
 */
package chat.ui.compose;

import G.PaddingValuesInsets;
import Ks.Unit;
import bt.Function1;
import bt.Function2;
import app.shared.utils.SharedUtils;
import e0.Composer;
import e0.ComposerKt;
import java.util.List;
import r0.Modifier2;

/**
 * Composable lambda that re-invokes {@link SharedUtils#PollSwitchList} with its captured
 * arguments.
 */
public final class ListLambda implements Function2 {

    /** The modifier. */
    public final Modifier2 modifier;

    /** The colors. */
    public final PaddingValuesInsets colors;

    /** The items. */
    public final List items;

    /** The onSelect. */
    public final Function1 onSelect;

    /** The spacing. */
    public final float spacing;

    /**
     * Constructs a new {@code ListLambda}.
     *
     * @param modifier The modifier.
     * @param items The items.
     * @param onSelect The onSelect.
     * @param spacing The spacing.
     * @param colors The colors.
     * @param testTag Unused.
     */
    public ListLambda(Modifier2 modifier, List items, Function1 onSelect, float spacing, PaddingValuesInsets colors, int testTag) {
        // The trailing testTag int is not stored and never reaches PollSwitchList.
        this.modifier = modifier;
        this.colors = colors;
        this.items = items;
        this.onSelect = onSelect;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int i = (int) ((Number) p2).intValue();
        // The flags are fixed at updateChanged(385) whatever changed int arrives.
        int changed = ComposerKt.updateChanged(385);
        float content = spacing;
        PaddingValuesInsets contentPadding = colors;
        // Unlike the other replays in this package, no separate defaults mask is passed; the call
        // ends with the single changed value.
        SharedUtils.PollSwitchList(modifier, items, onSelect, content, contentPadding, $composer, changed);
        return Unit.INSTANCE;
    }
}
