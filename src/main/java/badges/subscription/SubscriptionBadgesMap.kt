package badges.subscription

import app.json.TypeCapture
import com.branelor.badges.remote.models.SubscriptionBadges

/**
 * Captures the runtime type of a map of subscription badges keyed by string.
 */
class SubscriptionBadgesMap : TypeCapture<Map<String, SubscriptionBadges>>()
