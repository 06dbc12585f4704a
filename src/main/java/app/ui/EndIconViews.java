package app.ui;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

/**
 * A text field's end icon as material's package-private EndCompoundLayout holds it: the icon
 * button, its tint (null when the theme sets none) and the field it sits in. Read by reflection.
 */
public final class EndIconViews {
    public final CheckableImageButton endIconView;
    public final ColorStateList endIconTint;
    public final TextInputLayout textInputLayout;

    public EndIconViews(Object endLayout) {
        this.endIconView = (CheckableImageButton) read(endLayout, "endIconView");
        this.endIconTint = (ColorStateList) read(endLayout, "endIconTintList");
        this.textInputLayout = (TextInputLayout) read(endLayout, "textInputLayout");
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EndCompoundLayout has no field " + name, e);
        }
    }
}
