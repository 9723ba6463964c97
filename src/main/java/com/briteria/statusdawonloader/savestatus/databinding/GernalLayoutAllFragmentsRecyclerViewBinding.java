/*
 * Wraps an inflated grid layout so callers get its error message, Lottie loading animation and
 * RecyclerView as typed fields instead of looking each one up. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by ID and creates the
 * binding only when all three are found. It checks them in a fixed order and fails on the first
 * one that is absent, naming that view's resource ID in the exception.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briteria.statusdawonloader.savestatus.R;

/**
 * Binding for R.layout.gernal_layout_all_fragments_recycler_view, the grid that every wallpaper
 * fragment shows, with its loading animation and error message.
 */
public final class GernalLayoutAllFragmentsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerviewAll;

  /**
   * The constructor is private, so the only way to get an instance is through inflate or bind, and
   * both of those check that every view exists first.
   */
  private GernalLayoutAllFragmentsRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorMessage, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView recyclerviewAll) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.recyclerviewAll = recyclerviewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GernalLayoutAllFragmentsRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GernalLayoutAllFragmentsRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and the root is added by hand
    // afterwards, so the returned root is the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gernal_layout_all_fragments_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GernalLayoutAllFragmentsRecyclerViewBinding bind(@NonNull View rootView) {
    // id keeps the ID currently being checked, so after a break out of the labelled block the
    // error message names the view that was missing.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewAll;
      RecyclerView recyclerviewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new GernalLayoutAllFragmentsRecyclerViewBinding((RelativeLayout) rootView,
          errorMessage, progressBar, recyclerviewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
