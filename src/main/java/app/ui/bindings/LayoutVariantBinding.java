package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.branelor.core.ui.customviews.BranelorSwitch;
import com.branelor.core.ui.customviews.blurkit.BlurLayout;
import com.google.android.material.button.MaterialButton;

import x4.a_2;

/**
 * One binding class serves several layouts. The variant picks which one, and getRoot casts
 * rootView to that layout's root type.
 */
public final class LayoutVariantBinding implements a_2 {
    // Which layout this binding wraps; decides the type of the root view
    public final int variant;
    public final ViewGroup rootView;
    public final View primaryView;
    public final View labelView;
    public final View secondaryView;

    /**
     * The caller chooses the variant. It must match rootView's real type as listed in getRoot, or
     * getRoot throws ClassCastException.
     */
    public LayoutVariantBinding(ViewGroup rootView, View primaryView, View labelView, View secondaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
    }

    public LayoutVariantBinding(ConstraintLayout rootView, View primaryView, View secondaryView, TextView labelView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.labelView = labelView;
    }

    /**
     * The variant is fixed at 7, so getRoot expects a ConstraintLayout root.
     */
    public LayoutVariantBinding(ConstraintLayout rootView, TextView labelView, AppCompatImageView primaryView, ImageView secondaryView) {
        this.variant = 7;
        this.rootView = rootView;
        this.labelView = labelView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * The variant is fixed at 5, matching the BlurLayout cast in getRoot.
     */
    public LayoutVariantBinding(BlurLayout rootView, MaterialButton primaryView, MaterialButton secondaryView, TextView labelView, TextView extraText) {
        this.variant = 5;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        // A variant outside 0 to 10 falls to default, which needs a ConstraintLayout root.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (BranelorSwitch) this.rootView;
            case 5:
                return (BlurLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (ConstraintLayout) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
