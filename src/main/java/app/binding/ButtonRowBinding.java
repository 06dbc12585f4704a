/*
 * Keeps a ConstraintLayout root with an image button, a plain view and a MaterialButton found
 * inside it. The constructor accepts any variant number, while bind looks up each child by
 * resource ID and always sets the variant to 0. The variant only feeds the getRoot switch, and
 * every branch of that switch returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements ViewBinding {
    // Identifies which layout this binding was built for.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton imageButton;
    public final View view;
    public final MaterialButton button;

    public ButtonRowBinding(ConstraintLayout rootLayout, AppCompatImageButton imageButton, View view, MaterialButton button, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageButton = imageButton;
        this.view = view;
        this.button = button;
    }

    /**
     * Binds the e-signature disclosure screen (its close button, divider and accept button in a
     * ConstraintLayout root) as variant 0.
     */
    public static ButtonRowBinding bind(View rootView) {
        // missingId is both the lookup key and the error detail. Each step overwrites it before
        // its lookup, so when a lookup returns null the throw below names exactly the ID that
        // failed, and the later IDs are never looked up.
        int missingId = 2131362186;
        AppCompatImageButton closeButton = rootView.findViewById(missingId);
        if (closeButton != null) {
            missingId = 2131362276;
            View divider = rootView.findViewById(missingId);
            if (divider != null) {
                missingId = 2131362990;
                MaterialButton actionButton = rootView.findViewById(missingId);
                if (actionButton != null) {
                    // The cast requires rootView to be a ConstraintLayout; any other root type
                    // fails here with ClassCastException instead of the missing-view error.
                    return new ButtonRowBinding((ConstraintLayout) rootView, closeButton, divider, actionButton, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
