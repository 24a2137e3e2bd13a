/*
 * Shows the splash layout, immediately starts the main screen, then finishes, so the back stack no
 * longer holds the splash screen.
 */
package com.ixvabex.todo.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ixvabex.todo.R;
import com.ixvabex.todo.activities.main.MainActivity;

import unnamed.AppActivity;

public final class SplashActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


}
