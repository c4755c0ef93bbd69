/*
 * Gives this package a data binding mapper that declares no layouts of its own and names the
 * androidx base adapters mapper as its single dependency. Lookups read fixed static tables. The
 * layout-name map and the binding flags are empty, and the BR table maps only id 0.
 */
package com.github.javiersantos.bottomdialogs;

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
    // bindingFlags is empty, so get yields 0 here and the tag requirement applies to no layout id.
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
    // Unknown names resolve to 0, and with an empty map that covers every name.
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
    /**
     * Holds one entry, id 0 mapped to "_all", filled once when the nested class is first
     * initialized.
     */
    static final SparseArray<String> stringsById = new SparseArray<String>(1);
  static {
        stringsById.put(0, "_all");
  }}
}
