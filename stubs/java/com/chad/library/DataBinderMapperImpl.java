// Stand-in for the mapper the data-binding compiler generates for BaseRecyclerViewAdapterHelper: the library has no
// data-binding layouts, so it maps none.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
