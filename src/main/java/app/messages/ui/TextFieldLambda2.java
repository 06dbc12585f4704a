/*
 * A two-way content lambda around one m0.b_2. Index 0 hands it to X1_2.h, and any other index
 * hands it to ContentSurface.AppTheme. Each call also gets the composer and a fixed flag word
 * passed through e0.w_2.G.
 */
package app.messages.ui;

import app.theme.ContentSurface;
import com.google.android.gms.internal.measurement.X1_2;
import kotlin.Unit;

public final class TextFieldLambda2 implements bt.p_2 {
    public final int index;
    public final androidx.compose.runtime.internal.ComposableLambda state;

    public TextFieldLambda2(androidx.compose.runtime.internal.ComposableLambda state, int id, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        final androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).intValue();

        switch (index) {
            case 0:
                X1_2.h(
                    state,
                    comp,
                    e0.w_2.G(7));
                return Unit.INSTANCE;

            default:
                ContentSurface.AppTheme(
                    state,
                    comp,
                    e0.w_2.G(385));
                return Unit.INSTANCE;
        }
    }
}
