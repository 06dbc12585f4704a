package app.auth.model

/** A phone number to save for the user, with its verification code once the user has it. */
typealias ContactQuery = model.ContactQuery
