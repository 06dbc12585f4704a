/*
 * Subclass of pk.f_2 that only forwards its context, two view groups and callback to the parent
 * constructor. It adds a DEFAULT_MODE constant of 0.
 */
package app.ui5;

import android.content.Context;
import android.view.ViewGroup;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

public final class BottomSheetDialogHost extends BaseTransientBottomBar {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public BottomSheetDialogHost(Context context, ViewGroup viewGroup, ViewGroup viewGroup2, ContentViewCallback callback) {
        super(context, viewGroup, viewGroup2, callback);
    }


}
