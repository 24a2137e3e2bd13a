package app.todo.home;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.layout.ImageLayoutView;
import app.layout.LayoutView;
import units.DensityUtils;
import app.util.PasswordSubmitListener;
import theme.ThemeUtils;
import app.widget.ViewClickListener;

import com.ixvabex.impview.views.Container;
import com.ixvabex.todo.R;

/**
 * Check box whose colors follow an importance level. When checked, a colored
 * background fades in, the inner badge shrinks away and the check icon scales
 * in; unchecking reverses this.
 */
public final class ImportanceCheckView extends Container {
    /** Optional callback invoked whenever the check state changes. */
    public PasswordSubmitListener checkListener;
    /** Current checked state. */
    public boolean checked;
    /** Colored background shown when checked. */
    public final LayoutView checkBackground;
    /** Semi-transparent bottom layer. */
    public final LayoutView overlay;
    /** Inner background shown while unchecked. */
    public final LayoutView innerBadge;
    /** Icon shown when checked, centred in the view. */
    public final ImageLayoutView checkIcon;

    /**
     * Children are added bottom to top: overlay, innerBadge, checkBackground, then checkIcon. The
     * background fading in therefore covers the badge, and the icon always stays on top.
     */
    public ImportanceCheckView(Context ctx) {
        super(ctx);

        checkBackground = new LayoutView(getContext());
        overlay = new LayoutView(getContext());
        innerBadge = new LayoutView(getContext());
        checkIcon = new ImageLayoutView(getContext());

        setOnClickListener(new ViewClickListener(this, 1));
        overlay.setAlpha(0.2f);
        addView(overlay);
        innerBadge.setMargin(DensityUtils.dp(4));
        addView(innerBadge);
        addView(checkBackground);
        checkIcon.setPadding(DensityUtils.dp(8));
        // -1 is MATCH_PARENT, so the icon fills the view and its 8dp padding sets the inset.
        checkIcon.setLayoutHeight(-1);
        checkIcon.setLayoutWidth(-1);
        checkIcon.setImageResource(R.drawable.ic_flag);
        // The centring rule below needs RelativeLayout.LayoutParams. Null params become
        // MATCH_PARENT by WRAP_CONTENT, and other types are converted, keeping their width and
        // height.
        if (checkIcon.getLayoutParams() == null) {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            checkIcon.setLayoutParams(layoutParams);
        } else if (checkIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            checkIcon.setLayoutParams(checkIcon.getLayoutParams());
        } else {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(checkIcon.getLayoutParams().width,
                    checkIcon.getLayoutParams().height);
            checkIcon.setLayoutParams(layoutParams);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
        // 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE.
        layoutParams.addRule(13, -1);
        addView(checkIcon);
        // Backgrounds are set before the first state is applied, so every layer has a drawable
        // from the start.
        setColorsForImportance(0);
        // Applies the initial state (false by default) without animation: the icon starts at scale
        // 0 and the background starts hidden.
        setCheckedAnimated(checked, false);
    }

    /**
     * Updates the checked state.
     *
     * @param checked  new checked state
     * @param animated {@code true} to animate, {@code false} to snap
     */
    public final void setCheckedAnimated(boolean checked, boolean animated) {
        this.checked = checked;

        // Notified on every call, even if the state did not change. During construction the
        // listener is still null, so nothing fires.
        PasswordSubmitListener listener = checkListener;
        if (listener != null) {
            listener.accept(checked);
        }


        // With animation, checking starts the icon after a 200 ms delay, once the badge has
        // shrunk; unchecking starts the badge and background at 100 ms. A duration of 0 snaps
        // everything at once.
        long duration = animated ? 200L : 0L;

        if (this.checked) {
            checkBackground.animate().alpha(1.0f).setStartDelay(0L).setDuration(duration).start();
            innerBadge.animate().scaleX(0.0f).scaleY(0.0f).setStartDelay(0L).setDuration(duration).start();
            checkIcon.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(duration).setDuration(duration).start();
        } else {
            checkIcon.animate().scaleX(0.0f).scaleY(0.0f).setStartDelay(0L).setDuration(duration).start();
            innerBadge.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(duration / 2).setDuration(duration).start();
            checkBackground.animate().alpha(0.0f).setStartDelay(duration / 2).setDuration(duration).start();
        }
    }

    /** @return the registered {@link #checkListener} */
    public final PasswordSubmitListener getOnCheckChange() {
        return this.checkListener;
    }

    /**
     * Picks the checked background color for the given importance level
     * (1 to 3; any other value keeps the default) and colors the icon and
     * the background layers.
     */
    public final void setColorsForImportance(int importance) {
        // Theme colors
        int bgAppBar = ThemeUtils.resolveColor(this.getContext(), R.attr.colorAppBar);
        int colorText = ThemeUtils.resolveColor(this.getContext(), R.attr.colorText);
        int colorControlBackground = ThemeUtils.resolveColor(this.getContext(), android.R.attr.colorBackground);
        int bgActiveOponent = ThemeUtils.resolveColor(this.getContext(), R.attr.colorActiveOpponent);

        // Levels other than 1 to 3, including 0, keep the app bar color.
        int iconTint = bgAppBar;
        switch (importance) {
            case 1 -> iconTint = ThemeUtils.resolveColor(this.getContext(), R.attr.notification);
            case 2 -> iconTint = ThemeUtils.resolveColor(this.getContext(), R.attr.warning);
            case 3 -> iconTint = ThemeUtils.resolveColor(this.getContext(), R.attr.danger);
        }
        // The icon always uses the text color; importance only changes the checked background.
        checkIcon.setImageTintColor(colorText);

        // Outer layers use a 12dp corner radius, and the badge uses 8dp because its 4dp margin
        // insets it, so 12 - 4 = 8 keeps the corners concentric.
        PaintDrawable bgCheckPaint = ThemeUtils.roundedDrawable(iconTint, DensityUtils.dp(12));
        checkBackground.setBackground(bgCheckPaint);

        PaintDrawable bgOverlayPaint = ThemeUtils.roundedDrawable(bgActiveOponent, DensityUtils.dp(12));
        overlay.setBackground(bgOverlayPaint);

        PaintDrawable innerBadgePaint = ThemeUtils.roundedDrawable(colorControlBackground, DensityUtils.dp(8));
        innerBadge.setBackground(innerBadgePaint);
    }

    public final void setOnCheckChange(PasswordSubmitListener listener) {
        this.checkListener = listener;
    }
}
