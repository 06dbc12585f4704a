/*
 * Holds drawer height constants and the shape that DrawerState's constructor uses.
 * rememberDrawerState builds a DrawerState through the composer.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public abstract class DrawerStateDefaults {
    public static final float minHeight = 56;
    public static final float maxHeight = 400;
    public static final z.s0_2 shape = new z.s0_2(256, null, 6);

    public static final DrawerState rememberDrawerState(e0.k_2 composer) {
        DrawerValue initialValue = DrawerValue.Closed;
        AppBarScaffold confirmStateChange = AppBarScaffold.Default;
        Object[] inputs = new Object[0];
        G.r0_2 restorer = new G.r0_2(1, confirmStateChange);
        T4.u_2 autoSaver = o0.m_2.a;
        // The saver pairs SaverLambdas.drawerSave with a G.r0_2 restorer built around
        // AppBarScaffold.Default.
        T4.u_2 saver = new T4.u_2(SaverLambdas.drawerSave, restorer);

        boolean invalid = ((e0.o_2) composer).f(confirmStateChange);
        e0.o_2 composerImpl = (e0.o_2) composer;
        Object cached = composerImpl.L();
        // A new P0.o0_2 is made and passed to k0 when f reports true or L returns e0.j_2.a.
        // Otherwise the stored one is reused.
        if (invalid || cached == e0.j_2.a) {
            cached = new P0.o0_2(confirmStateChange);
            composerImpl.k0(cached);
        }
        // The inputs array is empty, and the result is cast to DrawerState, so the factory must
        // produce one.
        return (DrawerState) ke.k_2.l(inputs, saver, (Function0) cached, composerImpl, 0, 4);
    }
}
