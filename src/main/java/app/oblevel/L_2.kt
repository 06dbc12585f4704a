// The thread settings' view model under the shrunk name its mute-options menu casts it to (app.oblevel.L_2).
package app.oblevel

typealias L_2 = ChannelInfoViewModel
