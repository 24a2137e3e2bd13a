/*
 * Empty-state view for the home screen: a scrolling container holding a linear layout with a 150dp
 * centered image above a centered no-items message.
 */
package com.ixvabex.todo.screens.home;

import app.layout.ImageLayoutView;
import app.layout.LinearLayoutView;
import app.layout.ScrollViewBase;

import units.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixvabex.impview.views.Text;
import com.ixvabex.todo.R;

public final class NoItemsView extends ScrollViewBase {
    public NoItemsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutHeight(-1);
        setLayoutWidth(-1);
        ImageLayoutView imageLayoutView = new ImageLayoutView(context);
        imageLayoutView.setLayoutSize(DensityUtils.dp(150));
        imageLayoutView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageLayoutView.setImageResource(R.drawable.sleepy);
        imageLayoutView.setLinearLayoutGravity(1);
        Text text = new Text(context, null, 0);
        text.setLayoutWidth(-1);
        text.setLayoutHeight(-2);
        text.setGravity(1);
        text.setTextAppearance(R.style.ItemText);
        text.setText(R.string.no_items);
        LinearLayoutView linearLayoutView = new LinearLayoutView(context);
        linearLayoutView.addView(imageLayoutView);
        linearLayoutView.addView(text);
        linearLayoutView.setLayoutWidth(-1);
        linearLayoutView.setLayoutHeight(-2);
        // Top padding is a quarter of the screen height in pixels, for example 600 on a screen
        // 2400 pixels tall, which pushes the content down; the other sides use 16dp.
        linearLayoutView.setPadding(DensityUtils.dp(16), context.getResources().getDisplayMetrics().heightPixels / 4, DensityUtils.dp(16), DensityUtils.dp(16));
        addView(linearLayoutView);
    }
}
