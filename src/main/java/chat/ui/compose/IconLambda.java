/*
 * Puts two fixed composable bodies behind one Function2, chosen by the kind field. Each branch
 * casts its arguments to a Composer and a changed-flags int, skips when the composer allows it,
 * and otherwise emits one drawable resource. The holder classes wrap the two shared instances so
 * callers reuse them instead of allocating new ones.
 */
package chat.ui.compose;

import H0.Images;
import Ks.Unit;
import app.chat.navigation.ComposeTextBlock;
import bt.Function2;
import com.google.crypto.tink.shaded.protobuf.n0_2;
import e0.Composer;
import e0.ComposerImpl;
import si.FileListKt;

/**
 * Composable lambda with two variants selected by {@link #kind}: kind 0 draws an icon with a
 * content description, any other kind draws an image.
 */
public final class IconLambda implements Function2 {

    /** The variant to run. */
    public final int kind;

    /**
     * Instance running kind 0.
     */
    public static final IconLambda INSTANCE_ZERO = new IconLambda(0);

    /**
     * Instance running kind 1.
     */
    public static final IconLambda INSTANCE_ONE = new IconLambda(1);

    /**
     * Constructs a new {@code IconLambda}.
     *
     * @param kind The kind.
     */
    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = (int) ((Number) p2).intValue();
                ComposerImpl composerImpl;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 give 6 & 3 = 2, so the group may
                // be skipped, while flags 5 give 1 and the body always runs.
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The drawable comes from n0_2.D and is paired with a string resource as the
                    // content description; null, 0L and the trailing 0 and 12 are passed as given.
                    ComposeTextBlock.icon(n0_2.D(2131231510, composer, 0), FileListKt.getStringResource(composer, 2132018408), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int i = (int) ((Number) p2).intValue();
                ComposerImpl composerImpl;
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kind 1, and any kind other than 0, draws the drawable through
                    // Images.ImageIcon with no description and default arguments.
                    Images.ImageIcon(n0_2.D(2131231439, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
