package app.ui.loading

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The loading, toast and finish events a view model sends to its view, and the scope its jobs run
 * in.
 */
interface LoadingHandler {
    val showLoadingEventLD: LiveData<JobHolder?>
    val dismissLoadingEventLD: LiveData<IoScope?>
    val showToastEventLD: LiveData<MessageHolder>
    val finishViewEventLD: LiveData<MainScope?>
    val lifecycleSupportedScope: CoroutineScope
}
