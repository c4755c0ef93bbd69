/*
 * Singleton LoadingEvent case that carries no data, kept distinct from IoScope.
 */
package app.ui.loading

object MainScope: LoadingEvent()
