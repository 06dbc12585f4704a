package app.payload

/**
 * Marks how a failed delivery is retried: always (AlwaysRetry), never (NeverRetry), or by a policy
 * (BasePolicy, StatePolicy).
 */
interface RetryStrategy
