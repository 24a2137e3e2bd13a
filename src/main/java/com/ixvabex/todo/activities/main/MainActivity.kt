package com.ixvabex.todo.activities.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvabex.billing.BuyAppActivity
import com.ixvabex.todo.R
import com.ixvabex.todo.activities.AboutActivity
import com.ixvabex.todo.activities.HelpActivity
import com.ixvabex.todo.activities.TodoListActivity
import com.woxthebox.draglistview.DragListView
import theme.ThemeUtils
import unnamed.AppModel
import unnamed.BaseActivity
import unnamed.KeyboardListener
import unnamed.TaskEditorController
import unnamed.TaskEditorView
import unnamed.TodoItem
import unnamed.TodoItemAdapter
import unnamed.TodoItemAnimator
import unnamed.TodoService
import unnamed.TodoServiceListener
import unnamed.UiUtils
import unnamed.ViewIds
import java.util.ArrayList

/**
 * Acts as the service listener, the editor's view and the keyboard listener at once, so the
 * service, the controller and UiUtils all call back into this single instance.
 */
class MainActivity : BaseActivity<AppModel>("1.2.7"), TodoServiceListener, TaskEditorView, KeyboardListener {

    /**
     * These four dialog cancel handlers do nothing; the AlertDialog dismisses itself when a button
     * is pressed, so the dialog still closes without any further action.
     */
    private object ClearCompletedCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {}
    }

    private object ClearItemsCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {}
    }

    private object ClearCompletedOptionsCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {}
    }

    private object ClearItemsOptionsCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {}
    }

    /**
     * Looks the view up again on every access instead of caching it, so it is only valid after
     * setContentView has run.
     */
    val dragListView: DragListView
        get() = findViewById<View>(ViewIds.dragListView) as DragListView

    /**
     * Reads the field's text at the moment of access, so checkPassword always compares what is
     * typed right now.
     */
    val password: String
        get() = (findViewById<View>(ViewIds.passwordField) as EditText).text.toString()

    lateinit var todoService: TodoService

    lateinit var controller: TaskEditorController

    /**
     * When true, onResume skips the password screen once; onResume clears it afterwards, so the
     * next resume asks again unless it is set again.
     */
    var passwordEntered: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun setupViews() {

        super.setupViews()
        (this.findViewById<View>(ViewIds.dragListView) as DragListView).setLayoutManager(LinearLayoutManager(this))
        val recyclerView = (this.findViewById<View>(ViewIds.dragListView) as DragListView).recyclerView
        recyclerView.itemAnimator = TodoItemAnimator()

        (this.findViewById<View>(ViewIds.dragListView) as DragListView).setDragListListener(object : DragListView.DragListListener {
            override fun onItemDragStarted(position: Int) {

            }

            override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {

            }

            // A drop in the same slot changes nothing, so the service is told only of real moves;
            // dragging the item at position 2 to the top calls moveItem(2, 0).
            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                if (fromPosition != toPosition) {
                    todoService.moveItem(fromPosition, toPosition)
                }
            }
        })

        reloadList()
    }

    /**
     * The service and controller are created before the layout is inflated, and controller.start()
     * runs only after every click and editor listener is attached, so anything the controller
     * shows at start already has working handlers.
     */
    public override fun setupContent() {
        todoService = todoApplication.todoService()
        todoService.setListener(this)

        controller = TaskEditorController(this, todoService)

        setContentView(R.layout.activity_main)

        (this.findViewById<View>(ViewIds.addItemButton) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Without the full version a list holds at most 15 items
                if (!todoApplication.isAppPurchased && todoApplication.todoService().currentList().items.size >= 15) {
                    startActivity(Intent(this@MainActivity, BuyAppActivity::class.java))
                } else {
                    controller.openEditor()
                }
            }
        })

        (this.findViewById<View>(ViewIds.addQuickTaskButton) as ImageButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The text is read when the button is pressed; showEditor empties this field
                // whenever the editor is shown or hidden.
                val text = (this@MainActivity.findViewById<View>(ViewIds.quickTaskEditorText) as EditText).text.toString()
                controller.addQuickTask(text)
            }
        })

        (this.findViewById<View>(ViewIds.importanceButton) as ImageButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                controller.cycleImportance()
            }
        })


        (this.findViewById<View>(ViewIds.passwordField) as EditText)
                .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                        // Only the Done action is consumed by returning true; any other action
                        // returns false so the framework handles it.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            checkPassword()
                            return true
                        }
                        return false
                    }
                })

        (this.findViewById<View>(ViewIds.passwordSubmitButton) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                checkPassword()
            }
        })

        // Registers onKeyboardToggled, which closes the editor when the keyboard goes away.
        UiUtils.addKeyboardListener(this, this)

        controller.start()
    }

    public override fun reloadList() {
        val layoutManager = (this.findViewById<View>(ViewIds.dragListView) as DragListView)
            .recyclerView
            .layoutManager
        // The scroll state is saved before the adapter is replaced and restored afterwards, so
        // rebuilding the list keeps the user's position instead of jumping to the top.
        val layoutState = layoutManager?.onSaveInstanceState()

        val todoItems = ArrayList<TodoItem>()
        // The visible items are copied into a new list, so the adapter does not share the
        // collection the service returned.
        todoItems.addAll(todoService.visibleItems())
        val adapter = TodoItemAdapter(todoItems, this, R.layout.component_todo_item, R.id.todoInfo, true)
        (this.findViewById<View>(ViewIds.dragListView) as DragListView).setAdapter(adapter, true)
        (this.findViewById<View>(ViewIds.dragListView) as DragListView).setCanDragHorizontally(false)

        if (layoutState != null) {
            (this.findViewById<View>(ViewIds.dragListView) as DragListView).recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
        }

        // The empty panel depends on all items of the list, not the visible ones: with three items
        // that are all done and hidden, the list is shown but empty and the panel stays hidden.
        if (todoService.currentList().items.isEmpty()) {
            (this.findViewById<View>(ViewIds.noTasks) as RelativeLayout).visibility = View.VISIBLE
            (this.findViewById<View>(ViewIds.dragListView) as DragListView).visibility = View.GONE
        } else {
            (this.findViewById<View>(ViewIds.noTasks) as RelativeLayout).visibility = View.GONE
            (this.findViewById<View>(ViewIds.dragListView) as DragListView).visibility = View.VISIBLE
        }

        updateTitle()
    }

    /**
     * Every selection closes the drawer afterwards, and false is returned whatever the item was.
     */
    public override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionHelp -> startActivity(Intent(this, HelpActivity::class.java))

            R.id.actionBuyPro -> startActivity(Intent(this, BuyAppActivity::class.java))

            R.id.actionAbout -> startActivity(Intent(this, AboutActivity::class.java))

            R.id.actionClearEntries -> {
                // Both clear actions ask for confirmation first, in a dialog styled with the theme
                // manager's entryId; only the Yes button changes the list.
                val builder = AlertDialog.Builder(this, getThemeManager().entryId)
                builder.setTitle(R.string.clearItems)
                builder.setMessage(R.string.clearItemsPrompt)
                builder.setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        todoService.clearItems()
                    }
                })
                builder.setNegativeButton(android.R.string.cancel, ClearItemsCancelListener)
                builder.show()
            }

            R.id.actionClearCompleted -> {
                val builder = AlertDialog.Builder(this, getThemeManager().entryId)
                builder.setTitle(R.string.clearCompletedItems)
                builder.setMessage(R.string.clearCompletedItemsPrompt)
                builder.setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        todoService.clearCompleted()
                    }
                })
                builder.setNegativeButton(android.R.string.cancel, ClearCompletedCancelListener)
                builder.show()
            }

            R.id.actionLists -> startActivity(Intent(this, TodoListActivity::class.java))

            // Flips the stored hide-completed flag, updates the drawer checkbox and then asks the
            // service to refresh so the visible items follow the new setting.
            R.id.actionHideCompleted -> {
                runAction({
                    todoApplication.todoService().settings().setHideCompleted(!todoApplication.todoService().settings().hideCompleted())
                    updateMenuIcons()
                    todoService.refresh()
                })
            }

            R.id.actionMoveCompleted -> {
                runAction({
                    todoApplication.todoService().settings().setMoveCompleted(!todoApplication.todoService().settings().moveCompleted())
                    updateMenuIcons()
                })
            }

            // Every item is unchecked through the service, then a refresh is requested.
            R.id.actionUncheckAll -> {
                todoApplication.todoService().uncheckAll()
                todoService.refresh()
            }
        }

        dragListLayout().closeDrawer(GravityCompat.START)
        return false
    }

    /**
     * The field is emptied on both opening and closing, so no half-typed text survives between
     * editor sessions.
     */
    override fun showEditor(show: Boolean) {
        val titleInput = findViewById<View>(ViewIds.quickTaskEditorText) as EditText
        titleInput.setText("")
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (show) {
            (this.findViewById<View>(ViewIds.editLayout) as LinearLayout).visibility = View.VISIBLE
            (this.findViewById<View>(ViewIds.addItemButton) as Button).visibility = View.GONE
            (findViewById<View>(ViewIds.quickTaskEditorText) as EditText).requestFocus()
            // The keyboard is toggled only after the field has focus, so it opens attached to the
            // quick-task field.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } else {
            (this.findViewById<View>(ViewIds.editLayout) as LinearLayout).visibility = View.GONE
            (this.findViewById<View>(ViewIds.addItemButton) as Button).visibility = View.VISIBLE
            imm.hideSoftInputFromWindow((findViewById<View>(ViewIds.quickTaskEditorText) as EditText).windowToken, 0)
        }
    }

    /**
     * Maps the importance level to a theme color and label: 0 is normal with the accent color, 1
     * low, 2 high and 3 very high; any other value leaves the button and label as they were.
     */
    override fun showImportance(currentImportance: Int) {
        when (currentImportance) {
            0 -> {
                (this.findViewById<View>(ViewIds.importanceButton) as ImageButton).setBackgroundColor(ThemeUtils.resolveColor(this, R.attr.colorAccent))
                (this.findViewById<View>(ViewIds.importanceText) as TextView).text = getString(R.string.normal)
            }

            1 -> {
                (this.findViewById<View>(ViewIds.importanceButton) as ImageButton).setBackgroundColor(ThemeUtils.resolveColor(this, R.attr.themeColorLow))
                (this.findViewById<View>(ViewIds.importanceText) as TextView).text = getString(R.string.low)
            }

            2 -> {
                (this.findViewById<View>(ViewIds.importanceButton) as ImageButton).setBackgroundColor(ThemeUtils.resolveColor(this, R.attr.themeColorHigh))
                (this.findViewById<View>(ViewIds.importanceText) as TextView).text = getString(R.string.high)
            }

            3 -> {
                (this.findViewById<View>(ViewIds.importanceButton) as ImageButton).setBackgroundColor(ThemeUtils.resolveColor(this, R.attr.themeColorVeryHigh))
                (this.findViewById<View>(ViewIds.importanceText) as TextView).text = getString(R.string.very_high)
            }
        }
    }

    /**
     * Hiding the keyboard while the add-item editor is not showing closes the editor, so the
     * editor and keyboard disappear together.
     */
    override fun onKeyboardToggled(showingAddItem: Boolean) {
        if (!showingAddItem) {
            controller.closeEditor()
        }
    }

    /**
     * Back first closes an open editor; only a second press, with the editor closed, leaves the
     * activity.
     */
    public override fun onBackPressed() {
        if (controller.isEditorOpen()) {
            controller.closeEditor()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Lollipop and newer the translucent-status flag is passed to setWindowFlag with false
        // and the status bar color is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            val window = this@MainActivity.window
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops the service from calling back into this activity after it
        // is destroyed.
        todoService.setListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home button acts like back and is consumed; every other item, handled or not, falls
        // through to the superclass result.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else if (id == R.id.actionSwitchList) {
            startActivity(Intent(this, TodoListActivity::class.java))
        } else if (id == R.id.actionClearEntries) {
            val builder = AlertDialog.Builder(this, getThemeManager().entryId)
            builder.setTitle(R.string.clearItems)
            builder.setMessage(R.string.clearItemsPrompt)
            builder.setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, which -> todoService.clearItems() })
            builder.setNegativeButton(android.R.string.cancel, ClearItemsOptionsCancelListener)
            builder.show()
        } else if (id == R.id.actionClearCompleted) {
            val builder = AlertDialog.Builder(this, getThemeManager().entryId)
            builder.setTitle(R.string.clearCompletedItems)
            builder.setMessage(R.string.clearCompletedItemsPrompt)
            builder.setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { _, _ -> todoService.clearCompleted() })
            builder.setNegativeButton(android.R.string.cancel, ClearCompletedOptionsCancelListener)
            builder.show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // A list whose password is empty or only whitespace has no gate; otherwise the main view
        // is hidden, the password screen is shown and the field is cleared, so a previous entry is
        // never reused.
        if (todoService.currentList().password.isBlank() || passwordEntered) {
            showMainView()
        } else {
            (findViewById<View>(ViewIds.enterPasswordLayout) as RelativeLayout).visibility = View.VISIBLE
            (findViewById<View>(ViewIds.mainView) as LinearLayout).visibility = View.GONE
            (findViewById<View>(ViewIds.passwordField) as EditText).setText("", TextView.BufferType.EDITABLE)
        }

        // Cleared on every resume, so skipping the password screen counts for a single resume
        // only.
        passwordEntered = false

        val menu = navigationView.menu
        val currentListSubmenuItem = menu.findItem(R.id.currentListSubmenu)

        // The submenu is optional in the menu; when present it shows the current list's name.
        if (currentListSubmenuItem != null) {
            val activeTodoList = todoService.currentList()
            currentListSubmenuItem.title = activeTodoList.name
        }

        updateMenuIcons()
        updateTitle()
    }

    fun showMainView() {
        (findViewById<View>(ViewIds.enterPasswordLayout) as RelativeLayout).visibility = View.GONE
        (findViewById<View>(ViewIds.mainView) as LinearLayout).visibility = View.VISIBLE

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((findViewById<View>(ViewIds.passwordField) as EditText).windowToken, 0)
    }

    /**
     * Builds the title as done over total plus the list name: two done out of five items in a list
     * named Home gives "2/5 Home"; an empty list gives "0/0" and the name.
     */
    fun updateTitle() {
        val currentList = todoService.currentList()
        var completed = 0
        for (item in currentList.items) {
            if (item.isDone()) {
                completed++
            }
        }
        val total = currentList.items.size
        title = completed.toString() + "/" + total.toString() + " " + currentList.name
    }

    fun checkPassword() {
        val password = this.password

        // An exact string comparison, case and spaces included; a mismatch shows an error with a
        // handler that does nothing and leaves the password screen up.
        if (password != todoService.currentList().password) {
            showError(R.string.error_invalid_password, { _: DialogInterface, _: Int -> })
        } else {
            showMainView()
        }
    }

    /**
     * Shows a checked or empty checkbox icon for each of the two completed-item settings; the safe
     * calls skip an item that is not in the menu.
     */
    fun updateMenuIcons() {
        val menu = navigationView.menu

        if (todoService.isHidingCompleted()) {
            menu.findItem(R.id.actionHideCompleted)?.setIcon(R.drawable.check_box_checked)
        } else {
            menu.findItem(R.id.actionHideCompleted)?.setIcon(R.drawable.check_box_outline)
        }

        if (todoService.isMovingCompleted()) {
            menu.findItem(R.id.actionMoveCompleted)?.setIcon(R.drawable.check_box_checked)
        } else {
            menu.findItem(R.id.actionMoveCompleted)?.setIcon(R.drawable.check_box_outline)
        }
    }
}
