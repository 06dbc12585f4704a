/*
 * No-argument callback that performs one navigation step from the notification preferences
 * fragment, chosen by caseIndex. It looks up the fragment's navigation controller on every call
 * and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.branelor.media.settings.ui.NotificationPreferencesFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

public final class NotificationCallbackAction implements Function0 {
    public final int caseIndex;
    public final NotificationPreferencesFragment fragment;

    public NotificationCallbackAction(NotificationPreferencesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        // Case 0 goes back up the navigation stack. Cases 1 to 3 and the default each navigate
        // with their own fixed action id, and any value outside 0 to 3 takes the default action.
        switch (this.caseIndex) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(2131361905));
                break;
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(2131361904));
                break;
            case 3:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(2131361903));
                break;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(2131361906));
                break;
        }
        return result;
    }
}
