// Stand-in for Volley's RequestQueue (shrunk names): runs each request on a thread of its own.
package t2;

import android.os.Handler;
import android.os.Looper;

public class o_2 {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /** Runs the request off the main thread. */
    public void a(m_2<?> request) {
        Thread worker = new Thread(() -> request.run(mainThread), "request-queue");
        worker.setDaemon(true);
        worker.start();
    }
}
