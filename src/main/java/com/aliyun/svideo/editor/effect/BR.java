/*
 * Data-binding ids: _all refers to every property, and viewModel to the layouts' bound variable.
 */
package com.aliyun.svideo.editor.effect;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
