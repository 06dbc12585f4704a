package analytics

import consent.ConsentState

/** Reports whether the user consented to tracking, and asks for consent. */
interface EventTracker {
    fun getConsentState(): ConsentState

    fun requireConsent()
}
