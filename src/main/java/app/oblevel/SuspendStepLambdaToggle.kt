// The auto-translate switch event under the name SuspendStepLambda kind 5 imports (ChannelInfoEventHandler kind 2 handles the same switch).
package app.oblevel

typealias ObleVelEvent = oblevel.ToggleEvent
