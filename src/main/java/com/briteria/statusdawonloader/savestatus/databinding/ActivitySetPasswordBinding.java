/*
 * Binds the activity_set_password layout, whose five required views sit under a ConstraintLayout
 * root, with placeText as the one editable field. inflate builds the view tree and passes it to
 * bind, which looks up each id in order and fails on the first one missing.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briteria.statusdawonloader.savestatus.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createPin;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final EditText placeText;

  @NonNull
  public final CardView topBanner;

  /**
   * Reachable only from bind, once all five references are known to be non-null.
   */
  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createPin, @NonNull ImageView doneButton, @NonNull TextView passwordTitle,
      @NonNull EditText placeText, @NonNull CardView topBanner) {
    this.rootView = rootView;
    this.createPin = createPin;
    this.doneButton = doneButton;
    this.passwordTitle = passwordTitle;
    this.placeText = placeText;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's top view; the optional attach
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it identifies exactly the view that was
    // absent, and later ids are never checked.
    missingId: {
      id = R.id.createPin;
      TextView createPin = ViewBindings.findChildViewById(rootView, id);
      if (createPin == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.placeText;
      // Must be an EditText (or subclass) at this id; any other class fails the assignment with
      // ClassCastException.
      EditText placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.topBanner;
      CardView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, createPin, doneButton,
          passwordTitle, placeText, topBanner);
    }
    // getResourceName makes the message readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
