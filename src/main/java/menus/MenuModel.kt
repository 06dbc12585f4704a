package menus

typealias MenuModel = androidx.core.internal.view.SupportMenu
