/*
 * Single-method listener that receives the tapped menu item and returns nothing.
 */
package menu;

import android.view.MenuItem;

public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem item);
}
