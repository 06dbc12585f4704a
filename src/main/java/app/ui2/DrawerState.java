/*
 * Wraps a SynchronousCodecFactory built from the initial DrawerValue, two callbacks bound to this
 * state, DrawerStateDefaults.shape and the given function.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

public final class DrawerState {
    public final SynchronousCodecFactory drawerStore;

    public DrawerState(DrawerValue drawerValue, Function1 function1) {
        this.drawerStore = new SynchronousCodecFactory(drawerValue, new Q0.Q_2(this, 14), new R6.D_2(this, 4), DrawerStateDefaults.shape, function1);
    }

    /**
     * Never returns normally: it always throws IllegalArgumentException with a message that embeds
     * this state's toString.
     */
    public static final s1.c_2 requireDensity(DrawerState drawerState) {
        String message = "The density on DrawerState (" + drawerState
                + ") was not set. Did you use DrawerState with the Drawer composable?";
        throw new IllegalArgumentException(message.toString());
    }
}
