/*
 * Renders a ComposeTextBlock when called as a composable body with a Composer and an int change
 * mask, unless Compose allows it to skip. FIRST and SECOND are the shared instances, and id picks
 * the branch in invoke. Both branches pass identical arguments, so they render the same.
 */
package app.chat.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import a0.u1_2;
import app.files.FileListKt;
import app.messages.ui.AnimationSpecs;
import com.google.crypto.tink.shaded.protobuf.n0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder implements Function2 {

    public static final ComposableLambdaHolder FIRST = new ComposableLambdaHolder(0);
    public static final ComposableLambdaHolder SECOND = new ComposableLambdaHolder(1);

    /**
     * 0 selects the first branch; any other value, such as SECOND's 1, takes the second.
     */
    public final int id;

    public ComposableLambdaHolder(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.id == 0) {
            Composer composer = (Composer) obj;
            // Only the low two bits are tested: 6 & 3 = 2, so with a skipping composer the group
            // is skipped, while a mask of 3 or 1 always renders.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                u1_2.a(
                    n0_2.D(2131231041, composer, 0),
                    FileListKt.stringResource(composer, 2132017571),
                    null,
                    AnimationSpecs.primaryColor,
                    composer,
                    3072, 4
                );
            }
            return Unit.INSTANCE;
        }

        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            u1_2.a(
                n0_2.D(2131231041, composer, 0),
                FileListKt.stringResource(composer, 2132017571),
                null,
                AnimationSpecs.primaryColor,
                composer,
                3072, 4
            );
        }
        return Unit.INSTANCE;
    }
}
