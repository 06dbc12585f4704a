@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * The main screen's state and view model under their shrunk names (J6.t_2 = MainScreenState, J6.B_2 = MediaListener),
 * with the shrunk fields util's tab frame (RequireLogin -> ScreenContent -> TopScaffold -> drawBadge) reads: a state's
 * a (active tab), b (media), c (rooms), d (the push target to open), e (the class-detail navigation); the rooms' c
 * (session-expired signal); the view model's c (its state flow).
 */
package J6

import app.chat.badges.MainScreenState
import app.chat.badges.MediaListener
import app.chat.badges.Rooms

internal typealias t_2 = MainScreenState

internal typealias B_2 = MediaListener

internal val t_2.a get() = activeTab

internal val t_2.b get() = media

internal val t_2.c get() = rooms

internal val t_2.d get() = navigatePushNotification

internal val t_2.e get() = navigateToClassDetail

internal val Rooms.c get() = showSessionExpiredError

internal val B_2.c get() = stateFlow
