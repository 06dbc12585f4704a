package app.ui.bindings;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One row of the favourite-schools editor: the school's round logo (ivSchoolAvatar), its name
 * (secondView) and the favourite checkbox (firstView), in a horizontal row. The row is built in
 * code, so no layout resource is needed.
 */
public final class LayoutViewSchoolListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivSchoolAvatar;
    public final TextView secondView;
    public final CheckBox firstView;

    private LayoutViewSchoolListItemBinding(LinearLayout rootView, ImageView ivSchoolAvatar, TextView secondView, CheckBox firstView) {
        this.rootView = rootView;
        this.ivSchoolAvatar = ivSchoolAvatar;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutViewSchoolListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        android.content.Context context = parent != null ? parent.getContext() : inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int avatarSize = (int) (40 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView avatar = new ImageView(context);
        root.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));

        TextView name = new TextView(context);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        nameParams.setMarginStart(padding);
        root.addView(name, nameParams);

        // The row's click listener (FavoriteOrganizationViewHolder) flips the box, so a tap does not
        // toggle it a second time on its own.
        CheckBox checkBox = new CheckBox(context) {
            @Override
            public void toggle() {
            }
        };
        root.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LayoutViewSchoolListItemBinding(root, avatar, name, checkBox);
    }
}
