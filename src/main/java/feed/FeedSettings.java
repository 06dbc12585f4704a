/*
 * What Hilt_PagesFragment casts the fragment component to. It declares no methods: the pages screen
 * has nothing injected. The fragment component implements it through app.media.pages.MediaPagesHost.
 */
package feed;

public interface FeedSettings {
}
