/*
 * Calls a0.u1_2.a with a value from n0_2.D, whose id depends on state.sendAsDirectMessages, and a
 * value from si.o_2.Z0. The $flags field only switches the fourth argument between y0.q_2.c and
 * y0.q_2.e.
 */
package app.chat.composer;

import app.messages.contacts.ComposerState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class IconContent implements Function2 {
    public final int $flags;
    public final ComposerState state;

    public IconContent(ComposerState composerState, int i) {
        this.$flags = i;
        this.state = composerState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$flags) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The work runs unless the low two bits of the int argument equal 2 while the
                // composer reports skipping. For example, 2 or 6 while skipping jump to the group
                // end, but 3 always runs.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // When sendAsDirectMessages is true, 2131231047 is passed, and when it is
                    // false, 2131231089 is passed. The other arguments do not vary.
                    a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(this.state.getSendAsDirectMessages() ? 2131231047 : 2131231089, composer, 0), si.o_2.Z0(composer, 2132017697), null, y0.ColorConstants.c, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    a0.u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(this.state.getSendAsDirectMessages() ? 2131231047 : 2131231089, composer2, 0), si.o_2.Z0(composer2, 2132017697), null, y0.ColorConstants.e, composer2, 3072, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
