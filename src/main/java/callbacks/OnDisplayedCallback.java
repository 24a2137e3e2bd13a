package callbacks;

/**
 * Parameter type of the views' setOnViewDisplayed, which never calls it.
 */
public interface OnDisplayedCallback {
}
