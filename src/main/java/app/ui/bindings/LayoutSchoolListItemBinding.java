/*
 * Builds one schools-menu row in code and hands back its views. inflate takes its context from the
 * parent when there is one, else from the inflater, turns dp sizes into pixels by the screen
 * density, then adds the avatar, the weighted name and the star mark to a horizontal root, and
 * attaches that root to the parent only if asked. The private constructor just stores the four
 * views, which the caller then fills.
 */
package app.ui.bindings;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One row of the schools menu: the school's logo (ivSchoolAvatar), its name (secondView) and the
 * favourite mark (ivFavOrg, a star shown only for favourite schools), in a horizontal row. The
 * row is built in code, so no layout resource is needed.
 */
public final class LayoutSchoolListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivSchoolAvatar;
    public final TextView secondView;
    public final ImageView ivFavOrg;

    private LayoutSchoolListItemBinding(LinearLayout rootView, ImageView ivSchoolAvatar, TextView secondView, ImageView ivFavOrg) {
        this.rootView = rootView;
        this.ivSchoolAvatar = ivSchoolAvatar;
        this.secondView = secondView;
        this.ivFavOrg = ivFavOrg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSchoolListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        android.content.Context context = parent != null ? parent.getContext() : inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp times density, cut down to whole pixels by the int cast: at density 2.75
        // the padding is 44 px, the avatar 110 px and the mark 55 px.
        int padding = (int) (16 * density);
        int avatarSize = (int) (40 * density);
        int markSize = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Top and bottom padding are half the side padding, so 44 px at the sides gives 22 px
        // above and below.
        root.setPadding(padding, padding / 2, padding, padding / 2);
        root.setClickable(true);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView avatar = new ImageView(context);
        root.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));

        TextView name = new TextView(context);
        // A zero width with weight 1 gives the name all the room the avatar and mark leave, so a
        // long name cannot push the star out of the row.
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        nameParams.setMarginStart(padding);
        root.addView(name, nameParams);

        ImageView favourite = new ImageView(context);
        // Every row gets the star image here, and nothing in inflate hides it.
        favourite.setImageResource(android.R.drawable.btn_star_big_on);
        root.addView(favourite, new LinearLayout.LayoutParams(markSize, markSize));

        // Attaching needs both the flag and a parent; with a null parent the flag is ignored and
        // the root keeps its own MATCH_PARENT by WRAP_CONTENT params.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LayoutSchoolListItemBinding(root, avatar, name, favourite);
    }
}
