/*
 * Shared activity base that themes the window through AppActivity. It finds the toolbar, drawer
 * and navigation view anywhere in the content by their type. It keeps a map of wanted menu item
 * visibility that is replayed whenever the menu is created, and it runs pro-only actions only
 * after checking the purchase state in AppModel.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import app.settings.ComponentFactory
import com.google.android.material.navigation.NavigationView
import com.ixvabex.billing.BuyAppActivity
import com.ixvabex.todo.R
import com.ixvabex.todo.TodoApp

/**
 * Base of the 1.2.7 screens. onCreate runs setupContent (by default initViews), then setupViews,
 * then updateViewState; onResume runs updateViewState again. todoApplication is the one AppModel
 * of the application.
 */
abstract class BaseActivity<T> @JvmOverloads constructor(version: String = "") : AppActivity(),
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by setupViews and null when the layout has no DrawerLayout; in that case dragListLayout
     * throws.
     */
    private var drawer: DrawerLayout? = null
    private var navigation: NavigationView? = null
    /**
     * Null until onCreateOptionsMenu runs, so visibility changes made before then are only
     * recorded.
     */
    private var menu: Menu? = null
    /**
     * Wanted visibility for each menu item id. Items changed before the menu exists, or before it
     * is built again, still get their state.
     */
    private val menuItemsVisible = HashMap<Int, Boolean>()

    /**
     * Looked up on every access; AppModel.of returns the cached model for as long as the
     * application object stays the same.
     */
    val todoApplication: AppModel
        get() = AppModel.of(application as TodoApp)

    val navigationView: NavigationView
        get() = navigation!!

    fun getBillingService(): BillingService = BillingService

    fun getThemeManager(): ComponentFactory = (application as TodoApp).getThemeManager()

    fun dragListLayout(): DrawerLayout = drawer!!

    /**
     * super.onCreate applies the theme first, so the views created in setupContent already use it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        setupViews()
        updateViewState()
    }

    override fun onResume() {
        super.onResume()
        updateViewState()
    }

    open fun setupContent() {
        initViews()
    }

    open fun initViews() {}

    /** Toolbar as action bar with an up arrow; a drawer gets its toggle and this as item listener. */
    open fun setupViews() {
        val root = findViewById<View>(android.R.id.content)
        // Searches the content tree depth-first and returns the first Toolbar found, however
        // deeply it is nested.
        val toolbar = findView(root, Toolbar::class.java)
        if (toolbar != null) setSupportActionBar(toolbar)
        // Also runs without a toolbar, in which case a window action bar from the theme is used.
        // If there is neither, supportActionBar is null and the call is skipped.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawer = findView(root, DrawerLayout::class.java)
        navigation = findView(root, NavigationView::class.java)
        navigation?.setNavigationItemSelectedListener(this)
        drawer?.let {
            // The app name string serves as both the open and the close description.
            val toggle = ActionBarDrawerToggle(this, it, toolbar, R.string.app_name, R.string.app_name)
            it.addDrawerListener(toggle)
            // Makes the toggle icon match whether the drawer is currently open.
            toggle.syncState()
        }
    }

    open fun updateViewState() {}

    override fun onNavigationItemSelected(item: MenuItem): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        // Replays every recorded visibility; ids that this menu does not contain are skipped.
        for ((id, visible) in menuItemsVisible) menu.findItem(id)?.isVisible = visible
        // Returning true lets the menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupViews behaves like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showMenuItem(id: Int) = setMenuItemVisible(id, true)

    fun hideMenuItem(id: Int) = setMenuItemVisible(id, false)

    /** The only item updated is the delete item of a list that does not exist yet: it is hidden. */
    fun updateMenuItem(id: Int) = setMenuItemVisible(id, false)

    private fun setMenuItemVisible(id: Int, visible: Boolean) {
        menuItemsVisible[id] = visible
        menu?.findItem(id)?.isVisible = visible
    }

    fun performMenuAction(id: Int) {
        // Runs the item's handler as if it were tapped. Nothing happens before the menu exists or
        // when the id is not in it.
        menu?.findItem(id)?.let { onOptionsItemSelected(it) }
    }

    /** Runs a pro feature; without pro the buy screen opens instead. */
    fun runAction(action: () -> Unit, proOnly: Boolean = true) {
        // With proOnly false the action always runs; otherwise the purchase state decides between
        // the action and the buy screen.
        if (!proOnly || todoApplication.isAppPurchased) {
            action()
        } else {
            startActivity(Intent(this, BuyAppActivity::class.java))
        }
    }

    open fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    fun showError(messageRes: Int, onOk: (DialogInterface, Int) -> Unit) {
        // The theme manager's entryId is the dialog theme; when it is null, 0 selects the default
        // dialog theme.
        AlertDialog.Builder(this, getThemeManager().entryId ?: 0)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok) { dialog, which -> onOk(dialog, which) }
                .show()
    }

    /** Opens this app's store page (TodoApp's rater). */
    fun rateApp() {
        (application as TodoApp).adConfigStore.m(this)
    }

    fun setWindowFlag(activity: Activity, flag: Int, on: Boolean) {
        val attributes = activity.window.attributes
        // Sets or clears only the given bits. For example, flags 0b0110 with flag 0b0010 turned
        // off gives 0b0100.
        attributes.flags = if (on) attributes.flags or flag else attributes.flags and flag.inv()
        // The attributes are assigned back so the window applies the change.
        activity.window.attributes = attributes
    }

    private fun <V : View> findView(view: View, type: Class<V>): V? {
        // The root itself is checked first, then its children in order, depth-first.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    companion object {
        /** Java form of runAction with its second parameter left at its default (mask 2). */
        @JvmStatic
        fun runAction(self: BaseActivity<*>, action: Function0<*>, proOnly: Any?, mask: Int, marker: Any?) {
            self.runAction({ action() })
        }
    }
}
