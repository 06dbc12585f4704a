/*
 * An action the in-app browser sends to its view model (FeedSettings.onAction), such as
 * SetContentAsFile.
 */
package app.preview2

interface GetCurrentLocaleUseCase
