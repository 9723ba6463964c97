/*
 * Wraps the activity_main layout so callers reach its views through typed final fields instead of
 * repeated lookups. Both inflate methods end in bind, and callers may also pass an already
 * inflated root to bind directly. bind checks each required id in a fixed order and calls the
 * private constructor only once every view is found, so no field is ever null. The root must be a
 * DrawerLayout, and that one object is both getRoot's result and myDrawerLayout.
 */
package com.briteria.statusdawonloader.savestatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.briteria.statusdawonloader.savestatus.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView images;

  @NonNull
  public final LinearLayout menu;

  /**
   * Not looked up by id: bind stores the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final NavigationView navigationViewMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveds;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView topBanner;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView videos;

  @NonNull
  public final TextView wallpapers;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView images,
      @NonNull LinearLayout menu, @NonNull DrawerLayout myDrawerLayout,
      @NonNull NavigationView navigationViewMenu, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveds, @NonNull ImageView settingButton,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ImageView title,
      @NonNull TextView titleText, @NonNull CardView topBanner, @NonNull RelativeLayout topBar,
      @NonNull TextView videos, @NonNull TextView wallpapers) {
    this.rootView = rootView;
    this.images = images;
    this.menu = menu;
    this.myDrawerLayout = myDrawerLayout;
    this.navigationViewMenu = navigationViewMenu;
    this.recyclerView = recyclerView;
    this.saveds = saveds;
    this.settingButton = settingButton;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleText = titleText;
    this.topBanner = topBanner;
    this.topBar = topBar;
    this.videos = videos;
    this.wallpapers = wallpapers;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller then places getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout parameters for the root,
    // and the return value stays the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent, or the addView call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on a break id still names the first missing view in
    // this order, and the message below reports that one.
    missingId: {
      id = R.id.images;
      // The result takes the declared variable's type, so a view with this id but another class
      // throws ClassCastException instead of reaching the break.
      TextView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a DrawerLayout fails here
      // even when later views are also missing.
      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView_menu;
      NavigationView navigationViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveds;
      TextView saveds = ViewBindings.findChildViewById(rootView, id);
      if (saveds == null) {
        break missingId;
      }

      id = R.id.settingButton;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBanner;
      CardView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.videos;
      TextView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.wallpapers;
      TextView wallpapers = ViewBindings.findChildViewById(rootView, id);
      if (wallpapers == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, images, menu, myDrawerLayout,
          navigationViewMenu, recyclerView, saveds, settingButton, swipeLayout, title, titleText,
          topBanner, topBar, videos, wallpapers);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
