/*
 * Binds the outline text-field layout, in which a material TextInputLayout wraps the
 * TextInputEditText, to typed fields. inflate adds the layout into parent and hands parent to
 * bind, so parent is what getRoot returns. bind finds both views under the root in a fixed order,
 * input first and then inputLayout, and stops at the first one missing.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.secureinputs.R;

/**
 * Typed handles to the views of secure_inputs_text_field_outline: a TextInputLayout holding a
 * TextInputEditText. Both views are required.
 */
public final class SecureInputsTextFieldOutlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  private SecureInputsTextFieldOutlineBinding(@NonNull View rootView, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views go straight into parent, which serves as the root.
   */
  @NonNull
  public static SecureInputsTextFieldOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.secure_inputs_text_field_outline, parent);
    return bind(parent);
  }

  @NonNull
  public static SecureInputsTextFieldOutlineBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found; when both views are missing, input is the one reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the single throw below; the return
    // inside is reached only when both views exist.
    missingId: {
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new SecureInputsTextFieldOutlineBinding(rootView, input, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
