// Stand-in for kotlinx.coroutines.JobSupport (obfuscated name J3.w_2): s() is the job state. Only the
// never-built kind 0 of app.progress.JobCompletionHandler names it.
package J3;

public class w_2 {
    public Object state;

    public Object s() {
        return state;
    }
}
