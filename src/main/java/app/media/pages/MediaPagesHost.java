/*
 * Entry point of the fragment component (app.di2.FullComponent), which implements it. It declares
 * no methods, so it only tags the component's type; the pages screen's Hilt base casts to it.
 */
package app.media.pages;

public interface MediaPagesHost extends feed.FeedSettings {
}
