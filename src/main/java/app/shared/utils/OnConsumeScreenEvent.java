package app.shared.utils;

/**
 * Stateless singleton event a screen sends when it has consumed its screen event (ScreenEventSender).
 */
public final class OnConsumeScreenEvent implements ScreenEvent {
    public static final OnConsumeScreenEvent INSTANCE = new OnConsumeScreenEvent();

    private OnConsumeScreenEvent() {
    }

    @Override
    public String toString() {
        return "OnConsumeScreenEvent";
    }
}
