/*
 * Gives subclasses one shared LoadingHandler implementation, exposing loading, dismiss, toast and
 * finish events as LiveData that a view can observe.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.loading.IoScope
import app.ui.loading.JobHolder
import app.ui.loading.LoadingHandler
import app.ui.loading.MainScope
import app.ui.loading.MessageHolder
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel(), LoadingHandler {
    override val showLoadingEventLD = MutableLiveData<JobHolder?>()
//    ロードを中止するためのイベント
    override val dismissLoadingEventLD = MutableLiveData<IoScope?>()
    override val showToastEventLD = MutableLiveData<MessageHolder>()
    override val finishViewEventLD = MutableLiveData<MainScope?>()
    /**
     * Backed by viewModelScope, so coroutines launched here are cancelled when the view model is
     * cleared.
     */
    override val lifecycleSupportedScope: CoroutineScope
        get() = viewModelScope

}
