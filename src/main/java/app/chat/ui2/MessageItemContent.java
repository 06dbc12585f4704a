/*
 * Captures every argument of one ChatComposables.MessageContent call, plus a change word and a
 * defaults word. invoke casts its first argument to e0.k_2, ignores the second, repeats the call
 * with the stored values in constructor order and returns Ks.z_2.a.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import app.compose.ui.Modifier2;

import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;

public final /* synthetic */ class MessageItemContent implements bt.p_2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final  Message message;
    public final  ConnectionState connectionState;
    public final  bt.a_2 onClick;
    public final  bt.a_2 onLongClick;
    public final  Modifier2 modifier;
    /**
     * elevation, duration and timeout are primitives held by value, so the call sees them exactly
     * as they were at construction.
     */
    public final  float elevation;
    public final  long duration;
    public final  long timeout;
    public final  ChatScreenState style;
    public final  m0.b_2 colors;
    public final  m0.b_2 contentColors;
    public final  m0.b_2 borderColors;

    public /* synthetic */ MessageItemContent(Message message, ConnectionState connectionState, bt.a_2 onClick, bt.a_2 onLongClick, Modifier2 modifier, float elevation, long duration, long timeout, ChatScreenState chatScreenState, m0.b_2 colors, m0.b_2 contentColors, m0.b_2 borderColors, int changed, int defaultFlags) {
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
        e0.k_2 composer = (e0.k_2) obj;
        // Only the change word gets its low bit set and goes through e0.w_2.G, and $$default is
        // forwarded as stored.
        int changedFlags = e0.w_2.G(this.$$changed | 1);
        // borderColors is the last m0.b_2 value and is placed just before the e0.k_2 argument.
        m0.b_2 composableLambda = this.borderColors;
        int i = this.$$default;
        ChatComposables.MessageContent(this.message, this.connectionState, this.onClick, this.onLongClick, this.modifier, this.elevation, this.duration, this.timeout, this.style, this.colors, this.contentColors, composableLambda, composer, changedFlags, i);
        return Ks.z_2.a;
    }
}
