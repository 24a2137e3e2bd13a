package com.ixvabex.todo.screens.home;

import app.layout.AbstractLayoutView;
import app.layout.HorizontalLinearView;
import app.layout.SoftInputToggle;
import app.layout.StyledFrameView;

import app.todo.home.EditorActionListener;
import app.todo.home.EditorFocusListener;
import app.todo.home.EditorKeyListener;
import app.todo.home.MultiTextWatcher;
import app.todo.home.TodoEventsHandler;

import activities.ActivityLookup;

import clicks.ClickHandler;

import units.DensityUtils;

import theme.ThemeUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvabex.impview.views.Container;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.todo.R;

public class TodoEditorView extends AbstractLayoutView {
    public static final int STABILITY;
    /**
     * 0 shows the placeholder title in the secondary text color; 1, 2 and 3 choose the edit, add
     * and quick-add titles with the high, low and medium text colors. A change shows only after
     * applyModeStyle runs.
     */
    public int editorMode = 0;
    public TodoEventsHandler todoItemActionHandlers;
    /**
     * Read only by animateEditMode; set it through setInTodoEditMode so that the animation
     * follows.
     */
    public boolean todoEditMode;

    public final StyledFrameView colorView;

    public final Text titleLabel;
    public final Text hintLabel;
    public final TextInput textInput;

    static {
        STABILITY = 0;
    }

