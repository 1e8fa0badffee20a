/*
 * Gives typed access to the activity_birth_chart_details layout, whose LinearLayout root also
 * serves as the llBg field. Each inflate overload builds the view tree and hands its root to bind.
 * bind resolves each child by ID in declaration order and wraps the readmore section in its own
 * LayoutIncludeReadmoreBinding. It calls the private constructor only when every lookup succeeds,
 * and a missing ID ends in a NullPointerException naming that ID.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.elviren.R;

public final class ActivityBirthChartDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgPlanetIcon;

  @NonNull
  public final RelativeLayout indicatorLayer;

  /**
   * A nested binding built by bind from the view found under the layoutIncludeReadmore ID, not a
   * raw view.
   */
  @NonNull
  public final LayoutIncludeReadmoreBinding layoutIncludeReadmore;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBirthChartDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgPlanetIcon,
      @NonNull RelativeLayout indicatorLayer,
      @NonNull LayoutIncludeReadmoreBinding layoutIncludeReadmore, @NonNull LinearLayout llBg,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.imgPlanetIcon = imgPlanetIcon;
    this.indicatorLayer = indicatorLayer;
    this.layoutIncludeReadmore = layoutIncludeReadmore;
    this.llBg = llBg;
    this.springDotsIndicator = springDotsIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthChartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthChartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_birth_chart_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthChartDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the error lines below; id keeps the last ID
    // tried, so it names the view that was missing.
    missingId: {
      id = R.id.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgPlanetIcon;
      ImageView imgPlanetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanetIcon == null) {
        break missingId;
      }

      id = R.id.indicatorLayer;
      RelativeLayout indicatorLayer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayer == null) {
        break missingId;
      }

      id = R.id.layoutIncludeReadmore;
      // Typed only as View because its contents are handled by a separate binding class rather
      // than by fields here.
      View layoutIncludeReadmore = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeReadmore == null) {
        break missingId;
      }
      LayoutIncludeReadmoreBinding binding_layoutIncludeReadmore = LayoutIncludeReadmoreBinding.bind(layoutIncludeReadmore);

      // No lookup and no update of id: llBg is the root itself, so this step can never take the
      // missing-view path, but a non-LinearLayout root throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and llBg are passed as the same
      // object.
      return new ActivityBirthChartDetailsBinding((LinearLayout) rootView, imgBackArrow,
          imgPlanetIcon, indicatorLayer, binding_layoutIncludeReadmore, llBg, springDotsIndicator,
          viewpager);
    }
    // Converts the saved id to its package:id/name form; for example, a missing viewpager yields a
    // message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
