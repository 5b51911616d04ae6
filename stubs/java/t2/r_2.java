// Stand-in for Volley's Response.Listener (shrunk names): hears a request's reply.
package t2;

public interface r_2<T> {
    void a(T response);
}
