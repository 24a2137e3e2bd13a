/*
 * Shows four importance choices (normal, low, high, very high) as clickable rows and marks the
 * chosen one. Each row is a check icon followed by a label colored from a theme attribute. The
 * constructor builds the rows through createOption and stores them so that array position equals
 * the index given to each row's ImportanceClickListener. setImportance uses that same position to
 * decide which row's icon shows the check, and keeps the choice in the importance field.
 */
package com.ixvabex.todo.screens.todoedit;

import kotlin.jvm.internal.Intrinsics;

import units.DensityUtils;

import theme.ThemeUtils;

import app.layout.LinearLayoutView;
import app.layout.ImageLayoutView;
import app.layout.HorizontalLinearView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvabex.impview.views.Text;
import com.ixvabex.todo.R;

import importance.ImportanceClickListener;

public final class ImportanceEditor extends LinearLayoutView {
  public final HorizontalLinearView[] importanceButtons;
  /**
   * Defaults to 0, but the constructor never calls setImportance and createOption sets no image,
   * so no row shows a check until setImportance is called.
   */
  public int importance;

  public ImportanceEditor(Context context, AttributeSet attrs) {
    super(context, attrs);

    Intrinsics.checkNotNullParameter(context, "context");

    // This order fixes what each index means: 0 normal, 1 low, 2 high, 3 very high. Reordering it
    // would desync the labels from the indexes passed to the listeners.
    this.importanceButtons = new HorizontalLinearView[] {
      createOption(
        0,
        R.string.normal,
        R.attr.colorSecondary
      ),
      createOption(
        1,
        R.string.low,
        R.attr.themeColorLow
      ),
      createOption(
        2,
        R.string.high,
        R.attr.themeColorHigh
      ),
      createOption(
        3,
        R.string.very_high,
        R.attr.themeColorVeryHigh
      )
    };

    setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    for (HorizontalLinearView horizontalLinearView : this.importanceButtons) {
      addView(horizontalLinearView);
    }
  }

  /**
   * Returns a new row each call; the caller must add it to a parent. The index is the only link
   * between the row and its click handler.
   */
  public final HorizontalLinearView createOption(
    int index,
    int labelResId,
    int colorResId
  ) {
    // Added to the row before the label, which is what lets setImportance find it as child 0.
    var checkIcon = new ImageLayoutView(getContext());
    {
      checkIcon.setBackgroundColor(ThemeUtils.resolveColor(checkIcon.getContext(), R.attr.colorSecondary));
      checkIcon.setImageTintColor(ThemeUtils.resolveColor(checkIcon.getContext(), R.attr.colorOnSecondary));
      checkIcon.setLayoutSize(DensityUtils.dp(25));
    }

    var label = new Text(getContext(), null, 0);
    {
      label.setPadding(DensityUtils.dp(16), 0, 0, 0);
      label.setTextColor(ThemeUtils.resolveColor(label.getContext(), colorResId));
      label.setText(labelResId);
    }

    var parent = new HorizontalLinearView(getContext());
    {
      parent.addView(checkIcon);
      parent.addView(label);

      parent.setFocusable(true);
      parent.setClickable(true);
      parent.setOnClickListener(new ImportanceClickListener(this, index));

      parent.setPadding(DensityUtils.dp(8));
    }

    return parent;
  }

  public final void setImportance(int importance) {
    this.importance = importance;

    // only the selected option shows the check icon
    int i = 0;
    for (HorizontalLinearView button : this.importanceButtons) {
      View childAt = button.getChildAt(0);
      // Stops with an index error instead of carrying a null child into the cast and the image
      // calls.
      if (childAt == null) {
        throw new IndexOutOfBoundsException("Index: 0, Size: " + button.getChildCount());
      }
      ImageView imageView = (ImageView) childAt;
      // Post-increment compares before advancing, so importance 2 matches the third row. A value
      // outside 0..3 matches none and clears every icon.
      if (i++ == this.importance) {
        imageView.setImageResource(R.drawable.ic_check);
      } else {
        imageView.setImageDrawable(null);
      }
    }
  }

  public int getImportance() {
    return this.importance;
  }

  public static final int DEFAULT_VALUE = 0;
}
