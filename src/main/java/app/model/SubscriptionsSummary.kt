package app.model

/** The client's subscriptions, under the name the start-up steps import them by. */
typealias SubscriptionsSummary = model.SubscriptionsSummary
