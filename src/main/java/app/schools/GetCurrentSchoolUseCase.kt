/*
 * Gives app.intents.ApolloBuilder the name GetCurrentSchoolUseCase in this package.
 */
package app.schools

typealias GetCurrentSchoolUseCase = app.intents.ApolloBuilder
