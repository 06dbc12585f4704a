/*
 * Composable content lambdas that draw a banner's text through ComposeTextBlock.render, using a
 * modifier built by ComposeTextUtils.applySize on the modifier companion. Each call receives a
 * Composer and an int of flags. When the flags allow skipping and the Composer is skipping, the
 * call jumps to the group end and draws nothing. All variants read the text and action from the
 * state's data and differ only in where the applySize input comes from.
 */
package app.actions;

import app.chat.navigation.ComposeTextBlock;
import app.chat.organization.ComposeTextUtils;
import banner.BannerData;
import banner.BannerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;

public final class BannerContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; variants 0, 2, 3 and every value outside 0 to 3 draw
     * identically, and only 1 differs.
     */
    public final int variant;
    public final BannerState state;

    public BannerContentLambda(BannerState bannerState, int i) {
        this.variant = i;
        this.state = bannerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping needs both conditions: the low two bits must equal 2 and the Composer
                // must report skipping. Flags of 6 give 6 & 3 = 2 and may skip, while flags of 7
                // give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BannerState bannerState = this.state;
                    BannerData bannerData = bannerState.data;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // The icon from the banner data feeds applySize, and the resulting modifier
                    // goes in the third slot, with null in the second.
                    ComposeTextBlock.render(bannerData.text, null, ComposeTextUtils.applySize(modifierCompanion, bannerData.icon), bannerState.data.action, composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as variant 0, written as an early return instead of an else
                // branch.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                BannerState bannerState2 = this.state;
                BannerData bannerData2 = bannerState2.data;
                ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
                // Unlike every other variant, the applySize input comes from the state's own icon
                // field rather than from data.icon, while the text and action still come from
                // data.
                ComposeTextBlock.render(bannerData2.text, null, ComposeTextUtils.applySize(modifierCompanion2, bannerState2.icon), bannerData2.action, composer2, 48, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    BannerData bannerData3 = this.state.data;
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.instance;
                    ComposeTextBlock.render(bannerData3.text, null, ComposeTextUtils.applySize(modifierCompanion3, bannerData3.icon), bannerData3.action, composer3, 48, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    BannerData bannerData4 = this.state.data;
                    ModifierCompanion modifierCompanion4 = ModifierCompanion.instance;
                    ComposeTextBlock.render(bannerData4.text, null, ComposeTextUtils.applySize(modifierCompanion4, bannerData4.icon), bannerData4.action, composer4, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    BannerData bannerData5 = this.state.data;
                    ModifierCompanion modifierCompanion5 = ModifierCompanion.instance;
                    ComposeTextBlock.render(bannerData5.text, null, ComposeTextUtils.applySize(modifierCompanion5, bannerData5.icon), bannerData5.action, composer5, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
