package unnamed

/** Base of TodoAppContext, built with its component. */
open class AppContext<T>(component: T)
