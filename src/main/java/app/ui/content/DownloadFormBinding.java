/*
 * Binds row-style layouts to a root plus four named children, with variant deciding the root's
 * type. Most constructors take views built elsewhere, while inflate builds the attachment row
 * entirely in code as variant 4: it creates the views, gives them ids, links them with
 * ConstraintLayout constraints and wraps them in a binding. getRoot and getRootLayout return the
 * same root, typed differently.
 */
package app.ui.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.DownloadButtonProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DownloadFormBinding implements ViewBinding {
    // Which layout this binding wraps; decides the type of the root view
    public final int variant;
    public final ViewGroup rootView;
    public final View primaryView;
    public final View secondaryView;
    public final View iconView;
    public final View trailingView;
    // Set by the have_question_view constructor (variant 3) only
    public TextInputLayout inputLayout;
    /**
     * Like inputLayout, left null by every constructor except the variant 3 one.
     */
    public MaterialTextView statusText;

    public DownloadFormBinding(ConstraintLayout rootView, View primaryView, View secondaryView, View iconView, View trailingView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.trailingView = trailingView;
    }

    /**
     * Same fields as the first constructor, but the two image views come before the two text views
     * in the argument order.
     */
    public DownloadFormBinding(ConstraintLayout rootView, ImageView iconView, ImageView trailingView, TextView primaryView, TextView secondaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
        this.trailingView = trailingView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Fixes variant 4 and is what inflate calls: the download button lands in secondaryView, the
     * name in primaryView and the flagged mark in trailingView.
     */
    public DownloadFormBinding(ConstraintLayout rootView, DownloadButtonProgress secondaryView, ImageView iconView, TextView primaryView, ImageView trailingView) {
        this.variant = 4;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.primaryView = primaryView;
        this.trailingView = trailingView;
    }

    public DownloadFormBinding(MaterialCardView rootView, MaterialButton primaryView, TextInputEditText secondaryView, ImageView iconView,
            TextInputLayout inputLayout, MaterialTextView trailingView, MaterialTextView statusText) {
        this.variant = 3;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.trailingView = trailingView;
        this.inputLayout = inputLayout;
        this.statusText = statusText;
    }

    /**
     * A thread attachment's row (variant 4, as chat.list.AttachmentAdapter inflates it), built in code: the file's
     * icon, its name, the flagged mark and the download button in one line.
     */
    public static DownloadFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        // Converts 12 dp to pixels, truncating; at density 2.0 this is 24, giving 24 px side
        // padding and 12 px top and bottom padding.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        ConstraintLayout root = new ConstraintLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setPadding(pad, pad / 2, pad, pad / 2);
        ImageView icon = new ImageView(context);
        TextView name = new TextView(context);
        name.setSingleLine();
        ImageView flag = new ImageView(context);
        flag.setImageResource(android.R.drawable.ic_dialog_alert);
        DownloadButtonProgress button = new DownloadButtonProgress(context);
        // Each view needs an id before the params below refer to it; without one getId returns
        // View.NO_ID and the constraints would not point at the right view.
        View[] views = {icon, name, flag, button};
        for (View view : views) {
            view.setId(View.generateViewId());
        }
        ConstraintLayout.LayoutParams iconParams = rowParams(ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout.LayoutParams buttonParams = rowParams(ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout.LayoutParams flagParams = rowParams(ViewGroup.LayoutParams.WRAP_CONTENT);
        flagParams.endToStart = button.getId();
        // Width 0 means match constraints in ConstraintLayout, so the name fills the space between
        // the icon's end and the flag's start, and long names stay on one line.
        ConstraintLayout.LayoutParams nameParams = rowParams(0);
        nameParams.startToEnd = icon.getId();
        nameParams.endToStart = flag.getId();
        nameParams.setMarginStart(pad);
        root.addView(icon, iconParams);
        root.addView(name, nameParams);
        root.addView(flag, flagParams);
        root.addView(button, buttonParams);
        // When attachToParent is false the parent is never touched and may be null; when true,
        // root is added with its own MATCH_PARENT by WRAP_CONTENT params.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DownloadFormBinding(root, button, icon, name, flag);
    }

    /** A child of the row, centred on the row's height. */
    private static ConstraintLayout.LayoutParams rowParams(int width) {
        // Ties top and bottom to the parent; each caller then adds its own horizontal constraints,
        // and a width of 0 is taken as match constraints.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        return params;
    }

    @Override
    public final View getRoot() {
        // Only the variant 3 constructor takes a MaterialCardView and every other constructor a
        // ConstraintLayout, so these casts match for each binding built by this class's
        // constructors.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (MaterialCardView) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /** The row's root layout, as the list holders hand it to RecyclerView.ViewHolder. */
    public final ViewGroup getRootLayout() {
        return this.rootView;
    }
}
