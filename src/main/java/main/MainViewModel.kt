/*
 * The main screen's view model as MainNavigation.kt names it: the tab scaffold's state holder
 * (active tab, media and rooms badges, push-target and class-detail navigation).
 */
package main

internal typealias MainViewModel = app.chat.badges.MediaListener
