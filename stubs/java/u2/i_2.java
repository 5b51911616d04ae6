// Stand-in for Volley's StringRequest (shrunk names): an HTTP GET whose reply is the body text.
// The system property "vendor.url" (e.g. http://127.0.0.1:8000) takes the place of the URL's scheme
// and host, so a server on this machine can answer.
package u2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import t2.m_2;
import t2.r_2;
import t2.s_2;

public class i_2 extends m_2<String> {
    private final String url;

    public i_2(String url, r_2<String> listener, s_2 errorListener) {
        super(listener, errorListener);
        this.url = url;
    }

    @Override
    protected String perform() throws Exception {
        URL target = new URL(url);
        String vendor = System.getProperty("vendor.url");
        if (vendor != null) {
            target = new URL(vendor + target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
