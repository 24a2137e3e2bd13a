package Q;

/** Callback handed to AdSettings; nothing in the app calls it. */
public interface d_2 {
}
