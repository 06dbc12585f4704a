// A banner's state for app.actions.BannerContentLambda: its data and the icon size variant 1 draws it at.
package banner

import dimensions.IconSize

class BannerState(
    @JvmField val data: BannerData,
    @JvmField val icon: IconSize
)
