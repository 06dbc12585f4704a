package app.profile

/** The account a listener was registered for (MultiActionLambda kind 11). */
interface Account
