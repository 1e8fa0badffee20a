/*
 * Collects the sixteen child views of the activity_signup layout under a LinearLayout root: plain
 * EditText inputs, a CircularImageView and several RelativeLayout rows. An instance is only ever
 * created through bind, reached directly or from inflate after the layout is built. bind checks
 * each ID in turn and throws a NullPointerException naming the first one missing; otherwise it
 * builds the object through the private constructor.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;
import com.elviren.custom.CircularImageView;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText confirmpass;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText email;

  /**
   * bind requires the view at R.id.img_profilepic to be this class or a subclass, or the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProfilepic;

  @NonNull
  public final RelativeLayout layoutDOB;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pass;

  /**
   * This field comes from R.id.pass_holder; several fields here are camelCase forms of snake_case
   * IDs, so search the layout for pass_holder, not passHolder.
   */
  @NonNull
  public final LinearLayout passHolder;

  /**
   * This is looked up as R.id.plus_bt, a separate ImageView from back.
   */
  @NonNull
  public final ImageView plusBt;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Five EditText, four TextView, three RelativeLayout and two ImageView parameters sit in one
   * list, so a misordered call still compiles; the call in bind is the only one and follows field
   * order.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText confirmpass, @NonNull EditText edtLastName, @NonNull EditText email,
      @NonNull CircularImageView imgProfilepic, @NonNull RelativeLayout layoutDOB,
      @NonNull RelativeLayout layoutLocation, @NonNull RelativeLayout layoutTime,
      @NonNull EditText name, @NonNull EditText pass, @NonNull LinearLayout passHolder,
      @NonNull ImageView plusBt, @NonNull TextView tvDOB, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.back = back;
    this.confirmpass = confirmpass;
    this.edtLastName = edtLastName;
    this.email = email;
    this.imgProfilepic = imgProfilepic;
    this.layoutDOB = layoutDOB;
    this.layoutLocation = layoutLocation;
    this.layoutTime = layoutTime;
    this.name = name;
    this.pass = pass;
    this.passHolder = passHolder;
    this.plusBt = plusBt;
    this.tvDOB = tvDOB;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this root rather than parent; addView
    // below performs the attachment when asked.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // parent must be non-null whenever attachToParent is true, or this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // confirmpass and pass are independent lookups, so a layout with only one of them fails
      // either here or at R.id.pass.
      id = R.id.confirmpass;
      EditText confirmpass = ViewBindings.findChildViewById(rootView, id);
      if (confirmpass == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The ID is img_profilepic while the field is imgProfilepic; an error here reports the
      // snake_case name.
      id = R.id.img_profilepic;
      CircularImageView imgProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.layoutDOB;
      RelativeLayout layoutDOB = ViewBindings.findChildViewById(rootView, id);
      if (layoutDOB == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      // A missing pass_holder aborts binding even if both password fields were found inside or
      // outside it.
      id = R.id.pass_holder;
      LinearLayout passHolder = ViewBindings.findChildViewById(rootView, id);
      if (passHolder == null) {
        break missingId;
      }

      id = R.id.plus_bt;
      ImageView plusBt = ViewBindings.findChildViewById(rootView, id);
      if (plusBt == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new ActivitySignupBinding((LinearLayout) rootView, back, confirmpass, edtLastName,
          email, imgProfilepic, layoutDOB, layoutLocation, layoutTime, name, pass, passHolder,
          plusBt, tvDOB, tvLocation, tvTime, txtSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvTime is the only missing view, the first thirteen lookups pass, id stays R.id.tvTime,
    // and the message ends with id/tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
