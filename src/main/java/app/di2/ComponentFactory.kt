/*
 * The view-model component's provider for one binding id (AppComponent2's
 * ComponentFactory(parent, this, id)): get() builds binding `id` from the app component (parent)
 * and the view-model component. Ids are handed out in the order the component asks for them: each
 * view model of getHiltViewModelMap takes the next id, and a view-model-scoped binding it reads the
 * ids right after it (AppComponent2 wraps those with DoubleCheck). So the view models are the 88
 * unscoped ids, in the order of the keys of AppComponent3.featureFlags. A view model is added here
 * as its class comes in; an id without a case fails with AssertionError, like the default branch
 * of Dagger's switch.
 */
package app.di2

import app.analytics3.AnalyticsTracker
import app.auth.GetAuthUserUseCase
import app.auth2.MainViewModel
import app.badges.BadgesNotifier
import app.repository.AppRepository
import app.rooms.RoomsUserStore

class ComponentFactory(
    @JvmField val parent: AppComponent,
    @JvmField val component: AppComponent2,
    @JvmField val id: Int,
) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        return when (id) {
            // The main screen (key 42). The tracker, the badge notifier, the rooms user and the
            // settings repository are the app's single instances; the use cases are built anew.
            58 -> MainViewModel(
                parent.analyticsProvider.get() as AnalyticsTracker,
                parent.getSchoolsUseCase(),
                parent.fetchSubscriptionsUseCase(),
                parent.authUserProvider.get() as GetAuthUserUseCase,
                parent.appLocaleUseCase(),
                parent.badgesNotifierProvider.get() as BadgesNotifier,
                parent.refreshNotificationCenterUnreadCountUseCase(),
                parent.initAppDataUseCase(),
                parent.roomsUserStoreProvider.get() as RoomsUserStore,
                parent.appRepositoryProvider.get() as AppRepository,
                parent.loginWithFusionUseCase(),
            )
            else -> throw AssertionError(id)
        }
    }
}
