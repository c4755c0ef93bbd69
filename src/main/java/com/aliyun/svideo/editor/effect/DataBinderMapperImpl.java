/*
 * Resolves the effect module's data-binding layout to its binding class and back. getDataBinder
 * looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the
 * binding. getLayoutId goes from tag to layout. Ids and tags it does not know give null or 0.
 * collectDependencies lists the base-adapter and editor-module mappers as its dependencies.
 */
package com.aliyun.svideo.editor.effect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.effect.databinding.UgsvEditorFilterEntryPanelBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the effect editor's data-binding layout (the filter entry panel) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because getDataBinder reads 0, which SparseIntArray returns for a missing
   * key, as an unknown layout.
   */
  private static final int LAYOUT_UGSVEDITORFILTERENTRYPANEL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_filter_entry_panel, LAYOUT_UGSVEDITORFILTERENTRYPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper owns but whose view has no tag cannot be matched, so it fails with an
      // exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag is accepted. Any other tag, for example one ending in "_1", reaches
      // the IllegalArgumentException below.
      if ("layout/ugsv_editor_filter_entry_panel_0".equals(tag)) {
        return new UgsvEditorFilterEntryPanelBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ugsv_editor_filter_entry_panel is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The panel is not a <merge>, so it is never bound from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check in getDataBinder; any other tag gives 0.
    return "layout/ugsv_editor_filter_entry_panel_0".equals(tag) ? R.layout.ugsv_editor_filter_entry_panel : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are not in sKeys, so SparseArray.get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys mirror BR: 0 is _all and 1 is viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
