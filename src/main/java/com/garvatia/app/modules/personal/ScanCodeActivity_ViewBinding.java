/*
 * Assigns ScanCodeActivity's preview, crop area and scan-line fields from the layout and sends
 * back taps, debounced, to its no-argument onClick. unbind clears those fields and the listener,
 * and throws if the bindings were already cleared.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.yanzhenjie.zbar.camera.CameraPreview;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View viewIvBack;

  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mPreviewView'", CameraPreview.class);
    target.mScanCropView = Utils.findRequiredViewAsType(source, R.id.scan_crop_view, "field 'mScanCropView'", RelativeLayout.class);
    target.mScanLine = Utils.findRequiredViewAsType(source, R.id.scan_line, "field 'mScanLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, so the click is forwarded without its argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to the bound views.
    target.mPreviewView = null;
    target.mScanCropView = null;
    target.mScanLine = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
