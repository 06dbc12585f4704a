/*
 * Single Function1 whose behavior is chosen by kind, so one class serves both as the home screen's
 * permission-result callbacks and as its top header click handler. Kind 0 hides the permission
 * views on a grant and otherwise counts a denial, kind 1 only hides them on a grant, and every
 * other kind forwards to the shared view model. Each branch returns Unit.
 */
package feed;

import android.view.View;

import com.branelor.media.home.ui.HomeFragment;

import app.ui4.ChannelState;
import app.ui4.MessagesFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import utils.NumberUtils;

import androidx.lifecycle.MutableLiveData;

/**
 * kind 0 and 1 take a Boolean permission result. Any other value takes a clicked View.
 */
public final class HomePermissionClickHandler implements Function1 {
    public final int kind;

    public final HomeFragment fragment;

    public HomePermissionClickHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast means kind 0 must be given a Boolean; a null argument throws on
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.hidePermissionViews();
                } else {
                    LiveFeedViewModel homeViewModel = homeFragment.getHomeViewModel();
                    MutableLiveData<Integer> mutableLiveData = homeViewModel.permissionDenyCount;
                    // The LiveData is incremented and written back before being read again, so
                    // denyCount is exactly the value just stored.
                    mutableLiveData.setValue(Integer.valueOf(NumberUtils.unboxIntOrZero(mutableLiveData.getValue()) + 1));
                    int denyCount = NumberUtils.unboxIntOrZero(mutableLiveData.getValue());
                    // Persisting under permission_deny_count keeps the count in shared preferences
                    // as well as in the LiveData.
                    homeViewModel.preferences.getSharedPreferences().edit().putInt("permission_deny_count", denyCount).apply();
                }
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.hidePermissionViews();
                }
                obj2 = Unit.INSTANCE;
                break;
            default:
                // Any kind other than 0 or 1 lands here, including the kind 2 created by
                // HomeEnabledContinuation.
                View view = (View) obj;
                MessagesFragmentViewModel sharedViewModel = homeFragment.getSharedViewModel();
                ChannelState channelState = ChannelState.TOP_HEADER;
                sharedViewModel.onTopHeaderClicked();
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}
