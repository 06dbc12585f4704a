package viewbinding;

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

/**
 * One binding type shared by several layouts. rootView is typed ViewGroup because the root's
 * concrete class depends on variant.
 */
public final class DetailBinding implements ViewBinding {
   // Selects which layout this binding wraps; getRoot() depends on it.
   public final int variant;
   public final ViewGroup rootView;

   public final View channelContainer;
   public final TextView channelDescription;
   public final View channelImage;
   public final View channelTitle;
   public final View membersCount;

   /**
    * The caller picks variant and must pass a root whose class matches getRoot's cast for that
    * variant. Otherwise getRoot throws ClassCastException.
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
    * Variant 6: label is accepted but not kept. The NestedScrollView root matches the default
    * branch of getRoot.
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

   @Override
   public final View getRoot() {
      // Each branch casts rootView to the class expected for that variant. 0 expects
      // CoordinatorLayout, 3 expects LinearLayout, and any value above 5 expects NestedScrollView.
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
