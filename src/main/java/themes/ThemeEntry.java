/*
 * Immutable record of one theme's resources and its stored key; MainActivity applies
 * noActionBarId.
 */
package themes;

/**
 * One theme choice: its label, its style with an action bar (id), its style without one, and the
 * key stored under "themes.active".
 */
public final class ThemeEntry {
    public final int nameRes;
    /**
     * id is boxed, unlike the other ids, so the int passed in is autoboxed.
     */
    public final Integer id;
    public final int noActionBarId;
    public final String name;

    public ThemeEntry(int nameRes, int id, int noActionBarId, String name) {
        this.nameRes = nameRes;
        this.id = id;
        this.noActionBarId = noActionBarId;
        this.name = name;
    }
}
