/*
 * Builds an int table once, at class load, sized to the number of RowType constants so that switch
 * statements can index it.
 */
package app.messages.ui;

import app.messages.RowType;

// Switch-case lookup table for RowType constants.
public abstract class SelectAllEvent {
    public static final int[] $SwitchMap$app$messages$RowType;

    static {
        int[] ordinals = new int[RowType.values().length];
        try {
            RowType rowType = RowType.ITEM;
            // Each write is guarded, so a NoSuchFieldError leaves that slot at 0.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RowType rowType = RowType.ITEM;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messages$RowType = ordinals;
    }
}
