package fields;

/**
 * Parameter type of NullableDatePicker.setOnDateChanged, which never calls it.
 */
public interface DateChangedListener {
}
