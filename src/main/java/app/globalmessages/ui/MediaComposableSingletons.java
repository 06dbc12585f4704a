/*
 * Provides eleven shared composable bodies, one per kind from 0 to 10. Each takes a composer and
 * an int flag word as its two arguments and always returns Unit. Every branch first checks whether
 * it may skip, then draws one fixed icon with fixed colors. The static fields are created once at
 * class initialization and are wrapped by the PlayerComposableCache, ListComposableCache,
 * ToolbarComposableCache and DialogComposableCache holders. Several kinds draw identical content
 * and differ only in the field that holds them.
 */
package app.globalmessages.ui;

import app.messages.ui.AnimationSpecs;
import chat.model.ChatColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be passed wherever a two-argument composable lambda is
 * expected. It keeps no state beyond kind.
 */
public final class MediaComposableSingletons implements Function2 {
    public MediaComposableSingletons(int kind) {
        this.kind = kind;
    }

    /**
     * Picks the branch in invoke. Kinds 0 to 9 have their own cases, and every other value,
     * including 10, takes the default branch.
     */
    public final int kind;

    /**
     * Field names do not follow kind order. The static block below maps each name to its kind; for
     * example, downloadIcon is kind 5 and pauseIcon is kind 10.
     */
    public static final MediaComposableSingletons downloadIcon;
    public static final MediaComposableSingletons pauseIcon;
    public static final MediaComposableSingletons thumbnailPreview;
    public static final MediaComposableSingletons retryButton;
    public static final MediaComposableSingletons errorDialog;
    public static final MediaComposableSingletons emptyStateIcon;
    public static final MediaComposableSingletons emptyListMessage;
    public static final MediaComposableSingletons loadingBanner;
    public static final MediaComposableSingletons closeButton;
    public static final MediaComposableSingletons settingsIcon;
    public static final MediaComposableSingletons playButton;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerImpl;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // A() is consulted only when the low two bits of the flag word equal 2, for
                // example flags 6, since 6 & 3 = 2. If A() returns true, T() is called and nothing
                // is drawn. Flags 3 or 7 give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 0, 2 and 5 and the default draw the upload-failed drawable, labelled with
                // the attachment_download_failed string in AnimationSpecs.primaryColor, through
                // a0.u1_2.a.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attachment_download_failed, composer, 0), null, AnimationSpecs.primaryColor, composer, 3072, 4);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 1, 3, 4 and 6 instead draw the no-results drawable with the
                // no_audios_found string and ChatColorPalette.INSTANCE, through a0.u1_2.b.
                a0.u1_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.drawer_ic_track_no_results, composer2, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_audios_found, composer2, 0), null, ChatColorPalette.INSTANCE, composer2, 0, 4);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer3;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 0; only the field holding it, retryButton, differs.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer3, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attachment_download_failed, composer3, 0), null, AnimationSpecs.primaryColor, composer3, 3072, 4);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer4;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 1; it is held by emptyListMessage.
                a0.u1_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.drawer_ic_track_no_results, composer4, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_audios_found, composer4, 0), null, ChatColorPalette.INSTANCE, composer4, 0, 4);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 1; it is held by loadingBanner.
                a0.u1_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.drawer_ic_track_no_results, composer5, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_audios_found, composer5, 0), null, ChatColorPalette.INSTANCE, composer5, 0, 4);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer6;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 0; it is held by downloadIcon.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer6, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attachment_download_failed, composer6, 0), null, AnimationSpecs.primaryColor, composer6, 3072, 4);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer7;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 1; it is held by thumbnailPreview.
                a0.u1_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.drawer_ic_track_no_results, composer7, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_audios_found, composer7, 0), null, ChatColorPalette.INSTANCE, composer7, 0, 4);
                return Unit.INSTANCE;
            case 7: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer8;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Icon drawn on a circular background with padding
                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 24), AnimationSpecs.iconBackgroundColor, O.g_2.a), 4);
                // The icon is drawn with a null content description and AnimationSpecs.iconColor,
                // using the modifier built just above.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231049, composer8, 0), null, iconModifier, AnimationSpecs.iconColor, composer8, 3120, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer9;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Built like kind 7's modifier, except that 48 is passed to c_2.m where kinds 7
                // and 9 pass 24.
                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 48), AnimationSpecs.iconBackgroundColor, O.g_2.a), 4);
                // Uses a different raw drawable id from kinds 7 and 9, but the same color and flag
                // arguments.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231495, composer9, 0), null, iconModifier, AnimationSpecs.iconColor, composer9, 3120, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer10;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Identical to kind 7's modifier; kind 9 differs from kind 7 only in its drawable
                // id.
                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 24), AnimationSpecs.iconBackgroundColor, O.g_2.a), 4);
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231051, composer10, 0), null, iconModifier, AnimationSpecs.iconColor, composer10, 3120, 0);
                return Unit.INSTANCE;
            }
            // Reached by pauseIcon (kind 10) and any other unmatched kind; the output equals kind
            // 0.
            default:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (androidx.compose.runtime.Composer) composer11;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer11, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attachment_download_failed, composer11, 0), null, AnimationSpecs.primaryColor, composer11, 3072, 4);
                return Unit.INSTANCE;
        }
    }

    static {
        // Each kind gets exactly one instance here. The cache holders read these fields during
        // their own class initialization, which runs this block first.
        errorDialog = new MediaComposableSingletons(0);
        emptyStateIcon = new MediaComposableSingletons(1);
        retryButton = new MediaComposableSingletons(2);
        emptyListMessage = new MediaComposableSingletons(3);
        loadingBanner = new MediaComposableSingletons(4);
        downloadIcon = new MediaComposableSingletons(5);
        thumbnailPreview = new MediaComposableSingletons(6);
        closeButton = new MediaComposableSingletons(7);
        settingsIcon = new MediaComposableSingletons(8);
        playButton = new MediaComposableSingletons(9);
        pauseIcon = new MediaComposableSingletons(10);
    }

}
