package incentives

import android.content.SharedPreferences

/**
 * The incentive settings kept on the device: whether the user may use incentives, the points goal and
 * which parts show (shop, badges, points). Written when the school's settings arrive, read by the
 * rewards screen.
 */
class IncentivePreferences(private val preferences: SharedPreferences) {
    var hasAccess: Boolean
        get() = preferences.getBoolean("incentives_has_access", false)
        set(value) = preferences.edit().putBoolean("incentives_has_access", value).apply()

    var goal: Int
        get() = preferences.getInt("incentives_goal", 0)
        set(value) = preferences.edit().putInt("incentives_goal", value).apply()

    var isShopEnabled: Boolean
        get() = preferences.getBoolean("incentives_shop_enabled", false)
        set(value) = preferences.edit().putBoolean("incentives_shop_enabled", value).apply()

    var isBadgesEnabled: Boolean
        get() = preferences.getBoolean("incentives_badges_enabled", false)
        set(value) = preferences.edit().putBoolean("incentives_badges_enabled", value).apply()

    var isPointsVisible: Boolean
        get() = preferences.getBoolean("incentives_points_visible", false)
        set(value) = preferences.edit().putBoolean("incentives_points_visible", value).apply()
}
