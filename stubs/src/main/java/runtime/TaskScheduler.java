// Stand-in for a Play-services library's task scheduler built by ComponentFactory kind 2: type and
// constructor only.
package runtime;

import android.app.Application;

import com.google.android.gms.internal.ads.Cj;

public final class TaskScheduler {
    public TaskScheduler(Application application, ServiceConfig config, StateStore store, SchedulerConfig schedulerConfig, Cj settings) {
    }
}
