/*
 * View binding holding a container, a second view and a title view, tagged by an int that picks
 * the class the container is cast to. getRoot always returns the container, never rootView, so
 * every caller must pass a tag that agrees with the container's actual type.
 */
package app.attachments.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.branelor.attachments.expandable.list.ExpandableAttachmentList;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class AttachmentRowBinding implements ViewBinding {
    public final int layoutId;
    public final ViewGroup container;
    public final View rootView;
    public final View titleView;

    public AttachmentRowBinding(ViewGroup container, View rootView, View titleView, int layoutId) {
        this.layoutId = layoutId;
        this.container = container;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    /**
     * Fixes the tag at 5, so getRoot expects a ConstraintLayout; the button is kept as rootView
     * and the text view as titleView.
     */
    public AttachmentRowBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, MaterialButton materialButton) {
        this.layoutId = 5;
        this.container = constraintLayout;
        this.titleView = appCompatTextView;
        this.rootView = materialButton;
    }

    @Override
    public final View getRoot() {
        // Tags 1 and 3 cast to NestedScrollView and ExpandableAttachmentList; every other tag,
        // including unlisted ones such as 9, casts to ConstraintLayout. A mismatch, for example
        // tag 1 with a ConstraintLayout container, throws ClassCastException.
        switch (this.layoutId) {
            default:
                return (ConstraintLayout) this.container;
            case 0:
                return (ConstraintLayout) this.container;
            case 1:
                return (NestedScrollView) this.container;
            case 2:
                return (ConstraintLayout) this.container;
            case 3:
                return (ExpandableAttachmentList) this.container;
            case 4:
                return (ConstraintLayout) this.container;
            case 5:
                return (ConstraintLayout) this.container;
            case 6:
                return (ConstraintLayout) this.container;
        }
    }
}
