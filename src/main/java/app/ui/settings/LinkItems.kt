/*
 * An empty array by default; as a @JvmField var, Java code can read or replace it directly.
 */
package app.ui.settings

import app.settings.LinkItem

/**
 * The apps the settings' links section lists; none are known, so it shows only its title.
 */
object LinkItems {
    @JvmField
    var items = arrayOf<LinkItem>()
}
