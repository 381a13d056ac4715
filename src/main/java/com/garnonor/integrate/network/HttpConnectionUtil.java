/*
 * asyncConnect starts a new thread for each request. That thread runs connect and calls the
 * callback itself, so a callback that touches views must move to the UI thread on its own. connect
 * form-encodes the parameters, sends them as the body, and returns the whole response decoded as
 * UTF-8. Only IOException becomes onFault, and custom is handed back untouched so a caller can
 * match responses to requests.
 */
package com.garnonor.integrate.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends a request on a background thread and hands the body to the callback.
 */
public class HttpConnectionUtil {
    /**
     * POST is the only method, and connect always writes a body.
     */
    public enum HttpMethod {
        POST
    }

    public interface HttpConnectionCallback {
        void onComplete(String response, Object custom);

        void onFault();
    }

    public static void asyncConnect(final String url, final Map<String, Object> params, final HttpMethod method,
            final Object custom, final HttpConnectionCallback callback) {
        new Thread() {
            public void run() {
                String response;
                try {
                    response = connect(url, params, method);
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFault();
                    return;
                }
                callback.onComplete(response, custom);
            }
        }.start();
    }

    private static String connect(String url, Map<String, Object> params, HttpMethod method) throws IOException {
        StringBuilder form = new StringBuilder();
        // Keys and values are URL-encoded and joined with '&' in the map's iteration order; for
        // {a="x y", b=2} this gives a=x+y&b=2, and a null value becomes the text null.
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "utf-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "utf-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method.name());
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("utf-8"));
            out.close();
            // For an error status, getInputStream throws IOException, which asyncConnect turns
            // into onFault.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("utf-8");
        } finally {
            conn.disconnect();
        }
    }
}
