/*
 * An immutable value made of one boolean and three int counts. It has field-by-field equality, a
 * hash built from the same four fields and a readable toString.
 */
package app.compose.info;

import app.messages.contacts.MembersAddedFormatter;

import hashing.BooleanHashCombiner;

public final class ComposableInfo {
    public final boolean isComposable;
    public final int realParamsCount;
    public final int changedParams;
    public final int defaultParams;

    /**
     * The argument order differs from the field order: the boolean comes last here but first in
     * equals, hashCode and toString.
     */
    public ComposableInfo(int realParamsCount, int changedParams, int defaultParams, boolean isComposable) {
        this.isComposable = isComposable;
        this.realParamsCount = realParamsCount;
        this.changedParams = changedParams;
        this.defaultParams = defaultParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposableInfo)) {
            return false;
        }
        ComposableInfo composableInfo = (ComposableInfo) obj;
        // Two instances are equal only when all four fields match; any other type, including null,
        // is unequal.
        return this.isComposable == composableInfo.isComposable && this.realParamsCount == composableInfo.realParamsCount && this.changedParams == composableInfo.changedParams && this.defaultParams == composableInfo.defaultParams;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash times 31, then folds in realParamsCount and changedParams
        // through BooleanHashCombiner with 31 as the multiplier, and finally adds defaultParams'
        // hash. It uses exactly the four fields that equals compares.
        return Integer.hashCode(this.defaultParams) + BooleanHashCombiner.combine(this.changedParams, BooleanHashCombiner.combine(this.realParamsCount, Boolean.hashCode(this.isComposable) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComposableInfo(isComposable=");
        sb.append(this.isComposable);
        sb.append(", realParamsCount=");
        sb.append(this.realParamsCount);
        sb.append(", changedParams=");
        sb.append(this.changedParams);
        sb.append(", defaultParams=");
        // The last field and the closing ')' are passed to MembersAddedFormatter.appendFinal to
        // finish the string.
        return MembersAddedFormatter.appendFinal(sb, this.defaultParams, ')');
    }
}
