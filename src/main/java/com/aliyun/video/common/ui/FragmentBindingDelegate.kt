/*
 * Lazily creates a view binding for a fragment by invoking the binding class's static bind(View)
 * through reflection on the first property read, then caches it. The cache is cleared when the
 * view lifecycle reaches ON_DESTROY. Reading it again after the view is recreated binds the new
 * view.
 */
package com.aliyun.video.common.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
) {

    private var binding: VB? = null

    operator fun getValue(thisRef: Fragment,
                          property: KProperty<*>): VB {
        if (binding == null) {
            val method = clazz.getMethod("bind", View::class.java)
            // requireView throws if the fragment has no view yet, so reads must come after the
            // view is created.
            binding = method.invoke(null, thisRef.requireView()) as VB
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    binding = null
                }
            })
        }
        return binding!!
    }
}
