package com.ixvabex.todo.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvabex.todo.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.HelpersKt;
import unnamed.TodoItem;
import unnamed.TodoRepository;
import unnamed.Transfer;
import unnamed.ViewIds;

public final class TodoEditActivity extends BaseActivity<ActivityComponent> {

	/**
	 * The item being edited, reloaded from Transfer on every resume; null while creating a new
	 * item.
	 */
	public TodoItem todoItem;
	/**
	 * Epoch 0 means no due date; updateDueDate keeps the label and the clear button in step with
	 * this field.
	 */
	public Date    dueDate;
	/**
	 * Selected status code from 0 to 3, set by the four status rows and drawn by
	 * updateStatusIcons.
	 */
	public int     status;

	public TodoEditActivity() {
		this.dueDate = new Date(0);
	}

	@Override
	public void initViews() {
		setContentView(R.layout.activity_todo_edit);
		// Deleting goes through the menu's delete action and saving through the save button, so
		// the layout's delete button and the save menu item are hidden.
		findCachedView(R.id.deleteButton).setVisibility(View.GONE);
		hideMenuItem(R.id.actionSave);

		findCachedView(ViewIds.dueDateEditor).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
						Calendar calendar = Calendar.getInstance();
						// Only year, month and day are set, so the time of day stays the current
						// time taken by getInstance; the month is zero-based both here and in the
						// picker.
						calendar.set(year, month, dayOfMonth);
						updateDueDate(calendar.getTime());
					}
				};

				// An unset due date (epoch) opens the picker on today
				Date todoDueDate = dueDate.getTime() == 0
						? new Date()
						: dueDate;

				// Date.getYear counts years since 1900, so 1900 is added to get the calendar year;
				// getMonth and the picker both use 0 for January.
				DatePickerDialog dialog = new DatePickerDialog(
						TodoEditActivity.this,
						dateSetListener,
						todoDueDate.getYear() + 1900,
						todoDueDate.getMonth(),
						todoDueDate.getDate());

				dialog.show();
			}
		});

		findCachedView(ViewIds.clearDueDateButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Epoch 0 is the "no due date" marker, and updateDueDate then hides this button.
				updateDueDate(new Date(0));
			}
		});

		findCachedView(ViewIds.saveButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TodoItem todoItem = buildTodoItem();
				getRepository().saveTodoItem(todoItem);

				onBackPressed();
			}
		});

		findCachedView(ViewIds.todoStatusLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				status = 1;
				updateStatusIcons();
			}
		});

		findCachedView(ViewIds.notTodoStatusLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				status = 0;
				updateStatusIcons();
			}
		});

		findCachedView(ViewIds.doneStatusLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				status = 2;
				updateStatusIcons();
			}
		});

		findCachedView(ViewIds.deletedStatusLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				status = 3;
				updateStatusIcons();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_entry_editor, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.actionDelete:
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TodoEditActivity.this, getThemeManager().getEntryId());
				dialogBuilder.setTitle(R.string.deleteItem);
				dialogBuilder.setMessage(R.string.deleteItemMessage);

				dialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						getRepository().deleteTodoItem(todoItem.getId());
						onBackPressed();
					}
				});
				// Cancel just closes the dialog and changes nothing.
				dialogBuilder.setNegativeButton(android.R.string.cancel, NoOpClickListener.instance);
				dialogBuilder.show();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Because this runs on every resume, status and due date are reset from the transferred
		// item, or to the defaults, each time the screen returns.
		todoItem = (TodoItem) Transfer.INSTANCE.get("todoItem");

		if (todoItem != null) {
			status = todoItem.getStatus();

			// Editing an existing item starts with the soft keyboard hidden.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

			updateDueDate(todoItem.getDueDate());
			((EditText) findCachedView(ViewIds.notesEditor)).setText(todoItem.getNotes(), TextView.BufferType.EDITABLE);
			((EditText) findCachedView(ViewIds.textEditor)).setText(todoItem.getTitle(), TextView.BufferType.EDITABLE);

			setTitle(getString(R.string.editTodo));

			showMenuItem(R.id.actionDelete);
		} else {
			// A new item starts with status 0, no due date and no delete action.
			status = 0;

			updateDueDate(new Date(0));

			hideMenuItem(R.id.actionDelete);

			setTitle(getString(R.string.createNewTodo));
		}

		updateStatusIcons();
	}

	/**
	 * An existing item keeps its id, list, position, created date and reminder date. A new one
	 * gets the current time in milliseconds as its id, the repository's current list, position -1,
	 * a created date of now and a reminder of epoch 0. Title, notes, dueDate and status come from
	 * the screen, and the ninth argument is always epoch 0.
	 */
	public final TodoItem buildTodoItem() {
		return new TodoItem(
				todoItem != null ? todoItem.getId() : System.currentTimeMillis(),
				todoItem != null ? todoItem.getListId() : getRepository().getCurrentListId(),
				todoItem != null ? todoItem.getPosition() : -1,
				((EditText) findCachedView(ViewIds.textEditor)).getText().toString(),
				((EditText) findCachedView(ViewIds.notesEditor)).getText().toString(),
				todoItem != null && todoItem.getCreatedDate() != null
						? todoItem.getCreatedDate()
						: new Date(),
				todoItem != null && todoItem.getReminderDate() != null
						? todoItem.getReminderDate()
						: new Date(0),
				dueDate,
				new Date(0),
				status
		);
	}

	public final TodoRepository getRepository() {
		return getTodoApplication().todoService();
	}

	public final void updateDueDate(Date date) {
		this.dueDate = date;
		// A time of 0 shows the "add due date" prompt and hides the clear button; any other date
		// is formatted and the clear button is shown.
		if (dueDate.getTime() == 0) {
			findCachedView(ViewIds.clearDueDateButton).setVisibility(View.GONE);
			((TextView) findCachedView(ViewIds.dueDateEditor)).setText(getText(R.string.addDueDate));
		} else {
			findCachedView(ViewIds.clearDueDateButton).setVisibility(View.VISIBLE);
			((TextView) findCachedView(ViewIds.dueDateEditor)).setText(HelpersKt.format(dueDate));
		}
	}

	// Marks the selected status option with a check icon
	public final void updateStatusIcons() {
		((ImageView) findCachedView(ViewIds.todoStatusIcon)).setImageDrawable(null);
		((ImageView) findCachedView(ViewIds.notTodoStatusIcon)).setImageDrawable(null);
		((ImageView) findCachedView(ViewIds.doneStatusIcon)).setImageDrawable(null);
		((ImageView) findCachedView(ViewIds.deletedStatusIcon)).setImageDrawable(null);

		// All four icons are cleared first, so at most one check shows; a status outside 0–3
		// leaves none checked.
		switch (status) {
			case 1:
				((ImageView) findCachedView(ViewIds.todoStatusIcon)).setImageDrawable(getDrawable(R.drawable.light_done));
				break;
			case 0:
				((ImageView) findCachedView(ViewIds.notTodoStatusIcon)).setImageDrawable(getDrawable(R.drawable.light_done));
				break;
			case 2:
				((ImageView) findCachedView(ViewIds.doneStatusIcon)).setImageDrawable(getDrawable(R.drawable.light_done));
				break;
			case 3:
				((ImageView) findCachedView(ViewIds.deletedStatusIcon)).setImageDrawable(getDrawable(R.drawable.light_done));
				break;
		}
	}

	public HashMap viewCache;

	/**
	 * Keyed by view id. A lookup that finds nothing is stored as null, but the null read counts as
	 * a miss, so findViewById runs again on the next call.
	 */
	public View findCachedView(int index) {
		if (viewCache == null) viewCache = new HashMap();
		View view = (View) viewCache.get(index);
		if (view == null) {
			view = this.findViewById(index);
			viewCache.put(index, view);
		}
		return view;
	}
}
