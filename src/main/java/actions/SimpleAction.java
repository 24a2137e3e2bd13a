/*
 * A Runnable whose run does nothing; kind is stored but run never reads it.
 */
package actions;

/**
 * OK action of a message dialog: closing the dialog is all it does.
 */
public final class SimpleAction implements Runnable {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
