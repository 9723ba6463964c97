/*
 * Wraps the activity_media_view layout, exposing sixteen required views under a ConstraintLayout
 * root as typed fields. The inflate overloads create the layout and hand it to bind, which looks
 * up each id in a fixed order and builds the binding only when all are present. The controls come
 * in two sets, bottomMenu and bottomMenu2, each with its own share and rate views, and the layout
 * must also hold both an ImageView for stills and a VideoView.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briteria.statusdawonloader.savestatus.R;

public final class ActivityMediaViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final RelativeLayout bottomMenu2;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final RelativeLayout deleteButton;

  /**
   * Required together with videoView, so each binding carries both a still-image view and a video
   * view.
   */
  @NonNull
  public final ImageView fullImageView;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final ImageView ratUSIcon;

  @NonNull
  public final ImageView ratUSIcon2;

  @NonNull
  public final RelativeLayout rateUsButton;

  @NonNull
  public final RelativeLayout rateUsButton2;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final RelativeLayout shareButton2;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView shareIcon2;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so a binding exists only after bind has found every view; fields are never
   * reassigned.
   */
  private ActivityMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout bottomMenu,
      @NonNull RelativeLayout bottomMenu2, @NonNull ImageView delIcon,
      @NonNull RelativeLayout deleteButton, @NonNull ImageView fullImageView,
      @NonNull RelativeLayout playerLayout, @NonNull ImageView ratUSIcon,
      @NonNull ImageView ratUSIcon2, @NonNull RelativeLayout rateUsButton,
      @NonNull RelativeLayout rateUsButton2, @NonNull RelativeLayout shareButton,
      @NonNull RelativeLayout shareButton2, @NonNull ImageView shareIcon,
      @NonNull ImageView shareIcon2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomMenu = bottomMenu;
    this.bottomMenu2 = bottomMenu2;
    this.delIcon = delIcon;
    this.deleteButton = deleteButton;
    this.fullImageView = fullImageView;
    this.playerLayout = playerLayout;
    this.ratUSIcon = ratUSIcon;
    this.ratUSIcon2 = ratUSIcon2;
    this.rateUsButton = rateUsButton;
    this.rateUsButton2 = rateUsButton2;
    this.shareButton = shareButton;
    this.shareButton2 = shareButton2;
    this.shareIcon = shareIcon;
    this.shareIcon2 = shareIcon2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller adds getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters even though attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.activity_media_view, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null; if delIcon and videoView were both
    // absent, id would still hold delIcon's id because it is checked first.
    missingId: {
      id = R.id.backButton;
      // The declared type is the check: a view with this id but another class throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottomMenu2;
      RelativeLayout bottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu2 == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fullImageView;
      ImageView fullImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullImageView == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.ratUSIcon;
      ImageView ratUSIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratUSIcon == null) {
        break missingId;
      }

      id = R.id.ratUSIcon2;
      ImageView ratUSIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ratUSIcon2 == null) {
        break missingId;
      }

      id = R.id.rateUsButton;
      RelativeLayout rateUsButton = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton == null) {
        break missingId;
      }

      id = R.id.rateUsButton2;
      RelativeLayout rateUsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton2 == null) {
        break missingId;
      }

      id = R.id.shareButton;
      RelativeLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButton2;
      RelativeLayout shareButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton2 == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon2;
      ImageView shareIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Unlike a lookup failure, a root that is not a ConstraintLayout is only detected at this
      // cast, after all sixteen views were found.
      return new ActivityMediaViewBinding((ConstraintLayout) rootView, backButton, bottomMenu,
          bottomMenu2, delIcon, deleteButton, fullImageView, playerLayout, ratUSIcon, ratUSIcon2,
          rateUsButton, rateUsButton2, shareButton, shareButton2, shareIcon, shareIcon2, videoView);
    }
    // Only a break reaches this point; the id left over from the failed step is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
