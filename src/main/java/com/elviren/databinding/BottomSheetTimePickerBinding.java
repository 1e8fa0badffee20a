/*
 * Gives typed access to the views of the bottom_sheet_time_picker layout: a pull handle, date and
 * time picker containers, two WheelPicker wheels, day, month and year wheels, and an OK text.
 * Instances come from inflate, which builds the tree and hands it to bind, or from bind on an
 * existing tree. bind checks each looked-up child in order and builds the binding only once all
 * are found. The bottom-sheet container is not looked up: it is the root itself, so llBottomSheet
 * and getRoot give back the same object.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.elviren.R;

public final class BottomSheetTimePickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgPull;

  /**
   * Refers to the root view, not to a child, so changes made through it apply to the whole
   * inflated layout.
   */
  public final RelativeLayout llBottomSheet;

  public final LinearLayout llDatePickerLayer;

  public final LinearLayout llTimePickerLayer;

  public final WheelPicker mainWheelCenter;

  public final WheelPicker mainWheelLeft;

  public final TextView txtOk;

  public final WheelDayPicker wheelDatePicker;

  public final WheelMonthPicker wheelMonthPicker;

  public final WheelYearPicker wheelYearPicker;

  /**
   * Receives rootView twice, once as the root and once as llBottomSheet.
   */
  private BottomSheetTimePickerBinding(RelativeLayout rootView, ImageView imgPull,
      RelativeLayout llBottomSheet, LinearLayout llDatePickerLayer, LinearLayout llTimePickerLayer,
      WheelPicker mainWheelCenter, WheelPicker mainWheelLeft, TextView txtOk,
      WheelDayPicker wheelDatePicker, WheelMonthPicker wheelMonthPicker,
      WheelYearPicker wheelYearPicker) {
    this.rootView = rootView;
    this.imgPull = imgPull;
    this.llBottomSheet = llBottomSheet;
    this.llDatePickerLayer = llDatePickerLayer;
    this.llTimePickerLayer = llTimePickerLayer;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.txtOk = txtOk;
    this.wheelDatePicker = wheelDatePicker;
    this.wheelMonthPicker = wheelMonthPicker;
    this.wheelYearPicker = wheelYearPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root, which bind
    // expects, while parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_time_picker, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.imgPull;
      ImageView imgPull = ViewBindings.findChildViewById(rootView, id);
      if (imgPull == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById looks only
      // below the root; there is no null check since rootView is non-null, but the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llBottomSheet = (RelativeLayout) rootView;

      id = R.id.llDatePickerLayer;
      LinearLayout llDatePickerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDatePickerLayer == null) {
        break missingId;
      }

      id = R.id.llTimePickerLayer;
      LinearLayout llTimePickerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTimePickerLayer == null) {
        break missingId;
      }

      // These resource ids use underscores while the fields are camel-cased, so a failed lookup
      // reports the underscore name.
      id = R.id.main_wheel_center;
      WheelPicker mainWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelCenter == null) {
        break missingId;
      }

      id = R.id.main_wheel_left;
      WheelPicker mainWheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelLeft == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.wheelDatePicker;
      WheelDayPicker wheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePicker == null) {
        break missingId;
      }

      id = R.id.wheelMonthPicker;
      WheelMonthPicker wheelMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonthPicker == null) {
        break missingId;
      }

      id = R.id.wheelYearPicker;
      WheelYearPicker wheelYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelYearPicker == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so no argument passed here is null.
      return new BottomSheetTimePickerBinding((RelativeLayout) rootView, imgPull, llBottomSheet,
          llDatePickerLayer, llTimePickerLayer, mainWheelCenter, mainWheelLeft, txtOk,
          wheelDatePicker, wheelMonthPicker, wheelYearPicker);
    }
    // getResourceName gives the package:type/entry name of the first missing id, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
