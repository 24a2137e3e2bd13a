/*
 * Its fields are public and unset until filled; LinkItems holds the array of them.
 */
package app.settings;

/**
 * Another app of the developer, listed in the settings: label, icon resource and store id.
 */
public final class LinkItem {
    public Object label;
    public int icon;
    public String appId;
}
