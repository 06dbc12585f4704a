/*
 * Records the arguments of one of two settings composables so they can be replayed with a Composer
 * and change mask. The String-based constructor (kind 0) replays ChatComposeUtils.SubtitledHeader,
 * and the List-based one (kind 1) replays AccountSettingsScreenKt.bulletedListBridge. The fields
 * text, value and action hold different types per kind and are cast back in invoke.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.chat.conscrypt.ChatComposeUtils;
import app.ui.color.ColorAlphaKt;
import app.ui.modifier.Modifier2;
import com.branelor.media.settings.ui.compose.AccountSettingsScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsComposables implements Function2 {
    public final int kind;
    public final Object action;
    public final int changed;
    public final int changedFlags;
    public final Modifier2 modifier;
    public final Object text;
    public final long tint;
    public final Object value;

    /**
     * In this form text is the list, value is the ColorAlphaKt and action is the text style. i and
     * i2 are handed to the bridge unchanged.
     */
    public SettingsComposables(List list, Modifier2 modifier2, ColorAlphaKt colorAlphaKt, long j, a1.Y_2 textStyle, int i, int i2) {
        this.kind = 1;
        this.text = list;
        this.modifier = modifier2;
        this.value = colorAlphaKt;
        this.tint = j;
        this.action = textStyle;
        this.changed = i;
        this.changedFlags = i2;
    }

    public SettingsComposables(String str, String str2, long j, Function0 function0, Modifier2 modifier2, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.value = str2;
        this.tint = j;
        this.action = function0;
        this.modifier = modifier2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // obj2 must be exactly an Integer, because the cast above is to Integer, not
                // Number. Its value is otherwise ignored, and changed with its low bit set (for
                // example, 2 becomes 3) goes through e0.w_2.G.
                int updateChangedFlags = e0.w_2.G(this.changed | 1);
                ChatComposeUtils.SubtitledHeader((String) this.text, (String) this.value, this.tint, (Function0) this.action, this.modifier, composer, updateChangedFlags, this.changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike kind 0, the incoming mask is passed on, the stored ints go through
                // unmodified, and the bridge's return value is returned instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                int i = this.changed;
                int i2 = this.changedFlags;
                return AccountSettingsScreenKt.bulletedListBridge((List) this.text, this.modifier, (ColorAlphaKt) this.value, this.tint, (a1.Y_2) this.action, i, i2, composer2, intValue);
        }
        return Unit.INSTANCE;
    }
}
