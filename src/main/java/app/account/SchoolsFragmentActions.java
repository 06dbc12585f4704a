/*
 * Each instance is fixed to one fragment and one kind. Every call passes the fragment to x1_2.H,
 * acts on the object it returns, and then returns Unit.
 */
package app.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.branelor.media.settings.R;
import com.branelor.media.settings.ui.SchoolsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation callbacks of SchoolsFragment: go back, or open one of two destinations.
public final class SchoolsFragmentActions implements Function0 {
    public final int kind;
    public final SchoolsFragment fragment;

    public SchoolsFragmentActions(SchoolsFragment schoolsFragment, int kind) {
        this.kind = kind;
        this.fragment = schoolsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SchoolsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0 calls f() on that object. The other kinds instead call c() with a new
                // M3.a_2 built from a destination id.
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.schoolsFragment_dest_to_schoolsNotificationsFragment_dest));
                return unit;
            // Any kind other than 0 and 1, including negative ones, takes the preferences
            // destination.
            default:
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.schoolsFragment_dest_to_schoolPreferencesFragment_dest));
                return unit;
        }
    }
}
