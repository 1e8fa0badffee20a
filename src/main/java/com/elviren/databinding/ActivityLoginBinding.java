/*
 * Gives the login screen typed access to its six views: email and pass for input, login,
 * forgetpassword and txtSignUp as tappable text, and imgBackArrow. inflate builds activity_login
 * and passes the root to bind. bind checks each id in turn and throws on the first absent one, so
 * a binding that exists holds every view.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Binds activity_login. email and pass are EditTexts, so a TextInputEditText in the layout fits.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgetpassword;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText pass;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull TextView forgetpassword, @NonNull ImageView imgBackArrow, @NonNull TextView login,
      @NonNull EditText pass, @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.email = email;
    this.forgetpassword = forgetpassword;
    this.imgBackArrow = imgBackArrow;
    this.login = login;
    this.pass = pass;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind checks the same root either way. A null
      // parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order email, forgetpassword, imgBackArrow, login, pass, txtSignUp. If
      // both email and pass are absent, only email is reported.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgetpassword;
      TextView forgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassword == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pass;
      // The result is cast to the local's type at the call. A view with this id but of another
      // class fails with ClassCastException, not with the missing-view error.
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the layout is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, email, forgetpassword, imgBackArrow,
          login, pass, txtSignUp);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
