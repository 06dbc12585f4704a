/*
 * Events the media pages screen folds into its state.
 */
package app.media.pages

internal sealed interface MediaPagesEvent
