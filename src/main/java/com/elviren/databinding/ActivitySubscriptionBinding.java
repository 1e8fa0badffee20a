/*
 * Gives typed access to the views of the activity_subscription layout. Control enters through
 * inflate, which builds the layout and hands its root to bind, or goes straight to bind with a
 * root that is already inflated. bind looks up each of the 25 child views by id in a fixed order.
 * It builds the binding only after every lookup succeeds, and the first view it cannot find ends
 * the call with an exception that names that id. Every field is final and is set once by the
 * private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivitySubscriptionBinding implements ViewBinding {

  /**
   * Root view of the layout, and the same instance that getRoot returns. bind casts the view it is
   * given to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a view that bind found beneath rootView. None can be null after
   * construction, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgJupiter;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgSaturn;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final ImageView imgVenus;

  @NonNull
  public final ImageView imgYearly;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlMonthlyLayer;

  @NonNull
  public final RelativeLayout rlSubsLayer;

  @NonNull
  public final RelativeLayout rlYearlyLayer;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtMonthlyRate;

  @NonNull
  public final TextView txtMonthlySelect;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSubDes;

  @NonNull
  public final TextView txtSubsDescription;

  @NonNull
  public final TextView txtSubscriptionTerms;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtYearly;

  @NonNull
  public final TextView txtYearlyRate;

  @NonNull
  public final TextView txtYearlySelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor itself only stores them.
   */
  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgJupiter, @NonNull ImageView imgMonthly, @NonNull ImageView imgMoon,
      @NonNull ImageView imgRotate, @NonNull ImageView imgSaturn, @NonNull ImageView imgSun,
      @NonNull ImageView imgVenus, @NonNull ImageView imgYearly,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlMonthlyLayer,
      @NonNull RelativeLayout rlSubsLayer, @NonNull RelativeLayout rlYearlyLayer,
      @NonNull TextView txtMonthly, @NonNull TextView txtMonthlyRate,
      @NonNull TextView txtMonthlySelect, @NonNull TextView txtPageTitle,
      @NonNull TextView txtPrivacy, @NonNull TextView txtSubDes,
      @NonNull TextView txtSubsDescription, @NonNull TextView txtSubscriptionTerms,
      @NonNull TextView txtTerms, @NonNull TextView txtYearly, @NonNull TextView txtYearlyRate,
      @NonNull TextView txtYearlySelect) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgJupiter = imgJupiter;
    this.imgMonthly = imgMonthly;
    this.imgMoon = imgMoon;
    this.imgRotate = imgRotate;
    this.imgSaturn = imgSaturn;
    this.imgSun = imgSun;
    this.imgVenus = imgVenus;
    this.imgYearly = imgYearly;
    this.nestedScrollView = nestedScrollView;
    this.rlMonthlyLayer = rlMonthlyLayer;
    this.rlSubsLayer = rlSubsLayer;
    this.rlYearlyLayer = rlYearlyLayer;
    this.txtMonthly = txtMonthly;
    this.txtMonthlyRate = txtMonthlyRate;
    this.txtMonthlySelect = txtMonthlySelect;
    this.txtPageTitle = txtPageTitle;
    this.txtPrivacy = txtPrivacy;
    this.txtSubDes = txtSubDes;
    this.txtSubsDescription = txtSubsDescription;
    this.txtSubscriptionTerms = txtSubscriptionTerms;
    this.txtTerms = txtTerms;
    this.txtYearly = txtYearly;
    this.txtYearlyRate = txtYearlyRate;
    this.txtYearlySelect = txtYearlySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created without parent layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. Attaching is
    // done separately below, so the value handed to bind is the layout's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a layout that lacks a required id fails at this point
    // with the exception described there.
    return bind(root);
  }

  /**
   * rootView must contain every id checked below and must itself be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the earliest one is
      // reported. For example, if both imgClose and imgMoon are missing, the message names
      // imgClose.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgJupiter;
      ImageView imgJupiter = ViewBindings.findChildViewById(rootView, id);
      if (imgJupiter == null) {
        break missingId;
      }

      id = R.id.imgMonthly;
      ImageView imgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthly == null) {
        break missingId;
      }

      id = R.id.imgMoon;
      ImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      // The resource id here is img_rotate while the field is imgRotate, so an error for this view
      // names img_rotate.
      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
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

      id = R.id.imgYearly;
      ImageView imgYearly = ViewBindings.findChildViewById(rootView, id);
      if (imgYearly == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of rootView, so a view is found however
      // deeply it is nested under one of those children.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlMonthlyLayer;
      RelativeLayout rlMonthlyLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthlyLayer == null) {
        break missingId;
      }

      id = R.id.rlSubsLayer;
      RelativeLayout rlSubsLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSubsLayer == null) {
        break missingId;
      }

      id = R.id.rlYearlyLayer;
      RelativeLayout rlYearlyLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlYearlyLayer == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtMonthlyRate;
      TextView txtMonthlyRate = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyRate == null) {
        break missingId;
      }

      id = R.id.txtMonthlySelect;
      TextView txtMonthlySelect = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlySelect == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSubDes;
      TextView txtSubDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDes == null) {
        break missingId;
      }

      id = R.id.txtSubsDescription;
      TextView txtSubsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsDescription == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionTerms;
      TextView txtSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTerms == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtYearly;
      TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.txtYearlyRate;
      TextView txtYearlyRate = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyRate == null) {
        break missingId;
      }

      id = R.id.txtYearlySelect;
      TextView txtYearlySelect = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlySelect == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and it runs only after every lookup.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, imgClose, imgJupiter,
          imgMonthly, imgMoon, imgRotate, imgSaturn, imgSun, imgVenus, imgYearly, nestedScrollView,
          rlMonthlyLayer, rlSubsLayer, rlYearlyLayer, txtMonthly, txtMonthlyRate, txtMonthlySelect,
          txtPageTitle, txtPrivacy, txtSubDes, txtSubsDescription, txtSubscriptionTerms, txtTerms,
          txtYearly, txtYearlyRate, txtYearlySelect);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers receive a
    // missing-view layout error as this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
