package seen

/** The mark-as-seen chain, under the package the streams feed imports it from. */
typealias Chain = scheduling.Chain
