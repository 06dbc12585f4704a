package app.auth

/** An account that app.result.ResultFactory builds a result from, beside the list of all accounts. */
class Account
