/*
 * Two stateless composable bodies selected by variant: PRIMARY draws ComposeTextBlock.Text and
 * SECONDARY calls ComposerMenuStyle.showMenu. ThemeStyles passes both shared instances to m0.b_2.
 */
package app.chat.ui7;

import app.chat.navigation.ComposeTextBlock;

import com.google.crypto.tink.shaded.protobuf.n0_2;

import app.files.FileListKt;

import app.messages.ui.AnimationSpecs;

import app.shared.utils.ComposerMenuStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder implements Function2 {
    /**
     * Shared instances built once; any variant other than 0 behaves like SECONDARY.
     */
    public static final ComposableLambdaHolder PRIMARY = new ComposableLambdaHolder(0);
    public static final ComposableLambdaHolder SECONDARY = new ComposableLambdaHolder(1);
    public final int variant;

    public ComposableLambdaHolder(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // group is closed with skipToGroupEnd and nothing is drawn. With flags 6, 6 & 3 is
                // 2, so it skips while skipping; with flags 1 it always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposeTextBlock.Text(n0_2.D(2131231041, composer, 0), FileListKt.stringResource(composer, 2132017571), null, AnimationSpecs.primaryColor, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Uses the same skip test as the first branch, so a recomposition with flags 2
                // while skipping leaves the menu as it was.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerMenuStyle.showMenu(2132017664, false, null, composer2, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
