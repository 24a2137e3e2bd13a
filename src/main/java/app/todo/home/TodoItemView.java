package app.todo.home;

import android.content.Context;
import android.view.View;

import app.layout.AbstractLayoutView;
import app.layout.HorizontalLinearView;
import app.layout.ItemView;
import app.layout.LinearLayoutView;
import app.layout.StyledFrameView;
import app.billing.EventTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import theme.ThemeUtils;
import app.todo.TodoItem;
import units.DensityUtils;

import com.ixvabex.impview.views.Text;
import com.ixvabex.todo.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TodoItemView extends AbstractLayoutView implements ItemView {

    public final ImportanceCheckView checkBox;
    public final Text dateText;
    /**
     * Set from outside through setTodoItemEventsHandler; while it is null, ItemClickListener
     * ignores card and delete clicks.
     */
    public TodoEventsHandler eventsHandler;
    public final StyledFrameView actionButton;
    public final LinearLayoutView card;
    public final Text titleText;

    public TodoItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.checkBox = new ImportanceCheckView(context);
        this.titleText = new Text(context, null, 0);
        this.dateText = new Text(context, null, 0);
        this.card = new LinearLayoutView(context);
        this.actionButton = new StyledFrameView(context, null);
        setBackground(ThemeUtils.roundedDrawable(ThemeUtils.resolveColor(getContext(), R.attr.colorBackgroundItem), DensityUtils.dp(10)));
        setRadius(DensityUtils.dp(10));
        setElevation(DensityUtils.dp(0));
        setMargins(DensityUtils.dp(8), DensityUtils.dp(8), DensityUtils.dp(8), DensityUtils.dp(4));
        this.checkBox.setLayoutSize(DensityUtils.dp(40));
        this.titleText.setLayoutWidth(-1);
        this.titleText.setLayoutHeight(-2);
        this.dateText.setLayoutWidth(-1);
        this.dateText.setLayoutHeight(-2);
        this.dateText.setTextAppearance(R.style.TextSmall);
        this.dateText.setTypeface(this.dateText.getTypeface(), 2);
        this.dateText.setAlpha(0.6f);
        this.actionButton.setLayoutSize(DensityUtils.dp(40));
        this.actionButton.setImageResource(R.drawable.ic_delete);
        this.actionButton.setImageTintColor(ThemeUtils.resolveColor(getContext(), R.attr.colorOnBackground));
        this.actionButton.setAlpha(0.6f);
        this.actionButton.setBackground(ThemeUtils.resolveDrawable(getContext(), R.attr.actionBarItemBackground));
        LinearLayoutView textColumn = new LinearLayoutView(getContext());
        textColumn.addView(this.titleText);
        textColumn.addView(this.dateText);
        textColumn.setLayoutHeight(-2);
        // Width 0 with weight 1 lets the text column take whatever width remains between the two
        // 40 dp views.
        textColumn.setLayoutWidth(0);
        textColumn.setLinearLayoutWeight(1);
        textColumn.setLinearLayoutGravity(16);
        textColumn.setPaddingHorizontal(DensityUtils.dp(8));
        HorizontalLinearView horizontalLinearView = new HorizontalLinearView(getContext());
        horizontalLinearView.addView(this.checkBox);
        horizontalLinearView.addView(textColumn);
        horizontalLinearView.addView(this.actionButton);
        this.card.addView(horizontalLinearView);
        this.card.setClickable(true);
        this.card.setPadding(DensityUtils.dp(8));
        // The card, not the outer view, is clickable and carries the selectable background, so
        // taps and their feedback come from the card.
        this.card.setBackground(ThemeUtils.resolveDrawable(getContext(), R.attr.selectableItemBackground));
        addView(this.card);
        // In a layout editor preview a sample item is bound so the row shows content.
        if (isInEditMode()) {
            bind(new TodoItem(0L, 0, "Sample Item", 0L, 0L, 999));
        }
    }

    @Override
    public final void bindData(Object obj) {
        bind((TodoItem) obj);
    }

    /**
     * Redraws the whole row from the item, so a recycled view keeps nothing from its previous
     * item. The exception is a null item, which leaves the title style and check colours set by
     * the last non-null bind.
     */
    public final void bind(TodoItem todoItem) {
        String str = "";
        Text dateView = this.dateText;
        String notes;
        // The date line is hidden for a null item and for an item without notes and without a due date
        if ((todoItem == null || (notes = todoItem.notes) == null || StringsKt.isBlank(notes)) && (todoItem == null || todoItem.dueDate == 0L)) {
            dateView.setVisibility(View.GONE);
        } else {
            dateView.setVisibility(View.VISIBLE);
            String dateLine;
            // Missing notes start as an empty string, so a due date alone still builds the line.
            if (todoItem == null || (dateLine = todoItem.notes) == null) {
                dateLine = "";
            }
            // With notes and a due date the line is the notes followed by the date in brackets, as
            // in notes [d MMM yyyy]. With only a date it is the date alone, and with only notes it
            // is the notes alone. Dates are formatted in Locale.US.
            if (todoItem == null || todoItem.dueDate != 0L) {
                long date = todoItem != null ? todoItem.dueDate : 0L;
                String format = new SimpleDateFormat("d MMM yyyy", Locale.US).format(Long.valueOf(date));
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"d MMM \u2026, Locale.US).format(date)");
                dateLine = !StringsKt.isBlank(dateLine) ? dateLine + " [" + format + "]" : format;
            }
            dateView.setText(dateLine);
        }
        Text text = this.titleText;
        if (todoItem != null) {
            String title = todoItem.text;
            if (title != null) {
                str = title;
            }
        }
        text.setText(str);
        // The old check listener is removed before the checked state is set, so that state change
        // cannot reach a listener built for a previously bound item.
        this.checkBox.setOnCheckChange(null);
        if (todoItem != null) {
            ImportanceCheckView importanceCheckView = this.checkBox;
            int importance = todoItem.importance;
            importanceCheckView.setColorsForImportance(importance);
            // Importance 1 and 2 use the low and high theme colours in normal style, 3 uses the
            // very-high colour with style 1, and any other value uses the on-background colour.
            if (importance == 1) {
                this.titleText.setTypeface(null, 0);
                this.titleText.setTextColor(ThemeUtils.resolveColor(getContext(), R.attr.themeColorLow));
            } else if (importance == 2) {
                this.titleText.setTypeface(null, 0);
                this.titleText.setTextColor(ThemeUtils.resolveColor(getContext(), R.attr.themeColorHigh));
            } else if (importance != 3) {
                this.titleText.setTypeface(null, 0);
                this.titleText.setTextColor(ThemeUtils.resolveColor(getContext(), R.attr.colorOnBackground));
            } else {
                this.titleText.setTypeface(null, 1);
                this.titleText.setTextColor(ThemeUtils.resolveColor(getContext(), R.attr.themeColorVeryHigh));
            }
        }
        // A null item shows as unchecked.
        this.checkBox.setCheckedAnimated(todoItem != null && todoItem.isCompleted(), false);
        this.checkBox.setOnCheckChange(new EventTask(todoItem, 6, this));
        // Listeners are created fresh on each bind so each one captures the current item; they
        // capture null too, and ItemClickListener then ignores the click.
        this.card.setOnClickListener(new ItemClickListener(todoItem, this, 0));
        this.actionButton.setOnClickListener(new ItemClickListener(todoItem, this, 1));
    }

    public final TodoEventsHandler getTodoItemEventsHandler() {
        return this.eventsHandler;
    }

    public final void setTodoItemEventsHandler(TodoEventsHandler todoEventsHandler) {
        this.eventsHandler = todoEventsHandler;
    }
}
