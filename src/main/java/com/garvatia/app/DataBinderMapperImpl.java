/*
 * Data-binding mapper that lists eleven dependency mappers and maps binding ids 0 and 1 to names.
 * Its layout and view-tag tables are empty, so getLayoutId returns 0 for every tag and both
 * getDataBinder overloads return null.
 */
package com.garvatia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table is empty and never filled, so get returns the default 0 for every layout id and
     * the tag checks below never throw.
     */
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);

    /**
     * Nested holder class, so the id table is built when the holder is first used rather than when
     * the mapper loads.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<>(2);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "viewModel");
        }
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 11 matches the eleven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.aliyun.svideo.editor.DataBinderMapperImpl());
        result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.garvatia.baselib.DataBinderMapperImpl());
        result.add(new com.garvatia.baseui.DataBinderMapperImpl());
        result.add(new com.github.javiersantos.bottomdialogs.DataBinderMapperImpl());
        result.add(new com.mcxtzhang.indexlib.DataBinderMapperImpl());
        result.add(new com.sothree.slidinguppanel.library.DataBinderMapperImpl());
        result.add(new com.spx.videoclipeditviewtest.DataBinderMapperImpl());
        result.add(new com.xiao.nicevideoplayer.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0 rather than null through the unboxing guard.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids other than 0 and 1 return null.
        String tmpVal = BrIdLookup.brIdNames.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag check runs only for layouts with a positive entry in viewTagIds, and the method
        // returns null either way.
        if (viewTagIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view is checked
        if (viewTagIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
