package app.messages.ui;

import com.bumptech.glide.d_2;

import app.messages.FormConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

/**
 * Both branches of invoke make the same d_2.e call with the same flags, so kind does not change
 * the outcome. The flags argument is not stored.
 */
public final class RequestInvoker implements Function2 {
    public final int kind;
    public final FormConfig config;
    public final String key;
    public final String label;
    public final Modifier state;

    public RequestInvoker(
        FormConfig config,
        String key,
        String label,
        Modifier state,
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

        if (kind == 0) {

            // 3072 | 1 is 3073, which is always passed to ComposeFlags.update.
            int changedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3072 | 1);

            d_2.e(
                this.config,
                this.key,
                this.label,
                this.state,
                (Composer) a,
                changedFlags
            );

            return Unit.INSTANCE;
        }

        int changedFlags =
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3072 | 1);

        d_2.e(
            this.config,
            this.key,
            this.label,
            this.state,
            (Composer) a,
            changedFlags
        );

        return Unit.INSTANCE;
    }
}
