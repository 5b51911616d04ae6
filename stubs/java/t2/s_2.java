// Stand-in for Volley's Response.ErrorListener (shrunk names): hears a request's error.
package t2;

public interface s_2 {
    void b(Exception error);
}
