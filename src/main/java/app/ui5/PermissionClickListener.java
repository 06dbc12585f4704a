/*
 * Sends a click on PermissionEmbedded to one of its two callbacks by action code. Codes 0 and 3
 * invoke onCancelClickListener, and codes 1 and 2 invoke onAcceptClickListener.
 */
package app.ui5;

import android.view.View;
import com.branelor.core.ui.customviews.PermissionEmbedded;

public final class PermissionClickListener implements View.OnClickListener {

    public final PermissionEmbedded embedded;
    public final int action;
    public PermissionClickListener(PermissionEmbedded embedded, int action) {
        this.action = action;
        this.embedded = embedded;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                embedded.onCancelClickListener.invoke();
                break;
            case 1:
                embedded.onAcceptClickListener.invoke();
                break;
            case 2:
                embedded.onAcceptClickListener.invoke();
                break;
            case 3:
                embedded.onCancelClickListener.invoke();
                break;
            // Any code not listed, including negatives, invokes accept rather than cancel. A new
            // code added without its own case would therefore accept.
            default:
                embedded.onAcceptClickListener.invoke();
                break;
        }
    }
}
