/*
 * Provides the data binding mapper for this package. Through collectDependencies it chains to two
 * others: the androidx base adapters mapper and the com.garvatia.baselib mapper. Its own tables
 * define no layouts. getLayoutId answers 0, convertBrIdToString knows only id 0, and getDataBinder
 * returns null whatever layout id it gets.
 */
package com.garvatia.baseui;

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
  /**
   * With no entries, get returns 0 for any layout id, so the view-tag checks in both getDataBinder
   * overloads stay inactive.
   */
  private static final SparseIntArray bindingFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvatia.baselib.DataBinderMapperImpl());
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
    // A missing name gives null from HashMap.get, and the ternary turns it into 0 rather than
    // unboxing null.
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
    // Returns null before views[0] is indexed, so an empty array cannot raise an index error.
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
