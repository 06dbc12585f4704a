package home

/**
 * Marker for the feed's click events (a tapped feed item or image) sent to its view model.
 */
interface AccessibilityHolder
