// Stand-in for the mapper the data-binding compiler generates for NiceVideoPlayer: the library has no
// data-binding layouts, so it maps none.
package com.xiao.nicevideoplayer;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
