/*
 * Inflates the set_password layout and binds its ConstraintLayout root together with a TextView,
 * three ImageViews, a TextInputLayout and a TextInputEditText. The two inflate overloads delegate
 * to bind, which checks the six required ids in a fixed order and passes them to the private
 * constructor. Because any missing id throws first, every instance holds six non-null children.
 * The fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briteria.statusdawonloader.savestatus.R;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final TextInputLayout intupfieldLayout;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final ImageView popdonebutton;

  @NonNull
  public final ImageView skipButton;

  @NonNull
  public final TextInputEditText textInputEdtText;

  private SetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancle,
      @NonNull TextInputLayout intupfieldLayout, @NonNull TextView passwordTitle,
      @NonNull ImageView popdonebutton, @NonNull ImageView skipButton,
      @NonNull TextInputEditText textInputEdtText) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.intupfieldLayout = intupfieldLayout;
    this.passwordTitle = passwordTitle;
    this.popdonebutton = popdonebutton;
    this.skipButton = skipButton;
    this.textInputEdtText = textInputEdtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView below when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is cancle, intupfieldLayout, passwordTitle, popdonebutton, skipButton,
    // textInputEdtText. If both passwordTitle and skipButton are absent, the break happens at
    // passwordTitle and only that name reaches the error message.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.intupfieldLayout;
      TextInputLayout intupfieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (intupfieldLayout == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.popdonebutton;
      ImageView popdonebutton = ViewBindings.findChildViewById(rootView, id);
      if (popdonebutton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      ImageView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.textInputEdtText;
      TextInputEditText textInputEdtText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdtText == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views, so none of the constructor
      // arguments is null.
      return new SetPasswordBinding((ConstraintLayout) rootView, cancle, intupfieldLayout,
          passwordTitle, popdonebutton, skipButton, textInputEdtText);
    }
    // getResourceName turns the int id into its full resource name, so the exception reports a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
