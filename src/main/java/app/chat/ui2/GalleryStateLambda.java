/*
 * Supplies the gallery state object for a MediaGalleryPreviewActivity. With caseIndex 0 it builds
 * a new pq.f_2 from the launching intent. Any other value returns the instance held by the
 * activity's b0 through getValue().
 */
package app.chat.ui2;

import android.content.Intent;
import android.os.Build;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;

import forms.C0_2;

public final class GalleryStateLambda implements bt.a_2 {
    public final int caseIndex;
    public final MediaGalleryPreviewActivity activity;

    public GalleryStateLambda(MediaGalleryPreviewActivity activity, int variant) {
        this.caseIndex = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                Er.f_2 downloadUriProvider = MediaGalleryPreviewActivity.f0;
                String galleryUrl;
                wp.c_2 state = null;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // From API level 33 the state is read through Cg.b_2.m. Older versions call
                    // getParcelableExtra with the key directly.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) state = (wp.c_2) Cg.b_2.m(intent);
                    else {
                        state = (wp.c_2) intent.getParcelableExtra("mediaGalleryPreviewActivityState");
                    }
                }
                // The URL is field B of the state. A null intent, a missing state or a null B all
                // fall back to the empty string.
                if (state != null) {
                    String urlCandidate = state.B;
                    galleryUrl = urlCandidate != null ? urlCandidate : "";
                } else {
                    galleryUrl = "";
                }
                Fk.b_2 composerLifecycle = C0_2.E;
                C0_2 chatClient = ko.j_2.o();
                boolean skipEnrichUrl = false;
                Intent intent2 = activity.getIntent();
                // Defaults to false when the intent is null or does not carry the extra.
                if (intent2 != null) {
                    skipEnrichUrl = intent2.getBooleanExtra("skipEnrichUrl", false);
                }
                // Built fresh on every call, using the client returned by ko.j_2.o(), the URL and
                // the flag read above.
                pq.f_2 galleryState = new pq.f_2(chatClient, galleryUrl, skipEnrichUrl);
                return galleryState;
            }
            default: {
                return (pq.f_2) activity.b0.getValue();
            }
        }
    }
}
