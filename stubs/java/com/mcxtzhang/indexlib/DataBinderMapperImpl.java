// Stand-in for the mapper the data-binding compiler generates for SuspensionIndexBar: the library has no
// data-binding layouts, so it maps none.
package com.mcxtzhang.indexlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
