package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.DpOffset;

/**
 * Writes into floatState. Variants 0 and 2 take a Float, and the other variants take a DpOffset.
 */
public final class FloatSetterLambda implements Function1 {
    public final int variant;
    public final MutableFloatState floatState;

    public FloatSetterLambda(MutableFloatState mutableFloatState, int i) {
        this.variant = i;
        this.floatState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableFloatState mutableFloatState = this.floatState;
        switch (i) {
            case 0:
                mutableFloatState.setFloatValue((Float) obj);
                return Unit.INSTANCE;
            case 1:
                // the x component is stored as float bits in the high 32 bits
                mutableFloatState.setFloatValue(Float.intBitsToFloat((int) (((DpOffset) obj).getPackedValue() >> 32)));
                return Unit.INSTANCE;
            case 2:
                mutableFloatState.setFloatValue((Float) obj);
                return Unit.INSTANCE;
            case 3:
                // The high 32 bits are read as float bits and the low 32 bits are dropped. For example,
                // packedValue ((long) Float.floatToRawIntBits(10f) << 32) | 3 stores 10.0f.
                mutableFloatState.setFloatValue(Float.intBitsToFloat((int) (((DpOffset) obj).getPackedValue() >> 32)));
                return Unit.INSTANCE;
            default:
                mutableFloatState.setFloatValue(Float.intBitsToFloat((int) (((DpOffset) obj).getPackedValue() >> 32)));
                return Unit.INSTANCE;
        }
    }
}
