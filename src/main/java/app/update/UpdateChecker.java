package app.update;

import org.lzh.framework.updatepluginlib.base.CheckWorker;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check handed to UpdatePlugin: asks the update address for the newest version and
 * returns the answer (the JSON of an Update) for the parser.
 */
public class UpdateChecker extends CheckWorker {

    @Override
    protected String check(String url) throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("update check failed: HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
