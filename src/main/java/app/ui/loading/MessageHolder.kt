/*
 * LoadingEvent case that holds a message string in a private property.
 */
package app.ui.loading

class MessageHolder(private val message: String): LoadingEvent()
