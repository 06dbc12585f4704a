// An item of a picker list (groups, schools) by its id and the name shown.
package app.models

data class NamedItem(val id: String, val name: String)
