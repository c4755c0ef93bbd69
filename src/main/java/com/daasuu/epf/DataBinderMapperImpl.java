/*
 * Registers data binding lookups for this package and chains to two dependency mappers: one from
 * the androidx base adapters and one from com.spx.library. Its own tables are nearly empty.
 * bindingFlags and idsByName hold no entries, and the BR table has only id 0. So layout lookups
 * fall back to 0, and both getDataBinder overloads return null.
 */
package com.daasuu.epf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * This array is empty, so get(layoutId) returns the SparseIntArray default of 0 for every id,
   * and the tag check in getDataBinder is never reached.
   */
  private static final SparseIntArray bindingFlags = new SparseIntArray(0);

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and the returned list keeps their
    // insertion order.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spx.library.DataBinderMapperImpl());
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdStrings.stringsById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
