// Stand-in for a Play-services library's service controller built by ComponentFactory's provider
// form: type and constructor only.
package runtime;

import android.app.Application;
import android.os.Handler;

public final class ServiceController {
    public ServiceController(Application application, ServiceConfig config, Handler handler, MainExecutor executor, Dependency dependency, Object module, TaskScheduler scheduler, StateStore store) {
    }
}
