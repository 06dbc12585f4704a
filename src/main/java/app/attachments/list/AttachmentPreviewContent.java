/*
 * Replays one call to d_2.k with the arguments captured at construction, using the Composer passed
 * to each invoke. The changed flags are recomputed on every call from the stored value with its
 * low bit set, and the defaults are passed through unchanged.
 */
package app.attachments.list;

import androidx.compose.runtime.Composer;

import com.bumptech.glide.d_2;

import e0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.s_2;

import uu.b_2;

public final class AttachmentPreviewContent implements Function2 {
    public final int classId;
    public final Function2 content;
    public final s_2 modifier;
    public final BooleanState state;
    public final int changed;
    public final int defaults;
    public final b_2 items;

    /**
     * The parameter order differs from the field order: i becomes changed, i2 becomes defaults and
     * i3 becomes classId.
     */
    public AttachmentPreviewContent(b_2 contentModifier, s_2 modifier, Function2 function2, BooleanState booleanState, int i, int i2, int i3) {
        this.classId = i3;
        this.items = contentModifier;
        this.modifier = modifier;
        this.content = function2;
        this.state = booleanState;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches make the identical call, so classId does not change the outcome.
        switch (this.classId) {
            case 0:
                // The low bit is forced on before conversion. For example, a stored changed of 4
                // becomes 5 before it is passed to w_2.G.
                int updateChangedFlags = w_2.G(this.changed | 1);
                int i = this.defaults;
                d_2.k(this.items, this.modifier, this.content, this.state, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = w_2.G(this.changed | 1);
                int i2 = this.defaults;
                d_2.k(this.items, this.modifier, this.content, this.state, composer, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
