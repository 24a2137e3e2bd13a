/*
 * Builds a titled set of link buttons. A heading text is added first, then one fixed-height button
 * for each entry of LinkItems.items, in array order. Each button shows that entry's label and icon
 * and is wired to an ActionClickListener that carries the button, action code 1 and the entry
 * itself.
 */
package com.ixvabex.todo.screens.settings;

import kotlin.jvm.internal.Intrinsics;

import units.DensityUtils;

import app.layout.LinearLayoutView;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.ext.ValueButton;
import com.ixvabex.todo.R;

import app.settings.LinkItem;

import app.todo.home.ActionClickListener;

import app.ui.settings.LinkItems;

public final class AppLinks extends LinearLayoutView {

  public AppLinks(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The null check runs only after super has already received the context.
    Intrinsics.checkNotNullParameter(context, "context");

    var title = new Text(context, null, 0);
    {
      title.setPaddingHorizontal(DensityUtils.dp(16));
      title.setTextAppearance(R.style.TextTitle);
      title.setMarginBottom(DensityUtils.dp(8));
      title.setText(R.string.other_apps);
    }
    addView(title);

    LinkItem[] links = LinkItems.items;
    // An empty items array leaves just the heading.
    for (LinkItem linkItem : links) {
      ValueButton button = new ValueButton(context);
      {
        button.setLayoutHeight(DensityUtils.dp(50));
        button.setPadding(
          DensityUtils.dp(16),
          0,
          DensityUtils.dp(16),
          0
        );
        // The cast needs each label to be a String at runtime; any other type throws
        // ClassCastException here.
        button.setLabel((String) linkItem.label);
        button.setIcon(linkItem.icon);
        button.setOnClickListener(new ActionClickListener(button, 1, linkItem));
      }
      addView(button);
    }
  }

  public static final int DEFAULT_VALUE = 0;
}
