/*
 * Draws one of two toggle labels for a contact item through u1_2.a. Index 0 uses the string id
 * from getShowMoreText(), and any other index uses getHideMoreText(). Each branch also passes its
 * own drawable id, built through n0_2.D, and its own color.
 */
package app.messages.ui;

import app.chat.navigation.u1_2;
import com.branelor.global.messages.ui.models.ContactItemUI;
import resources.FileListKt;
import kotlin.Unit;

public final class ShowMoreToggleLambda implements bt.p_2 {
    public final int index;
    public final ContactItemUI contactItem;

    public ShowMoreToggleLambda(ContactItemUI contactItem, int index) {
        this.index = index;
        this.contactItem = contactItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    // A() is consulted only when the low two bits equal 2, such as flags of 2 or
                    // 6. Flags of 0, 1 or 3 always draw.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                u1_2.a(
                    com.google.crypto.tink.shaded.protobuf.n0_2.D(
                        2131231048,
                        composer,
                        0),
                    FileListKt.stringResource(composer, contactItem.getShowMoreText()),
                    null,
                    y0.ColorConstants.c,
                    composer,
                    3072,
                    4);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                u1_2.a(
                    com.google.crypto.tink.shaded.protobuf.n0_2.D(
                        2131231052,
                        composer2,
                        0),
                    FileListKt.stringResource(composer2, contactItem.getHideMoreText()),
                    null,
                    y0.ColorConstants.e,
                    composer2,
                    3072,
                    4);
                return Unit.INSTANCE;
        }
    }
}
