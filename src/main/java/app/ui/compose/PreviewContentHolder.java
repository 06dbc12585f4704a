/*
 * Holds one shared b_2 instance wrapping DateTimeViewHolder.INSTANCE, created at class load.
 */
package app.ui.compose;

import m0.b_2;

public abstract class PreviewContentHolder {
    public static final b_2 content = new b_2(DateTimeViewHolder.INSTANCE, false, -1409631771);
}
