/*
 * Where a promotion banner is shown.
 */
package app.placement

enum class BannerPlacement { FEED }
