/*
 * Inflates andes_internal_fab_group into a required parent and binds three views beneath it: a
 * ConstraintLayout container, a LinearLayout for the items and a collapsed nested
 * AndesFloatingActionButton. The parent is both the inflation target and the binding root. bind
 * resolves the three IDs in turn and throws a NullPointerException for the first one not found, so
 * a returned binding always has all three views set.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;

public final class AndesInternalFabGroupBinding implements ViewBinding {
  /**
   * The caller's parent when created through inflate; otherwise whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout andesFabContainer;

  @NonNull
  public final LinearLayout andesFabItemsContainer;

  @NonNull
  public final AndesFloatingActionButton andesFabNestedCollapsed;

  private AndesInternalFabGroupBinding(@NonNull View rootView,
      @NonNull ConstraintLayout andesFabContainer,
      @NonNull LinearLayout andesFabItemsContainer,
      @NonNull AndesFloatingActionButton andesFabNestedCollapsed) {
    this.rootView = rootView;
    this.andesFabContainer = andesFabContainer;
    this.andesFabItemsContainer = andesFabItemsContainer;
    this.andesFabNestedCollapsed = andesFabNestedCollapsed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesInternalFabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards both the attaching inflate below and the later bind, each of which needs a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.andes_internal_fab_group, parent);
    // bind searches every child of parent, not only the views just inflated, and takes the first
    // match for each ID.
    return bind(parent);
  }

  @NonNull
  public static AndesInternalFabGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.andes_fab_container;
      ConstraintLayout andesFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (andesFabContainer == null) {
        break missingId;
      }

      id = R.id.andes_fab_items_container;
      LinearLayout andesFabItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (andesFabItemsContainer == null) {
        break missingId;
      }

      id = R.id.andes_fab_nested_collapsed;
      AndesFloatingActionButton andesFabNestedCollapsed =
          ViewBindings.findChildViewById(rootView, id);
      if (andesFabNestedCollapsed == null) {
        break missingId;
      }

      // Reached only when the container, the items container and the collapsed button were all
      // found.
      return new AndesInternalFabGroupBinding(rootView, andesFabContainer, andesFabItemsContainer,
          andesFabNestedCollapsed);
    }
    // Turns the failing int ID into its resource name for the message. For example, a missing
    // items container is reported by its andes_fab_items_container entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
