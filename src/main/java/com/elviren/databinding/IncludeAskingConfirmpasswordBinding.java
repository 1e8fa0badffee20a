/*
 * Binds a layout whose root LinearLayout doubles as the field llConFirmPassAskingLayer, so that
 * field and getRoot give the same view. Either inflate overload inflates the layout and calls
 * bind. bind casts the root and finds one required TextView child, throwing a NullPointerException
 * with its resource name if that child is missing.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class IncludeAskingConfirmpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConFirmPassAskingLayer;

  @NonNull
  public final TextView txtConFirmPassEmail;

  private IncludeAskingConfirmpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConFirmPassAskingLayer, @NonNull TextView txtConFirmPassEmail) {
    this.rootView = rootView;
    this.llConFirmPassAskingLayer = llConFirmPassAskingLayer;
    this.txtConFirmPassEmail = txtConFirmPassEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAskingConfirmpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingConfirmpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, only provides layout parameters here; attaching is a separate step
    // below, so attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.include_asking_confirmpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAskingConfirmpasswordBinding bind(@NonNull View rootView) {
    // No id lookup is needed for this field because it is the root itself; the cast throws a
    // ClassCastException for any root that is not a LinearLayout.
    LinearLayout llConFirmPassAskingLayer = (LinearLayout) rootView;

    int id = R.id.txtConFirmPassEmail;
    TextView txtConFirmPassEmail = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById looks only below the root, so the text view must be a descendant; if it is
    // absent, the exception text ends with that id's full resource name.
    if (txtConFirmPassEmail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeAskingConfirmpasswordBinding((LinearLayout) rootView,
        llConFirmPassAskingLayer, txtConFirmPassEmail);
  }
}
