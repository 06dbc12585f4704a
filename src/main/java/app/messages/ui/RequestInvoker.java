/*
 * Repeats a d_2.e call with the stored config, key, label and state, taking the UiComposer from
 * the first argument and returning VoidResult.INSTANCE.
 */
package app.messages.ui;

import com.bumptech.glide.d_2;

import app.messages.FormConfig;
import core.VoidResult;
import functions.Lambda2;
import modifiers.Modifier2;
import runtime.ComposeFlags;
import runtime.UiComposer;

public final class RequestInvoker implements Lambda2 {
    public final int kind;
    public final FormConfig config;
    public final String key;
    public final String label;
    public final Modifier2 state;

    public RequestInvoker(
        FormConfig config,
        String key,
        String label,
        Modifier2 state,
        int flags,
        int kind
    ) {
        this.kind = kind;
        this.config = config;
        this.key = key;
        this.label = label;
        this.state = state;
    }

    @Override
    public Object invoke(Object a, Object a2) {
        int kind = this.kind;

        // Both branches make the same call with the same arguments, so kind does not change the
        // result.
        if (kind == 0) {

            // 3072 | 1 is 3073, so ComposeFlags.update receives 3073 here whatever flags the
            // constructor was given.
            int changedFlags =
                ComposeFlags.update(3072 | 1);

            d_2.e(
                this.config,
                this.key,
                this.label,
                this.state,
                (UiComposer) a,
                changedFlags
            );

            return VoidResult.INSTANCE;
        }

        int changedFlags =
            ComposeFlags.update(3072 | 1);

        d_2.e(
            this.config,
            this.key,
            this.label,
            this.state,
            (UiComposer) a,
            changedFlags
        );

        return VoidResult.INSTANCE;
    }
}
