/*
 * The global messages' badges, as OnGlobalMessagesBadgesReceived carries them once converted from
 * an OnBadgesUpdate. No file reads a member of it or builds one.
 */
package chat.model

class GlobalMessagesBadges
