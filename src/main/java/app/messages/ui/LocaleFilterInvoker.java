/*
 * Holds the arguments of one b_2.i call and repeats it when invoked with a UiComposer as the first
 * argument, returning VoidResult.INSTANCE. The stored values go in their constructor order, with
 * the composer and updated flags placed just before mode.
 */
package app.messages.ui;

import android.support.v4.media.session.b_2;

import app.messages.FormConfig;
import core.VoidResult;
import functions.Lambda2;
import modifiers.Modifier2;
import runtime.ComposeFlags;
import runtime.UiComposer;

import java.util.List;
import java.util.Locale;

public final class LocaleFilterInvoker implements Lambda2 {
    public final Locale locale;
    public final int count;
    public final List items;
    public final Modifier2 state;
    public final boolean enabled;
    public final FormConfig config;
    public final SizeSpec spacing;
    public final int flags;
    public final int mode;

    public LocaleFilterInvoker(
        Locale locale,
        int count,
        List items,
        Modifier2 state,
        boolean enabled,
        FormConfig config,
        SizeSpec spacing,
        int flags,
        int mode
    ) {
        this.locale = locale;
        this.count = count;
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.config = config;
        this.spacing = spacing;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a, Object a2) {
        // The stored flags get bit 1 set before ComposeFlags.update, so flags 6 become 7 while
        // flags 7 stay 7; mode is passed on untouched.
        int changedFlags =
            ComposeFlags.update(this.flags | 1);

        b_2.i(
            this.locale,
            this.count,
            this.items,
            this.state,
            this.enabled,
            this.config,
            this.spacing,
            (UiComposer) a,
            changedFlags,
            this.mode
        );

        return VoidResult.INSTANCE;
    }
}
