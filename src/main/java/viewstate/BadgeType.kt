package viewstate

/** What a BadgeView shows: a count that hides at zero, or a text badge that always shows. */
enum class BadgeType {
    NUMBER,
    TEXT
}
