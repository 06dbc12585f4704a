/*
 * Enumerates the three line-ending styles: CR, CRLF and LF.
 */
package app.io;

public enum LineEnding {
    CR,
    CRLF,
    LF;

    private LineEnding() {}
}
