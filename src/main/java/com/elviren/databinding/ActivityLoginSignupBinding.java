/*
 * Gives the landing screen typed access to thirteen views: the pager with its dot indicator, the
 * title and description text, six planet images, the layer holding the buttons, and the
 * get-started and login buttons. inflate builds activity_login_signup and hands the root to bind.
 * bind checks every id in a fixed order and throws on the first missing one. The binding therefore
 * exists only when all thirteen views are present.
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
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.elviren.R;

/**
 * Binds activity_login_signup: the landing pages (viewPager, spring_dots_indicator), their title and
 * description, the six floating planets and the get-started and login buttons.
 */
public final class ActivityLoginSignupBinding implements ViewBinding {
  /**
   * The screen's top view, returned by getRoot. bind casts it to RelativeLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJupiter;

  @NonNull
  public final ImageView imgMars;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgSaturn;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final ImageView imgVenus;

  @NonNull
  public final LinearLayout llLoginLayer;

  /**
   * Uses the dots-indicator library's view type. Its layout id is spring_dots_indicator, while the
   * field takes the camel-case name.
   */
  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and reached only from bind, so no field is ever null.
   */
  private ActivityLoginSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJupiter, @NonNull ImageView imgMars, @NonNull ImageView imgMoon,
      @NonNull ImageView imgSaturn, @NonNull ImageView imgSun, @NonNull ImageView imgVenus,
      @NonNull LinearLayout llLoginLayer, @NonNull SpringDotsIndicator springDotsIndicator,
      @NonNull TextView txtDescription, @NonNull TextView txtGetStarted, @NonNull TextView txtLogin,
      @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgJupiter = imgJupiter;
    this.imgMars = imgMars;
    this.imgMoon = imgMoon;
    this.imgSaturn = imgSaturn;
    this.imgSun = imgSun;
    this.imgVenus = imgVenus;
    this.llLoginLayer = llLoginLayer;
    this.springDotsIndicator = springDotsIndicator;
    this.txtDescription = txtDescription;
    this.txtGetStarted = txtGetStarted;
    this.txtLogin = txtLogin;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching. Attaching happens on the next line
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block knows which
    // view failed.
    int id;
    missingId: {
      // Lookups go imgJupiter through imgVenus, then llLoginLayer, spring_dots_indicator,
      // txtDescription, txtGetStarted, txtLogin, txtTitle and viewPager. Only the first missing
      // one is reported.
      id = R.id.imgJupiter;
      ImageView imgJupiter = ViewBindings.findChildViewById(rootView, id);
      if (imgJupiter == null) {
        break missingId;
      }

      id = R.id.imgMars;
      ImageView imgMars = ViewBindings.findChildViewById(rootView, id);
      if (imgMars == null) {
        break missingId;
      }

      id = R.id.imgMoon;
      ImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.imgSaturn;
      ImageView imgSaturn = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturn == null) {
        break missingId;
      }

      id = R.id.imgSun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.imgVenus;
      ImageView imgVenus = ViewBindings.findChildViewById(rootView, id);
      if (imgVenus == null) {
        break missingId;
      }

      id = R.id.llLoginLayer;
      LinearLayout llLoginLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayer == null) {
        break missingId;
      }

      // Looks up the snake-case id, not the field name, so renaming the field does not change what
      // the layout must contain.
      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The found view is cast to ViewPager at the call. A view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the layout is not a RelativeLayout.
      return new ActivityLoginSignupBinding((RelativeLayout) rootView, imgJupiter, imgMars, imgMoon,
          imgSaturn, imgSun, imgVenus, llLoginLayer, springDotsIndicator, txtDescription,
          txtGetStarted, txtLogin, txtTitle, viewPager);
    }
    // Only a break reaches here. getResourceName gives the full package:id/name of the view that
    // failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
