/*
 * Inflates the image_gif_rowitem layout and wraps it in an object holding final, typed references
 * to its ConstraintLayout root, one RelativeLayout and two ImageViews. Both inflate overloads lead
 * into bind. bind looks up each required child id in turn, then either builds the object through
 * the private constructor or throws, so every instance has all four references set. Callers place
 * the view with getRoot and reach the children through the public fields.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briteria.statusdawonloader.savestatus.R;

public final class ImageGifRowitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout downloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView videoIcon;

  private ImageGifRowitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout downloadButton, @NonNull ImageView imageView,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGifRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGifRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.image_gif_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGifRowitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downloadButton;
      RelativeLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new ImageGifRowitemBinding((ConstraintLayout) rootView, downloadButton, imageView,
          videoIcon);
    }
    // Example: if downloadButton is found but imageView is not, id still holds R.id.imageView when
    // the break runs. The message then names imageView, and videoIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
