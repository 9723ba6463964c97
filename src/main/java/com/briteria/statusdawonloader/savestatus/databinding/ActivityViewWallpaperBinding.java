/*
 * Binds the activity_view_wallpaper layout, exposing six required views, including a ViewPager2, a
 * Toolbar and a Lottie animation view, under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, which looks up each id in order and stops at the first one missing. Only a
 * binding whose fields are all present is ever returned.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.briteria.statusdawonloader.savestatus.R;

public final class ActivityViewWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApplyWallpaper;

  @NonNull
  public final ImageView downloadWallpaper;

  /**
   * Typed as a LottieAnimationView, so bind needs that class at this id; another kind of progress
   * view would fail the assignment.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * This is the androidx Toolbar; a platform android.widget.Toolbar at this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton viewButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor; instances come only from bind after all six lookups succeed.
   */
  private ActivityViewWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApplyWallpaper, @NonNull ImageView downloadWallpaper,
      @NonNull LottieAnimationView progressBar, @NonNull Toolbar toolbar,
      @NonNull ImageButton viewButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonApplyWallpaper = buttonApplyWallpaper;
    this.downloadWallpaper = downloadWallpaper;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewButton = viewButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters while attaching stays under this
    // method's own control below.
    View root = inflater.inflate(R.layout.activity_view_wallpaper, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view; if toolbar
    // and viewPager were both absent, toolbar is reported.
    missingId: {
      id = R.id.buttonApplyWallpaper;
      Button buttonApplyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyWallpaper == null) {
        break missingId;
      }

      id = R.id.downloadWallpaper;
      ImageView downloadWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (downloadWallpaper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewButton;
      ImageButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      return new ActivityViewWallpaperBinding((ConstraintLayout) rootView, buttonApplyWallpaper,
          downloadWallpaper, progressBar, toolbar, viewButton, viewPager);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
