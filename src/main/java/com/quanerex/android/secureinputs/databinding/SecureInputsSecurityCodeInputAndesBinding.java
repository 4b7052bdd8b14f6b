/*
 * Gives typed access to the one AndesTextfieldCode, with id input, in the security-code layout.
 * inflate adds the layout's views into the given parent and then bind looks the code field up
 * under that parent, so the parent is also the view getRoot returns. If the view is absent, bind
 * throws a NullPointerException that names its resource.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.secureinputs.R;

/**
 * Binding for secure_inputs_security_code_input_andes, whose views go straight into
 * the parent passed to inflate; that parent is the root.
 */
public final class SecureInputsSecurityCodeInputAndesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AndesTextfieldCode input;

  private SecureInputsSecurityCodeInputAndesBinding(@NonNull View rootView,
      @NonNull AndesTextfieldCode input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureInputsSecurityCodeInputAndesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails with the message "parent" instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.secure_inputs_security_code_input_andes, parent);
    return bind(parent);
  }

  @NonNull
  public static SecureInputsSecurityCodeInputAndesBinding bind(@NonNull View rootView) {
    int id = R.id.input;
    AndesTextfieldCode input = ViewBindings.findChildViewById(rootView, id);
    // A layout without the view fails here, with the id written out by its resource name, rather
    // than returning a binding whose field is null.
    if (input == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SecureInputsSecurityCodeInputAndesBinding(rootView, input);
  }
}
