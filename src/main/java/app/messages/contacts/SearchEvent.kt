package app.messages.contacts

/** The search button was tapped: the search bar opens, or closes when it is open (StudentsStateCoroutine). */
data object SearchEvent : TabBarContent
