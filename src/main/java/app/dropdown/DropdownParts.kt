/*
 * The mute menu's pieces (DocumentScreenLambda kind 5): the view model its rows hand a picked option to, and the
 * field's label slot (held nowhere: the field shows no label).
 */
package app.dropdown

typealias DropdownModel = app.oblevel.ChannelInfoViewModel

object DropdownParts {
    @JvmField
    val label: Any? = null
}
