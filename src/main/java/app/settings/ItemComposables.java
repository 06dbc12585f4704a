/*
 * Draws one CountryInfo as either text or an image, chosen by kind. Kind 0 shows the country code
 * through ChatText.text, and any other kind shows an image built from the country flag through
 * ChatUtils.ImageIcon. Both branches open with the usual Compose skip check on the change mask and
 * return Unit.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.chat.navigation.ChatText;
import app.chat.util2.ChatUtils;
import com.google.crypto.tink.shaded.protobuf.n0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemComposables implements Function2 {
    public final int kind;
    public final CountryInfo option;

    /**
     * Takes the option first and the kind second. The option stays fixed for the life of the
     * instance.
     */
    public ItemComposables(CountryInfo countryInfo, int i) {
        this.kind = i;
        this.option = countryInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Only the first argument varies here; every other argument is a fixed literal.
                ChatText.text(this.option.getCountryCode(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                CountryInfo countryInfo = this.option;
                // The flag value goes through n0_2.D with the composer before it reaches
                // ImageIcon, and the country code is passed as the second argument.
                ChatUtils.ImageIcon(n0_2.D(countryInfo.getCountryFlag(), composer2, 0), countryInfo.getCountryCode(), null, null, null, 0.0f, null, composer2, 0, 124);
                break;
        }
        return Unit.INSTANCE;
    }
}
