package app.ui.loading

/**
 * Base of the events a [LoadingHandler] sends to its view: show or dismiss loading, a toast, finish.
 */
open class LoadingEvent
