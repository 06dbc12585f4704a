/*
 * Captures up to seven arguments of one composable call. When invoke receives a Composer and an
 * Integer, it switches on kind and calls the matching composable again. The ModifierCompanion is
 * kept in its own typed field, composer, and the other values sit in untyped slots that each case
 * casts back. No flag value is kept: each case derives its value from a constant.
 */
package app.actions;

import app.account.MotionSpec;
import app.announcements.AnnouncementRepository;
import app.chat.message.AudioPlayerState;
import app.chat.navigation.ChatUser;
import app.chat.reactions.ReactionsRenderer;
import app.ui.modifiers.ModifierCompanion;
import forms.list.AnnouncementComposablesKt;
import io.getstream.chat.android.models.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Restart lambda that re-invokes the composable selected by kind with its captured arguments.
public final class AttachmentDispatcher implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Holds the ModifierCompanion argument. Case 0 passes it first, case 2 passes it fifth, and
     * case 1 and the default case pass it sixth.
     */
    public final ModifierCompanion composer;
    public final Object arg5;

    /**
     * The kind comes from of. The arguments keep their order, with a5 in composer and a6 in arg5,
     * and case 1 and the default case read the slots in that same order.
     */
    public AttachmentDispatcher(Object a0, Object a1, Object a2, Object a3, Object a4, ModifierCompanion a5, Object a6, int cf, int of) {
        this.kind = of;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.composer = a5;
        this.arg5 = a6;
    }

    /**
     * Kind 2: the ModifierCompanion a4 goes to composer, and a5 and a6 move to arg4 and arg5,
     * matching the order case 2 uses for AnnouncementItem.
     */
    public AttachmentDispatcher(String a0, String a1, Function0 a2, String a3, ModifierCompanion a4, ChatUser a5, AnnouncementRepository a6, int cf) {
        this.kind = 2;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.composer = a4;
        this.arg4 = a5;
        this.arg5 = a6;
    }

    /**
     * Kind 0: the Function2 a5 goes to arg5 and the Function1 a6 to arg4. Case 0 passes arg5
     * before arg4, so AudioAttachmentItem receives a5 and then a6.
     */
    public AttachmentDispatcher(ModifierCompanion composer, Attachment a1, AudioPlayerState a2, Function1 a3, Function1 a4, Function2 a5, Function1 a6, int cf) {
        this.kind = 0;
        this.composer = composer;
        this.arg0 = a1;
        this.arg1 = a2;
        this.arg2 = a3;
        this.arg3 = a4;
        this.arg5 = a5;
        this.arg4 = a6;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 1 and 2 have their own cases, and any other value runs the default case, which
        // calls RenderDetails.
        switch (this.kind) {
            case 0: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf = e0.w_2.G(1);
                AudioAttachmentComposables.AudioAttachmentItem(this.composer, (Attachment) this.arg0, (AudioPlayerState) this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Function2) this.arg5, (Function1) this.arg4, p, cf);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf = e0.w_2.G(1);
                android.support.v4.media.session.b_2.o((Function0) this.arg0, (Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Function0) this.arg4, this.composer, (MotionSpec) this.arg5, p, cf);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                // Case 2 derives its value from the constant 2097153, while every other case uses
                // 1.
                int cf = e0.w_2.G(2097153);
                AnnouncementComposablesKt.AnnouncementItem((String) this.arg0, (String) this.arg1, (Function0) this.arg2, (String) this.arg3, this.composer, (ChatUser) this.arg4, (AnnouncementRepository) this.arg5, p, cf);
                return Unit.INSTANCE;
            }
            default: {
                Composer p = (Composer) p1;
                ((Integer) p2).getClass();
                int cf = e0.w_2.G(1);
                ReactionsRenderer.RenderDetails((String) this.arg0, (String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4, this.composer, (Function0) this.arg5, p, cf);
                return Unit.INSTANCE;
            }
        }
    }
}
