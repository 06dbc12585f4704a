/*
 * Supplies the default organization content for a DefaultOrganizationFragment. A switchId other
 * than 0 puts a switchId-0 instance, made through m0.c_2.d with a fixed key, inside
 * AppTheme.ThemedSurface. switchId 0 creates a CaseRunner tagged 9 for the fragment, caches it in
 * the composer slot and passes it to DefaultOrganizationRoute.
 */
package app.account;

import app.chat.dispatch.CaseRunner;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.DefaultOrganizationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DefaultOrganizationContent implements Function2 {
    public final int switchId;
    public final DefaultOrganizationFragment fragment;

    public DefaultOrganizationContent(DefaultOrganizationFragment defaultOrganizationFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = defaultOrganizationFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Content is built unless the second argument's low bits are 2 (as with 2, 6 or
                // 10) and A() returns true, in which case only T() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(2012119328);
                    DefaultOrganizationFragment defaultOrganizationFragment = this.fragment;
                    // A new CaseRunner is made only when f reports a different fragment or L
                    // returns the Composer.Companion.getEmpty() marker, and k0 saves it so later runs reuse it.
                    boolean changed = composerImpl.changed(defaultOrganizationFragment);
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new CaseRunner(defaultOrganizationFragment, 9);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    composerImpl.endReplaceGroup();
                    DefaultOrganizationScreenKt.DefaultOrganizationRoute(callback, null, null, composerImpl, 0, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1647995987, true, new DefaultOrganizationContent(this.fragment, 0), composer, 54), composer, 3072);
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
