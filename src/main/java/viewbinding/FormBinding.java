/*
 * Ties a set of named child views to one of several screen layouts, so callers reach widgets
 * through fields instead of id lookups. Each constructor records a variant number, and getRoot
 * reads it to decide which stored view is the layout's root. inflate inflates a layout resource
 * and fetches every required child by id in a fixed order. It then returns a binding with variant
 * 9, or throws naming the first id it could not find. Field types are broad because the same name
 * holds different widget classes from one variant to the next.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branelor.core.ui.customviews.OtpView;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.chat.organization.ChatUtilsKt;
import app.chat.ui5.ActionHolder;

public final class FormBinding implements ViewBinding {
   // Selects which layout this binding wraps; getRoot() depends on it.
   public final int variant;
   /**
    * Root for every variant except 0. In variant 0, the ConstraintLayout stored here is not what
    * getRoot returns; the ScrollView kept in btnSignin is returned instead.
    */
   public final ConstraintLayout rootView;

   /**
    * Typed as View so each variant can store its own widget class under this name: a
    * MaterialButton from inflate, a ScrollView in variant 0 or a ToggleButton in variant 6.
    * Callers must cast to the class their variant supplies.
    */
   public final View btnSignin;
   public final View dataCode;
   public final View dataCodeLayout;
   public final View formOTPTitle;
   /**
    * Typed as Object rather than View because variant 2 stores an ActionHolder here. Other
    * variants store an AppCompatTextView, ImageView, RecyclerView or SeekBar, so read it with an
    * instanceof check or a cast that matches the variant.
    */
   public final Object helpLink;
   public final View labelTitle;
   public final View pinHeader;
   public final View pinPrivacyLabel;
   /**
    * Typed as Object for the same reason: variant 3 stores an ActionHolder here. Variant 4 stores
    * a MaterialToolbar, and the rest store TextView subclasses.
    */
   public final Object signinPinLabel;
   public final View signinPinLabelLine;

   /**
    * Generic constructor. The caller picks the variant, and inflate passes 9, which getRoot serves
    * from its default branch. Nothing ties the number to the views given: passing 0 would make
    * getRoot fail when it casts btnSignin, a TextView, to ScrollView.
    */
   public FormBinding(
      ConstraintLayout rootView,
      TextView btnSignin,
      View dataCode,
      View dataCodeLayout,
      AppCompatTextView formOTPTitle,
      AppCompatTextView helpLink,
      TextView labelTitle,
      AppCompatTextView pinHeader,
      AppCompatTextView pinPrivacyLabel,
      AppCompatTextView signinPinLabel,
      View signinPinLabelLine,
      int variant
   ) {
      this.variant = variant;
      this.rootView = rootView;
      this.btnSignin = btnSignin;
      this.dataCode = dataCode;
      this.dataCodeLayout = dataCodeLayout;
      this.formOTPTitle = formOTPTitle;
      this.helpLink = helpLink;
      this.labelTitle = labelTitle;
      this.pinHeader = pinHeader;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
      this.signinPinLabelLine = signinPinLabelLine;
   }

   /**
    * Variant 0: the first argument, a ScrollView, is the real root. It is stored in btnSignin, the
    * field getRoot returns for this variant. rootView keeps a ConstraintLayout, and dataCode keeps
    * another ScrollView.
    */
   public FormBinding(
      ScrollView btnSignin,
      ConstraintLayout rootView,
      FrameLayout formOTPTitle,
      ImageView helpLink,
      ImageView labelTitle,
      ConstraintLayout dataCodeLayout,
      ScrollView dataCode,
      TextView pinHeader,
      TextView pinPrivacyLabel,
      TextView signinPinLabel,
      WebView signinPinLabelLine
   ) {
      this.variant = 0;
      this.btnSignin = btnSignin;
      this.rootView = rootView;
      this.formOTPTitle = formOTPTitle;
      this.helpLink = helpLink;
      this.labelTitle = labelTitle;
      this.dataCodeLayout = dataCodeLayout;
      this.dataCode = dataCode;
      this.pinHeader = pinHeader;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
      this.signinPinLabelLine = signinPinLabelLine;
   }

   /**
    * Variant 3: signinPinLabel holds an ActionHolder, while btnSignin and signinPinLabelLine
    * accept any View.
    */
   public FormBinding(
      ConstraintLayout rootView,
      ConstraintLayout dataCodeLayout,
      View btnSignin,
      AutoCompleteTextView dataCode,
      TextInputLayout formOTPTitle,
      AppCompatTextView helpLink,
      RadioGroup labelTitle,
      ActionHolder signinPinLabel,
      View signinPinLabelLine,
      TextView pinHeader,
      TextView pinPrivacyLabel
   ) {
      this.variant = 3;
      this.rootView = rootView;
      this.dataCodeLayout = dataCodeLayout;
      this.btnSignin = btnSignin;
      this.dataCode = dataCode;
      this.formOTPTitle = formOTPTitle;
      this.helpLink = helpLink;
      this.labelTitle = labelTitle;
      this.signinPinLabel = signinPinLabel;
      this.signinPinLabelLine = signinPinLabelLine;
      this.pinHeader = pinHeader;
      this.pinPrivacyLabel = pinPrivacyLabel;
   }

   /**
    * Variant 2: the parameter order differs from the field order, so arguments must follow this
    * signature. helpLink holds an ActionHolder and labelTitle holds a RecyclerView.
    */
   public FormBinding(
      ConstraintLayout rootView,
      MaterialButton btnSignin,
      TextView pinHeader,
      ConstraintLayout dataCodeLayout,
      View dataCode,
      AppCompatTextView formOTPTitle,
      ActionHolder helpLink,
      RecyclerView labelTitle,
      View signinPinLabelLine,
      TextView pinPrivacyLabel,
      TextView signinPinLabel
   ) {
      this.variant = 2;
      this.rootView = rootView;
      this.btnSignin = btnSignin;
      this.pinHeader = pinHeader;
      this.dataCodeLayout = dataCodeLayout;
      this.dataCode = dataCode;
      this.formOTPTitle = formOTPTitle;
      this.helpLink = helpLink;
      this.labelTitle = labelTitle;
      this.signinPinLabelLine = signinPinLabelLine;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
   }

   /**
    * Variant 5: three CardViews fill btnSignin, dataCode and dataCodeLayout, and
    * signinPinLabelLine holds a MaterialToolbar.
    */
   public FormBinding(
      ConstraintLayout rootView,
      CardView btnSignin,
      CardView dataCode,
      CardView dataCodeLayout,
      RecyclerView formOTPTitle,
      RecyclerView helpLink,
      SwitchMaterial labelTitle,
      MaterialToolbar signinPinLabelLine,
      TextView pinHeader,
      TextView pinPrivacyLabel,
      TextView signinPinLabel
   ) {
      this.variant = 5;
      this.rootView = rootView;
      this.btnSignin = btnSignin;
      this.dataCode = dataCode;
      this.dataCodeLayout = dataCodeLayout;
      this.formOTPTitle = formOTPTitle;
      this.helpLink = helpLink;
      this.labelTitle = labelTitle;
      this.signinPinLabelLine = signinPinLabelLine;
      this.pinHeader = pinHeader;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
   }

   /**
    * Variant 6: btnSignin and dataCode are ToggleButtons, formOTPTitle is a Chronometer and
    * helpLink is a SeekBar. getRoot returns rootView.
    */
   public FormBinding(
      ConstraintLayout rootView,
      ToggleButton btnSignin,
      ToggleButton dataCode,
      LinearLayout dataCodeLayout,
      Chronometer formOTPTitle,
      SeekBar helpLink,
      TextView pinHeader,
      Space labelTitle,
      AppCompatImageButton button,
      MaterialButton pinPrivacyLabel,
      MaterialTextView signinPinLabel,
      MaterialButton signinPinLabelLine
   ) {
      this.variant = 6;
      this.rootView = rootView;
      this.btnSignin = btnSignin;
      this.dataCode = dataCode;
      this.dataCodeLayout = dataCodeLayout;
      this.formOTPTitle = formOTPTitle;
      this.helpLink = helpLink;
      this.pinHeader = pinHeader;
      this.labelTitle = labelTitle;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
      this.signinPinLabelLine = signinPinLabelLine;
   }

   /**
    * Variant 4: signinPinLabel is a MaterialToolbar, pinPrivacyLabel is a TimeAgo view, and both
    * RecyclerViews sit in dataCode and dataCodeLayout.
    */
   public FormBinding(
      ConstraintLayout rootView,
      ImageView helpLink,
      ImageView labelTitle,
      ImageView btnSignin,
      RecyclerView dataCode,
      RecyclerView dataCodeLayout,
      CardView formOTPTitle,
      CardView pinHeader,
      TimeAgo pinPrivacyLabel,
      MaterialToolbar signinPinLabel,
      AppCompatTextView signinPinLabelLine
   ) {
      this.variant = 4;
      this.rootView = rootView;
      this.helpLink = helpLink;
      this.labelTitle = labelTitle;
      this.btnSignin = btnSignin;
      this.dataCode = dataCode;
      this.dataCodeLayout = dataCodeLayout;
      this.formOTPTitle = formOTPTitle;
      this.pinHeader = pinHeader;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
      this.signinPinLabelLine = signinPinLabelLine;
   }

   /**
    * Variant 1: pinPrivacyLabel holds an OtpView and pinHeader holds a TextInputEditText.
    * labelTitle and signinPinLabelLine are ConstraintLayouts.
    */
   public FormBinding(
      ConstraintLayout rootView,
      ConstraintLayout dataCodeLayout,
      AppCompatImageButton btnSignin,
      Button dataCode,
      MaterialButton formOTPTitle,
      ConstraintLayout labelTitle,
      TextInputEditText pinHeader,
      ImageView helpLink,
      OtpView pinPrivacyLabel,
      MaterialButton signinPinLabel,
      ConstraintLayout signinPinLabelLine
   ) {
      this.variant = 1;
      this.rootView = rootView;
      this.dataCodeLayout = dataCodeLayout;
      this.btnSignin = btnSignin;
      this.dataCode = dataCode;
      this.formOTPTitle = formOTPTitle;
      this.labelTitle = labelTitle;
      this.pinHeader = pinHeader;
      this.helpLink = helpLink;
      this.pinPrivacyLabel = pinPrivacyLabel;
      this.signinPinLabel = signinPinLabel;
      this.signinPinLabelLine = signinPinLabelLine;
   }

   /**
    * Inflates the layout resource without attaching it, so parent only supplies layout params and
    * the caller must add the root itself. Each child is fetched with
    * ChatUtilsKt.findViewByIdRecursive, and the first null result ends the search.
    */
   public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View rootView = inflater.inflate(2131558656, parent, false);
      // Declared outside the block so that, after a break, it still holds the id whose lookup
      // returned null, which the message below reports.
      int id;
      // Any break leaves this block and skips the return, landing on the throw. When every lookup
      // succeeds, the return inside the block exits first.
      missingId: {
         id = 2131362064;
         // The cast is applied to the found view, so a view with the right id but another class
         // throws ClassCastException instead of the missing-id error.
         MaterialButton btnSignin = (MaterialButton) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (btnSignin == null) {
            break missingId;
         }

         // Lookups run in this fixed order, and only the first missing id is reported. If both
         // this id and a later one are absent, the message names this one.
         id = 2131362320;
         TextInputEditText dataCode = (TextInputEditText) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (dataCode == null) {
            break missingId;
         }

         id = 2131363061;
         TextInputLayout dataCodeLayout = (TextInputLayout) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (dataCodeLayout == null) {
            break missingId;
         }

         id = 2131363276;
         AppCompatTextView formOTPTitle = (AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (formOTPTitle == null) {
            break missingId;
         }

         // Required to be present, but not kept in the binding.
         id = 2131363277;
         if ((AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView) == null) {
            break missingId;
         }

         id = 2131363278;
         AppCompatTextView helpLink = (AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (helpLink == null) {
            break missingId;
         }

         id = 2131363279;
         AppCompatTextView labelTitle = (AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (labelTitle == null) {
            break missingId;
         }

         id = 2131363280;
         AppCompatTextView pinHeader = (AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (pinHeader == null) {
            break missingId;
         }

         id = 2131363281;
         AppCompatTextView pinPrivacyLabel = (AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (pinPrivacyLabel == null) {
            break missingId;
         }

         id = 2131363304;
         AppCompatTextView signinPinLabel = (AppCompatTextView) ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (signinPinLabel == null) {
            break missingId;
         }

         id = 2131363335;
         // Kept as a plain View with no cast, so a widget of any class under this id is accepted.
         View signinPinLabelLine = ChatUtilsKt.findViewByIdRecursive(id, rootView);
         if (signinPinLabelLine == null) {
            break missingId;
         }

         // rootView must be a ConstraintLayout or this cast throws. Variant 9 has no case of its
         // own in getRoot, so it falls to the default, which returns rootView.
         return new FormBinding((ConstraintLayout) rootView, btnSignin, dataCode, dataCodeLayout, formOTPTitle, helpLink, labelTitle, pinHeader, pinPrivacyLabel, signinPinLabel, signinPinLabelLine, 9);
      }

      // getResourceName turns the numeric id back into its package:type/entry name for the
      // message. It throws Resources.NotFoundException if the id is not a known resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      // Only variant 0 returns something other than rootView. Cases 1 through 8 and the default,
      // which covers inflate's 9, all return the same field.
      switch (variant) {
         case 0:
            return (ScrollView) btnSignin;
         case 1:
            return rootView;
         case 2:
            return rootView;
         case 3:
            return rootView;
         case 4:
            return rootView;
         case 5:
            return rootView;
         case 6:
            return rootView;
         case 7:
            return rootView;
         case 8:
            return rootView;
         default:
            return rootView;
      }
   }
}
