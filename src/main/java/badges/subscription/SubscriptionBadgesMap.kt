package badges.subscription

import com.google.gson.reflect.TypeToken as TypeCapture
import com.branelor.badges.remote.models.SubscriptionBadges

/**
 * Captures the runtime type of a map of subscription badges keyed by string.
 */
class SubscriptionBadgesMap : TypeCapture<Map<String, SubscriptionBadges>>()
