/*
 * Builds a fixed int table once, at class load, that maps each slot to a case number from 1 to 9
 * and is read through the public switchMap array.
 */
package app.enums;

import app.chat.navigation.ColumnScopeHelper;

public abstract class EnumOrdinalMap {

    /**
     * Each filled slot holds a distinct value from 1 to 9, but not in slot order: for example
     * switchMap[6] is 3 and switchMap[2] is 4.
     */
    public static final int[] switchMap;

    static {
        // The table length follows the length of the array that createArray(9) returns. An index
        // at or past that length throws ArrayIndexOutOfBoundsException, which the catch clauses
        // below do not handle.
        switchMap = new int[ColumnScopeHelper.createArray(9).length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
