/*
 * Builds a two-row vertical layout in code: a horizontal container with an optional icon and a
 * weighted label, and below it an error caption. Subclasses append their own views to container
 * after the label. The icon setters and setError switch views between visible and GONE, so hidden
 * parts take no space.
 */
package fields;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import app.layout.HorizontalLinearView;
import app.layout.ImageLayoutView;
import app.layout.LinearLayoutView;

import com.ixvabex.impview.R;
import com.ixvabex.impview.views.Text;

import theme.ThemeUtils;
import units.DensityUtils;

/**
 * A field row: icon, label and the trailing views subclasses add to container, with an error
 * caption below, laid out like SwitchButton.
 */
public class FieldView extends LinearLayoutView {
    public final ImageLayoutView leadingIcon;
    public final Text labelView;
    public final Text errorText;
    public final HorizontalLinearView container;

    public FieldView(Context context) {
        this(context, null);
    }

    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp at the sides and 8 dp at top and bottom. The theme's selectable background gives
        // the whole row touch feedback.
        setPadding(DensityUtils.dp(16), DensityUtils.dp(8), DensityUtils.dp(16), DensityUtils.dp(8));
        setBackground(ThemeUtils.resolveDrawable(context, R.attr.selectableItemBackground));

        leadingIcon = new ImageLayoutView(getContext());
        leadingIcon.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);
        leadingIcon.setLayoutSize(DensityUtils.dp(28));
        // GONE rather than invisible, so the label starts at the row's edge until an icon is set.
        leadingIcon.setVisibility(GONE);

        labelView = new Text(getContext(), null, 0);
        // Width 0 with weight 1 lets the label take whatever width the icon and trailing views
        // leave, which pushes the trailing views to the end.
        labelView.setLayoutWidth(0);
        labelView.setLinearLayoutWeight(1);
        labelView.setTextAppearance(R.style.TextBody1);
        labelView.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);

        errorText = new Text(getContext(), null, 0);
        errorText.setLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        errorText.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        errorText.setPadding(0, DensityUtils.dp(4), 0, 0);
        errorText.setTextAppearance(R.style.TextCaption);
        // The colour comes from the theme's colorError attribute, so it follows the active theme.
        errorText.setTextColorAttr(com.google.android.material.R.attr.colorError);
        errorText.setVisibility(GONE);

        container = new HorizontalLinearView(getContext());
        // Order matters: the icon comes before the label, and views a subclass adds later land
        // after the label.
        container.addView(leadingIcon);
        container.addView(labelView);
        addView(container);
        addView(errorText);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    /**
     * An empty or null error hides the caption.
     */
    public void setError(String error) {
        // The text is set even when hiding, so a null or empty value also clears the old text.
        errorText.setText(error);
        errorText.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    public void setIcon(Drawable icon) {
        leadingIcon.setImageDrawable(icon);
        updateIcon(icon != null);
    }

    /**
     * Resource id 0 means no icon.
     */
    public void setIcon(int icon) {
        if (icon == 0) {
            // Cleared to null as well, so a previous icon is not kept while hidden.
            leadingIcon.setImageDrawable(null);
        } else {
            leadingIcon.setImageResource(icon);
        }
        updateIcon(icon != 0);
    }

    public void setIconTint(int tint) {
        leadingIcon.setImageTintColor(tint);
    }

    private void updateIcon(boolean shown) {
        leadingIcon.setVisibility(shown ? VISIBLE : GONE);
        // Gives 16 dp on both sides of the label while the icon shows. With the icon gone it drops
        // to 0, so the label lines up with the row's edge.
        labelView.setPaddingHorizontal(DensityUtils.dp(shown ? 16 : 0));
    }
}
