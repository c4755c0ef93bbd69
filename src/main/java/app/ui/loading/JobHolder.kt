/*
 * LoadingEvent case that holds a coroutine Job in a private property.
 */
package app.ui.loading

import kotlinx.coroutines.Job

class JobHolder(private val job: Job): LoadingEvent()
