/*
 * Injector of VideoPlayerActivity, implemented by the activity component (AppComponent3). The
 * activity has no injected members, so it declares no methods.
 */
package app.video.player;

public interface VideoPlayerComponent {
}
