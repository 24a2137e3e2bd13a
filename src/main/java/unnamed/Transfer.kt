/*
 * Keeps handed-over objects in one process-wide map keyed by string. A put under an existing key
 * replaces its value, and take on a missing key returns null.
 */
package unnamed

/** Hands an object to the next screen. take returns the value and removes it. */
object Transfer {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    /** Returns the value and keeps it (the 1.2.7 editors read it again on every resume). */
    operator fun get(key: String): Any? = values[key]

    @Suppress("UNCHECKED_CAST")
    fun <T> take(key: String): T? = values.remove(key) as T?
}
