/*
 * Gives one ViewBinding type to several layouts, storing a root ViewGroup and up to four child
 * views whose meaning depends on variant. Some constructors fix the variant, others take it as an
 * argument; the getters pick and cast a child by variant, and getRoot casts the root to the type
 * that variant's layout uses.
 */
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

import androidx.viewbinding.ViewBinding;

public final class LayoutVariantBinding implements ViewBinding {
    // Which layout this binding wraps; decides the type of the root view
    public final int variant;
    public final ViewGroup rootView;
    public final View primaryView;
    public final View labelView;
    public final View secondaryView;
    // The fifth view of variant 5 (the message text); null in the other variants
    public View extraView;

    /**
     * The caller chooses the variant and must pass children whose types suit the getters used for
     * it; extraView stays null.
     */
    public LayoutVariantBinding(ViewGroup rootView, View primaryView, View labelView, View secondaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
    }

    /**
     * Same fields as above but labelView comes last, so swapping which constructor is called swaps
     * labelView and secondaryView without any error.
     */
    public LayoutVariantBinding(ConstraintLayout rootView, View primaryView, View secondaryView, TextView labelView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.labelView = labelView;
    }

    /**
     * Always variant 7; the text becomes labelView and the two images primaryView and
     * secondaryView.
     */
    public LayoutVariantBinding(ConstraintLayout rootView, TextView labelView, AppCompatImageView primaryView, ImageView secondaryView) {
        this.variant = 7;
        this.rootView = rootView;
        this.labelView = labelView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Always variant 5, and the only constructor that sets extraView.
     */
    public LayoutVariantBinding(BlurLayout rootView, MaterialButton primaryView, MaterialButton secondaryView, TextView labelView, TextView extraText) {
        this.variant = 5;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.labelView = labelView;
        this.extraView = extraText;
    }

    // Named views of variant 4 (switch: rooms label, organization label, thumb) and variant 5
    // (instruction dialog: negative button, message text, positive button, HTML instructions).
    public ViewGroup getRootGroup() {
        return this.rootView;
    }

    /**
     * Unlike getFirstLabel, which returns primaryView for every variant, variant 4 gets labelView
     * here; the cast throws if the chosen view is not a TextView.
     */
    public TextView getFirstView() {
        return (TextView) (this.variant == 4 ? this.labelView : this.primaryView);
    }

    /**
     * Variant 4 gives primaryView, variant 2 labelView and all others extraView, which is null
     * outside variant 5, so variant 7 for example returns null.
     */
    public TextView getSecondView() {
        // Variant 2, the forms v2 header row (section indicator, description, title): its title.
        return (TextView) (this.variant == 4 ? this.primaryView : this.variant == 2 ? this.labelView : this.extraView);
    }

    /**
     * Casts without checking the variant, so any variant whose secondaryView is not a TextView
     * throws ClassCastException.
     */
    public TextView getThirdView() {
        return (TextView) this.secondaryView;
    }

    /**
     * Returns the same view as getSecondLabel and getPageCounter; only the name differs.
     */
    public TextView getFourthView() {
        return (TextView) this.labelView;
    }

    /** The switch's first (organization) label. */
    public final TextView getFirstLabel() {
        return (TextView) primaryView;
    }

    /** The switch's second (rooms) label. */
    public final TextView getSecondLabel() {
        return (TextView) labelView;
    }

    /** The switch's thumb. */
    public final View getThumb() {
        return secondaryView;
    }

    /** The gallery's page counter (variant 0's label). */
    public final TextView getPageCounter() {
        return (TextView) labelView;
    }

    @Override
    public final View getRoot() {
        // Only variants 0, 4 and 5 have other root types; every other value, including any above
        // 10, returns the root as a ConstraintLayout.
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
