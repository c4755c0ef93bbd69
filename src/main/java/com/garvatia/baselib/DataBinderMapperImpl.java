/*
 * Supplies this package's data binding mapper, which lists the androidx base adapters mapper in
 * collectDependencies and owns no layouts itself. Every lookup runs against empty or one-entry
 * tables. getLayoutId yields 0, convertBrIdToString knows only id 0, and both getDataBinder
 * overloads return null.
 */
package com.garvatia.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray bindingFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (bindingFlags.get(layoutId) > 0) {
    if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the empty idsByName both give 0, so a null Integer is
    // never unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id other than 0 yields null, while id
    // 0 yields "_all".
    String tmpVal = BrIdStrings.stringsById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs first so that views[0] is never read on a null or empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    if (bindingFlags.get(layoutId) > 0) {
    if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    }
    return null;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }

  private static class BrIdStrings {
    static final SparseArray<String> stringsById = new SparseArray<String>(1);
  static {
        stringsById.put(0, "_all");
  }}
}
