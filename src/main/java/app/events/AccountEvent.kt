package app.events

/** An event about the signed-in account, handed with the account to a listener (MultiActionLambda kind 11). */
interface AccountEvent
