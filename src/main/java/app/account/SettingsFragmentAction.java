/*
 * No-argument callback of the settings screen, chosen by kind: 0 goes back, 1 opens the account
 * page (global action navigate_to_account), 2 notification preferences, 3 time zone, 4 terms of
 * use, any other value the default organization. Screens 2 to 5 are found in the nav graph by
 * their fragment class (nested graphs included), so this class does not load them; nothing
 * happens when the graph has no such screen. Returns Unit.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFragmentAction implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public SettingsFragmentAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        switch (this.kind) {
            case 0:
                navController.navigateUp();
                break;
            case 1:
                navController.navigate(2131362679);
                break;
            case 2:
                openScreen(navController, "com.branelor.media.settings.ui.NotificationPreferencesFragment");
                break;
            case 3:
                openScreen(navController, "com.branelor.media.settings.ui.TimeZoneFragment");
                break;
            case 4:
                openScreen(navController, "com.branelor.media.settings.ui.ConsultTermsOfUseFragment");
                break;
            default:
                openScreen(navController, "com.branelor.media.settings.ui.DefaultOrganizationFragment");
                break;
        }
        return Unit.INSTANCE;
    }

    private static void openScreen(NavController navController, String fragmentClassName) {
        NavDestination destination = findDestination(navController.getGraph(), fragmentClassName);
        if (destination != null) {
            navController.navigate(destination.getId());
        }
    }

    private static NavDestination findDestination(NavGraph graph, String fragmentClassName) {
        for (NavDestination destination : graph) {
            if (destination instanceof FragmentNavigator.Destination
                    && fragmentClassName.equals(((FragmentNavigator.Destination) destination).getClassName())) {
                return destination;
            }
            if (destination instanceof NavGraph) {
                NavDestination found = findDestination((NavGraph) destination, fragmentClassName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
