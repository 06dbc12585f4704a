/*
 * Holds the views of three screen layouts in one ViewBinding, with the variant set by whichever
 * constructor is used. The same field holds different widget types per variant: topView, for
 * example, is a MaterialButton in variant 2, the CoordinatorLayout root in variant 0 and an
 * ExpandableAttachmentList in variant 1. Callers must therefore know the variant before casting a
 * field.
 */
package app.ui.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.attachments.expandable.list.ExpandableAttachmentList;
import com.branelor.core.ui.HaveQuestionView;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.TimeAgo;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ScreenContentBinding implements ViewBinding {
    // Which layout this binding wraps; decides the root view
    public final int variant;
    /**
     * Every field is final, so each constructor must assign all seventeen views; a new field has
     * to be added to all three constructors.
     */
    public final ConstraintLayout layout;
    public final View topView;
    public final View badgeView;
    /**
     * A CardView in variant 2, an AppCompatButton in variant 0 and a MaterialCardView in variant
     * 1.
     */
    public final View actionView;
    public final View contentView;
    public final ViewGroup listContainer;
    public final ViewGroup secondaryContainer;
    /**
     * A CardView, TextView or HaveQuestionView in variants 2, 0 and 1.
     */
    public final View footerView;
    public final ImageView imageView;
    /**
     * A TimeAgo in variant 2, a TextView in variant 0 and a WaitProgress in variant 1.
     */
    public final View statusView;
    public final View toolbarView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A plain View in variants 2 and 0 but an ExpandableTextView in variant 1.
     */
    public final View extraView;
    public final MaterialTextView messageText;
    public final View detailView;
    public final TextView captionText;

    /**
     * Variant 2: rooted at layout, with a RecyclerView list, a FrameLayout as secondaryContainer
     * and a TimeAgo in statusView.
     */
    public ScreenContentBinding(ConstraintLayout layout, MaterialButton topView, AppCompatTextView badgeView, View extraView,
            TextView titleText, ImageView imageView, CardView actionView, ImageView contentView, FrameLayout secondaryContainer,
            ImageView toolbarView, ImageView detailView, AppCompatTextView captionText, CardView footerView,
            RecyclerView listContainer, TimeAgo statusView, MaterialTextView messageText, TextView subtitleText) {
        this.variant = 2;
        this.layout = layout;
        this.topView = topView;
        this.badgeView = badgeView;
        this.extraView = extraView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.secondaryContainer = secondaryContainer;
        this.toolbarView = toolbarView;
        this.detailView = detailView;
        this.captionText = captionText;
        this.footerView = footerView;
        this.listContainer = listContainer;
        this.statusView = statusView;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }

    /**
     * Variant 0: the outer CoordinatorLayout arrives as topView and is the root, while layout
     * holds a separate ConstraintLayout; badgeView is a second CoordinatorLayout and
     * secondaryContainer a SwipeRefreshLayout.
     */
    public ScreenContentBinding(CoordinatorLayout topView, AppCompatButton actionView, ConstraintLayout layout,
            CoordinatorLayout badgeView, ImageView imageView, NestedScrollView contentView, RecyclerView listContainer,
            SwipeRefreshLayout secondaryContainer, MaterialToolbar toolbarView, TextView titleText, TextView subtitleText,
            TextView detailView, TextView captionText, TextView footerView, TextView statusView,
            MaterialTextView messageText, View extraView) {
        this.variant = 0;
        this.topView = topView;
        this.actionView = actionView;
        this.layout = layout;
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.listContainer = listContainer;
        this.secondaryContainer = secondaryContainer;
        this.toolbarView = toolbarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.captionText = captionText;
        this.footerView = footerView;
        this.statusView = statusView;
        this.messageText = messageText;
        this.extraView = extraView;
    }

    /**
     * Variant 1: rooted at layout; here listContainer is a MaterialCardView rather than a
     * RecyclerView, and both topView and secondaryContainer are ExpandableAttachmentList views.
     */
    public ScreenContentBinding(ConstraintLayout layout, ExpandableAttachmentList topView, Chip badgeView,
            MaterialCardView actionView, MaterialCardView contentView, MaterialCardView listContainer,
            ExpandableAttachmentList secondaryContainer, HaveQuestionView footerView, ImageView imageView,
            WaitProgress statusView, MaterialToolbar toolbarView, TextView titleText, TextView subtitleText,
            ExpandableTextView extraView, MaterialTextView messageText, TextView detailView, TextView captionText) {
        this.variant = 1;
        this.layout = layout;
        this.topView = topView;
        this.badgeView = badgeView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.listContainer = listContainer;
        this.secondaryContainer = secondaryContainer;
        this.footerView = footerView;
        this.imageView = imageView;
        this.statusView = statusView;
        this.toolbarView = toolbarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraView = extraView;
        this.messageText = messageText;
        this.detailView = detailView;
        this.captionText = captionText;
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns topView, not layout; variant 1, 2 and any other value return layout,
        // so changing the root of the variant 0 screen means changing this case.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.topView;
            case 1:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
