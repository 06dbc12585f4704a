package wards

/** A guardian's student under the name the chat composer's lambdas import it by. */
typealias Ward = app.chat3.Ward
