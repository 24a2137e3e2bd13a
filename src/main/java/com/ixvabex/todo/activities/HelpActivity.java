/*
 * Shows a static help screen: initViews only inflates its layout and binds nothing.
 */
package com.ixvabex.todo.activities;

import com.ixvabex.todo.R;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;

public final class HelpActivity extends BaseActivity<ActivityComponent> {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_help);
    }

}