    public TodoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.todoEditMode = false;
        int topLeftRadius = DensityUtils.dp(16);
        int topRightRadius = DensityUtils.dp(16);
        PaintDrawable paintDrawable = new PaintDrawable(ThemeUtils.resolveColor(this.getContext(), R.attr.colorView));
        float topLeft = (float) topLeftRadius;
        float topRight = (float) topRightRadius;
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded, by 16dp.
        paintDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, 0.0f, 0.0f, 0.0f, 0.0f});
        setBackground(paintDrawable);
        setRadius(DensityUtils.dp(10));
        setElevation(DensityUtils.dp(0));
        setMargins(DensityUtils.dp(16), DensityUtils.dp(8), DensityUtils.dp(16), DensityUtils.dp(16));

        TextInput textInput = new TextInput(context);
        this.textInput = textInput;
        // Zero width with weight 1 lets the input fill the row width left over beside the 45dp
        // circle.
        textInput.setWidth(0);
        textInput.setLayoutHeight(-2);
        textInput.setLinearLayoutWeight(1);
        textInput.setBackground(null);
        textInput.setMarginEnd(DensityUtils.dp(16));
        textInput.addTextChangedListener(new MultiTextWatcher(this, 0));
        textInput.setOnKeyListener(new EditorKeyListener(this));
        // Input type 1 is plain text; IME option 6 below is the Done action, which reaches
        // EditorActionListener.
        textInput.setInputType(1);
        textInput.setMarginTop(DensityUtils.dp(16));
        textInput.setOnFocusChangeListener(new EditorFocusListener(this));
        textInput.setImeOptions(6);
        textInput.setOnEditorActionListener(new EditorActionListener(this));

        Text primaryText = new Text(context, null, 0);
        primaryText.setLayoutWidth(-2);
        primaryText.setLayoutHeight(-2);
        // Reuses existing RelativeLayout params, converts other params while keeping their width
        // and height, or creates match-width, wrap-height params; rule 14 with -1 then centers the
        // label horizontally.
        RelativeLayout.LayoutParams layoutParams = primaryText.getLayoutParams() == null ? new RelativeLayout.LayoutParams(-1, -2) : primaryText.getLayoutParams() instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) primaryText.getLayoutParams() : new RelativeLayout.LayoutParams(primaryText.getLayoutParams().width, primaryText.getLayoutParams().height);
        primaryText.setLayoutParams(layoutParams);
        layoutParams.addRule(14, -1);
        primaryText.setText(context.getText(R.string.task_placeholder));
        this.titleLabel = primaryText;

        StyledFrameView colorView = new StyledFrameView(context, (AttributeSet) null);
        colorView.setOnClickListener(new ClickHandler(this, 2));
        int size = DensityUtils.dp(10);
        // Starts as a yellow circle; the 360 radius fully rounds the 10dp shape, and
        // applyModeStyle replaces it with the mode color before the constructor returns.
        PaintDrawable paintDrawable2 = new PaintDrawable(-256);
        paintDrawable2.setCornerRadius(360.0f);
        paintDrawable2.setIntrinsicHeight(size);
        paintDrawable2.setIntrinsicWidth(size);
        colorView.setBackground(paintDrawable2);
        colorView.setLayoutHeight(DensityUtils.dp(45));
        colorView.setLayoutWidth(DensityUtils.dp(45));
        colorView.setLinearLayoutGravity(16);
        this.colorView = colorView;

        Text priorityHint = new Text(context, null, 0);
        priorityHint.setPaddingVertical(DensityUtils.dp(6));
        priorityHint.setPaddingHorizontal(DensityUtils.dp(16));
        priorityHint.setTranslationY((float) DensityUtils.dp(6));
        priorityHint.setLinearLayoutGravity(16);
        priorityHint.setText(R.string.hint_priority);
        // Style 2 is italic. The 0.6 alpha lasts only until animateEditMode animates the hint to
        // 0.5.
        priorityHint.setTypeface(priorityHint.getTypeface(), 2);
        priorityHint.setAlpha(0.6f);
        this.hintLabel = priorityHint;

        HorizontalLinearView linearLayoutCenter = new HorizontalLinearView(context);
        linearLayoutCenter.addView(priorityHint);
        linearLayoutCenter.setPaddingVertical(DensityUtils.dp(8));
        linearLayoutCenter.setPaddingHorizontal(DensityUtils.dp(8));
        linearLayoutCenter.setLayoutHeight(-2);
        linearLayoutCenter.setLayoutWidth(-1);
        RelativeLayout.LayoutParams layoutParams2 = linearLayoutCenter.getLayoutParams() == null ? new RelativeLayout.LayoutParams(-1, -2) : linearLayoutCenter.getLayoutParams() instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) linearLayoutCenter.getLayoutParams() : new RelativeLayout.LayoutParams(linearLayoutCenter.getLayoutParams().width, linearLayoutCenter.getLayoutParams().height);
        linearLayoutCenter.setLayoutParams(layoutParams2);
        // Rule 13 with -1 centers this row within its parent.
        layoutParams2.addRule(13, -1);

        HorizontalLinearView linearLayoutEnd = new HorizontalLinearView(context);
        linearLayoutEnd.setLayoutWidth(-1);
        linearLayoutEnd.setLayoutHeight(-2);
        // The input is added first and the circle second, so the circle sits at the end of the
        // row.
        View[] rowViews = {textInput, colorView};
        for (int i = 0; i < 2; i++) {
            linearLayoutEnd.addView(rowViews[i]);
        }

        Container viewGroup = new Container(context);
        viewGroup.addView(primaryText);
        viewGroup.addView(linearLayoutCenter);
        viewGroup.addView(linearLayoutEnd);
        viewGroup.setPaddingVertical(DensityUtils.dp(8));
        viewGroup.setPaddingHorizontal(DensityUtils.dp(16));
        viewGroup.setLayoutHeight(-2);
        viewGroup.setLayoutWidth(-1);
        addView(viewGroup);
        applyModeStyle();
        animateEditMode();
    }

    public final void applyModeStyle() {
        // These defaults serve mode 0 and any value outside 1 to 3.
        int color = ThemeUtils.resolveColor(this.getContext(), R.attr.colorTextSecondary);
        String string = this.getContext().getString(R.string.task_placeholder);
        int mode = this.editorMode;
        if (mode == 1) {
            color = ThemeUtils.resolveColor(this.getContext(), R.attr.colorHighText);
            string = this.getContext().getString(R.string.edit_task);
        } else if (mode == 2) {
            color = ThemeUtils.resolveColor(this.getContext(), R.attr.colorLowText);
            string = this.getContext().getString(R.string.add_task);
        } else if (mode == 3) {
            color = ThemeUtils.resolveColor(this.getContext(), R.attr.colorMedText);
            string = this.getContext().getString(R.string.quick_add_task);
        }
        this.titleLabel.setText(string);
        this.titleLabel.setTextColor(color);
        View colorCircle = this.colorView;
        int size = DensityUtils.dp(10);
        // Each call builds a new circle drawable, because the color is held in the drawable.
        PaintDrawable paintDrawable = new PaintDrawable(color);
        paintDrawable.setCornerRadius(360.0f);
        paintDrawable.setIntrinsicHeight(size);
        paintDrawable.setIntrinsicWidth(size);
        colorCircle.setBackground(paintDrawable);
    }

    public final void animateEditMode() {
        // Expanding: after 100ms the whole card grows from zero scale and fades in over 300ms; the
        // cleared input appears at 500ms, the circle grows back at 500ms, and the hint fades to
        // 0.5 while sliding in from 10dp.
        if (this.todoEditMode) {
            setScaleX(0.0f);
            setScaleY(0.0f);
            setAlpha(0.0f);
            animate().setStartDelay(100).setDuration(300).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).start();
            this.textInput.setText("", TextView.BufferType.EDITABLE);
            this.textInput.setVisibility(View.VISIBLE);
            this.textInput.setAlpha(0.0f);
            this.textInput.setTranslationX(0.0f);
            // With duration 0, the input jumps to full alpha and a 10dp offset once its 500ms
            // delay ends.
            this.textInput.animate().alpha(1.0f).setStartDelay(500).translationX((float) DensityUtils.dp(10)).setDuration(0).start();
            this.colorView.animate().setStartDelay(500).setDuration(200).scaleY(1.0f).scaleX(1.0f).start();
            this.hintLabel.setAlpha(0.0f);
            this.hintLabel.setTranslationX((float) DensityUtils.dp(10));
            this.hintLabel.animate().alpha(0.5f).setStartDelay(400).setDuration(200).translationX(0.0f).start();
            TextInput input = this.textInput;
            // The keyboard request is posted to the input's handler rather than run at once, and
            // is skipped when no activity encloses the input.
            Activity activity = ActivityLookup.findActivity(input);
            if (activity != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                SoftInputToggle showKeyboard = new SoftInputToggle(input, inputMethodManager, 1);
                input.handler.post(showKeyboard);
            }
            return;
        }
        // Collapsing: the hint is shown, the input is hidden and the circle is scaled to zero.
        this.hintLabel.setVisibility(View.VISIBLE);
        this.textInput.setVisibility(View.INVISIBLE);
        this.textInput.animate().alpha(0.0f).translationX(-100.0f).setStartDelay(0).setDuration(0);
        this.hintLabel.animate().alpha(0.5f).setStartDelay(0).setDuration(0).translationX(0.0f).start();
        // Duration and delay 0 apply the collapsed state at once.
        this.colorView.animate().setStartDelay(0).setDuration(0).scaleY(0.0f).scaleX(0.0f).start();
        TextInput input = this.textInput;
        Activity activity = ActivityLookup.findActivity(input);
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            SoftInputToggle hideKeyboard = new SoftInputToggle(input, inputMethodManager, 0);
            input.handler.post(hideKeyboard);
        }
    }

    /**
     * Stores the flag and reruns animateEditMode at once, so passing the current value replays the
     * transition.
     */
    public void setInTodoEditMode(boolean inTodoEditMode) {
        this.todoEditMode = inTodoEditMode;
        animateEditMode();
    }

    public void setTodoItemActionHandlers(TodoEventsHandler handlers) {
        this.todoItemActionHandlers = handlers;
    }
}
