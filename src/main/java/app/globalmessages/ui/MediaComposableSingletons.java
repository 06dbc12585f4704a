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
        e0.o_2 composerImpl;
        switch (this.kind) {
            case 0:
                e0.k_2 composer = (e0.k_2) obj;
                // A() is consulted only when the low two bits of the flag word equal 2, for
                // example flags 6, since 6 & 3 = 2. If A() returns true, T() is called and nothing
                // is drawn. Flags 3 or 7 give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 0, 2 and 5 and the default draw the upload-failed drawable, labelled with
                // the attachment_download_failed string in AnimationSpecs.primaryColor, through
                // a0.u1_2.a.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer, 0), si.o_2.Z0(composer, R.string.attachment_download_failed), null, AnimationSpecs.primaryColor, composer, 3072, 4);
                return Unit.INSTANCE;
            case 1:
                e0.k_2 composer2 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer2;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 1, 3, 4 and 6 instead draw the no-results drawable with the
                // no_audios_found string and ChatColorPalette.INSTANCE, through a0.u1_2.b.
                a0.u1_2.b(sj.d_2.W(composer2, R.drawable.drawer_ic_track_no_results), si.o_2.Z0(composer2, R.string.no_audios_found), null, ChatColorPalette.INSTANCE, composer2, 0, 4);
                return Unit.INSTANCE;
            case 2:
                e0.k_2 composer3 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer3;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 0; only the field holding it, retryButton, differs.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer3, 0), si.o_2.Z0(composer3, R.string.attachment_download_failed), null, AnimationSpecs.primaryColor, composer3, 3072, 4);
                return Unit.INSTANCE;
            case 3:
                e0.k_2 composer4 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer4;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 1; it is held by emptyListMessage.
                a0.u1_2.b(sj.d_2.W(composer4, R.drawable.drawer_ic_track_no_results), si.o_2.Z0(composer4, R.string.no_audios_found), null, ChatColorPalette.INSTANCE, composer4, 0, 4);
                return Unit.INSTANCE;
            case 4:
                e0.k_2 composer5 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer5;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 1; it is held by loadingBanner.
                a0.u1_2.b(sj.d_2.W(composer5, R.drawable.drawer_ic_track_no_results), si.o_2.Z0(composer5, R.string.no_audios_found), null, ChatColorPalette.INSTANCE, composer5, 0, 4);
                return Unit.INSTANCE;
            case 5:
                e0.k_2 composer6 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer6;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 0; it is held by downloadIcon.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer6, 0), si.o_2.Z0(composer6, R.string.attachment_download_failed), null, AnimationSpecs.primaryColor, composer6, 3072, 4);
                return Unit.INSTANCE;
            case 6:
                e0.k_2 composer7 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer7;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Same output as kind 1; it is held by thumbnailPreview.
                a0.u1_2.b(sj.d_2.W(composer7, R.drawable.drawer_ic_track_no_results), si.o_2.Z0(composer7, R.string.no_audios_found), null, ChatColorPalette.INSTANCE, composer7, 0, 4);
                return Unit.INSTANCE;
            case 7: {
                e0.k_2 composer8 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer8;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Icon drawn on a circular background with padding
                r0.s_2 iconModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(r0.p_2.b, 24), AnimationSpecs.iconBackgroundColor, O.g_2.a), 4);
                // The icon is drawn with a null content description and AnimationSpecs.iconColor,
                // using the modifier built just above.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231049, composer8, 0), null, iconModifier, AnimationSpecs.iconColor, composer8, 3120, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                e0.k_2 composer9 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer9;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Built like kind 7's modifier, except that 48 is passed to c_2.m where kinds 7
                // and 9 pass 24.
                r0.s_2 iconModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(r0.p_2.b, 48), AnimationSpecs.iconBackgroundColor, O.g_2.a), 4);
                // Uses a different raw drawable id from kinds 7 and 9, but the same color and flag
                // arguments.
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231495, composer9, 0), null, iconModifier, AnimationSpecs.iconColor, composer9, 3120, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                e0.k_2 composer10 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer10;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Identical to kind 7's modifier; kind 9 differs from kind 7 only in its drawable
                // id.
                r0.s_2 iconModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(r0.p_2.b, 24), AnimationSpecs.iconBackgroundColor, O.g_2.a), 4);
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231051, composer10, 0), null, iconModifier, AnimationSpecs.iconColor, composer10, 3120, 0);
                return Unit.INSTANCE;
            }
            // Reached by pauseIcon (kind 10) and any other unmatched kind; the output equals kind
            // 0.
            default:
                e0.k_2 composer11 = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (e0.o_2) composer11;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(R.drawable.drawer_ic_track_upload_failed, composer11, 0), si.o_2.Z0(composer11, R.string.attachment_download_failed), null, AnimationSpecs.primaryColor, composer11, 3072, 4);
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
