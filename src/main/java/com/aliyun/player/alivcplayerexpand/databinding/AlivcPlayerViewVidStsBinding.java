/*
 * Binds the alivc_player_view_vid_sts layout: a LinearLayout root holding four EditTexts (akId,
 * akSecret, scuToken, vid) and a nested LinearLayout, stsView. inflate builds the view tree and
 * hands it to bind. bind resolves the five children by id and returns a binding only when every
 * one is found; otherwise it throws, naming the first missing id. The fields are final, so the
 * binding keeps the same view references for its whole life.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcPlayerViewVidStsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText akId;

  @NonNull
  public final EditText akSecret;

  @NonNull
  public final EditText scuToken;

  @NonNull
  public final LinearLayout stsView;

  @NonNull
  public final EditText vid;

  private AlivcPlayerViewVidStsBinding(@NonNull LinearLayout rootView, @NonNull EditText akId,
      @NonNull EditText akSecret, @NonNull EditText scuToken, @NonNull LinearLayout stsView,
      @NonNull EditText vid) {
    this.rootView = rootView;
    this.akId = akId;
    this.akSecret = akSecret;
    this.scuToken = scuToken;
    this.stsView = stsView;
    this.vid = vid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerViewVidStsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerViewVidStsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that container
    // without adding it yet.
    View root = inflater.inflate(R.layout.alivc_player_view_vid_sts, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerViewVidStsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (akId, akSecret, scuToken, sts_view, vid) decides what is reported when
    // several views are absent. For example, if both akSecret and vid are missing, the message
    // names akSecret.
    missingId: {
      id = R.id.akId;
      EditText akId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (akId == null) {
        break missingId;
      }

      id = R.id.akSecret;
      EditText akSecret = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (akSecret == null) {
        break missingId;
      }

      id = R.id.scuToken;
      EditText scuToken = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (scuToken == null) {
        break missingId;
      }

      id = R.id.sts_view;
      LinearLayout stsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stsView == null) {
        break missingId;
      }

      id = R.id.vid;
      EditText vid = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (vid == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new AlivcPlayerViewVidStsBinding((LinearLayout) rootView, akId, akSecret, scuToken,
          stsView, vid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view gives a NullPointerException with its name, while a view of the wrong type
    // surfaces as ClassCastException at the casts above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
