package fields;

public interface DateChangedListener {
    void onDateChanged(long date);
}
