/*
 * Node that stores an interaction source, an enabled flag, a ripple size and a ripple color. F0
 * and f0 behave identically: variant 0 passes a new DragCallback to P0.q_2.p, and any other
 * variant passes a Callback, both built from this node and 1. ValueProvider reads rippleColor from
 * this node in its variants 0 and 2.
 */
package app.ui2;

import app.chat.navigation.Callback;

public final class DraggableNode extends P0.p_2 implements P0.m_2, P0.t0_2 {
    public Z.c_2 velocityTracker;
    public final int variant;
    public final E.k_2 interactionSource;
    public final boolean isEnabled;
    public final float rippleSize;
    public final y0.r_2 rippleColor;

    public DraggableNode(E.k_2 interactionSource, boolean isEnabled, float rippleSize, y0.r_2 rippleColor, int variant) {
        super();
        this.variant = variant;
        this.interactionSource = interactionSource;
        this.isEnabled = isEnabled;
        this.rippleSize = rippleSize;
        this.rippleColor = rippleColor;
    }

    @Override
    public final void F0() {
        switch (this.variant) {
            case 0:
                P0.q_2.p(this, new DragCallback(this, 1));
                break;
            default:
                P0.q_2.p(this, new Callback(this, 1));
                break;
        }
    }

    @Override
    public final void f0() {
        switch (this.variant) {
            case 0:
                P0.q_2.p(this, new DragCallback(this, 1));
                break;
            default:
                P0.q_2.p(this, new Callback(this, 1));
                break;
        }
    }
}
