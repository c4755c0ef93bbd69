/*
 * Sends an asynchronous HTTP DELETE with Basic authorization and a JSON content type, handing the
 * response or failure to the supplied OkHttp callback.
 */
package app.util

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

class DeleteRequests {
    companion object {

        @JvmStatic
        fun delete(url: String, token: String, callback: Callback) {
            // Each call builds its own new client.
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .delete()
                .addHeader("Authorization", "Basic $token")
                .addHeader("Content-Type", "application/json")
                .build()

            client.newCall(request).enqueue(callback)
        }
    }
}
