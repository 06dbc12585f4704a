/*
 * Gives callers named access to a root ViewGroup and five child views across several layouts whose
 * widget classes differ. Each constructor records a variant, and getRoot uses it to cast rootView
 * to the root class that variant expects. inflate builds variant 4 entirely in code, with no
 * layout resource, and passes its views through the matching constructor.
 */
package viewbinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DetailBinding implements ViewBinding {
   // Selects which layout this binding wraps; getRoot() depends on it.
   public final int variant;
   /**
    * Typed as ViewGroup so that both ConstraintLayout and NestedScrollView roots fit; getRoot
    * narrows it by variant.
    */
   public final ViewGroup rootView;

   /**
    * Child fields are typed View or TextView because the class behind each name changes with the
    * variant. For example, channelContainer is a ConstraintLayout in variants 1 and 4, a
    * MaterialButton in 2 and a RecyclerView in 6.
    */
   public final View channelContainer;
   public final TextView channelDescription;
   public final View channelImage;
   public final View channelTitle;
   public final View membersCount;

   /**
    * Generic constructor. variant is not checked against rootView, so a value whose getRoot case
    * names another class makes getRoot throw ClassCastException; for example, 0 with a
    * ConstraintLayout root.
    */
   public DetailBinding(
      ViewGroup rootView,
      View channelImage,
      View channelContainer,
      View channelTitle,
      View membersCount,
      TextView channelDescription,
      int variant
   ) {
      this.variant = variant;
      this.rootView = rootView;
      this.channelImage = channelImage;
      this.channelContainer = channelContainer;
      this.channelTitle = channelTitle;
      this.membersCount = membersCount;
      this.channelDescription = channelDescription;
   }

   public DetailBinding(
      ConstraintLayout rootView,
      ImageView channelImage,
      ConstraintLayout channelContainer,
      MaterialTextView channelDescription,
      MaterialTextView channelTitle,
      MaterialTextView membersCount
   ) {
      this.variant = 1;
      this.rootView = rootView;
      this.channelImage = channelImage;
      this.channelContainer = channelContainer;
      this.channelDescription = channelDescription;
      this.channelTitle = channelTitle;
      this.membersCount = membersCount;
   }

   /**
    * Variant 4, the constructor that inflate uses. rootView and channelContainer may be the same
    * view, as they are there.
    */
   public DetailBinding(
      ConstraintLayout rootView,
      ConstraintLayout channelContainer,
      ImageView channelImage,
      ImageView channelTitle,
      TextView membersCount,
      TextView channelDescription
   ) {
      this.variant = 4;
      this.rootView = rootView;
      this.channelContainer = channelContainer;
      this.channelImage = channelImage;
      this.channelTitle = channelTitle;
      this.membersCount = membersCount;
      this.channelDescription = channelDescription;
   }

   /**
    * Variant 2: channelContainer takes a MaterialButton and channelTitle takes a ConstraintLayout.
    */
   public DetailBinding(
      ConstraintLayout rootView,
      MaterialButton channelContainer,
      ConstraintLayout channelTitle,
      ImageView channelImage,
      TextView membersCount,
      TextView channelDescription
   ) {
      this.variant = 2;
      this.rootView = rootView;
      this.channelContainer = channelContainer;
      this.channelTitle = channelTitle;
      this.channelImage = channelImage;
      this.membersCount = membersCount;
      this.channelDescription = channelDescription;
   }

   /**
    * Variant 6: getRoot returns the NestedScrollView root from its default branch, because there
    * is no case 6.
    */
   public DetailBinding(
      NestedScrollView rootView,
      MaterialButton channelImage,
      TextInputEditText channelTitle,
      RecyclerView channelContainer,
      TextInputLayout membersCount,
      TextView channelDescription,
      TextView label
   ) {
      this.variant = 6;
      this.rootView = rootView;
      this.channelImage = channelImage;
      this.channelTitle = channelTitle;
      this.channelContainer = channelContainer;
      this.membersCount = membersCount;
      this.channelDescription = channelDescription;
   }

   /**
    * Builds the recipient row (variant 4) in code, as ContactsAdapter shows it: the avatar, with
    * the selected check in its place, beside the name over the role line. The row itself is the
    * container that takes the tap.
    */
   public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Context context = inflater.getContext();
      // Sizes are given in dp and converted to pixels. The int cast truncates, so at density 2.625
      // the avatar is 105 px and the padding is 31 px (31.5 rounded down).
      float density = context.getResources().getDisplayMetrics().density;
      int avatarSize = (int) (40 * density);
      int padding = (int) (12 * density);
      ConstraintLayout row = new ConstraintLayout(context);
      // Set explicitly because the row is created with new, not inflated. Without these params,
      // addView would give the row the parent's default params instead of full width.
      row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      row.setPadding(padding, padding, padding, padding);
      row.setClickable(true);
      ImageView avatar = new ImageView(context);
      // Ids are needed because the constraints below refer to views by id. Without an id, getId
      // returns View.NO_ID and the text views would lose their anchor.
      avatar.setId(View.generateViewId());
      ImageView selected = new ImageView(context);
      selected.setId(View.generateViewId());
      selected.setImageResource(android.R.drawable.checkbox_on_background);
      // Starts hidden so the avatar shows; code that marks the row as selected has to switch this
      // view to VISIBLE.
      selected.setVisibility(View.INVISIBLE);
      TextView name = new TextView(context);
      name.setId(View.generateViewId());
      TextView role = new TextView(context);
      role.setId(View.generateViewId());
      // Both images get the same size and the same parent constraints, so the check sits exactly
      // over the avatar. Because it is added second, it draws on top.
      for (ImageView image : new ImageView[] {avatar, selected}) {
         ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(avatarSize, avatarSize);
         params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
         params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
         params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
         row.addView(image, params);
      }
      // Width 0 means match constraints. The name fills the space from the avatar's end plus the
      // margin to the row's end, so long text wraps instead of running past the padding.
      ConstraintLayout.LayoutParams nameParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      nameParams.startToEnd = avatar.getId();
      nameParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
      nameParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
      nameParams.setMarginStart(padding);
      row.addView(name, nameParams);
      ConstraintLayout.LayoutParams roleParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      roleParams.startToEnd = avatar.getId();
      roleParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
      // Places the role line directly under the name, with the same start and end anchors.
      roleParams.topToBottom = name.getId();
      roleParams.setMarginStart(padding);
      row.addView(role, roleParams);
      // parent is used only here, so it may be null when attachToParent is false. Unlike
      // LayoutInflater.inflate, this method takes no layout params from it.
      if (attachToParent) {
         parent.addView(row);
      }
      // The argument order maps avatar to channelImage, the check to channelTitle, name to
      // membersCount and role to channelDescription. The row serves as both root and container.
      return new DetailBinding(row, row, avatar, selected, name, role);
   }

   @Override
   public final View getRoot() {
      // Casts rootView to the class each variant's layout uses. Cases 0, 3 and 5 are reached only
      // through the generic constructor, and any number above 5, including 6, takes the
      // NestedScrollView branch.
      switch (variant) {
         case 0:
            return (CoordinatorLayout) rootView;
         case 1:
            return (ConstraintLayout) rootView;
         case 2:
            return (ConstraintLayout) rootView;
         case 3:
            return (LinearLayout) rootView;
         case 4:
            return (ConstraintLayout) rootView;
         case 5:
            return (ConstraintLayout) rootView;
         default:
            return (NestedScrollView) rootView;
      }
   }
}
