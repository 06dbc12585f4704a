package model

/** The signed-in guardian's students, as the platform lists the guardianships (the account page's UserProfile). */
typealias UserProfile = app.prefs.db.UserProfile
