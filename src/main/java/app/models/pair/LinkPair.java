/*
 * Plain holder of two MutableStateFlow references, both null until assigned.
 */
package app.models.pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LinkPair {
    public MutableStateFlow first;
    public MutableStateFlow second;
}
