// Stand-in for androidx.viewbinding (ViewBinding): the interface generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
