/*
 * An event the onboarding language picker handles: a locale received or picked.
 */
package app.shared.utils

interface LanguageEvent
