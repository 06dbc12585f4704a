/*
 * Captures every argument of one ChatComposables.MessageContent call, plus a change word and a
 * defaults word. invoke casts its first argument to e0.k_2, ignores the second, repeats the call
 * with the stored values in constructor order and returns Unit.INSTANCE.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class MessageItemContent implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final  Message message;
    public final  ConnectionState connectionState;
    public final  Function0 onClick;
    public final  Function0 onLongClick;
    public final  Modifier modifier;
    /**
     * elevation, duration and timeout are primitives held by value, so the call sees them exactly
     * as they were at construction.
     */
    public final  float elevation;
    public final  long duration;
    public final  long timeout;
    public final  ChatScreenState style;
    public final  androidx.compose.runtime.internal.ComposableLambda colors;
    public final  androidx.compose.runtime.internal.ComposableLambda contentColors;
    public final  androidx.compose.runtime.internal.ComposableLambda borderColors;

    public /* synthetic */ MessageItemContent(Message message, ConnectionState connectionState, Function0 onClick, Function0 onLongClick, Modifier modifier, float elevation, long duration, long timeout, ChatScreenState chatScreenState, androidx.compose.runtime.internal.ComposableLambda colors, androidx.compose.runtime.internal.ComposableLambda contentColors, androidx.compose.runtime.internal.ComposableLambda borderColors, int changed, int defaultFlags) {
        this.message = message;
        this.connectionState = connectionState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.duration = duration;
        this.timeout = timeout;
        this.style = chatScreenState;
        this.colors = colors;
        this.contentColors = contentColors;
        this.borderColors = borderColors;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the change word gets its low bit set and goes through e0.w_2.G, and $$default is
        // forwarded as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // borderColors is the last m0.b_2 value and is placed just before the e0.k_2 argument.
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.borderColors;
        int i = this.$$default;
        ChatComposables.MessageContent(this.message, this.connectionState, this.onClick, this.onLongClick, this.modifier, this.elevation, this.duration, this.timeout, this.style, this.colors, this.contentColors, composableLambda, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
