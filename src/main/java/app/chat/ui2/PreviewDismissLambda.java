/*
 * Ends a MediaPreviewActivity. With caseIndex 0 it first shows a toast from a string resource,
 * using duration 0, and then calls finish(). Any other value only calls finish(). Both paths
 * return Unit.INSTANCE.
 */
package app.chat.ui2;

import android.widget.Toast;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewDismissLambda implements Function0 {
    public final int caseIndex;
    public final MediaPreviewActivity activity;

    public PreviewDismissLambda(MediaPreviewActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        if (caseIndex != 0) {
            this.activity.finish();
            unit = Unit.INSTANCE;
        } else {
            Toast.makeText(this.activity, 2132018454, 0).show();
            this.activity.finish();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
