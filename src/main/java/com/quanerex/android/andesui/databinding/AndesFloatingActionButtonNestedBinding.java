/*
 * Binds a single nested AndesFloatingActionButton after inflating
 * andes_floating_action_button_nested into a required parent. inflate and bind share one rule:
 * parent is the root, and the nested button must exist somewhere under it. Otherwise bind throws a
 * NullPointerException carrying the ID's resource name.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;

public final class AndesFloatingActionButtonNestedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AndesFloatingActionButton andesFabMainNested;

  private AndesFloatingActionButtonNestedBinding(@NonNull View rootView,
      @NonNull AndesFloatingActionButton andesFabMainNested) {
    this.rootView = rootView;
    this.andesFabMainNested = andesFabMainNested;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesFloatingActionButtonNestedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the parameter name rather than inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.andes_floating_action_button_nested, parent);
    // Binds parent, not the inflated layout, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static AndesFloatingActionButtonNestedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.andes_fab_main_nested;
      // The generic lookup takes its type from the variable. A view with this ID but of another
      // type throws ClassCastException here, not the missing-view exception.
      AndesFloatingActionButton andesFabMainNested = ViewBindings.findChildViewById(rootView, id);
      if (andesFabMainNested == null) {
        break missingId;
      }

      return new AndesFloatingActionButtonNestedBinding(rootView, andesFabMainNested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
