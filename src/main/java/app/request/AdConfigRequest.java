/*
 * Fetches text from the config server in the background and reports it through a two-method
 * callback. load builds a config path from the slot id. get does the work on TaskPool's executor:
 * it joins the base URL from resources with the path, makes the request, and passes either the
 * UTF-8 body or an error text to the callback on that executor's thread.
 */
package app.request;

import android.net.Uri;

import com.fonts.emoji.keyboard.R;

import app.common.AppContext;
import app.common.TaskPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads one slot's ad config from the config server (config_server_url).
 */
public class AdConfigRequest {

    public interface AdConfigCallback {
        void onError(String error);

        void onSuccess(String result);
    }

    public final String slot;
    public final AdConfigCallback callback;

    public AdConfigRequest(String slot, AdConfigCallback callback) {
        this.slot = slot;
        this.callback = callback;
    }

    /**
     * Uri.encode escapes the slot id, so characters such as & or a space cannot split the query.
     */
    public void load() {
        get("config?slot_id=" + Uri.encode(slot), callback);
    }

    /**
     * GETs the path from the config server on TaskPool's thread. The body of a 200 goes to
     * onSuccess; any other status or error goes to onError.
     */
    public static void get(final String path, final AdConfigCallback callback) {
        TaskPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    String base = AppContext.getContext().getString(R.string.config_server_url);
                    connection = (HttpURLConnection) new URL(base + path).openConnection();
                    // Both timeouts are 10 seconds. A stalled server ends in a
                    // SocketTimeoutException, which is an IOException and so reaches onError.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        callback.onError("HTTP " + status);
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        // Reads in 4096-byte chunks until read returns -1 at end of stream, and
                        // writes only the n bytes each read filled.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    callback.onSuccess(body.toString("UTF-8"));
                } catch (IOException e) {
                    callback.onError(e.toString());
                } finally {
                    if (connection != null) {
                        // The finally block runs on every path, including the early return for a
                        // non-200 status.
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
