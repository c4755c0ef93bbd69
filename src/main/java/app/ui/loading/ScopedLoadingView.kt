package app.ui.loading

/**
 * Loading view that uses the coroutine members inherited from [LoadingView].
 */
interface ScopedLoadingView: LoadingView
