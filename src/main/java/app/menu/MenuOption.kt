// One option of a message's menu (a row of the chat component factory's menu, app.chattheme.ComponentFactory): its title and icon.
package app.menu

data class MenuOption(val title: String, val iconRes: Int = 0)
