/*
 * UI record of a redeemable reward with its value and an enabled flag.
 */
package pbis.models

data class RedeemableRewardUI(
    val id: String,
    val name: String,
    val value: Int,
    val icon: String,
    val isEnabled: Boolean
)
