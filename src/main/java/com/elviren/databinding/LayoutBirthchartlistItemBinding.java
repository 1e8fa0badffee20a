/*
 * Binds the ten required views of the layout_birthchartlist_item layout to typed final fields. The
 * root is a FrameLayout, and the fields include image, container and text views. inflate builds
 * the tree and delegates to bind, which is the only place a binding is constructed. bind checks
 * every child in a fixed order, and the first absent ID aborts the whole binding with an
 * exception. As a result, a binding that exists never holds a null view.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elviren.R;

public final class LayoutBirthchartlistItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This is the object a caller adds to a container or hands to a list
   * holder.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIconZodiac;

  /**
   * The view type comes from the external RoundedImageView library, so the layout must declare
   * that exact class for this ID.
   */
  @NonNull
  public final RoundedImageView imgPlanetIcon;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayout llDesLayer;

  @NonNull
  public final TextView txtHouses;

  @NonNull
  public final TextView txtHypen;

  @NonNull
  public final TextView txtIn;

  @NonNull
  public final TextView txtPlanetDes;

  @NonNull
  public final TextView txtPlanetTitle;

  @NonNull
  public final TextView txtSign;

  private LayoutBirthchartlistItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgIconZodiac, @NonNull RoundedImageView imgPlanetIcon,
      @NonNull LinearLayout llContentLayer, @NonNull LinearLayout llDesLayer,
      @NonNull TextView txtHouses, @NonNull TextView txtHypen, @NonNull TextView txtIn,
      @NonNull TextView txtPlanetDes, @NonNull TextView txtPlanetTitle,
      @NonNull TextView txtSign) {
    this.rootView = rootView;
    this.imgIconZodiac = imgIconZodiac;
    this.imgPlanetIcon = imgPlanetIcon;
    this.llContentLayer = llContentLayer;
    this.llDesLayer = llDesLayer;
    this.txtHouses = txtHouses;
    this.txtHypen = txtHypen;
    this.txtIn = txtIn;
    this.txtPlanetDes = txtPlanetDes;
    this.txtPlanetTitle = txtPlanetTitle;
    this.txtSign = txtSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthchartlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes from the XML are not turned into
    // LayoutParams. The caller must supply them, or attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthchartlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_birthchartlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthchartlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order and stop at the first null, so later IDs are never
    // searched once one is missing. findChildViewById searches only the descendants of rootView,
    // never rootView itself.
    missingId: {
      id = R.id.imgIconZodiac;
      ImageView imgIconZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgIconZodiac == null) {
        break missingId;
      }

      id = R.id.imgPlanetIcon;
      // The generic result is cast to the declared variable type at this assignment. If a view
      // with this ID is not a RoundedImageView, the result is a ClassCastException rather than the
      // missing-ID exception below.
      RoundedImageView imgPlanetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanetIcon == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llDesLayer;
      LinearLayout llDesLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDesLayer == null) {
        break missingId;
      }

      id = R.id.txtHouses;
      TextView txtHouses = ViewBindings.findChildViewById(rootView, id);
      if (txtHouses == null) {
        break missingId;
      }

      id = R.id.txtHypen;
      TextView txtHypen = ViewBindings.findChildViewById(rootView, id);
      if (txtHypen == null) {
        break missingId;
      }

      id = R.id.txtIn;
      TextView txtIn = ViewBindings.findChildViewById(rootView, id);
      if (txtIn == null) {
        break missingId;
      }

      id = R.id.txtPlanetDes;
      TextView txtPlanetDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanetDes == null) {
        break missingId;
      }

      id = R.id.txtPlanetTitle;
      TextView txtPlanetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanetTitle == null) {
        break missingId;
      }

      id = R.id.txtSign;
      TextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A tree with a different root class throws
      // ClassCastException even after all ten children were found.
      return new LayoutBirthchartlistItemBinding((FrameLayout) rootView, imgIconZodiac,
          imgPlanetIcon, llContentLayer, llDesLayer, txtHouses, txtHypen, txtIn, txtPlanetDes,
          txtPlanetTitle, txtSign);
    }
    // Example: if the layout lacks txtHouses, id still holds R.id.txtHouses. The message then ends
    // with the entry name txtHouses, and txtHypen through txtSign are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
