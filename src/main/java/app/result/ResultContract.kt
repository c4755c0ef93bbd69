package app.result

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type [I] and it outputs
 * an object of type [O].
 *
 * @param <I> Input type, passed to [ResultContract.createIntent] when running this contract
 * @param <O> Output type, returned from [ResultContract.parseResult]
 */
abstract class ResultContract<I, O> {
    /**
     * Create an intent that can be used to start an activity for result with `input`.
     *
     * @param context Context to be used to create the intent.
     * @param input   Input required to create the intent.
     * @return newly created Intent.
     */
    abstract fun createIntent(context: Context, input: I): Intent?

    /**
     * Parse the result returned by the activity.
     *
     * @param resultCode result code returned by the activity.
     * @param intent     Intent returned by the activity.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available without launching an activity.
     *
     * @param context Context to be used to check for synchronous results.
     * @param input   Input which can be used to determine if a synchronous result is possible.
     * @return A [SynchronousResult], or null if this contract only supports asynchronous calls.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O?>? {
        // The default of null sends every call through the activity. SynchronousResult wraps the
        // value so that a subclass can return a result whose value is null, which stays distinct
        // from this null meaning no synchronous result.
        return null
    }

    /**
     * A wrapper for a synchronous result holding onto the value.
     *
     * @see ResultContract.getSynchronousResult
     */
    class SynchronousResult<T>(
        val value: T
    )
}
