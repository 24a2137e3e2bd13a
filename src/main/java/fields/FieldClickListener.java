/*
 * Opens the platform date dialog and writes the picked day back to the field as epoch
 * milliseconds, or resets the field to its empty value.
 */
package fields;

import android.app.DatePickerDialog;
import android.view.View;

import com.ixvabex.impview.views.ext.NullableDatePicker;

import java.util.Calendar;

/**
 * Kind 0 picks a date for the field (starting at its date, or today when it has none); kind 1
 * clears it.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final NullableDatePicker picker;
    public final int kind;

    public FieldClickListener(NullableDatePicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 clears the field.
        if (kind != 0) {
            picker.setDateValue(NullableDatePicker.DEFAULT_VALUE);
            return;
        }
        Calendar start = Calendar.getInstance();
        // DEFAULT_VALUE marks an empty field. Any other value makes the dialog open on the stored
        // date.
        if (picker.dateValue != NullableDatePicker.DEFAULT_VALUE) {
            start.setTimeInMillis(picker.dateValue);
        }
        new DatePickerDialog(picker.getContext(), (dialog, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() drops the time of day, so the stored value is local midnight of the picked
            // day. The month is zero-based, as the dialog reports it.
            picked.clear();
            picked.set(year, month, day);
            picker.setDateValue(picked.getTimeInMillis());
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }
}
