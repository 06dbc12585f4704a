/*
 * Pairs two MaterialCheckBox references with a variant number; the first box is the root view for
 * every variant, and the second is reached only through its own getter.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxPairBinding implements ViewBinding {
    // Identifies which layout this binding was built for.
    public final int variant;
    public final MaterialCheckBox firstBox;
    public final MaterialCheckBox secondBox;

    public CheckBoxPairBinding(MaterialCheckBox firstBox, MaterialCheckBox secondBox, int variant) {
        this.variant = variant;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
    }

    /**
     * Returns the same box that getRoot returns, so the root view and this checkbox are one
     * object.
     */
    public MaterialCheckBox getCheckBox() {
        return this.firstBox;
    }

    /** The box an option row checks and labels. */
    public final MaterialCheckBox getSecondCheckBox() {
        return secondBox;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return firstBox;
            case 1:
                return firstBox;
            default:
                return firstBox;
        }
    }
}
