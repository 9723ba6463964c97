/*
 * Inflates the wallpaper_row layout, a CardView root holding a Lottie animation view and an
 * ImageView, and exposes those children as final public fields. Control runs from either inflate
 * overload into bind, which resolves loading first and wallpaper second before calling the private
 * constructor.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briteria.statusdawonloader.savestatus.R;

public final class WallpaperRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageView wallpaper;

  private WallpaperRowBinding(@NonNull CardView rootView, @NonNull LottieAnimationView loading,
      @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.loading = loading;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wallpaper_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      return new WallpaperRowBinding((CardView) rootView, loading, wallpaper);
    }
    // If loading is missing, id still equals R.id.loading here and wallpaper was never searched;
    // the resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
