/*
 * Inflates the slide_item_container layout, whose root is a CardView, and binds it with an
 * AppCompatImageView and a Lottie animation view found under it. Both inflate overloads end in
 * bind. bind looks up the two ids in order and constructs the object only when both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briteria.statusdawonloader.savestatus.R;

public final class SlideItemContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageSlide;

  @NonNull
  public final LottieAnimationView progressBar;

  private SlideItemContainerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageSlide, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageSlide;
      AppCompatImageView imageSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; applying bind to a view of another
      // type throws ClassCastException here even if both children are present.
      return new SlideItemContainerBinding((CardView) rootView, imageSlide, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
