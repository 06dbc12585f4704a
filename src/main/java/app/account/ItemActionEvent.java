package app.account;

// Marker interface for the language screen's events: the language list received, a language
// clicked and a language saved.
public interface ItemActionEvent {

    /** A tap on a control of PreferenceScreenContent: the preference or page it asks for. */
    enum PreferenceScreenNavigation implements ItemActionEvent {
        AllowCopyGif, AuthToSettings, ToBackup, ToEncryption, ToPrivacy, AllowCompressingImages
    }
}
