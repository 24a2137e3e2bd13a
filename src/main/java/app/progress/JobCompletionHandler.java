package app.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import J3.K_2;
import J3.k_2;
import J3.t_2;
import J3.w_2;

import app.todo.home.TodoFragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.concurrent.CancellationException;

import s.g_2;
import s.h_2;
import s.i_2;
import s.j_2;

public final class JobCompletionHandler extends Lambda implements Function1 {
    /**
     * 0 selects the completion relay and any other value selects the progress update; kind also
     * decides how holder and job are cast.
     */
    public final int kind;

    public final Object holder;

    public final Object job;

    public JobCompletionHandler(Object holder, int kind, Object job) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                h_2 completer = (h_2) this.holder;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        // d is set before the cancel attempt, so it stays true even when the call
                        // reports false.
                        completer.d = true;
                        j_2 future = completer.b;
                        // a, b and c are cleared only when the future side reports success;
                        // otherwise they keep their values.
                        if (future != null && future.f.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        j_2 future = completer.b;
                        if (future != null && future.f.i(error)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // A null cause means the job finished, so its state is read again, and a K_2
                    // state is treated as not yet complete.
                    Object state = ((w_2) this.job).s();
                    if (state instanceof K_2) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (!(state instanceof k_2)) {
                        Object result = t_2.k(state);
                        completer.d = true;
                        j_2 future = completer.b;
                        if (future != null) {
                            i_2 delegate = future.f;
                            delegate.getClass();
                            // A null result is swapped for g_2.k before the hand-off, so g_2.j.h
                            // never receives null as the value.
                            if (result == null) {
                                result = g_2.k;
                            }
                            if (g_2.j.h(delegate, null, result)) {
                                g_2.c(delegate);
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    } else {
                        // A k_2 state carries the job's failure in field a, which is rethrown
                        // unchanged, checked or not.
                        throw sneakyThrow(((k_2) state).a);
                    }
                }
                return Unit.INSTANCE;

            default:
                Integer completedNo = (Integer) obj;
                // The maximum is set before the progress, so the new count is measured against the
                // list's current size; for example, 3 done out of 5 items shows 3 of 5.
                app.bindings.HomeBinding binding = (app.bindings.HomeBinding) this.holder;
                ((LinearProgressIndicator) binding.progressIndicator).setMax(((TodoFragment) this.job).getTodoService().currentList().items.size());
                // Fails with the expression name if completedNo is null, before intValue would
                // unbox it.
                Intrinsics.checkNotNullExpressionValue(completedNo, "completedNo");
                ((LinearProgressIndicator) binding.progressIndicator).setProgressCompat(completedNo.intValue(), true);
                return Unit.INSTANCE;

        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged; the RuntimeException return type
        // only lets callers write throw, so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
