// Stand-in for the mapper the data-binding compiler generates for the video clip edit view: the library has no
// data-binding layouts, so it maps none.
package com.spx.videoclipeditviewtest;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
