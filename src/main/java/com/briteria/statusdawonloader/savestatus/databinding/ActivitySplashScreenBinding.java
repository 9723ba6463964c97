/*
 * Binds the activity_splash_screen layout: six required views under a ConstraintLayout root,
 * reached through final fields. The inflate methods create the tree and call bind, which verifies
 * each id in a fixed order before building the binding.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briteria.statusdawonloader.savestatus.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView letsStartButton;

  @NonNull
  public final ImageView logo;

  /**
   * Declared as plain View, so bind accepts any view class at this id, while every other field
   * demands its exact type.
   */
  @NonNull
  public final View medV;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView title;

  /**
   * This id also appears in other layouts; each binding searches only beneath its own root, so the
   * name refers to a different view per layout.
   */
  @NonNull
  public final CardView topBanner;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView letsStartButton, @NonNull ImageView logo, @NonNull View medV,
      @NonNull TextView privacyPolicyButton, @NonNull TextView title,
      @NonNull CardView topBanner) {
    this.rootView = rootView;
    this.letsStartButton = letsStartButton;
    this.logo = logo;
    this.medV = medV;
    this.privacyPolicyButton = privacyPolicyButton;
    this.title = title;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller puts getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so inflate always returns the layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id, so the error names the
    // earliest missing view.
    missingId: {
      id = R.id.letsStartButton;
      ImageView letsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (letsStartButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.medV;
      // Any view type passes here; only a missing id causes a break.
      View medV = ViewBindings.findChildViewById(rootView, id);
      if (medV == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      TextView privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBanner;
      CardView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, letsStartButton, logo,
          medV, privacyPolicyButton, title, topBanner);
    }
    // Reached only via break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
