package school2

/** An event of the school picker (SchoolViewModel): subscriptions, school list, current school, pick. */
interface Action
