/*
 * Republishes generated resource ids as JVM fields of one object, so Java callers can write
 * ViewIds.textEditor instead of going through the resource class. Each field only copies a
 * resource id when the object initialises; nothing here inflates, checks or owns a layout.
 */
package unnamed

import com.ixvabex.todo.R

/** View ids of the 1.2.7 layouts. */
object ViewIds {
    /**
     * An id is only a lookup key: findViewById with an id whose view is absent from the current
     * hierarchy returns null, so each field must be used against a screen that contains it.
     */
    @JvmField val dragListView = R.id.dragListView
    @JvmField val mainView = R.id.mainView
    @JvmField val addItemButton = R.id.addItemButton
    @JvmField val editLayout = R.id.editLayout
    @JvmField val quickTaskEditorText = R.id.quickTaskEditorText
    @JvmField val addQuickTaskButton = R.id.addQuickTaskButton
    @JvmField val importanceButton = R.id.importanceButton
    @JvmField val importanceText = R.id.importanceText
    @JvmField val noTasks = R.id.noTasks
    @JvmField val passwordSubmitButton = R.id.passwordSubmitButton
    @JvmField val enterPasswordLayout = R.id.enterPasswordLayout
    @JvmField val passwordField = R.id.passwordField
    @JvmField val editListLayout = R.id.editListLayout
    @JvmField val nameEditor = R.id.nameEditor
    @JvmField val newPasswordField = R.id.newPasswordField
    @JvmField val confirmPasswordField = R.id.confirmPasswordField
    @JvmField val changePasswordButton = R.id.changePasswordButton
    @JvmField val removePasswordButton = R.id.removePasswordButton
    @JvmField val addButton = R.id.addButton
    @JvmField val saveButton = R.id.saveButton
    @JvmField val textEditor = R.id.textEditor
    @JvmField val notesEditor = R.id.notesEditor
    @JvmField val dueDateEditor = R.id.dueDateEditor
    @JvmField val clearDueDateButton = R.id.clearDueDateButton
    @JvmField val notTodoStatusLayout = R.id.notTodoStatusLayout
    @JvmField val todoStatusLayout = R.id.todoStatusLayout
    @JvmField val doneStatusLayout = R.id.doneStatusLayout
    @JvmField val deletedStatusLayout = R.id.deletedStatusLayout
    @JvmField val notTodoStatusIcon = R.id.notTodoStatusIcon
    @JvmField val todoStatusIcon = R.id.todoStatusIcon
    @JvmField val doneStatusIcon = R.id.doneStatusIcon
    @JvmField val deletedStatusIcon = R.id.deletedStatusIcon
    @JvmField val todoListList = R.id.todoListList
    @JvmField val currentThemeTextView = R.id.currentThemeTextView
    @JvmField val buyProTitle = R.id.buyProTitle
    @JvmField val themeButton = R.id.themeButton
    @JvmField val buyProButton = R.id.buyProButton
    @JvmField val shareButton = R.id.shareButton
    @JvmField val rateButton = R.id.rateButton
    @JvmField val intervalRoundTimerButton = R.id.intervalRoundTimerButton
    @JvmField val loopPlayerButton = R.id.loopPlayerButton
    @JvmField val timetableButton = R.id.timetableButton
    @JvmField val workTimerButton = R.id.workTimerButton
    @JvmField val factsGameButton = R.id.factsGameButton
    @JvmField val flaticonButton = R.id.flaticonButton
    @JvmField val freepikButton = R.id.freepikButton
    @JvmField val hideCompletedItemsButton = R.id.hideCompletedItemsButton
    @JvmField val moveCompletedItemsButton = R.id.moveCompletedItemsButton
    @JvmField val newItemsToTopButton = R.id.newItemsToTopButton
    /**
     * Each switch id has a button id with the same prefix above it; they are distinct ids for
     * separate views.
     */
    @JvmField val hideCompletedItemsSwitch = R.id.hideCompletedItemsSwitch
    @JvmField val moveCompletedItemsSwitch = R.id.moveCompletedItemsSwitch
    @JvmField val newItemsToTopSwitch = R.id.newItemsToTopSwitch
    @JvmField val themesListView = R.id.themesListView
}
