/*
 * Holds the views of one of two card layouts under shared slot names, with variant 0 or 1 set by
 * whichever constructor builds it. A slot can hold unrelated view types in the two variants. Code
 * that needs a concrete type must therefore check variant before casting a slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import app.chat.ui5.ActionHolder;

public final class ItemCardBinding implements ViewBinding {
    // Identifies which layout this binding was built for; the view slots hold different views per layout.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final TextView firstText;
    public final TextView secondText;
    public final View firstView;
    public final View secondView;
    public final ConstraintLayout innerLayout;
    public final View thirdView;
    public final TextView thirdText;
    public final View fourthView;
    /**
     * Typed Object because variant 0 stores an ActionHolder here and variant 1 a RecyclerView.
     */
    public final Object element;
    public final View fifthView;
    public final View sixthView;

    /**
     * Variant 0: firstText through fourthView are all text views, fifthView is a plain view and
     * sixthView is a Slider.
     */
    public ItemCardBinding(ConstraintLayout rootLayout, ConstraintLayout innerLayout, TextView firstText,
            AppCompatTextView titleText, ActionHolder element, TextView secondText, View fifthView, Slider sixthView,
            TextView firstView, TextView secondView, TextView thirdView, TextView thirdText, TextView fourthView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.firstText = firstText;
        this.titleText = titleText;
        this.element = element;
        this.secondText = secondText;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.thirdText = thirdText;
        this.fourthView = fourthView;
    }

    /**
     * Variant 1: firstText holds a MaterialButton, firstView and fourthView hold CardViews,
     * secondView and thirdView hold ImageViews, element holds a RecyclerView, fifthView a TimeAgo
     * and sixthView a text view.
     */
    public ItemCardBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, MaterialButton firstText,
            AppCompatTextView secondText, CardView firstView, ImageView secondView, ConstraintLayout innerLayout,
            ImageView thirdView, AppCompatTextView thirdText, CardView fourthView, RecyclerView element, TimeAgo fifthView,
            AppCompatTextView sixthView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.innerLayout = innerLayout;
        this.thirdView = thirdView;
        this.thirdText = thirdText;
        this.fourthView = fourthView;
        this.element = element;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, which is a ConstraintLayout in either variant.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
