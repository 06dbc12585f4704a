package app.ui2;

import kotlin.jvm.functions.Function0;

public abstract class DrawerStateDefaults {
    public static final float minHeight = 56;
    public static final float maxHeight = 400;
    public static final androidx.compose.animation.core.TweenSpec shape = new androidx.compose.animation.core.TweenSpec(256, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());

    /**
     * Starts Closed. Saving and restoring go through drawerSave and a restorer built on
     * AppBarScaffold.Default.
     */
    public static final DrawerState rememberDrawerState(androidx.compose.runtime.Composer composer) {
        DrawerValue initialValue = DrawerValue.Closed;
        AppBarScaffold confirmStateChange = AppBarScaffold.Default;
        Object[] inputs = new Object[0];
        G.r0_2 restorer = new G.r0_2(1, confirmStateChange);
        T4.u_2 autoSaver = o0.m_2.a;
        T4.u_2 saver = new T4.u_2(SaverLambdas.drawerSave, restorer);

        // The factory is rebuilt only when confirmStateChange changes or nothing is cached yet.
        boolean invalid = ((androidx.compose.runtime.Composer) composer).changed(confirmStateChange);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        Object cached = composerImpl.rememberedValue();
        if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            cached = new P0.o0_2(confirmStateChange);
            composerImpl.updateRememberedValue(cached);
        }
        return (DrawerState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) cached, composerImpl, 0, 4);
    }
}
