/*
 * Shows the settings and about screen: entries for the theme picker, purchase screen, sharing,
 * rating and external pages, plus three list-behaviour switches. initViews binds every control
 * through findCachedView. updateViewState enables the switches and hides the buy-pro entry only
 * when the app is purchased. Each setting can change from the switch itself or from its
 * surrounding row. A row handler flips the stored preference and pushes the new value into the
 * switch, while a switch listener writes the value it receives. Every preference write is wrapped
 * in a small function object passed to runAction.
 */
package com.ixvabex.todo.activities;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixvabex.billing.BuyAppActivity;
import com.ixvabex.themes.ThemeAppActivity;
import com.ixvabex.todo.R;

import java.util.HashMap;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewIds;

public final class AboutActivity extends BaseActivity<ActivityComponent> {

    /**
     * Read in initViews and used to look up the display name shown on the current-theme row.
     */
    public String themeId;
    /**
     * Raw map from boxed view id to View, created lazily by findCachedView and shared by every
     * lookup in this activity.
     */
    public HashMap viewCache;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_about);
        // The feedback row is hidden each time initViews runs.
        findCachedView(R.id.feedbackLayout).setVisibility(View.GONE);

        themeId = getTodoApplication().currentThemeId();
        //noinspection ConstantConditions
        TextView currentThemeTextView = (TextView) findCachedView(ViewIds.currentThemeTextView);
        // Shows the catalog's display name for themeId rather than the raw id.
        currentThemeTextView.setText(getTodoApplication().getThemeCatalog().displayName(themeId));

        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.themeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The purchase check runs at click time, so an unpurchased user is sent to the
                // purchase screen instead of the theme picker. A purchase made meanwhile takes
                // effect without rebuilding the views.
                if (!getTodoApplication().isAppPurchased()) {
                    startActivity(new Intent(AboutActivity.this, BuyAppActivity.class));
                } else {
                    startActivity(new Intent(AboutActivity.this, ThemeAppActivity.class));
                }
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.buyProButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Always opens the purchase screen; updateViewState hides this row once the app is
                // purchased.
                startActivity(new Intent(AboutActivity.this, BuyAppActivity.class));
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.shareButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Shares the app using its name resource and a fixed version string as the third
                // argument.
                IntentHelper.shareApp(AboutActivity.this, getString(R.string.app_name),"1.2.7");
            }

        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.rateButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Delegates to the inherited rateApp.
                rateApp();
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.intervalRoundTimerButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // This row and the next four each open a fixed external page through
                // IntentHelper.openUrl, with this activity as the context.
                IntentHelper.openUrl(AboutActivity.this, "https://play.google.com/store/apps/details?id=com.example.intervalroundtimer");
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.loopPlayerButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                IntentHelper.openUrl(AboutActivity.this, "https://play.google.com/store/apps/details?id=com.example.loopplayer");
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.timetableButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                IntentHelper.openUrl(AboutActivity.this, "https://play.google.com/store/apps/details?id=com.example.timetable");
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.workTimerButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                IntentHelper.openUrl(AboutActivity.this, "https://play.google.com/store/apps/details?id=com.example.worktimer");
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.factsGameButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                IntentHelper.openUrl(AboutActivity.this, "https://play.google.com/store/apps/details?id=com.example.factsgame");
            }
        });

        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.flaticonButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // This credit row and the next one likewise open fixed external pages.
                IntentHelper.openUrl(AboutActivity.this, "https://www.flaticon.com/authors/roundicons");
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.freepikButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                IntentHelper.openUrl(AboutActivity.this, "http://www.freepik.com");
            }
        });

        //noinspection ConstantConditions
        Switch hideCompletedItemsSwitch = (Switch) findCachedView(ViewIds.hideCompletedItemsSwitch);
        // The switch is seeded from the stored preference before its listener is attached, so this
        // setChecked does not reach the change handler.
        hideCompletedItemsSwitch.setChecked(getTodoApplication().getSettings().getPreferences().hideCompleted());
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.hideCompletedItemsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // This local class works as a zero-argument function object: invoke runs perform
                // and returns Unit.INSTANCE.
                final class HideCompletedToggleAction extends Lambda implements Function0 {
                    /**
                     * Stores the negation of the current flag, so a row tap flips the setting
                     * whatever the switch shows. For example, stored true becomes false, the
                     * switch is unchecked and the settings are saved.
                     */
                    public final void perform() {
                        boolean newVal = !getTodoApplication().getSettings().getPreferences().hideCompleted();

                        getTodoApplication().getSettings().getPreferences().setHideCompleted(newVal);
                        //noinspection ConstantConditions
                        Switch hideCompletedItemsSwitch = (Switch) AboutActivity.this.findCachedView(ViewIds.hideCompletedItemsSwitch);
                        // setChecked fires the switch's change listener when the state differs, so
                        // the same value is also written and saved through
                        // HideCompletedChangedAction.
                        hideCompletedItemsSwitch.setChecked(newVal);

                        // Saving comes after both the preference and the switch are updated, so
                        // the stored value matches what is shown.
                        getTodoApplication().getSettings().save();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public HideCompletedToggleAction() {
                        // Arity 0 for the Kotlin Lambda base, matching Function0.
                        super(0);
                    }
                }
                // Runs the action through the inherited runAction. Every call site in this class
                // passes the same trailing arguments.
                runAction(AboutActivity.this, new HideCompletedToggleAction(), null, 2, null);
            }


        });
        //noinspection ConstantConditions
        ((Switch) findCachedView(ViewIds.hideCompletedItemsSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, final boolean newVal) {
                // Captures the final newVal from the enclosing listener.
                final class HideCompletedChangedAction extends Lambda implements Function0 {
                    public final void perform() {
                        // Writes the received state without reading the old one, then saves it at
                        // once.
                        getTodoApplication().getSettings().getPreferences().setHideCompleted(newVal);
                        getTodoApplication().getSettings().save();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public HideCompletedChangedAction() {
                        super(0);
                    }
                }
                runAction(AboutActivity.this, new HideCompletedChangedAction(), null, 2, null);
            }
        });

        //noinspection ConstantConditions
        Switch moveCompletedItemsSwitch = (Switch) findCachedView(ViewIds.moveCompletedItemsSwitch);
        // Seeded before its listener is attached, as with the hide-completed switch.
        moveCompletedItemsSwitch.setChecked(getTodoApplication().getSettings().getPreferences().moveCompleted());
        //noinspection ConstantConditions
        ((Switch) findCachedView(ViewIds.moveCompletedItemsSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, final boolean newVal) {
                final class MoveCompletedChangedAction extends Lambda implements Function0 {
                    public final void perform() {
                        // Writes the received state each time the switch changes, including when
                        // the row toggle below calls setChecked.
                        getTodoApplication().getSettings().getPreferences().setMoveCompleted(newVal);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public MoveCompletedChangedAction() {
                        super(0);
                    }
                }
                runAction(AboutActivity.this, new MoveCompletedChangedAction(), null, 2, null);
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.moveCompletedItemsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final class MoveCompletedToggleAction extends Lambda implements Function0 {
                    public final void perform() {
                        // Negates the stored value as the hide-completed row does: stored false
                        // becomes true and the switch is checked to match.
                        boolean val = !getTodoApplication().getSettings().getPreferences().moveCompleted();

                        getTodoApplication().getSettings().getPreferences().setMoveCompleted(val);
                        //noinspection ConstantConditions
                        Switch moveCompletedItemsSwitch = (Switch) AboutActivity.this.findCachedView(ViewIds.moveCompletedItemsSwitch);
                        // When the state differs, this setChecked also triggers the switch
                        // listener above, which sets the same value again.
                        moveCompletedItemsSwitch.setChecked(val);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public MoveCompletedToggleAction() {
                        super(0);
                    }
                }
                runAction(AboutActivity.this, new MoveCompletedToggleAction(), null, 2, null);
            }


        });

        //noinspection ConstantConditions
        Switch newItemstoTopSwitch = (Switch) findCachedView(ViewIds.newItemsToTopSwitch);
        // Seeded before the listener is attached, so the initial setChecked does not reach it.
        newItemstoTopSwitch.setChecked(getTodoApplication().getSettings().getPreferences().newItemsToTop());

        //noinspection ConstantConditions
        ((Switch) findCachedView(ViewIds.newItemsToTopSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, final boolean newVal) {
                final class NewItemsToTopChangedAction extends Lambda implements Function0 {
                    public final void perform() {
                        // Writes the received state directly, like the move-completed switch
                        // listener.
                        getTodoApplication().getSettings().getPreferences().setNewItemsToTop(newVal);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public NewItemsToTopChangedAction() {
                        super(0);
                    }
                }
                runAction(AboutActivity.this, new NewItemsToTopChangedAction(), null, 2, null);
            }
        });
        //noinspection ConstantConditions
        ((LinearLayout) findCachedView(ViewIds.newItemsToTopButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final class NewItemsToTopToggleAction extends Lambda implements Function0 {
                    public final void perform() {
                        // Uses the same flip-and-sync steps as the other rows. The stored flag is
                        // negated and written, then mirrored into the switch, whose listener
                        // writes it once more.
                        boolean val = !getTodoApplication().getSettings().getPreferences().newItemsToTop();

                        getTodoApplication().getSettings().getPreferences().setNewItemsToTop(val);
                        //noinspection ConstantConditions
                        Switch newItemstoTopSwitch = (Switch) AboutActivity.this.findCachedView(ViewIds.newItemsToTopSwitch);
                        newItemstoTopSwitch.setChecked(val);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public NewItemsToTopToggleAction() {
                        super(0);
                    }
                }
                runAction(AboutActivity.this, new NewItemsToTopToggleAction(), null, 2, null);
            }
        });
    }

    @Override
    public void updateViewState() {
        // The base class update runs first; then the purchase-dependent parts of this screen are
        // adjusted.
        super.updateViewState();

        // Purchased: hide the buy-pro title and row, and enable all three switches. Not purchased:
        // disable the three switches and show the buy-pro title and row.
        if (getTodoApplication().isAppPurchased()) {
            //noinspection ConstantConditions
            TextView buyProTitle = (TextView) findCachedView(ViewIds.buyProTitle);
            buyProTitle.setVisibility(View.GONE);
            //noinspection ConstantConditions
            LinearLayout buyProButton = (LinearLayout) findCachedView(ViewIds.buyProButton);
            buyProButton.setVisibility(View.GONE);
            //noinspection ConstantConditions
            Switch moveItems = (Switch) findCachedView(ViewIds.moveCompletedItemsSwitch);
            moveItems.setEnabled(true);
            //noinspection ConstantConditions
            Switch hideCompletedItems = (Switch) findCachedView(ViewIds.hideCompletedItemsSwitch);
            hideCompletedItems.setEnabled(true);
            //noinspection ConstantConditions
            Switch newItemsToTop = (Switch) findCachedView(ViewIds.newItemsToTopSwitch);
            newItemsToTop.setEnabled(true);
        } else {
            //noinspection ConstantConditions
            Switch move = (Switch) findCachedView(ViewIds.moveCompletedItemsSwitch);
            move.setEnabled(false);
            //noinspection ConstantConditions
            Switch  hideCompleted = (Switch) findCachedView(ViewIds.hideCompletedItemsSwitch);
            hideCompleted.setEnabled(false);
            //noinspection ConstantConditions
            Switch toTop = (Switch) findCachedView(ViewIds.newItemsToTopSwitch);
            toTop.setEnabled(false);
            //noinspection ConstantConditions
            TextView buyProTitle = (TextView) findCachedView(ViewIds.buyProTitle);
            buyProTitle.setVisibility(View.VISIBLE);
            //noinspection ConstantConditions
            LinearLayout buyProButton = (LinearLayout) findCachedView(ViewIds.buyProButton);
            buyProButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first lookup for an id calls findViewById and stores the result under the boxed Integer
     * id; later lookups return the stored view. A null result is stored but looked up again,
     * because get returns null either way.
     */
    public View findCachedView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View)viewCache.get(id);
        if(cachedView == null) {
            cachedView = this.findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
