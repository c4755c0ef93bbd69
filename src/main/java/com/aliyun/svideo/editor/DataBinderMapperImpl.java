/*
 * Resolves the binding classes for four editor layouts. A layout resource id is looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local constant, the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding is constructed. getLayoutId goes the
 * other way, from a tag to a resource id, and convertBrIdToString turns variable ids into names.
 * collectDependencies adds the base adapters' mapper as a dependency.
 */
package com.aliyun.svideo.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBinding;
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipTransitionPanelBinding;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.databinding.UgsvEditorPublishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the editor's data-binding layouts (the publish page, the clip panels and the panels' action
 * bar) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_PANELACTIONBAR = 1;

  private static final int LAYOUT_UGSVEDITORCLIPAUDIOEFFECTPANEL = 2;

  private static final int LAYOUT_UGSVEDITORCLIPTRANSITIONPANEL = 3;

  private static final int LAYOUT_UGSVEDITORPUBLISH = 4;

  /**
   * The keys are resource ids from three R classes (common, clip, editor); the values are the
   * local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.common.R.layout.panel_action_bar, LAYOUT_PANELACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.clip.R.layout.ugsv_editor_clip_audio_effect_panel, LAYOUT_UGSVEDITORCLIPAUDIOEFFECTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.clip.R.layout.ugsv_editor_clip_transition_panel, LAYOUT_UGSVEDITORCLIPTRANSITIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.R.layout.ugsv_editor_publish, LAYOUT_UGSVEDITORPUBLISH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not put in the static block yields 0, skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout; a view with no tag cannot be matched, so it fails loudly
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PANELACTIONBAR: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws instead of
          // building a binding on the wrong view tree.
          if ("layout/panel_action_bar_0".equals(tag)) {
            return new PanelActionBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORCLIPAUDIOEFFECTPANEL: {
          if ("layout/ugsv_editor_clip_audio_effect_panel_0".equals(tag)) {
            return new UgsvEditorClipAudioEffectPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_audio_effect_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORCLIPTRANSITIONPANEL: {
          if ("layout/ugsv_editor_clip_transition_panel_0".equals(tag)) {
            return new UgsvEditorClipTransitionPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_transition_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORPUBLISH: {
          if ("layout/ugsv_editor_publish_0".equals(tag)) {
            // Unlike the other three cases, this one builds the Impl class.
            return new UgsvEditorPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_publish is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is a <merge>, so none is bound from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ugsv_editor_publish_0" gives the editor module's ugsv_editor_publish id;
    // any tag not among the four gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, since SparseArray.get returns null for missing
    // keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the base adapters' mapper, so the list is sized for one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Its tags must match the ones
   * getDataBinder checks, or a layout found here would fail the tag check there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/panel_action_bar_0", com.aliyun.svideo.editor.common.R.layout.panel_action_bar);
      sKeys.put("layout/ugsv_editor_clip_audio_effect_panel_0", com.aliyun.svideo.editor.clip.R.layout.ugsv_editor_clip_audio_effect_panel);
      sKeys.put("layout/ugsv_editor_clip_transition_panel_0", com.aliyun.svideo.editor.clip.R.layout.ugsv_editor_clip_transition_panel);
      sKeys.put("layout/ugsv_editor_publish_0", com.aliyun.svideo.editor.R.layout.ugsv_editor_publish);
    }
  }
}
