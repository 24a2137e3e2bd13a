/*
 * Shows the about screen: it hides the settings section, styles the status bar and up arrow, and
 * fills in the version text. It wires two buttons, one that composes a feedback email and one that
 * dispatches a review intent through the app-wide store.
 */
package com.ixvabex.todo

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import unnamed.composeEmail
import unnamed.reviewIntent
import unnamed.setStatusBarColor
import unnamed.setupActionBar

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<View>(R.id.settingsLayout).visibility = View.GONE
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_theme_primary_background))
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.light_back)
        setupActionBar(this)

        val store = (application as Application).store

        // The same literal version string is shown here and passed into the email.
        findViewById<TextView>(R.id.versionTextView).text = "0.3.0"
        findViewById<LinearLayout>(R.id.emailButton).setOnClickListener {
            composeEmail(this, getString(R.string.application_name), "0.3.0")
        }
        findViewById<LinearLayout>(R.id.reviewButton).setOnClickListener {
            store.dispatch(reviewIntent(this))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts like Back and returns true so the event is consumed; other
                // items return false.
                onBackPressed()
                true
            }
            else -> false
        }
    }
}
