package app.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A card composable and a size packer in the compiled call form decompiled screens use (composer, changed flags and
 * the bits of the parameters left at their defaults). ChipRowComposables.kt holds composables of its own
 * (ChipRowComposablesKt).
 */
public final class ChipRowComposables {
    private ChipRowComposables() {
    }

    /**
     * Compose material's Card with the parameters the shrinker kept: modifier (default bit 0), elevation in dp (bit 1,
     * default 1dp) and content.
     */
    @SuppressWarnings("unchecked")
    public static void SectionCard(Modifier modifier, float elevation, Object content, Composer composer, int changed,
            int defaults) {
        SectionCardKt.SectionCard((defaults & 1) == 0 ? modifier : null, (defaults & 2) == 0 ? elevation : 1f,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, 0);
    }

    /**
     * An item's card (ChipRowComposablesKt.ContentSurface) under the name com/bumptech/glide/ChatUiHelpers.kt calls it by:
     * modifier (default bit 0), elevation (bit 5, default 12) and content.
     */
    public static void container(Modifier modifier, float elevation, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ChipRowComposablesKt.ContentSurface(modifier, elevation, content, composer, changed, defaults);
    }

    /** A chip's icon: [painter] drawn in [modifier] (ChipIcon). */
    public static void ChipRow(androidx.compose.ui.graphics.painter.Painter painter, Modifier modifier, Composer composer, int changed) {
        ChipIconKt.ChipIcon(painter, modifier, composer, changed);
    }

    /** A Compose Size of {@code width} x {@code height}, packed in a long as Size carries it. */
    public static long sizeOf(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /**
     * The media gallery's "open" option (app/chat/ui2/AttachmentActionDispatcher.kt kind 0): closes the options
     * sheet and opens the attachment's file or image in a viewer; the gallery stays open behind it. The bound
     * download and attachment helpers are handed in with it and not needed here.
     */
    public static void showAttachmentOptions(Activity activity, io.getstream.chat.android.models.Attachment attachment,
            PagerState gallery, MutableState<Boolean> sheetState, app.callbacks.BoundAction download,
            app.callbacks.BoundAction helper) {
        sheetState.setValue(false);
        String url = attachment.getAssetUrl() != null ? attachment.getAssetUrl() : attachment.getImageUrl();
        if (url != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
