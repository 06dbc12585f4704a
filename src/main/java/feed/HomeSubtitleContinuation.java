/*
 * Suspend lambda run for each School value, showing the school's name as the toolbar subtitle and
 * reloading the home content. create stores the incoming School in subtitle on a fresh copy, and
 * invokeSuspend does nothing when it is null. For a non-null school it sets the subtitle, attaches
 * a kind 3 NotificationPermissionAction as the subtitle click handler, signals refreshTrigger with
 * Unit and launches HomeContentLoader on the home view model.
 */
package feed;

import com.branelor.core.ui.customviews.SectionMaterialToolbar;
import com.branelor.media.home.ui.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import layouts.PermissionBinding;

import school.model.School;

import androidx.lifecycle.ViewModelKt;

public final class HomeSubtitleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public Object subtitle;
    public final PermissionBinding toolbarBinding;

    public HomeSubtitleContinuation(PermissionBinding permissionBinding, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.toolbarBinding = permissionBinding;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeSubtitleContinuation homeSubtitleContinuation = new HomeSubtitleContinuation(this.toolbarBinding, this.fragment, continuation);
        homeSubtitleContinuation.subtitle = obj;
        return homeSubtitleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeSubtitleContinuation) create((School) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        School school = (School) this.subtitle;
        Unit unit = Unit.INSTANCE;
        // A null school leaves the toolbar untouched and triggers no refresh, but the lambda still
        // returns Unit.
        if (school != null) {
            HomeFragment homeFragment = this.fragment;
            PermissionBinding permissionBinding = this.toolbarBinding;
            permissionBinding.toolbar.setSubtitle(school.getName());
            permissionBinding.toolbar.setOnSubtitleClickListener(new NotificationPermissionAction(homeFragment, 3));
            LiveFeedViewModel homeViewModel = homeFragment.getHomeViewModel();
            // refreshTrigger is set before the loader launches; LiveData.setValue dispatches to
            // observers even when the new value equals the old one, so repeated Unit values still
            // notify.
            homeViewModel.refreshTrigger.setValue(unit);
            // An empty context and default start run the loader on viewModelScope's dispatcher,
            // and it is cancelled when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeContentLoader(homeViewModel, null));
        }
        return unit;
    }
}
