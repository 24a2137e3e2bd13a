package app.billing;

import kotlin.jvm.internal.Intrinsics;

import app.admob.AfterAdCallback;
import app.admob.OpenListsCallback;

import app.bindings.HomeBinding;

import app.theme.dialog.DialogBuilder;

import events.EventBus;
import app.util.PasswordSubmitListener;

import holders.ValueHolder;

import app.todo.home.TodoEventsHandler;
import app.todo.home.TodoFragment;
import app.todo.home.TodoItemView;
import app.todo.home.TodoListClearTask;

import app.layout.Toolbar;

import app.list.ItemMoveListener;

import app.settings.ComponentFactory;

import app.todo.TodoItem;
import app.todo.TodoList;

import todo.ui.TodoListFragment;

import upgrade.UpgradeFragment;

import S0.i_2;

import Y0.k_2;

import Z0.g_2;
import Z0.h_2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.todo.TodoService;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.R;
import com.ixvabex.todo.screens.home.TodoEditorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import menu.MenuItemClickListener;

public final class EventTask implements a1.b_2, Z0.f, AfterAdCallback, MenuItemClickListener, PasswordSubmitListener, ItemMoveListener {
    /**
     * Chooses the branch in b(): 1 deletes events, and any other value passes per-key counts on.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
    
    @Override
    public Object a(Object sqLiteDatabase) {
        SQLiteDatabase database = (SQLiteDatabase) sqLiteDatabase;
        h_2 eventStore = (h_2) owner;
        Z0.a_2 config = eventStore.h;
        i_2 transportContext = (i_2) payload;
        ArrayList arrayList = eventStore.d(database, transportContext, config.b);
        for (P0.c priority : P0.c.values()) {
            // The context's own priority was already read above, so it is skipped here.
            if (priority != transportContext.c_2) {
                int size = arrayList.size();
                int remaining = config.b - size;
                if (remaining > 0) {
                    P1.e_2 contextBuilder = i_2.a();
                    // Each extra query copies transportContext.a and .b into the builder and
                    // changes only the priority.
                    contextBuilder.G(transportContext.a);
                    if (priority != null) {
                        contextBuilder.h = priority;
                        contextBuilder.g = transportContext.b;
                        arrayList.addAll(eventStore.d(database, contextBuilder.k(), remaining));
                    } else {
                        throw new NullPointerException("Null priority");
                    }
                } else {
                    break;
                }
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a single IN clause from all collected event ids, joined by commas, so metadata
        // for every event comes back in one query; for example ids 3 and 7 give event_id IN (3,7).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < arrayList.size(); index++) {
            sb.append(((Z0.b_2) arrayList.get(index)).a);
            if (index < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Selection args are null because the numeric ids are appended directly into the clause.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        while (true) {
            try {
                if (!query.moveToNext()) {
                    break;
                }
                long eventId = query.getLong(0);
                // Rows are grouped per event id, and the HashSet drops name/value pairs that
                // compare equal.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new g_2(query.getString(1), query.getString(2)));
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        }
        query.close();
        for (ListIterator listIterator = arrayList.listIterator(); listIterator.hasNext(); ) {
            Z0.b_2 event = (Z0.b_2) listIterator.next();
            // Events without metadata rows stay as they are; the rest are rebuilt with the same id
            // and b value, with each pair added through the builder.
            if (hashMap.containsKey(event.a)) {
                ComponentFactory builder = event.c.c();
                long persistedId = event.a;
                for (g_2 metadata : (Set<g_2>) hashMap.get(Long.valueOf(persistedId))) {
                    String str = metadata.a;
                    String str2 = metadata.b;
                    builder.putMetadata(str, str2);
                }
                // listIterator.set replaces the entry in place, so the returned list keeps the
                // order in which the events were read.
                listIterator.set(new Z0.b_2(persistedId, event.b, builder.build()));
            }
        }
        return arrayList;
    }
    
    @Override
    public void onAdFinished() {
        TodoFragment todoFragment = (TodoFragment) this.owner;
        HomeBinding binding = (HomeBinding) this.payload;
        Intrinsics.checkNotNullParameter(todoFragment, "this$0");
        ComponentFactory viewModel = todoFragment.viewModel;
        if (viewModel == null || ((BillingManager) viewModel.primary).proPurchased || ((TodoService) viewModel.source).visibleItems().size() < 15) {
            TodoEditorView todoEditorView = (TodoEditorView) binding.todoEditorView;
            todoEditorView.setVisibility(View.VISIBLE);
            todoEditorView.setInTodoEditMode(true);
            FloatingActionButton floatingActionButton = (FloatingActionButton) binding.addJobButton;
            ViewPropertyAnimator animate = floatingActionButton.animate();
            ViewPropertyAnimator duration;
            // With zero duration the add button jumps left by the full screen width and fades out
            // at once; each animator step is null-checked before chaining.
            if (animate != null && (duration = animate.setDuration(0L)) != null) {
                ViewPropertyAnimator viewPropertyAnimatorTranslationX = duration.translationX((float) (-todoFragment.getContext().getResources().getDisplayMetrics().widthPixels));
                ViewPropertyAnimator viewPropertyAnimatorAlpha;
                if (viewPropertyAnimatorTranslationX != null && (viewPropertyAnimatorAlpha = viewPropertyAnimatorTranslationX.alpha(0.0f)) != null) {
                    viewPropertyAnimatorAlpha.start();
                }
            }
        } else {
            todoFragment.getAppComponent().launchBuyScreen(todoFragment.B());
        }
    }
    
    @Override
    public void accept(Object obj) {
        Boolean checked = (Boolean) obj;
        TodoItemView todoItemView = (TodoItemView) this.payload;
        TodoItem todoItem = (TodoItem) this.owner;
        Intrinsics.checkNotNullParameter(todoItemView, "this$0");
        TodoEventsHandler todoEventsHandler;
        if (todoItem != null && (todoEventsHandler = todoItemView.eventsHandler) != null) {
            ComponentFactory componentFactory = ((TodoFragment) todoEventsHandler).viewModel;
            if (componentFactory != null) {
                TodoService todoService = (TodoService) componentFactory.source;
                Iterator it = todoService.currentList().items.iterator();
                TodoItem todoItem2 = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((TodoItem) next).id == todoItem.id) {
                        todoItem2 = (TodoItem) next;
                        break;
                    }
                }
                if (todoItem2 != null) {
                    // markCompleted returns a new item, which is put into the list and written to
                    // storage.
                    TodoItem todoItemMarkCompleted = todoItem2.markCompleted();
                    todoService.currentList().addItem(todoItemMarkCompleted);
                    todoService.writeItem(todoItemMarkCompleted);
                    // With moveCompletedToBottom on, the item moves from its old index to the last
                    // slot and every item is rewritten inside one transaction, so the stored order
                    // matches the list.
                    if (((SharedPreferences) ((ValueHolder) ((ValueHolder) todoService.settings).value).value).getBoolean("moveCompletedToBottom", false) && todoItemMarkCompleted.isCompleted()) {
                        int i = todoItem2.index;
                        SQLiteDatabase sQLiteDatabase = todoService.database;
                        if (sQLiteDatabase != null) {
                            sQLiteDatabase.beginTransaction();
                        }
                        TodoList todoList = todoService.currentList();
                        todoList.moveItem(i, todoList.items.size() - 1);
                        Iterator it2 = todoList.items.iterator();
                        while (it2.hasNext()) {
                            todoService.writeItem((TodoItem) it2.next());
                        }
                        if (sQLiteDatabase != null) {
                            sQLiteDatabase.setTransactionSuccessful();
                        }
                        if (sQLiteDatabase != null) {
                            sQLiteDatabase.endTransaction();
                        }
                    }
                }
                // Runs even when no item matched, so observers refresh either way.
                componentFactory.updateLiveData();
            }
        }
    }
    
    @Override
    public void onItemMoved(int from, int to) {
        TodoListFragment todoListFragment = (TodoListFragment) this.owner;
        ValueHolder holder = (ValueHolder) this.payload;
        Intrinsics.checkNotNullParameter(todoListFragment, "this$0");
        TodoService todoService = todoListFragment.getTodoService();
        SQLiteDatabase sQLiteDatabase = todoService.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.beginTransaction();
        }
        ArrayList arrayList = new ArrayList();
        int size = ((ArrayList) todoService.lists).size();
        for (int i = 0; i < size; i++) {
            if (i != from) {
                arrayList.add(((ArrayList) todoService.lists).get(i));
            }
        }
        arrayList.add(to, ((ArrayList)todoService.lists).get(from));
        todoService.lists = arrayList;
        // Indexes are renumbered before each list is written, all inside the transaction started
        // above.
        todoService.reindexLists();
        Iterator it = ((ArrayList) todoService.lists).iterator();
        while (it.hasNext()) {
            todoService.writeList((TodoList) it.next());
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.setTransactionSuccessful();
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.endTransaction();
        }
        // The new list is submitted to the LazyList held in payload, so the view shows the new
        // order.
        ArrayList arrayList2 = (ArrayList) todoListFragment.getTodoService().lists;
        ((LazyList) holder.value).submitList(arrayList2);
    }
    
    /**
     * Adds the delivered list to the shared set in payload and re-verifies the whole set, so the
     * set grows with each call.
     */
    public void updateSelection(List productDetailsList) {
        BillingManager billingManager = (BillingManager)this.owner;
        HashSet hashSet = (HashSet)this.payload;
        billingManager.getClass();
        hashSet.addAll(productDetailsList);
        billingManager.verifyPurchases(hashSet);
    }
    
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        TodoFragment todoFragment = (TodoFragment) this.owner;
        Toolbar toolbar = (Toolbar) this.payload;
        Intrinsics.checkNotNullParameter(todoFragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_sample) {
            C_2.J().showInterstitial(todoFragment.B(), new OpenListsCallback(6));
        }
        if (menuItem.getItemId() == R.id.action_complete_all) {
            ComponentFactory componentFactory = todoFragment.viewModel;
            if (componentFactory != null) {
                TodoService todoService = (TodoService) componentFactory.source;
                SQLiteDatabase sQLiteDatabase = todoService.database;
                if (sQLiteDatabase != null) {
                    sQLiteDatabase.beginTransaction();
                }
                TodoList todoListB = todoService.currentList();
                ArrayList arrayList = new ArrayList();
                Iterator it = todoListB.items.iterator();
                while (it.hasNext()) {
                    TodoItem todoItem = (TodoItem) it.next();
                    if (!todoItem.isCompleted()) {
                        TodoItem todoItemMarkCompleted = todoItem.markCompleted();
                        arrayList.add(todoItemMarkCompleted);
                        todoService.writeItem(todoItemMarkCompleted);
                    } else {
                        arrayList.add(todoItem);
                    }
                }
                // The list is swapped for the rebuilt one, which keeps the order, because
                // markCompleted returns new items.
                todoListB.items = arrayList;
                if (sQLiteDatabase != null) {
                    sQLiteDatabase.setTransactionSuccessful();
                }
                if (sQLiteDatabase != null) {
                    sQLiteDatabase.endTransaction();
                }
                componentFactory.updateLiveData();
            }
        }
        if (menuItem.getItemId() == R.id.action_delete_all) {
            DialogBuilder dialogBuilder = new DialogBuilder(toolbar.getContext());
            dialogBuilder.setTitleAndMessage(R.string.dialog_delete_all_todos_title, R.string.dialog_delete_todos_message, new TodoListClearTask(todoFragment, 0));
            dialogBuilder.show();
        }
        if (menuItem.getItemId() == R.id.action_delete_all_completed) {
            DialogBuilder dialogBuilder2 = new DialogBuilder(toolbar.getContext());
            dialogBuilder2.setTitleAndMessage(R.string.dialog_delete_all_completed_todos_title, R.string.dialog_delete_completed_todos_message, new TodoListClearTask(todoFragment, 1));
            dialogBuilder2.show();
        }
        if (menuItem.getItemId() == R.id.action_upgrade) {
            // Posts the UpgradeFragment class on the event bus instead of opening it here.
            EventBus.getInstance().post(UpgradeFragment.class);
        }
    }
    
    @Override
    public Object b() {
        switch (this.kind) {
            case 1: {
                h_2 eventStore = ((k_2) this.owner).c;
                eventStore.getClass();
                Iterable events = (Iterable) this.payload;
                if (events.iterator().hasNext()) {
                    // The id list text comes from h_2.h(events) and is compiled into a single
                    // DELETE statement.
                    String statement = "DELETE FROM events WHERE _id in " + h_2.h(events);
                    eventStore.a().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                k_2 uploader = (k_2) this.owner;
                uploader.getClass();
                HashMap map = (HashMap) this.payload;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each Integer count is widened to long before being passed on.
                    long count = ((Integer) entry.getValue()).intValue();
                    V0.c reason = V0.c.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    uploader.i.f(count, reason, key);
                }
                return null;
            }
        }
    }
}
