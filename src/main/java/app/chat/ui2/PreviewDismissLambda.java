/*
 * Ends a MediaPreviewActivity. With caseIndex 0 it first shows a toast from a string resource,
 * using duration 0, and then calls finish(). Any other value only calls finish(). Both paths
 * return Ks.z_2.a.
 */
package app.chat.ui2;

import android.widget.Toast;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;

public final class PreviewDismissLambda implements bt.a_2 {
    public final int caseIndex;
    public final MediaPreviewActivity activity;

    public PreviewDismissLambda(MediaPreviewActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Ks.z_2 unit;
        if (caseIndex != 0) {
            this.activity.finish();
            unit = Ks.z_2.a;
        } else {
            Toast.makeText(this.activity, 2132018454, 0).show();
            this.activity.finish();
            unit = Ks.z_2.a;
        }
        return unit;
    }
}
