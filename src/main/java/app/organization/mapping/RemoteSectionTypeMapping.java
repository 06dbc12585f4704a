/*
 * Builds, once at class load, a table that gives each RemoteSectionType constant a fixed case
 * number from 1 to 13. Code that switches over the enum looks up a constant's ordinal here and
 * branches on the number it finds.
 */
package app.organization.mapping;

import com.branelor.media.organization.provider.repository.remote.api.models.RemoteSectionType;

// Case numbers by ordinal for switches over RemoteSectionType.
public abstract class RemoteSectionTypeMapping {
    /**
     * Indexed by ordinal(). A slot for a constant not listed below stays 0, which matches none of
     * the case numbers 1 to 13.
     */
    public static final int[] $SwitchMap$com$branelor$media$organization$provider$repository$remote$api$models$RemoteSectionType;

    static {
        // The array is sized from values() at run time, so it has one slot for each constant the
        // loaded enum actually has.
        int[] cases = new int[RemoteSectionType.values().length];
        // Each assignment sits in its own try block. If a constant is missing from the loaded
        // enum, only that entry throws NoSuchFieldError and is skipped, and the others are still
        // filled.
        try {
            cases[RemoteSectionType.LIVE_FEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.NEWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.EVENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.ATHLETICS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.STAFF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.DINING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.NOTIFICATIONS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.DOCUMENTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.SETTINGS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.PAGES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.FORMS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.SOCIAL_MEDIA.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RemoteSectionType.UNKNOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry has been tried.
        $SwitchMap$com$branelor$media$organization$provider$repository$remote$api$models$RemoteSectionType = cases;
    }
}
