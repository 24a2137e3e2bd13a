package com.ixvabex.todo.activities

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ixvabex.billing.BuyAppActivity
import com.ixvabex.todo.R
import unnamed.BaseActivity
import unnamed.TodoList
import unnamed.TodoListEditController
import unnamed.TodoListEditView
import unnamed.Transfer
import unnamed.ViewIds

class TodoListEditActivity : BaseActivity<TodoListEditView>() {

    /**
     * Set in initViews; any earlier access throws because it is lateinit.
     */
    lateinit var controller: TodoListEditController

    override fun initViews() {
        controller = TodoListEditController(this, todoApplication.todoService())

        setContentView(R.layout.activity_todo_list_edit)
        // Starts with the delete button and the save menu item hidden.
        findViewById<View>(R.id.deleteButton).visibility = View.GONE
        hideMenuItem(R.id.actionSave)

        // Pressing the keyboard's Done key in the password field saves. Returning true consumes
        // the event; any other action returns false and gets default handling.
        findViewById<EditText>(ViewIds.passwordField).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                controller.save()
                true
            } else {
                false
            }
        }

        findViewById<Button>(ViewIds.changePasswordButton).setOnClickListener {
            controller.changePassword()
        }

        findViewById<Button>(ViewIds.removePasswordButton).setOnClickListener {
            controller.removePassword()
        }

        findViewById<Button>(ViewIds.addButton).setOnClickListener {
            // Without premium, the number of todo lists is limited
            if (!todoApplication.isAppPurchased && todoApplication.todoService().getTodoLists().size >= 5) {
                startActivity(Intent(this, BuyAppActivity::class.java))
            } else {
                controller.addItem()
            }
        }

        findViewById<Button>(ViewIds.saveButton).setOnClickListener {
            controller.save()
        }
    }


    fun confirmPassword() = findViewById<EditText>(ViewIds.confirmPasswordField).text.toString()


    fun name() = findViewById<EditText>(ViewIds.nameEditor).text.toString()


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_entry_editor, menu)
        // The menu is inflated before calling super, so menu items exist when the list is loaded
        // on the next step.
        val b = super.onCreateOptionsMenu(menu)

        // A missing Transfer entry reaches the controller as null, because the cast is to a
        // nullable type.
        controller.loadTodoList(Transfer["todoList"] as TodoList?)

        return b
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.actionDelete -> {
                controller.deleteItem()
            }
        }

        // Handled items still fall through to super, so its result is what gets returned.
        return super.onOptionsItemSelected(item)
    }


    fun newPassword() = findViewById<EditText>(ViewIds.newPasswordField).text.toString()


    fun password() = findViewById<EditText>(ViewIds.passwordField).text.toString()


    fun triggerDelete() {
        performMenuAction(R.id.actionDelete)
    }


    fun showEditList() {
        findViewById<RelativeLayout>(ViewIds.enterPasswordLayout).visibility = View.GONE
        findViewById<ScrollView>(ViewIds.editListLayout).visibility = View.VISIBLE

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is dismissed through the password field's window token, since that field
        // had focus on the prompt panel.
        imm.hideSoftInputFromWindow(findViewById<EditText>(ViewIds.passwordField).windowToken, 0)
    }


    fun setConfirmPasswordText(value: String) {
        // EDITABLE keeps the field's text editable after it is set programmatically.
        findViewById<EditText>(ViewIds.confirmPasswordField).setText(value, TextView.BufferType.EDITABLE)
    }


    fun setNameText(value: String) {
        findViewById<EditText>(ViewIds.nameEditor).setText(value, TextView.BufferType.EDITABLE)
    }


    fun setNewPasswordText(value: String) {
        findViewById<EditText>(ViewIds.newPasswordField).setText(value, TextView.BufferType.EDITABLE)
    }


    fun showPasswordPrompt() {
        // The reverse of showEditList, except that it does not touch the keyboard.
        findViewById<RelativeLayout>(ViewIds.enterPasswordLayout).visibility = View.VISIBLE
        findViewById<ScrollView>(ViewIds.editListLayout).visibility = View.GONE
    }


    fun triggerDeleteAction() {
        updateMenuItem(R.id.actionDelete)
    }
}
