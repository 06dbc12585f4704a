/*
 * An event of type ThreadEvent that carries an Int, which may be null, together with an index.
 */
package app.account

data class OnEnterNumber(
    val number: Int?,
    val index: Int,
) : ThreadEvent
