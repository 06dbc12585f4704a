/*
 * The view-model component's provider for one binding id (AppComponent2's
 * ComponentFactory(parent, this, id)): get() builds binding `id` from the app component (parent)
 * and the view-model component. Ids are handed out in the order the component asks for them: each
 * view model of getHiltViewModelMap takes the next id, and a view-model-scoped binding it reads the
 * ids right after it (AppComponent2 wraps those with DoubleCheck). So the view models are the 88
 * unscoped ids, in the order of the keys of AppComponent3.featureFlags. A view model is added here
 * as its class comes in; an id without a case fails with AssertionError, like the default branch
 * of Dagger's switch.
 *
 * View models identified so far, by the number and the kinds of their arguments against the
 * switch's cases (keys of one release package fall in one package of the tree: the three qd keys
 * are school2's view models); their keys in featureFlags are their class names:
 * 9 eb.AthleticsViewModel, 15 school2.SchoolViewModel,
 * 16 app.announcements.ClassAnnouncementsViewModel, 24 app.classwork.ui.ClassworkListViewModel,
 * 29 dining.DiningViewModel, 31 app.documents.detail.DocumentDetailViewModel,
 * 34 app.documents.ui.DocumentsViewModel, 37 app.events2.CalendarEventsViewModel,
 * 39 home.FeedViewModel, 44 forms.list.FormsV2ListViewModel, 58 app.auth2.MainViewModel,
 * 60 app.globalmessages.ui.GlobalMessagesViewModel, 63 app.chat.thread.ThreadsViewModel,
 * 67 app.chat.thread.MessagesThreadViewModel, 68 app.chat.thread.ChatThreadViewModel,
 * 69 app.background.session.SchoolHomeViewModel, 76 app.tabs.TabsViewModel,
 * 78 school2.DocumentsViewModel, 81 app.chat.thread.MessagesViewModel,
 * 82 pinnedmessages.PinnedMessagesViewModel, 86 school.ClassFilterViewModel,
 * 87 school2.SchoolsMenuViewModel, 94 app.chat.events.UserMetadataViewModel,
 * 100 app.assignment.listeners.SubmissionHistoryViewModel,
 * 102 app.assignment.listeners.FeedbackViewModel, 107 app.messages.threadinfo.ChannelInfoViewModel,
 * 108 app.oblevel.ChannelInfoViewModel, 112 app.chat.events.ChatUserMetadataViewModel. The
 * view-model-scoped bindings they read are AppComponent2's DoubleCheck fields right after their id
 * (102 reads 103, which reads 104).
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
