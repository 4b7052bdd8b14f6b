/*
 * Inflates the andes_floating_action_button_group layout directly into a caller-supplied parent
 * and binds the LinearLayoutCompat with ID linear_buttons found beneath it. The parent doubles as
 * the root returned by getRoot. If linear_buttons is absent, bind throws instead of returning a
 * binding.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

public final class AndesFloatingActionButtonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat linearButtons;

  private AndesFloatingActionButtonGroupBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat linearButtons) {
    this.rootView = rootView;
    this.linearButtons = linearButtons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesFloatingActionButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent. The return value is ignored because bind looks up children from parent
    // itself.
    inflater.inflate(R.layout.andes_floating_action_button_group, parent);
    return bind(parent);
  }

  @NonNull
  public static AndesFloatingActionButtonGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      // The only required lookup; if it returns null, the message below names linear_buttons.
      id = R.id.linear_buttons;
      LinearLayoutCompat linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      return new AndesFloatingActionButtonGroupBinding(rootView, linearButtons);
    }
    // Resolves the int ID to its resource name in package:type/entry form, so the exception names
    // the ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
