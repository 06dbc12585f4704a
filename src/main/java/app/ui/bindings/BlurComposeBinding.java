/*
 * Wraps the root and one content view of several layouts behind a single ViewBinding, with an int
 * variant choosing how getRoot casts the root. Only inflate builds a binding here from a layout
 * resource, always as variant 6 with a BlurLayout root and a ComposeView child. The other variants
 * come from the constructors, whose callers must pass a root of the type that variant expects.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.blurkit.BlurLayout;
import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jsibbold.zoomage.ZoomageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BlurComposeBinding implements ViewBinding {
    // Which layout this binding wraps; decides the type of the root view
    public final int variant;
    public final View rootView;
    public final View contentView;

    /**
     * The caller picks the variant, and getRoot later casts rootView to that variant's type, so
     * the two must agree.
     */
    public BlurComposeBinding(View rootView, View contentView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    // The single child view of the text-row variant (11).
    public View getContent() {
        return this.contentView;
    }

    /**
     * Fixes variant 1, so getRoot returns the root as a ConstraintLayout; the progress bar becomes
     * the content view.
     */
    public BlurComposeBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, WebView webView) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.contentView = progressBar;
    }

    public static BlurComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and the
        // caller adds the view itself; the cast below throws ClassCastException if the layout's
        // root is not a BlurLayout.
        View inflate = layoutInflater.inflate(2131558522, viewGroup, false);
        BlurLayout blurLayout = (BlurLayout) inflate;
        int id = 2131362194;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, id);
        // A missing child comes back as null, which is turned into the NullPointerException below
        // naming the resource rather than a later failure on a null content view.
        if (composeView != null) {
            return new BlurComposeBinding(blurLayout, composeView, 6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // A root of the wrong type for its variant throws ClassCastException here; any variant
        // above 10 takes the default and must hold a MaterialTextView.
        switch (this.variant) {
            case 0:
                return (ZoomageView) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (AppCompatTextView) this.rootView;
            case 3:
                return (RecyclerView) this.rootView;
            case 4:
                return (MaterialButton) this.rootView;
            case 5:
                return (MaterialCardView) this.rootView;
            case 6:
                return (BlurLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (CropImageView) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
                return (LinearLayout) this.rootView;
            default:
                return (MaterialTextView) this.rootView;
        }
    }
}
