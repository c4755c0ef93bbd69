/*
 * Background looper thread that, once started, keeps one empty heartbeat message cycling, because
 * each delivery posts the next one two hours later.
 */
package logging

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class LoggerThread(name: String) : HandlerThread(name) {

    // Heartbeat handler.
    private var handler: Handler? = null

    /**
     * Submits the first heartbeat
     *
     */
    public fun scheduleHeartbeat() {
        // Needs the thread's looper, so this runs only after super.start(); the delay is 2 × 3600
        // × 1000 = 7,200,000 ms.
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                // next heartbeat in 2 hours
                handler!!.sendEmptyMessageDelayed(1, 2 * 3600 * 1000.toLong())
            }
        }
        // first heartbeat in 2 hours
        handler!!.sendEmptyMessageDelayed(1, 2 * 3600 * 1000.toLong())
    }

    @Synchronized
    override fun start() {
        super.start()
        scheduleHeartbeat()
    }
}
