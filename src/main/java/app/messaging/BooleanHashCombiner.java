/*
 * Stateless static helpers in three groups: hash steps that add a value's hash to an accumulator
 * and multiply, string helpers that append values to a builder in a fixed order and return the
 * text, and wrappers that call methods on the o_2 and a_2 arguments and then return a value or a
 * new exception.
 */
package app.messaging;

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto;
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;

public abstract class BooleanHashCombiner {

    /**
     * Maps states 1 to 8 onto a flag: 2 through 5 give true, while 1 and 6 through 8 give false,
     * so isTrueForState(3) is true and isTrueForState(7) is false.
     */
    public static boolean isTrueForState(int state) {
        switch (state) {
            case 1:
                return false;
            case 2:
            case 3:
            case 4:
            case 5:
                return true;
            case 6:
            case 7:
            case 8:
                return false;
            default:
                // Any value outside 1 to 8 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }

    /**
     * One step of a running hash: the value's hash is added to acc and the sum is multiplied, so
     * hashInt(5, 7, 31) is (5 + 7) * 31 = 372, and overflow wraps silently. The argument order
     * differs between these helpers, with acc first here but second in hashInt, so check each
     * signature before calling.
     */
    public static int hashFloat(int acc, float f, int multiplier) {
        return (Float.hashCode(f) + acc) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int hashLong(int acc, int multiplier, long l) {
        return (Long.hashCode(l) + acc) * multiplier;
    }

    /**
     * hashCode is called on the object directly, so a null user, date or ExactDate raises a
     * NullPointerException instead of hashing to zero.
     */
    public static int hashUser(DownstreamUserDto user, int acc, int multiplier) {
        return (user.hashCode() + acc) * multiplier;
    }

    public static int hashExactDate(ExactDate date, int acc, int multiplier) {
        return (date.hashCode() + acc) * multiplier;
    }

    public static int hashDate(Date date, int acc, int multiplier) {
        return (date.hashCode() + acc) * multiplier;
    }

    public static int hashBoolean(boolean b, int acc, int multiplier) {
        return (Boolean.hashCode(b) + acc) * multiplier;
    }

    /**
     * Appending a Class uses its toString, so appendClassName(String.class, "type: ") returns
     * "type: class java.lang.String".
     */
    public static String appendClassName(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * These append helpers write into the caller's builder and return its whole contents, not just
     * the appended part, so any earlier text in sb is part of the result.
     */
    public static String appendList(String suffix, StringBuilder sb, ArrayList list) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendObject(StringBuilder sb, Object obj, String suffix) {
        sb.append(obj);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static String appendMap(StringBuilder sb, Map map, String suffix) {
        sb.append(map);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWrapped(Fragment value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String init) {
        return new StringBuilder().append(init);
    }

    public static StringBuilder buildMixed(String s1, int i1, String str3, int i2, String str4) {
        return new StringBuilder(s1).append(i1).append(str3).append(i2).append(str4);
    }

    public static StringBuilder buildPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder buildWithDate(String s1, String s2, String s3, ExactDate date, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(date).append(s4);
    }

    /**
     * The exception is returned, not thrown, after a_2.c is called with the message, so the caller
     * has to throw the returned value.
     */
    public static KotlinNothingValueException throwUnsupported(String message) {
        InlineClassHelperKt.throwUnsupportedOperationException(message);
        return new KotlinNothingValueException();
    }

    public static NoWhenBranchMatchedException noWhenBranch(int i, Composer composer, boolean b) {
        composer.startReplaceGroup(i);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Calls p and then Z, the reverse of the order in noWhenBranch, and returns whatever L()
     * yields.
     */
    public static Object applyStateAndGet(int hash, Composer composer, boolean b) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(hash);
        return composer.rememberedValue();
    }

    public static void applyAndBind(int state, Composer composer, int handle, Function2 key) {
        composer.updateRememberedValue(state);
        composer.apply(handle, key);
    }

    public static void appendDates(StringBuilder sb, Date date1, String sep1, Date date2, String sep2) {
        sb.append(date1);
        sb.append(sep1);
        sb.append(date2);
        sb.append(sep2);
    }

    public static void appendBooleans(StringBuilder sb, boolean b1, String sep1, boolean b2, String sep2) {
        sb.append(b1);
        sb.append(sep1);
        sb.append(b2);
        sb.append(sep2);
    }
}
