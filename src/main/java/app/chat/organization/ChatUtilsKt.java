package app.chat.organization;

import android.view.View;

import views.ViewLookup;

/**
 * findViewByIdRecursive for the Java view bindings (viewbinding/FormBinding): the view with the id
 * under root, or null.
 */
public final class ChatUtilsKt {

    private ChatUtilsKt() {
    }

    public static <T extends View> T findViewByIdRecursive(int id, View root) {
        return ViewLookup.findViewByIdRecursive(id, root);
    }
}
