/*
 * The static initializer reads the file separator, the system line separator, the LineEnding
 * constants and two ThreadLocal suppliers. Only the ZERO constant is kept.
 */
package app.io;

import app.suppliers.InitialValueSupplier;

import java.io.File;

public abstract class LineSeparators {
    public static final int ZERO;

    static {
        ZERO = 0;
        char separatorChar = File.separatorChar;
        System.lineSeparator();
        LineEnding lineEnding = LineEnding.LF;
        lineEnding = LineEnding.CRLF;
        ThreadLocal.withInitial(new InitialValueSupplier(2));
        ThreadLocal.withInitial(new InitialValueSupplier(3));
    }
}
