package unnamed

/** Holds one component. */
open class AppContext<T>(val component: T)
