/*
 * One of the classes the shrinker merged, picked by kind: the response mappers of the remote call
 * paths the view-model component builds (6 classes, 13 forms, 23 forms selection, 26 calendar,
 * 29 chat) and the network-config module (28). Callers so far only hand it on to the path that
 * holds it (ApiCallHandler, AdapterFactory, SelectionHolder, the paging sources); no role's
 * mapping members are written yet.
 */
package app.intents

import app.util3.MediaHelpers

class ClassInfoMapper(@JvmField val kind: Int) {
    /** The pagination mapper the list-shaped kinds (13, 29) map their pages with. */
    @JvmField var paginationMapper: MediaHelpers? = null

    constructor(kind: Int, paginationMapper: MediaHelpers) : this(kind) {
        this.paginationMapper = paginationMapper
    }
}
