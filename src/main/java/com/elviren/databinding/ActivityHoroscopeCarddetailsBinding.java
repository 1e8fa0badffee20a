/*
 * Binds the horoscope card-details layout, a RelativeLayout root, to typed references. One of
 * these is a nested holder for an included read-more layout rather than a plain view. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child id in order
 * and hands the include's view to LayoutIncludeReadmoreBinding.bind before checking the rest. The
 * outer holder is created only after all lookups have returned views.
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

import com.elviren.R;

public final class ActivityHoroscopeCarddetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorderLine;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRotationsIcon;

  /**
   * Holds the binding object for the included layout rather than a View. Its inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final LayoutIncludeReadmoreBinding layIncludeReadMore;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayout llReadMoreLayer;

  @NonNull
  public final TextView txtDateBetween;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTransitsDes;

  private ActivityHoroscopeCarddetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorderLine, @NonNull ImageView imgClose,
      @NonNull ImageView imgRotationsIcon, @NonNull LayoutIncludeReadmoreBinding layIncludeReadMore,
      @NonNull LinearLayout llContentLayer, @NonNull LinearLayout llReadMoreLayer,
      @NonNull TextView txtDateBetween, @NonNull TextView txtTitle,
      @NonNull TextView txtTransitsDes) {
    this.rootView = rootView;
    this.imgBorderLine = imgBorderLine;
    this.imgClose = imgClose;
    this.imgRotationsIcon = imgRotationsIcon;
    this.layIncludeReadMore = layIncludeReadMore;
    this.llContentLayer = llContentLayer;
    this.llReadMoreLayer = llReadMoreLayer;
    this.txtDateBetween = txtDateBetween;
    this.txtTitle = txtTitle;
    this.txtTransitsDes = txtTransitsDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeCarddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails, because addView is called on the
   * parent. With false, the parent only informs inflation and the root stays detached.
   */
  @NonNull
  public static ActivityHoroscopeCarddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_horoscope_carddetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight view ids under rootView in a fixed order. The first one not found ends the block,
   * and its name goes into the thrown NullPointerException.
   */
  @NonNull
  public static ActivityHoroscopeCarddetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBorderLine;
      ImageView imgBorderLine = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderLine == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRotationsIcon;
      ImageView imgRotationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRotationsIcon == null) {
        break missingId;
      }

      id = R.id.layIncludeReadMore;
      // Looked up as a plain View, since only its presence is checked here. Its typed children are
      // resolved by the include's own bind call on the next step.
      View layIncludeReadMore = ViewBindings.findChildViewById(rootView, id);
      if (layIncludeReadMore == null) {
        break missingId;
      }
      // The include's bind runs between the layIncludeReadMore and llContentLayer lookups.
      // Anything it throws therefore surfaces before llContentLayer and later ids are checked.
      LayoutIncludeReadmoreBinding binding_layIncludeReadMore = LayoutIncludeReadmoreBinding.bind(layIncludeReadMore);

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llReadMoreLayer;
      LinearLayout llReadMoreLayer = ViewBindings.findChildViewById(rootView, id);
      if (llReadMoreLayer == null) {
        break missingId;
      }

      id = R.id.txtDateBetween;
      TextView txtDateBetween = ViewBindings.findChildViewById(rootView, id);
      if (txtDateBetween == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTransitsDes;
      TextView txtTransitsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitsDes == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other type throws a ClassCastException after all
      // lookups have already succeeded.
      return new ActivityHoroscopeCarddetailsBinding((RelativeLayout) rootView, imgBorderLine,
          imgClose, imgRotationsIcon, binding_layIncludeReadMore, llContentLayer, llReadMoreLayer,
          txtDateBetween, txtTitle, txtTransitsDes);
    }
    // id holds whichever lookup failed last. For example, a missing txtDateBetween leaves id equal
    // to R.id.txtDateBetween, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
