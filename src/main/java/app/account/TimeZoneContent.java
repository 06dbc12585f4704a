/*
 * Builds the time zone content for a TimeZoneFragment in two layers. A switchId other than 0
 * places a switchId-0 instance inside AppTheme.ThemedSurface. switchId 0 creates a CaseRunner with
 * tag 19 for the fragment and hands it to TimeZoneScreen.
 */
package app.account;

import app.chat.dispatch.CaseRunner;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.TimeZoneFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TimeZoneContent implements Function2 {
    public final int switchId;
    public final TimeZoneFragment fragment;

    public TimeZoneContent(TimeZoneFragment timeZoneFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = timeZoneFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // If the second argument's low two bits equal 2 and A() returns true, only T()
                // runs; values such as 0, 1 or 3 always build the content.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1701248887);
                    TimeZoneFragment timeZoneFragment = this.fragment;
                    // The CaseRunner is kept in the composer slot and remade only when f sees a
                    // different fragment or L returns the Composer.Companion.getEmpty() marker.
                    boolean changed = composerImpl.changed(timeZoneFragment);
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new CaseRunner(timeZoneFragment, 19);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    composerImpl.endReplaceGroup();
                    // The callback is followed by two null arguments and a flag value of 0.
                    TimeZoneComposablesKt.TimeZoneScreen(callback, null, null, composerImpl, 0, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1072781855, true, new TimeZoneContent(this.fragment, 0), composer, 54), composer, 3072);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
