/*
 * Keeps direct references to the views of the fragment_guides layout, whose root is a
 * LinearLayout. Both inflate overloads feed the inflated root to bind. bind finds 20 required
 * views beneath it in a fixed order and builds the instance through the private constructor. The
 * first missing view ends the search and raises a NullPointerException carrying that view's
 * resource name, so an instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;
import com.elviren.custom.CircularImageView;

public final class FragmentGuidesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is filled only from a lookup that bind has already checked for
   * null.
   */
  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgInfoHouses;

  @NonNull
  public final ImageView imgInfoPlanets;

  @NonNull
  public final ImageView imgInfoSigns;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewPodcast;

  @NonNull
  public final RecyclerView recyclerviewHouses;

  @NonNull
  public final RecyclerView recyclerviewPlanets;

  @NonNull
  public final RecyclerView recyclerviewSigns;

  @NonNull
  public final RelativeLayout rlViewAllLayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHouseDes;

  @NonNull
  public final TextView txtHouseTitle;

  @NonNull
  public final TextView txtPlanetDes;

  @NonNull
  public final TextView txtPlanetTitle;

  @NonNull
  public final TextView txtPodcastTitle;

  @NonNull
  public final TextView txtReadNow;

  @NonNull
  public final TextView txtSignsDes;

  @NonNull
  public final TextView txtSignsTitle;

  /**
   * Only bind calls this. The parameter order must mirror bind's return statement: several
   * parameters share the RecyclerView or TextView type, so a misordered call would still compile.
   */
  private FragmentGuidesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBell,
      @NonNull ImageView imgInfoHouses, @NonNull ImageView imgInfoPlanets,
      @NonNull ImageView imgInfoSigns, @NonNull CircularImageView imgProfile,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewPodcast,
      @NonNull RecyclerView recyclerviewHouses, @NonNull RecyclerView recyclerviewPlanets,
      @NonNull RecyclerView recyclerviewSigns, @NonNull RelativeLayout rlViewAllLayer,
      @NonNull TextView txtDate, @NonNull TextView txtHouseDes, @NonNull TextView txtHouseTitle,
      @NonNull TextView txtPlanetDes, @NonNull TextView txtPlanetTitle,
      @NonNull TextView txtPodcastTitle, @NonNull TextView txtReadNow, @NonNull TextView txtSignsDes,
      @NonNull TextView txtSignsTitle) {
    this.rootView = rootView;
    this.imgBell = imgBell;
    this.imgInfoHouses = imgInfoHouses;
    this.imgInfoPlanets = imgInfoPlanets;
    this.imgInfoSigns = imgInfoSigns;
    this.imgProfile = imgProfile;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewPodcast = recyclerViewPodcast;
    this.recyclerviewHouses = recyclerviewHouses;
    this.recyclerviewPlanets = recyclerviewPlanets;
    this.recyclerviewSigns = recyclerviewSigns;
    this.rlViewAllLayer = rlViewAllLayer;
    this.txtDate = txtDate;
    this.txtHouseDes = txtHouseDes;
    this.txtHouseTitle = txtHouseTitle;
    this.txtPlanetDes = txtPlanetDes;
    this.txtPlanetTitle = txtPlanetTitle;
    this.txtPodcastTitle = txtPodcastTitle;
    this.txtReadNow = txtReadNow;
    this.txtSignsDes = txtSignsDes;
    this.txtSignsTitle = txtSignsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams while
    // still returning the layout's own root, which bind needs for the LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_guides, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout whose subtree contains all 20 ids. A root of another type
   * passes every lookup and then fails at the cast in the final return.
   */
  @NonNull
  public static FragmentGuidesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Only the final return leaves this block normally; each break drops to the error lines below
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      // If imgBell is found but imgInfoHouses is not, the break fires with id equal to
      // R.id.imgInfoHouses, and the remaining 18 lookups never run.
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgInfoHouses;
      ImageView imgInfoHouses = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoHouses == null) {
        break missingId;
      }

      id = R.id.imgInfoPlanets;
      ImageView imgInfoPlanets = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoPlanets == null) {
        break missingId;
      }

      id = R.id.imgInfoSigns;
      ImageView imgInfoSigns = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoSigns == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // Assigning to CircularImageView means a view of another class under this id throws
      // ClassCastException here, not the missing-view message.
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // This is the androidx NestedScrollView, so a plain ScrollView under this id would fail the
      // type check at this assignment.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPodcast;
      RecyclerView recyclerViewPodcast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPodcast == null) {
        break missingId;
      }

      id = R.id.recyclerviewHouses;
      RecyclerView recyclerviewHouses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHouses == null) {
        break missingId;
      }

      id = R.id.recyclerviewPlanets;
      RecyclerView recyclerviewPlanets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPlanets == null) {
        break missingId;
      }

      id = R.id.recyclerviewSigns;
      RecyclerView recyclerviewSigns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSigns == null) {
        break missingId;
      }

      id = R.id.rlViewAllLayer;
      RelativeLayout rlViewAllLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAllLayer == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHouseDes;
      TextView txtHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseDes == null) {
        break missingId;
      }

      id = R.id.txtHouseTitle;
      TextView txtHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseTitle == null) {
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

      id = R.id.txtPodcastTitle;
      TextView txtPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPodcastTitle == null) {
        break missingId;
      }

      id = R.id.txtReadNow;
      TextView txtReadNow = ViewBindings.findChildViewById(rootView, id);
      if (txtReadNow == null) {
        break missingId;
      }

      id = R.id.txtSignsDes;
      TextView txtSignsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSignsDes == null) {
        break missingId;
      }

      id = R.id.txtSignsTitle;
      TextView txtSignsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignsTitle == null) {
        break missingId;
      }

      // Runs only after all 20 lookups have succeeded.
      return new FragmentGuidesBinding((LinearLayout) rootView, imgBell, imgInfoHouses,
          imgInfoPlanets, imgInfoSigns, imgProfile, nestedScrollView, recyclerViewPodcast,
          recyclerviewHouses, recyclerviewPlanets, recyclerviewSigns, rlViewAllLayer, txtDate,
          txtHouseDes, txtHouseTitle, txtPlanetDes, txtPlanetTitle, txtPodcastTitle, txtReadNow,
          txtSignsDes, txtSignsTitle);
    }
    // The id here is always the one from the lookup whose break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
