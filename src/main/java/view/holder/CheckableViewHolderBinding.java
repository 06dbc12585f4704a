package view.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

public final class CheckableViewHolderBinding implements ViewBinding {
    /**
     * kind is read only by getRoot, where every value gives rootView.
     */
    public final int kind;
    public final AppCompatCheckedTextView firstCheckBox;
    public final AppCompatCheckedTextView rootView;

    public CheckableViewHolderBinding(AppCompatCheckedTextView root, AppCompatCheckedTextView checkBox, int i) {
        this.kind = i;
        this.rootView = root;
        this.firstCheckBox = checkBox;
    }

    public AppCompatCheckedTextView getCheckedText() {
        return this.firstCheckBox;
    }

    /** The box an option row checks and labels. */
    public final AppCompatCheckedTextView getSecondCheckBox() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        // Every kind returns rootView.
        switch (this.kind) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
