/*
 * DefaultDataBinder casts each row to this type and passes it the element to show.
 */
package app.layout;

/**
 * A row view that LazyList binds to one element.
 */
public interface ItemView {
    void bindData(Object data);
}
