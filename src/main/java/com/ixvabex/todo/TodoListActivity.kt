package com.ixvabex.todo

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.os.Bundle
import unnamed.AppState
import unnamed.Store
import unnamed.TodoList
import unnamed.TodoListView
import unnamed.Transfer
import unnamed.deleteList
import unnamed.makeFillParent
import unnamed.purchase
import unnamed.selectList
import unnamed.setStatusBarColor
import unnamed.setupActionBar

class TodoListActivity : AppCompatActivity() {

    private lateinit var store: Store<AppState>
    private lateinit var todoList: TodoListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_todo_list)

        setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.light_back)
        setupActionBar(this)

        store = (application as Application).store

        setupTodoList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_todo_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.actionCreateNewList -> {
                createNewList()
                false
            }
            else -> {
                false
            }
        }
    }

    private fun setupTodoList() {
        todoList = TodoListView(this)
        todoList.setItemLayout(R.layout.component_todo_list_item)
        todoList.setOnRenderChild { elem, view ->
            val list = elem as TodoList
            view.findViewById<TextView>(R.id.listName).text = list.name
            view.findViewById<LinearLayout>(R.id.todoInfo).setOnClickListener {
                store.dispatch(selectList(list.id))
                onBackPressed()
            }
            view.findViewById<LinearLayout>(R.id.todoInfo).setOnLongClickListener {
                AlertDialog.Builder(this,  R.style.LightAlertStyle)
                        .setTitle(R.string.deleteList)
                        .setMessage(R.string.deleteListMessage)
                        .setPositiveButton(android.R.string.yes) { _, _ ->
                            store.dispatch(deleteList(list.id))
                        }
                        .setNegativeButton(android.R.string.cancel, DeleteCancelListener)
                        .show()
                // Returning true consumes the long press so the row's click handler does not also
                // fire.
                true
            }
            view.findViewById<ImageView>(R.id.editButton).setOnClickListener {
                Transfer.put("todoList", list)
                startActivity(Intent(this, TodoListEditActivity::class.java))
            }
        }
        todoList.bind(store, ListsSelector)
        makeFillParent(todoList)
        val content = findViewById<ScrollView>(R.id.content)
        content.addView(todoList)
    }

    private fun createNewList() {
        // Without the pro version at most five lists can be created
        if (!store.state.isPro && store.state.lists.size >= 5) {
            // For example, a non-pro user with 5 lists gets this dialog and one with 4 reaches the
            // editor; pro users always reach the editor.
            AlertDialog.Builder(this, R.style.LightAlertStyle)
                    .setTitle(R.string.buyProVersion)
                    .setMessage(R.string.maximumNumberOfListsExceeded)
                    .setPositiveButton(R.string.buy) { _, _ ->
                        store.dispatch(purchase("todo_pro_item", this))
                    }
                    .setNegativeButton(android.R.string.cancel, CancelListener)
                    .show()
        } else {
            // Nothing is put into Transfer here, so the editor starts in create mode when its take
            // yields null.
            startActivity(Intent(this, TodoListEditActivity::class.java))
        }
    }
}
