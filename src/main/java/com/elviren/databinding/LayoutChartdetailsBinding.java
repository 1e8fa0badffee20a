/*
 * Gives typed access to the three required views of the layout_chartdetails layout: one
 * LinearLayout container and two text views. inflate creates the tree, attaching it to the parent
 * only on request, then defers to bind. bind resolves each child by ID and throws if any is
 * absent.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class LayoutChartdetailsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the supplied view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private LayoutChartdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailContainer, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llDetailContainer = llDetailContainer;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read layout params against it. The third argument stays
    // false so that the addView below is the only place attaching occurs.
    View root = inflater.inflate(R.layout.layout_chartdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartdetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order llDetailContainer, txtDescription, txtTitle. id always names
    // the current lookup, so the exception reports exactly the first missing one.
    missingId: {
      id = R.id.llDetailContainer;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All three children were found non-null before this point, which is what the @NonNull
      // fields rely on.
      return new LayoutChartdetailsBinding((LinearLayout) rootView, llDetailContainer,
          txtDescription, txtTitle);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
