// A one-off screen event (app.flow), under the package DispatchingAction (kind 22) names it in.
package app.messages

typealias ItemActionEvent = app.flow.ItemActionEvent
