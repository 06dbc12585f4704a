/*
 * Click handler for an OtpView whose mode selects the behaviour. Mode 0 gives touch focus to the
 * EditText that firstOrNull picks from editTexts. Any other mode acts only when the clicked view is
 * disabled, and then focuses the first enabled field in list order.
 */
package app.ui5;

import android.view.View;
import android.widget.EditText;
import com.branelor.core.ui.customviews.OtpView;
import java.util.Iterator;

public final class OtpFieldClickListener implements View.OnClickListener {

    public final OtpView otpView;

    public final int mode;
    public OtpFieldClickListener(OtpView otpView, int mode) {
        this.mode = mode;
        this.otpView = otpView;
    }
    @Override
    public void onClick(View v) {
        OtpView that = otpView;
        switch (this.mode) {
            case 0:
                EditText firstOtpField = kotlin.collections.CollectionsKt.firstOrNull(that.editTexts);
                // A null result from Z1 is skipped, so no field receives focus.
                if (firstOtpField != null) {
                    firstOtpField.requestFocusFromTouch();
                }
                return;
            default:
                int i = OtpView.INIT_MARKER;
                // A click on an enabled view changes nothing. Only a click on a disabled view
                // redirects focus.
                if (!v.isEnabled()) {
                    Iterator iterator = that.editTexts.iterator();
                    EditText editText = null;
                    // The scan stops at the first enabled EditText. With fields disabled, enabled,
                    // enabled, focus goes to the second one. If none is enabled, editText stays
                    // null and no focus is requested.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((EditText) next).isEnabled()) {
                                editText = (EditText) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                    EditText editText2 = editText;
                    if (editText2 != null) {
                        editText2.requestFocus();
                    }
                }

        }
    }
}
