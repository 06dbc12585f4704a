// What a detail screen's buttons do (views.DetailViews): close it, or open what it shows.
package views

class DetailActions(val onClose: () -> Unit, val onOpen: () -> Unit)
