/*
 * Holds typed references to the views of the activity_reset_password layout so callers need no
 * repeated lookups. An instance comes either from inflate, which builds the layout and then
 * delegates to bind, or from passing an already inflated root straight to bind. bind looks up
 * seven child views by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent. Only when all seven are found does it call the private constructor, so every
 * public field is non-null once an instance exists.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elviren.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been null-checked there.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextInputEditText edtConfirmPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtOldPassword, @NonNull RelativeLayout layoutTopBar,
      @NonNull TextView tvPageName, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.back = back;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.layoutTopBar = layoutTopBar;
    this.tvPageName = tvPageName;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have no parent to build LayoutParams from,
   * so they are not applied at inflation.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below, so parent serves only to generate the
    // root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names when several are missing; with
      // both back and txtSubmit absent, only back is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all seven
      // views were found.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, back, edtConfirmPassword,
          edtNewPassword, edtOldPassword, layoutTopBar, tvPageName, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:type/entry name from getResourceName, so a missing
    // old-password field yields a name ending in id/edtOldPassword.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
