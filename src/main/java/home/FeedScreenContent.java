/*
 * Two shared two-argument callbacks selected by index: TEXT_CONTENT passes a string resource to
 * H2_2.b, and COLOR_CONTENT passes a value read through h0_2.a into
 * ComposeUiKt.PaddedDrawableIcon. Both take a Composer and an int of change flags.
 */
package home;

import androidx.compose.runtime.Composer;
import e0.h1_2;
import e0.o_2;
import files.FileListKt;
import forms.list.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import U.H2_2;
import U.f0_2;
import U.h0_2;

public final class FeedScreenContent implements Function2 {

    public static final FeedScreenContent TEXT_CONTENT = new FeedScreenContent(0);

    public static final FeedScreenContent COLOR_CONTENT = new FeedScreenContent(1);

    public final int index;

    public FeedScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                o_2 composerImpl;
                // When the low two bits of the flags equal 2 and A() on the composer returns true,
                // only T() runs and nothing else is emitted; flags of 6 qualify, flags of 3 do
                // not.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (o_2) composer).A()) {
                    composerImpl.T();
                } else {
                    H2_2.b(FileListKt.stringResource(composer, 2132017512), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                o_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (o_2) composer).A()) {
                    composerImpl.T();
                } else {
                    h1_2 compositionLocal = h0_2.a;
                    // The object from j(h0_2.a) is cast to f0_2, and its h() result becomes the
                    // icon call's second argument.
                    ComposeUiKt.PaddedDrawableIcon(null, ((f0_2) ((o_2) composer).j(compositionLocal)).h(), composer, 0, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
