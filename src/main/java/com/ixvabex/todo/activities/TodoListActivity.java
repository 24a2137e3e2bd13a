/*
 * Shows every to-do list in a vertical drag-to-reorder list and opens the screen for creating a
 * new list. initViews registers the activity with the repository as its list screen, and onDestroy
 * clears that registration. While registered, the repository can call refresh, which rebuilds the
 * adapter from the repository's lists and keeps the scroll position. Without a purchase, creating
 * a list once five exist leads to the purchase screen.
 */
package com.ixvabex.todo.activities;

import android.content.Intent;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvabex.billing.BuyAppActivity;
import com.ixvabex.todo.R;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseActivity;
import unnamed.ActivityComponent;
import unnamed.TodoItemAnimator;
import unnamed.TodoList;
import unnamed.TodoListAdapter;
import unnamed.TodoListScreen;
import unnamed.TodoRepository;
import unnamed.Transfer;
import unnamed.ViewIds;

public final class TodoListActivity extends BaseActivity<ActivityComponent> implements TodoListScreen {

	@Override
	public void initViews() {
		setContentView(R.layout.activity_todo_list);

		((DragListView) findCachedView(ViewIds.todoListList)).setLayoutManager(new LinearLayoutManager(this));
		((DragListView) findCachedView(ViewIds.todoListList)).getRecyclerView().setItemAnimator(new TodoItemAnimator());
		((DragListView) findCachedView(ViewIds.todoListList)).setDragListListener(new DragListView.DragListListener() {
			@Override
			public void onItemDragStarted(int position) {
			}

			@Override
			public void onItemDragging(int itemPosition, float x, float y) {
			}

			@Override
			public void onItemDragEnded(int fromPosition, int toPosition) {
				// A drop at its starting position is not reported, so only real moves reach the
				// repository.
				if (fromPosition != toPosition)
					getRepository().moveTodoList(fromPosition, toPosition);
			}
		});

		// Registration comes before the first refresh so that later repository changes can trigger
		// refresh; onDestroy undoes it.
		getRepository().setTodoListView(this);
		refresh();
	}

	@Override
	public void refresh() {
		// Keep the scroll position across the adapter replacement
		Parcelable listState = null;
		// The layout manager state is saved before setAdapter replaces the contents and restored
		// afterwards. Both steps check for null, so a missing layout manager skips the restore.
		if (((DragListView) findCachedView(ViewIds.todoListList)).getRecyclerView().getLayoutManager() != null)
			listState = ((DragListView) findCachedView(ViewIds.todoListList)).getRecyclerView().getLayoutManager().onSaveInstanceState();

		// The lists are copied into a new ArrayList so the adapter holds its own list object
		// rather than the repository's collection.
		ArrayList<TodoList> todoLists = new ArrayList<>();
		todoLists.addAll(getRepository().getTodoLists());
		TodoListAdapter listAdapter = new TodoListAdapter(todoLists, this, R.layout.component_todo_list_item, R.id.listInfo, true);
		((DragListView) findCachedView(ViewIds.todoListList)).setAdapter(listAdapter, true);
		((DragListView) findCachedView(ViewIds.todoListList)).setCanDragHorizontally(false);

		if (listState != null) {
			RecyclerView.LayoutManager layoutManager = ((DragListView) findCachedView(ViewIds.todoListList)).getRecyclerView().getLayoutManager();
			if (layoutManager != null)
				layoutManager.onRestoreInstanceState(listState);
		}
	}

	public final TodoRepository getRepository() {
		return getTodoApplication().todoService();
	}

	// Without a purchase, only five lists can be created
	public final void openCreateListScreen() {
		// With four lists the edit screen opens; with five or more and no purchase, BuyAppActivity
		// opens instead.
		if (!(getTodoApplication().isAppPurchased()) && getRepository().getTodoLists().size() >= 5) {
			Intent intent = new Intent(this, BuyAppActivity.class);
			startActivity(intent);
		} else {
			Transfer.INSTANCE.put("todoList", null);
			Intent intent = new Intent(this, TodoListEditActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_todo_list, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the reference set in initViews so the repository stops calling refresh on this
		// activity.
		getRepository().setTodoListView(null);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.actionCreateNewList:
				openCreateListScreen();
				break;
		}
		// Home returns true, while the create action and any other item return false without
		// calling super.
		return false;
	}

	public HashMap viewCache;

	/**
	 * Same lookup cache as the edit screen: the first call for each id uses findViewById, later
	 * calls reuse the stored view.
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
