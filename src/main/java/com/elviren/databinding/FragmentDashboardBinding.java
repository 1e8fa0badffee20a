/*
 * Keeps direct references to the views of the fragment_dashboard layout so callers can reach them
 * without repeated id lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind looks up 37 required views beneath that root and passes them,
 * with the root cast to RelativeLayout, to the private constructor. After construction the
 * instance does not change: every field is final and set exactly once. If any required view is
 * absent, bind stops at the first gap and throws a NullPointerException naming that view's
 * resource, so a partially filled binding is never returned.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.elviren.R;
import com.elviren.custom.CircularImageView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose return type narrows
   * View to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below holds a view that bind has already checked for null, and all are
   * final, so callers can use them without null checks for as long as they hold the binding.
   */
  @NonNull
  public final ArcSeekBar arcSeekbar;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgNakshatraIcon;

  @NonNull
  public final ImageView imgPredictionsArc;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgSunIcon;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout llDailyHoroscope;

  @NonNull
  public final LinearLayout llReadmore;

  @NonNull
  public final LinearLayout llSubsInc;

  @NonNull
  public final LinearLayout llTransientLayer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final RelativeLayout rlContainer3;

  @NonNull
  public final RelativeLayout rlFreeUser;

  @NonNull
  public final RecyclerView rvPodcast;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtCyclesHeading;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDaysCount;

  @NonNull
  public final TextView txtDaysText;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHoroScopeTitle;

  @NonNull
  public final TextView txtPodcastTitle;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTodayHoroscope;

  @NonNull
  public final TextView txtTotalLength;

  @NonNull
  public final TextView txtTransitsDes;

  @NonNull
  public final TextView txtUpgradeDes;

  @NonNull
  public final TextView txtUpgradeTitle;

  @NonNull
  public final TextView txtZodiacDetails;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed its null check. The parameter order must match the argument order in bind's return
   * statement: many parameters share a type, so a swap would still compile and silently wire the
   * wrong view to a field.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcSeekBar arcSeekbar, @NonNull ImageView imageDown, @NonNull ImageView imageProfile,
      @NonNull ImageView imgBell, @NonNull ImageView imgNakshatraIcon,
      @NonNull ImageView imgPredictionsArc, @NonNull CircularImageView imgProfile,
      @NonNull ImageView imgSunIcon, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayout llDailyHoroscope, @NonNull LinearLayout llReadmore,
      @NonNull LinearLayout llSubsInc, @NonNull LinearLayout llTransientLayer,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlContainer1,
      @NonNull RelativeLayout rlContainer2, @NonNull RelativeLayout rlContainer3,
      @NonNull RelativeLayout rlFreeUser, @NonNull RecyclerView rvPodcast,
      @NonNull ScrollView scrollView, @NonNull TextView tvProfileName,
      @NonNull TextView txtCyclesHeading, @NonNull TextView txtDate, @NonNull TextView txtDaysCount,
      @NonNull TextView txtDaysText, @NonNull TextView txtEndTime, @NonNull TextView txtHeading,
      @NonNull TextView txtHoroScopeTitle, @NonNull TextView txtPodcastTitle,
      @NonNull TextView txtReadMore, @NonNull TextView txtStartTime,
      @NonNull TextView txtTodayHoroscope, @NonNull TextView txtTotalLength,
      @NonNull TextView txtTransitsDes, @NonNull TextView txtUpgradeDes,
      @NonNull TextView txtUpgradeTitle, @NonNull TextView txtZodiacDetails) {
    this.rootView = rootView;
    this.arcSeekbar = arcSeekbar;
    this.imageDown = imageDown;
    this.imageProfile = imageProfile;
    this.imgBell = imgBell;
    this.imgNakshatraIcon = imgNakshatraIcon;
    this.imgPredictionsArc = imgPredictionsArc;
    this.imgProfile = imgProfile;
    this.imgSunIcon = imgSunIcon;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llDailyHoroscope = llDailyHoroscope;
    this.llReadmore = llReadmore;
    this.llSubsInc = llSubsInc;
    this.llTransientLayer = llTransientLayer;
    this.rlContainer = rlContainer;
    this.rlContainer1 = rlContainer1;
    this.rlContainer2 = rlContainer2;
    this.rlContainer3 = rlContainer3;
    this.rlFreeUser = rlFreeUser;
    this.rvPodcast = rvPodcast;
    this.scrollView = scrollView;
    this.tvProfileName = tvProfileName;
    this.txtCyclesHeading = txtCyclesHeading;
    this.txtDate = txtDate;
    this.txtDaysCount = txtDaysCount;
    this.txtDaysText = txtDaysText;
    this.txtEndTime = txtEndTime;
    this.txtHeading = txtHeading;
    this.txtHoroScopeTitle = txtHoroScopeTitle;
    this.txtPodcastTitle = txtPodcastTitle;
    this.txtReadMore = txtReadMore;
    this.txtStartTime = txtStartTime;
    this.txtTodayHoroscope = txtTodayHoroscope;
    this.txtTotalLength = txtTotalLength;
    this.txtTransitsDes = txtTransitsDes;
    this.txtUpgradeDes = txtUpgradeDes;
    this.txtUpgradeTitle = txtUpgradeTitle;
    this.txtZodiacDetails = txtZodiacDetails;
  }

  /**
   * Returns the same view that was passed to bind, so it is the root of the inflated layout and
   * never a parent it was attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so LayoutInflater can build
    // the root's LayoutParams from the parent's type. Attaching is then done by hand so that bind
    // receives the layout's own root; if the inflater attached it, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only one that inflate produced. The root
   * itself must be a RelativeLayout, or the cast in the final return throws ClassCastException
   * after every lookup has already succeeded.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Success leaves only through the return at the end of this labeled block. Any break skips
    // that return and falls through to the error path below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.arcSeekbar;
      ArcSeekBar arcSeekbar = ViewBindings.findChildViewById(rootView, id);
      // For example, if arcSeekbar and imageDown are found but imageProfile is not, id holds
      // R.id.imageProfile when the break fires. The message then names imageProfile, and none of
      // the later views are searched. Reordering these lookups changes which view is reported when
      // several are missing, but not whether binding succeeds.
      if (arcSeekbar == null) {
        break missingId;
      }

      id = R.id.imageDown;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgNakshatraIcon;
      ImageView imgNakshatraIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNakshatraIcon == null) {
        break missingId;
      }

      id = R.id.imgPredictionsArc;
      ImageView imgPredictionsArc = ViewBindings.findChildViewById(rootView, id);
      if (imgPredictionsArc == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The lookup's generic return is assigned to CircularImageView, so a view of some other
      // class under this id fails with a ClassCastException at this assignment rather than with
      // the missing-view message.
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSunIcon;
      ImageView imgSunIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSunIcon == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.llDailyHoroscope;
      LinearLayout llDailyHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (llDailyHoroscope == null) {
        break missingId;
      }

      id = R.id.llReadmore;
      LinearLayout llReadmore = ViewBindings.findChildViewById(rootView, id);
      if (llReadmore == null) {
        break missingId;
      }

      id = R.id.llSubsInc;
      LinearLayout llSubsInc = ViewBindings.findChildViewById(rootView, id);
      if (llSubsInc == null) {
        break missingId;
      }

      id = R.id.llTransientLayer;
      LinearLayout llTransientLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTransientLayer == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlContainer1;
      RelativeLayout rlContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer1 == null) {
        break missingId;
      }

      id = R.id.rlContainer2;
      RelativeLayout rlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer2 == null) {
        break missingId;
      }

      id = R.id.rlContainer3;
      RelativeLayout rlContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer3 == null) {
        break missingId;
      }

      id = R.id.rlFreeUser;
      RelativeLayout rlFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeUser == null) {
        break missingId;
      }

      id = R.id.rvPodcast;
      RecyclerView rvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcast == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txtCyclesHeading;
      TextView txtCyclesHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtCyclesHeading == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDaysCount;
      TextView txtDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysCount == null) {
        break missingId;
      }

      id = R.id.txtDaysText;
      TextView txtDaysText = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysText == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtHoroScopeTitle;
      TextView txtHoroScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroScopeTitle == null) {
        break missingId;
      }

      id = R.id.txtPodcastTitle;
      TextView txtPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPodcastTitle == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTodayHoroscope;
      TextView txtTodayHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayHoroscope == null) {
        break missingId;
      }

      id = R.id.txtTotalLength;
      TextView txtTotalLength = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLength == null) {
        break missingId;
      }

      id = R.id.txtTransitsDes;
      TextView txtTransitsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitsDes == null) {
        break missingId;
      }

      id = R.id.txtUpgradeDes;
      TextView txtUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgradeDes == null) {
        break missingId;
      }

      id = R.id.txtUpgradeTitle;
      TextView txtUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.txtZodiacDetails;
      TextView txtZodiacDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacDetails == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentDashboardBinding((RelativeLayout) rootView, arcSeekbar, imageDown,
          imageProfile, imgBell, imgNakshatraIcon, imgPredictionsArc, imgProfile, imgSunIcon,
          layoutProfilePicker, llDailyHoroscope, llReadmore, llSubsInc, llTransientLayer,
          rlContainer, rlContainer1, rlContainer2, rlContainer3, rlFreeUser, rvPodcast, scrollView,
          tvProfileName, txtCyclesHeading, txtDate, txtDaysCount, txtDaysText, txtEndTime,
          txtHeading, txtHoroScopeTitle, txtPodcastTitle, txtReadMore, txtStartTime,
          txtTodayHoroscope, txtTotalLength, txtTransitsDes, txtUpgradeDes, txtUpgradeTitle,
          txtZodiacDetails);
    }
    // Resolves the failing id to its full resource name, so the message identifies the view as
    // declared in the layout instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time, before any field could be read, with the missing view
    // named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
