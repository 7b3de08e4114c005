package th

/** What hosts a screen's own navigation (its graph) for the activity [T]. */
interface NavigationHost<T>
