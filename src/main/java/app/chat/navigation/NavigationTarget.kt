// The navigation request of app/background/session, under the package DispatchingAction (kind 9) names it in.
package app.chat.navigation

typealias NavigationTarget = app.background.session.NavigationTarget
