package app.locale3;

import app.locale2.Locale2;

public final class LanguageOptions {
    /**
     * One English entry is built at class load and shared by every reader.
     */
    public static final Locale2 english = new Locale2("English", "en");

    public static final Locale2 defaultLocale = english;

    /** The language content is written in; other languages are machine-translated (the documents page). */
    public static final Locale2 DEFAULT_LANGUAGE = english;

    public LanguageOptions() {}

    public LanguageOptions(int i) {}

    /** The default language: this class serves as the default-locale use case. */
    public Locale2 invoke() {
        return english;
    }
}
