package app.models.pair;

import Du.L0_2;

/**
 * Plain mutable holder; both fields stay null until assigned.
 */
public final class LinkPair {
    public L0_2 first;
    public L0_2 second;
}
