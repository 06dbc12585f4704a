// What a detail screen shows (views.DetailViews): a title over a body.
package models

data class DetailModel(val title: String, val body: String)
