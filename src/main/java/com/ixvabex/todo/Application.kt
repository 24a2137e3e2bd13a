package com.ixvabex.todo

import unnamed.AppState
import unnamed.Store
import unnamed.appState

/**
 * The application class the 0.3.0 screens know. Its store is made on first use, since the todo
 * service only exists once TodoApp.onCreate has run.
 */
open class Application : android.app.Application() {
    val store: Store<AppState> by lazy { Store((this as TodoApp).todoService, ::appState) }
}
