// Stand-in for kotlinx.coroutines.Incomplete (renamed coroutines.PendingState): instanceof only.
package coroutines;

public interface PendingState {
}
