// Stand-in for the mapper the data-binding compiler generates for the video clip edit view's library: the library has no
// data-binding layouts, so it maps none.
package com.spx.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
