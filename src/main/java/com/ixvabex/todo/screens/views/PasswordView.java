/*
 * Lays out a full-size password prompt inside this container: a tinted lock image, a centered
 * heading, a masked text input and a full-width OK button. These four are stacked in an inner
 * layout that is centered in the container. Pressing the button fires an ActionClickListener built
 * with the input view, action code 2 and this view. Callers register a PasswordSubmitListener
 * through setOnPasswordSubmit, which stores it in submitListener; the field stays null until then.
 */
package com.ixvabex.todo.screens.views;

import kotlin.jvm.internal.Intrinsics;

import units.DensityUtils;

import theme.ThemeUtils;

import app.util.PasswordSubmitListener;

import app.layout.LinearLayoutView;
import app.layout.ImageLayoutView;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvabex.impview.views.Container;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.todo.R;

import app.todo.home.ActionClickListener;

public final class PasswordView extends Container {

  public PasswordView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The null check runs only after super has already received the context.
    Intrinsics.checkNotNullParameter(context, "context");

    setLayoutHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setMargin(DensityUtils.dp(16));

    var label = new Text(context, null, 0);
    {
      label.setTextAlignment(Text.TEXT_ALIGNMENT_CENTER);
      label.setGravity(Gravity.CENTER);
      label.setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      label.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      label.setTextAppearance(R.style.TextTitle);
      label.setMarginTop(DensityUtils.dp(25));
      label.setText(R.string.enter_password);
    }

    TextView passwordInput = new TextInput(context);
    {
      // Combining the text class with the password variation makes the field mask typed
      // characters.
      passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    var submitButton = new TextButton(context, null, 0);
    {
      submitButton.setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      submitButton.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      submitButton.setBackgroundTintColorAttr(R.attr.colorSecondary);
      submitButton.setTextColorAttr(R.attr.colorOnSecondary);
      submitButton.setText(android.R.string.ok);
      // The listener is handed the input view itself rather than a copy of its text at build time.
      submitButton.setOnClickListener(new ActionClickListener(passwordInput, 2, this));
    }

    var image = new ImageLayoutView(context);
    {
      image.setImageResource(R.drawable.ic_lock);
      image.setImageTintColor(ThemeUtils.resolveColor(context, R.attr.colorPrimary));
      image.setLayoutSize(DensityUtils.dp(100));
      image.setLinearLayoutGravity(Gravity.CENTER_HORIZONTAL);
    }

    var layout = new LinearLayoutView(context);
    {
      // center the form inside the container
      var layoutParams = layout.getLayoutParams();
      // A freshly made view has no layout params yet, so the first branch normally applies, giving
      // MATCH_PARENT by WRAP_CONTENT. Existing RelativeLayout params are reused, and params of any
      // other type have their width and height copied into new ones.
      var layoutParams2 = null == layoutParams ? new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ) : (
        layoutParams instanceof RelativeLayout.LayoutParams ? (
          (RelativeLayout.LayoutParams) layoutParams
        ) : new RelativeLayout.LayoutParams(
          layoutParams.width,
          layoutParams.height
        )
      );
      layout.setLayoutParams(layoutParams2);
      // -1 is the value of RelativeLayout.TRUE. The rule is added after setLayoutParams, but on
      // the same object the view now holds, so the view still sees it.
      layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
      layout.setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      layout.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      layout.setMargin(DensityUtils.dp(16));
      // Children stack in the order they are added: image, heading, input, then button.
      layout.addView(image);
      layout.addView(label);
      layout.addView(passwordInput);
      layout.addView(submitButton);
    }

    addView(layout);
  }

  public final void setOnPasswordSubmit(PasswordSubmitListener onPasswordSubmit) {
    // Refuses null by throwing, so the setter cannot clear a listener once one is set.
    Intrinsics.checkNotNullParameter(onPasswordSubmit, "onPasswordSubmit");
    this.submitListener = onPasswordSubmit;
  }

  public static final int DEFAULT_VALUE = 0;
  /**
   * Public and null until set; direct assignment bypasses the setter's null check.
   */
  public PasswordSubmitListener submitListener;
}
