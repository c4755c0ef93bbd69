package app.ui.loading

import app.coroutine.scope.ViewCoroutines
import kotlinx.coroutines.Job

/**
 * View that shows and hides a loading state for coroutine jobs.
 */
interface LoadingView: ViewCoroutines {

    /**
     * Shows the loading state for [job].
     */
    fun showLoading(job: Job)

    /**
     * Hides the loading state.
     */
    fun dismissLoading()
}
