// Stand-in for Volley's Request (shrunk names): work whose reply or error goes to its listeners on the
// main thread.
package t2;

import android.os.Handler;

public abstract class m_2<T> {
    private final r_2<T> listener;
    private final s_2 errorListener;

    protected m_2(r_2<T> listener, s_2 errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Does the work off the main thread and gives the reply. */
    protected abstract T perform() throws Exception;

    final void run(Handler mainThread) {
        try {
            T response = perform();
            mainThread.post(() -> listener.a(response));
        } catch (Exception e) {
            mainThread.post(() -> errorListener.b(e));
        }
    }
}
