/*
 * Binds the kinds-of-chart layout, whose root is a NestedScrollView, to seventeen typed
 * references. These cover the header, the north and south chart pickers and containers, and their
 * text views. Both inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind looks up sixteen child ids in a fixed order and also casts the root into the
 * nestedScrollView field partway through. The holder exists only if every lookup succeeds, and its
 * references stay fixed after construction.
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

public final class ActivityKindsOfChartBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as nestedScrollView, because bind passes the root
   * for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imgBAck;

  @NonNull
  public final RelativeLayout llNorthChartPicker;

  @NonNull
  public final LinearLayout llRootLayout;

  /**
   * Not found by id. bind casts the root view into this field, so scrolling calls made through it
   * act on the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RelativeLayout rlNorthCharts;

  @NonNull
  public final RelativeLayout rlSouthChartPicker;

  @NonNull
  public final RelativeLayout rlSouthCharts;

  @NonNull
  public final TextView tvNorthChartName;

  @NonNull
  public final TextView tvSouthChartName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHoroScopeTitle;

  /**
   * Declared as a RelativeLayout, matching the type bind looks it up as, so callers get layout
   * methods rather than TextView methods from it.
   */
  @NonNull
  public final RelativeLayout txtNorthChart;

  @NonNull
  public final TextView txtNorthcChartCosmic;

  /**
   * Also a RelativeLayout, looked up the same way as txtNorthChart.
   */
  @NonNull
  public final RelativeLayout txtSouthChart;

  @NonNull
  public final TextView txtSouthChartCosmic;

  /**
   * Takes eighteen references. Two of them, rootView and nestedScrollView, come from the same view
   * in bind.
   */
  private ActivityKindsOfChartBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageDown, @NonNull ImageView imgBAck,
      @NonNull RelativeLayout llNorthChartPicker, @NonNull LinearLayout llRootLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull RelativeLayout rlNorthCharts, @NonNull RelativeLayout rlSouthChartPicker,
      @NonNull RelativeLayout rlSouthCharts, @NonNull TextView tvNorthChartName,
      @NonNull TextView tvSouthChartName, @NonNull TextView txtDate,
      @NonNull TextView txtHoroScopeTitle, @NonNull RelativeLayout txtNorthChart,
      @NonNull TextView txtNorthcChartCosmic, @NonNull RelativeLayout txtSouthChart,
      @NonNull TextView txtSouthChartCosmic) {
    this.rootView = rootView;
    this.imageDown = imageDown;
    this.imgBAck = imgBAck;
    this.llNorthChartPicker = llNorthChartPicker;
    this.llRootLayout = llRootLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rlNorthCharts = rlNorthCharts;
    this.rlSouthChartPicker = rlSouthChartPicker;
    this.rlSouthCharts = rlSouthCharts;
    this.tvNorthChartName = tvNorthChartName;
    this.tvSouthChartName = tvSouthChartName;
    this.txtDate = txtDate;
    this.txtHoroScopeTitle = txtHoroScopeTitle;
    this.txtNorthChart = txtNorthChart;
    this.txtNorthcChartCosmic = txtNorthcChartCosmic;
    this.txtSouthChart = txtSouthChart;
    this.txtSouthChartCosmic = txtSouthChartCosmic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKindsOfChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot as false. When attachToParent is true, the parent
   * must be non-null, because the view is added to it directly.
   */
  @NonNull
  public static ActivityKindsOfChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kinds_of_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen child ids in declaration order, storing each id before its search so the
   * code after the labeled block can name the first one missing.
   */
  @NonNull
  public static ActivityKindsOfChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageDown;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.imgBAck;
      ImageView imgBAck = ViewBindings.findChildViewById(rootView, id);
      if (imgBAck == null) {
        break missingId;
      }

      id = R.id.llNorthChartPicker;
      RelativeLayout llNorthChartPicker = ViewBindings.findChildViewById(rootView, id);
      if (llNorthChartPicker == null) {
        break missingId;
      }

      id = R.id.llRootLayout;
      LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayout == null) {
        break missingId;
      }

      // This cast sits after four lookups and does not change id. If the root is not a
      // NestedScrollView, the ClassCastException appears only once imageDown through llRootLayout
      // have been found. A missing view among those four is reported first as a
      // NullPointerException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlNorthCharts;
      RelativeLayout rlNorthCharts = ViewBindings.findChildViewById(rootView, id);
      if (rlNorthCharts == null) {
        break missingId;
      }

      id = R.id.rlSouthChartPicker;
      RelativeLayout rlSouthChartPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlSouthChartPicker == null) {
        break missingId;
      }

      id = R.id.rlSouthCharts;
      RelativeLayout rlSouthCharts = ViewBindings.findChildViewById(rootView, id);
      if (rlSouthCharts == null) {
        break missingId;
      }

      id = R.id.tvNorthChartName;
      TextView tvNorthChartName = ViewBindings.findChildViewById(rootView, id);
      if (tvNorthChartName == null) {
        break missingId;
      }

      id = R.id.tvSouthChartName;
      TextView tvSouthChartName = ViewBindings.findChildViewById(rootView, id);
      if (tvSouthChartName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHoroScopeTitle;
      TextView txtHoroScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroScopeTitle == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, so the view with this id in the layout must be a
      // RelativeLayout or a subclass of one.
      id = R.id.txtNorthChart;
      RelativeLayout txtNorthChart = ViewBindings.findChildViewById(rootView, id);
      if (txtNorthChart == null) {
        break missingId;
      }

      id = R.id.txtNorthcChartCosmic;
      TextView txtNorthcChartCosmic = ViewBindings.findChildViewById(rootView, id);
      if (txtNorthcChartCosmic == null) {
        break missingId;
      }

      id = R.id.txtSouthChart;
      RelativeLayout txtSouthChart = ViewBindings.findChildViewById(rootView, id);
      if (txtSouthChart == null) {
        break missingId;
      }

      id = R.id.txtSouthChartCosmic;
      TextView txtSouthChartCosmic = ViewBindings.findChildViewById(rootView, id);
      if (txtSouthChartCosmic == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. Because of the earlier cast, a
      // wrong root type has already failed by this point.
      return new ActivityKindsOfChartBinding((NestedScrollView) rootView, imageDown, imgBAck,
          llNorthChartPicker, llRootLayout, nestedScrollView, rlHeadingLayer, rlNorthCharts,
          rlSouthChartPicker, rlSouthCharts, tvNorthChartName, tvSouthChartName, txtDate,
          txtHoroScopeTitle, txtNorthChart, txtNorthcChartCosmic, txtSouthChart, txtSouthChartCosmic);
    }
    // For example, if every view through txtNorthChart is found but txtNorthcChartCosmic is not,
    // id equals R.id.txtNorthcChartCosmic here, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
