/*
 * Holds the views of seven screen layouts under one set of generic slots; each constructor sets a
 * variant from 0 to 6 that records which layout filled them. Slot types change with the layout.
 * The root is a ConstraintLayout for variants 0, 2, 3, 4 and 5 and a CoordinatorLayout for 1 and
 * 6. getRoot casts the root according to variant, and getProgressIndicatorContainer returns
 * element cast to View.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.branelor.calendar.ui.CalendarView;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.WaitProgress;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.chat.ui5.ActionHolder;

public final class ScreenBinding implements ViewBinding {
    // Identifies which layout this binding was built for; the view slots hold different views per layout.
    public final int variant;
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View listView;
    public final TextView textView;
    /**
     * Typed Object because, depending on variant, it holds a text view, an ActionHolder, a
     * WaitProgress, a RecyclerView, a CropImageView or an ImageView.
     */
    public final Object element;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;

    /**
     * Variant 3: a Slider in firstView, a plain View in fourthView, and text views in every other
     * slot, element included.
     */
    public ScreenBinding(ConstraintLayout rootView, Slider firstView, AppCompatTextView textView, AppCompatTextView secondView,
            AppCompatTextView thirdView, AppCompatTextView listView, AppCompatTextView element, AppCompatTextView fifthView,
            AppCompatTextView sixthView, View fourthView) {
        this.variant = 3;
        this.rootView = rootView;
        this.firstView = firstView;
        this.textView = textView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.listView = listView;
        this.element = element;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 0: a LinearLayout, an AutoCompleteTextView and a TextInputLayout, a RecyclerView in
     * listView and an ActionHolder in element.
     */
    public ScreenBinding(ConstraintLayout rootView, LinearLayout firstView, AutoCompleteTextView secondView,
            TextInputLayout thirdView, RecyclerView listView, AppCompatTextView textView, ActionHolder element,
            View fourthView, TextView fifthView, TextView sixthView) {
        this.variant = 0;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.listView = listView;
        this.textView = textView;
        this.element = element;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * Variant 5 is the only layout whose element is a WaitProgress; it also has a
     * NestedScrollView, a toolbar and an ExpandableTextView.
     */
    public ScreenBinding(ConstraintLayout rootView, MaterialButton firstView, CardView secondView, NestedScrollView thirdView,
            WaitProgress element, RecyclerView listView, MaterialToolbar fourthView, ExpandableTextView sixthView,
            AppCompatTextView textView, TextView fifthView) {
        this.variant = 5;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.element = element;
        this.listView = listView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.textView = textView;
        this.fifthView = fifthView;
    }

    /**
     * Variant 4: a checked text view and a RadioGroup, then a RecyclerView and text views, with
     * another text view in element.
     */
    public ScreenBinding(ConstraintLayout rootView, AppCompatCheckedTextView firstView, RadioGroup secondView,
            RecyclerView listView, AppCompatTextView textView, AppCompatTextView thirdView, AppCompatTextView element,
            AppCompatTextView fifthView, AppCompatTextView sixthView, View fourthView) {
        this.variant = 4;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.listView = listView;
        this.textView = textView;
        this.thirdView = thirdView;
        this.element = element;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 2: three MaterialButtons, a text input, two RecyclerViews in listView and element,
     * and a FloatingActionButton.
     */
    public ScreenBinding(ConstraintLayout rootView, MaterialButton firstView, MaterialButton secondView,
            MaterialButton thirdView, TextInputEditText textView, RecyclerView listView, RecyclerView element,
            FloatingActionButton fourthView, TextView fifthView, TextView sixthView) {
        this.variant = 2;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.textView = textView;
        this.listView = listView;
        this.element = element;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * Variant 6: a CoordinatorLayout root with a CropImageView in element, three buttons, an input
     * field with its layout and a toolbar.
     */
    public ScreenBinding(CoordinatorLayout rootView, MaterialButton firstView, MaterialButton secondView,
            MaterialButton textView, CropImageView element, RecyclerView listView, TextInputEditText fourthView,
            TextInputLayout thirdView, MaterialToolbar sixthView, TextView fifthView) {
        this.variant = 6;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
        this.element = element;
        this.listView = listView;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
        this.fifthView = fifthView;
    }

    /**
     * Variant 1: a CoordinatorLayout root with an app bar, a nested CoordinatorLayout, a
     * CalendarView, an extended floating action button in textView, an ImageView in element and a
     * SwipeRefreshLayout.
     */
    public ScreenBinding(CoordinatorLayout rootView, AppBarLayout firstView, CoordinatorLayout secondView,
            CalendarView thirdView, ExtendedFloatingActionButton textView, ImageView element, RecyclerView listView,
            SwipeRefreshLayout fourthView, MaterialToolbar fifthView, MaterialTextView sixthView) {
        this.variant = 1;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.textView = textView;
        this.element = element;
        this.listView = listView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * The progress indicator shown while the screen loads: the WaitProgress that variant 5 (the
     * rooms form screen) keeps in element.
     */
    public final View getProgressIndicatorContainer() {
        // Returns whatever element holds, cast to View. In variant 2 that is a RecyclerView and in
        // variant 3 a text view, so callers wanting the progress indicator should confirm variant
        // 5 first.
        return (View) element;
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type its constructor accepts; the default case covers
        // variant 6, whose root is a CoordinatorLayout.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (CoordinatorLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            default:
                return (CoordinatorLayout) rootView;
        }
    }
}
