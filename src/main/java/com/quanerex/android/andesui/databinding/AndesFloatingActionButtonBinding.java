/*
 * Inflates the andes_floating_action_button layout straight into a required parent and binds an
 * ImageView icon and an AndesTextView label. Because the layout is inflated into parent, parent
 * itself becomes the binding root, and bind searches for the two children beneath it. bind throws
 * a NullPointerException naming whichever of the two IDs it cannot find first.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView andesIcon;

  @NonNull
  public final AndesTextView andesText;

  private AndesFloatingActionButtonBinding(@NonNull View rootView, @NonNull ImageView andesIcon,
      @NonNull AndesTextView andesText) {
    this.rootView = rootView;
    this.andesIcon = andesIcon;
    this.andesText = andesText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional here: the layout's views are added to it, and it is passed to bind
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, because parent is non-null.
    inflater.inflate(R.layout.andes_floating_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static AndesFloatingActionButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.andes_icon;
      ImageView andesIcon = ViewBindings.findChildViewById(rootView, id);
      if (andesIcon == null) {
        break missingId;
      }

      id = R.id.andes_text;
      AndesTextView andesText = ViewBindings.findChildViewById(rootView, id);
      if (andesText == null) {
        break missingId;
      }

      // rootView is kept as a plain View; no cast is needed because no field aliases it.
      return new AndesFloatingActionButtonBinding(rootView, andesIcon, andesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
