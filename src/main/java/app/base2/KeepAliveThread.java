/*
 * Handler thread that keeps one delayed message queued while its looper runs: start launches the
 * looper, then a handler posts a message after 2 × 60 × 60 × 1000 = 7,200,000 ms, two hours, and
 * each delivery posts the next.
 */
package app.base2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class KeepAliveThread extends HandlerThread {

    private Handler handler;

    public KeepAliveThread(String name) {
        super(name);
    }

    @Override
    public synchronized void start() {
        super.start();
        scheduleKeepAlive();
    }

    void scheduleKeepAlive() {
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 每两小时重新发送一次消息
                handler.sendEmptyMessageDelayed(1, 2 * 60 * 60 * 1000);
            }
        };
        handler.sendEmptyMessageDelayed(1, 2 * 60 * 60 * 1000);
    }
}
