/*
 * Stateless composable content, shared as INSTANCE and wrapped by ComposableCache as
 * pinnedPreview. Unless Compose can skip it, it passes a value loaded by n0_2.D from a resource
 * id, a string resource and AnimationSpecs.defaultColor to u1_2.a.
 */
package pinnedmessages;

import a0.u1_2;
import app.messages.ui.AnimationSpecs;
import app.files.FileListKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import com.google.crypto.tink.shaded.protobuf.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinnedPreviewContent implements Function2 {
    public static final PinnedPreviewContent INSTANCE;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // skip when nothing changed since the last composition
        if ((((Number) p2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Both resources are looked up through the composer on every composition that is not
        // skipped.
        u1_2.a(
                n0_2.D(2131231041, composer, 0),
                FileListKt.stringResource(composer, 2132017571),
                null,
                AnimationSpecs.defaultColor,
                composer,
                3072,
                4
        );
        return Unit.INSTANCE;
    }

    static {
        // The static initializer creates the one shared instance before any caller can read
        // INSTANCE.
        PinnedPreviewContent content = new PinnedPreviewContent();
        INSTANCE = content;
    }
}
