package todo.edit.list;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvabex.impview.views.Container;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.todo.R;
import com.ixvabex.todo.screens.views.PasswordView;

import java.util.ArrayList;
import java.util.Iterator;

import app.layout.Toolbar;
import app.settings.ComponentFactory;
import app.todo.TodoList;
import app.ui.base.BaseTodoFragment;

import kotlin.text.StringsKt;

import theme.ThemeUtils;
import app.views.ViewLookup;

public final class TodoListEditFragment
extends BaseTodoFragment {
    /**
     * Set by x and cleared by q; every reader in these files checks it for null first.
     */
    public ComponentFactory binding;
    /**
     * Null means no existing list. In that case the delete menu and the copy button are left out,
     * and collectInput builds a fresh list.
     */
    public TodoList currentList;

    public TodoListEditFragment() {
        super(R.layout.fragment_todo_list_edit);
    }

    /**
     * Returns the current list itself, not a copy, so the name and password are changed on that
     * shared object before any save. With no current list it builds a new one with id 0.
     */
    public final TodoList collectInput() {
        TodoList todoList = currentList;
        if (todoList == null) {
            todoList = new TodoList(0L, null, 0, 0L, 255);
        }
        ComponentFactory binding1 = binding;
        todoList.name = String.valueOf(binding1 != null ? ((TextInput) binding1.tertiary).getText() : null);
        ComponentFactory binding2 = binding;
        todoList.password = String.valueOf(binding2 != null ? ((TextInput) binding2.metadata).getText() : null);
        return todoList;
    }

    /**
     * Toggles between the password lock and the edit content. When true, the PasswordView is shown
     * and the scroll content is hidden; when false, the reverse. For an existing list, the first
     * toolbar menu item is hidden while locked and the source button is shown. With no list, both
     * are hidden.
     */
    public final void setPasswordVisible(boolean bl) {
        int size = getToolbar().getMenu().size();
        View object = null;
        // The menu is inflated only for an existing list, so an empty menu skips the menu item and
        // the source button entirely.
        if (size > 0) {
            if (currentList != null) {
                getToolbar().getMenu().getItem(0).setVisible(!bl);
                ComponentFactory binding1 = binding;
                View source = binding1 != null ? (TextButton) binding1.source : null;
                if (source != null) {
                    source.setVisibility(View.VISIBLE);
                }
            } else {
                getToolbar().getMenu().getItem(0).setVisible(false);
                ComponentFactory binding1 = binding;
                View source = binding1 != null ? (TextButton) binding1.source : null;
                if (source != null) {
                    source.setVisibility(View.GONE);
                }
            }
        }
        if (bl) {
            ComponentFactory binding1 = binding;
            View payload = binding1 != null ? (PasswordView) binding1.payload : null;
            if (payload != null) {
                payload.setVisibility(View.VISIBLE);
            }
            ComponentFactory binding2 = binding;
            if (binding2 != null) {
                object = (ScrollView) binding2.secondary;
            }
            if (object != null) {
                object.setVisibility(View.GONE);
            }
        } else {
            ComponentFactory binding1 = binding;
            View payload = binding1 != null ? (PasswordView) binding1.payload : null;
            if (payload != null) {
                payload.setVisibility(View.GONE);
            }
            ComponentFactory binding2 = binding;
            if (binding2 != null) {
                object = (ScrollView) binding2.secondary;
            }
            if (object != null) {
                object.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void n(Bundle bundle) {
        super.n(bundle);
        // Without arguments, currentList keeps whatever value it had.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is missing. The loop stops at the first list
            // whose id matches and yields null if none does, which puts the screen in new-list
            // mode.
            long l = arguments.getLong("todo_list_id");
            Iterator iterator = ((ArrayList) getTodoService().lists).iterator();
            Object object;
            do {
                if (!iterator.hasNext()) {
                    object = null;
                    break;
                }
                object = iterator.next();
            } while (((TodoList) object).id != l);
            this.currentList = (TodoList) object;
            return;
        }
    }

    @Override
    public final void p() {
        this.G = true;
        // Drops the list reference so nothing from the previous list is used after this point.
        this.currentList = null;
    }

    @Override
    public final void q() {
        // Clears the view binding so later clicks and callbacks skip their view access.
        this.binding = null;
        this.G = true;
    }

    @Override
    public final void x(View view) {
        // n always holds the id currently being looked up, so the exception below names the first
        // view that is missing. For example, if input_name is absent, the message names
        // input_name.
        int n = R.id.btn_delete_password;
        TextButton textButton = (TextButton) ViewLookup.findChild(view, R.id.btn_delete_password);
        if (textButton != null) {
            n = R.id.btn_edit_password;
            TextButton textButton2 = (TextButton) ViewLookup.findChild(view, R.id.btn_edit_password);
            if (textButton2 != null) {
                n = R.id.btn_password;
                TextInput textInput = (TextInput) ViewLookup.findChild(view, R.id.btn_password);
                if (textInput != null) {
                    n = R.id.content_container;
                    ScrollView scrollView = (ScrollView) ViewLookup.findChild(view, R.id.content_container);
                    if (scrollView != null) {
                        n = R.id.input_name;
                        TextInput textInput2 = (TextInput) ViewLookup.findChild(view, R.id.input_name);
                        if (textInput2 != null) {
                            n = R.id.input_password;
                            TextInput textInput3 = (TextInput) ViewLookup.findChild(view, R.id.input_password);
                            if (textInput3 != null) {
                                n = R.id.password_container;
                                PasswordView passwordView = (PasswordView) ViewLookup.findChild(view, R.id.password_container);
                                if (passwordView != null) {
                                    n = R.id.sync_button;
                                    TextButton textButton3 = (TextButton) ViewLookup.findChild(view, R.id.sync_button);
                                    if (textButton3 != null) {
                                        Container container = (Container) view;
                                        // Each later binding field access relies on this
                                        // constructor order, e.g. tertiary as the name input and
                                        // metadata as the password input, as collectInput reads
                                        // them.
                                        this.binding = new ComponentFactory(textButton, textButton2, textInput, scrollView, textInput2, textInput3, passwordView, textButton3);
                                        Toolbar toolbar = this.getToolbar();
                                        toolbar.reset();
                                        toolbar.setTitle(R.string.edit_list_title);
                                        if (!toolbar.navigationShown) {
                                            toolbar.showNavigationIcon();
                                        }
                                        toolbar.setNavigationIconColor(ThemeUtils.resolveColor(toolbar.getContext(), R.attr.colorOnBackground));
                                        toolbar.setNavigationOnClickListener(new EditFragmentClickListener(this, 0));
                                        // Only an existing list gets the delete menu, handled by
                                        // the kind-0 callback.
                                        if (this.currentList != null) {
                                            toolbar.inflateMenu(R.menu.menu_edit_list);
                                            toolbar.setOnMenuItemClickListener(new EditFragmentCallback(this, 0));
                                        }
                                        TodoList todoList = this.currentList;
                                        if (todoList != null) {
                                            // The button wired to the copy dialog is shown only
                                            // when a list exists to copy. The name and password
                                            // fields are prefilled from that list.
                                            textButton2.setVisibility(View.VISIBLE);
                                            String name = todoList.name;
                                            TextView.BufferType type = TextView.BufferType.EDITABLE;
                                            textInput2.setText(name, type);
                                            textInput3.setText(todoList.password, type);
                                            // Locks the screen only when the stored password has
                                            // non-whitespace content.
                                            this.setPasswordVisible(!StringsKt.isBlank(todoList.password));
                                        } else {
                                            textButton2.setVisibility(View.GONE);
                                        }
                                        passwordView.setOnPasswordSubmit(new EditFragmentCallback(this, 1));
                                        textButton.setOnClickListener(new EditFragmentClickListener(this, 1));
                                        textButton2.setOnClickListener(new EditFragmentClickListener(this, 2));
                                        textButton3.setOnClickListener(new EditFragmentClickListener(this, 3));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above fails; the message carries the resource name of the id in
        // n.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
        throw new NullPointerException(message);
    }
}
