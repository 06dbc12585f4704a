package app.messages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.messages.FormConfig;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures the arguments of a titled button composable so they can be replayed with a composer.
 */
public final class ButtonLambda implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final FormConfig config;
    public final int changedFlags;
    public final int defaultFlags;
    public final String title;
    public final String subtitle;

    public ButtonLambda(String title, String subtitle, float size, Modifier modifier, Function0 onClick, boolean enabled, FormConfig config, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.config = config;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags gets its low bit forced before updateChangedFlags, for example 2 becomes 3.
        // defaultFlags is passed on unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FormConfig config = this.config;
        int defaults = this.defaultFlags;
        // title and subtitle are both Strings, so swapping them still compiles.
        android.support.v4.media.session.b_2.e(this.title, this.subtitle, this.size, this.modifier, this.onClick, this.enabled, config, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
