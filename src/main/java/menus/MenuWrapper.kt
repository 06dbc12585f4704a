package menus

typealias MenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS
