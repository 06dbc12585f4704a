package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import io.getstream.chat.android.models.Attachment;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composables in the compiled call form decompiled screens use, and the attachment kind checks, under the class name
 * they call. The first commit's AttachmentComposables.kt (left out) takes another class name for its own (an added file
 * JvmName annotation) when it comes in.
 */
public final class AttachmentComposablesKt {
    private AttachmentComposablesKt() {
    }

    /** The flow's current value as state, updated as the flow emits (Compose's collectAsState). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /**
     * The plain chip that stands for [item] while it has nothing to show: the first commit's AttachmentPlaceholder
     * (AttachmentComposables.kt), handed the modifier alone (its changed bits moved to the modifier's place, first).
     */
    public static void AttachmentPlaceholder(attachments.AttachmentItem item, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        AttachmentComposablesFirstKt.AttachmentPlaceholder(modifier, composer, (changed & 1) | ((changed >> 3) & 0xe));
    }

    /** Whether the attachment is a voice recording (AttachmentTypes.kt). */
    public static boolean isVoiceRecording(Attachment attachment) {
        return AttachmentTypesKt.isVoiceRecording(attachment);
    }

    /** Whether the attachment is a video (AttachmentTypes.kt). */
    public static boolean isVideo(Attachment attachment) {
        return AttachmentTypesKt.isVideo(attachment);
    }
}
