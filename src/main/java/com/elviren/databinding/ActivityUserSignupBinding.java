/*
 * Gives typed access to the views of the activity_user_signup layout, whose top element must be a
 * RelativeLayout. inflate builds the layout without attaching it, adds it to a parent if asked,
 * and then calls bind. bind looks up twelve child views in a fixed order, including four
 * TextInputEditText fields and a CircularImageView. The binding is constructed only after every
 * lookup succeeds; otherwise the first missing id is reported in a NullPointerException. All
 * fields are final and are set once by the private constructor.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elviren.R;
import com.elviren.custom.CircularImageView;

public final class ActivityUserSignupBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * The lookup is generic, so the view with id imgProfilPic must really be a CircularImageView.
   * Any other class fails with ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final CircularImageView imgProfilPic;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final TextView mydate;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtBirthLocation;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this, after it has checked each view for null.
   */
  private ActivityUserSignupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextInputEditText edtConfirmPassword, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPassword,
      @NonNull CircularImageView imgProfilPic, @NonNull RelativeLayout layoutTopBar,
      @NonNull TextView mydate, @NonNull TextView tvPageName, @NonNull TextView txtBirthLocation,
      @NonNull TextView txtSignUp, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.back = back;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.imgProfilPic = imgProfilPic;
    this.layoutTopBar = layoutTopBar;
    this.mydate = mydate;
    this.tvPageName = tvPageName;
    this.txtBirthLocation = txtBirthLocation;
    this.txtSignUp = txtSignUp;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. addView below
    // attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: back is checked first
      // and txtTime last.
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

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgProfilPic;
      CircularImageView imgProfilPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilPic == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.mydate;
      TextView mydate = ViewBindings.findChildViewById(rootView, id);
      if (mydate == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtBirthLocation;
      TextView txtBirthLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthLocation == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The RelativeLayout cast runs last, after every
      // lookup.
      return new ActivityUserSignupBinding((RelativeLayout) rootView, back, edtConfirmPassword,
          edtEmail, edtName, edtPassword, imgProfilPic, layoutTopBar, mydate, tvPageName,
          txtBirthLocation, txtSignUp, txtTime);
    }
    // id still holds the failed lookup's value, which is resolved here to its full resource name
    // for the message. For example, it ends in id/edtEmail when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
