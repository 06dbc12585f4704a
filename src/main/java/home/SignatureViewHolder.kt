package home

/**
 * One tab of the feed screen, built from the subscriptions and the user (SetSections); the screen
 * state keeps the list and the tab the user picked.
 */
interface SignatureViewHolder
