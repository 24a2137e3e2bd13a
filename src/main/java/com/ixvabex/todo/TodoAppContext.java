/*
 * Application context that hands a new ActivityComponent to its AppContext base.
 */
package com.ixvabex.todo;

import unnamed.ActivityComponent;
import unnamed.AppContext;

public final class TodoAppContext extends AppContext<ActivityComponent> {

    public TodoAppContext() {
        super(new ActivityComponent());
    }

}
