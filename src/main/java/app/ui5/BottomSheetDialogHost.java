/*
 * Subclass of pk.f_2 that only forwards its context, two view groups and callback to the parent
 * constructor. It adds a DEFAULT_MODE constant of 0.
 */
package app.ui5;

import android.content.Context;
import android.view.ViewGroup;
import pk.f_2;
import pk.g_2;

public final class BottomSheetDialogHost extends f_2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public BottomSheetDialogHost(Context context, ViewGroup viewGroup, ViewGroup viewGroup2, g_2 callback) {
        super(context, viewGroup, viewGroup2, callback);
    }


}
