/*
 * Wraps a single root view with a variant number. getRoot casts that view to MaterialRadioButton
 * for variants 0 and 1 and to FrameLayout for any other value. A view that does not match its
 * variant therefore fails with ClassCastException when getRoot is called, not at construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioRowBinding implements ViewBinding {
    // Identifies which layout this binding was built for.
    public final int variant;
    public final View rootView;

    public RadioRowBinding(View rootView, Button button, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (MaterialRadioButton) rootView;
            case 1:
                return (MaterialRadioButton) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }
}
