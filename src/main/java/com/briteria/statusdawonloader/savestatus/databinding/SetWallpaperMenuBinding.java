/*
 * Inflates the set_wallpaper_menu layout and binds its ConstraintLayout root, three Buttons and a
 * RelativeLayout into one object. Either inflate overload inflates the layout, optionally attaches
 * it, and hands the root to bind. bind resolves the four ids in declaration order and only then
 * calls the private constructor. If any id is absent, bind throws instead of returning, so no
 * partially filled binding is created.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briteria.statusdawonloader.savestatus.R;

public final class SetWallpaperMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBothScreen;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final Button buttonLock;

  @NonNull
  public final RelativeLayout closeButton;

  private SetWallpaperMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBothScreen, @NonNull Button buttonHome, @NonNull Button buttonLock,
      @NonNull RelativeLayout closeButton) {
    this.rootView = rootView;
    this.buttonBothScreen = buttonBothScreen;
    this.buttonHome = buttonHome;
    this.buttonLock = buttonLock;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWallpaperMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and never attaches, leaving the caller
    // to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWallpaperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.set_wallpaper_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWallpaperMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonBothScreen;
      Button buttonBothScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonBothScreen == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.buttonLock;
      Button buttonLock = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new SetWallpaperMenuBinding((ConstraintLayout) rootView, buttonBothScreen, buttonHome,
          buttonLock, closeButton);
    }
    // Example: with buttonHome missing, id holds R.id.buttonHome at the break, so the thrown
    // message names buttonHome even if buttonLock or closeButton are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
