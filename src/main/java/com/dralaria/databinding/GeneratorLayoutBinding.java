/*
 * Inflates or wraps the generator_layout view tree and exposes its three card input widgets and
 * two LinearLayouts as typed, non-null fields. Both inflate overloads end in bind. bind resolves
 * each child by ID in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The root must be a LinearLayout,
 * because bind casts it and getRoot returns it.
 */
package com.dralaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralaria.R;
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputSimple;
import com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateInputSimple;
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInputSimple;

public final class GeneratorLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same object in nativeNumberGeneratorView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecurityCodeInputSimple cardCVV;

  @NonNull
  public final ExpirationDateInputSimple cardExpirationDate;

  @NonNull
  public final CardNumberInputSimple cardNumber;

  @NonNull
  public final LinearLayout nativeNumberGeneratorView;

  @NonNull
  public final LinearLayout nativeWrapper;

  private GeneratorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SecurityCodeInputSimple cardCVV,
      @NonNull ExpirationDateInputSimple cardExpirationDate,
      @NonNull CardNumberInputSimple cardNumber,
      @NonNull LinearLayout nativeNumberGeneratorView,
      @NonNull LinearLayout nativeWrapper) {
    this.rootView = rootView;
    this.cardCVV = cardCVV;
    this.cardExpirationDate = cardExpirationDate;
    this.cardNumber = cardNumber;
    this.nativeNumberGeneratorView = nativeNumberGeneratorView;
    this.nativeWrapper = nativeWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so parent only supplies layout params and the
    // root is added by hand below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.generator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cardCVV;
      SecurityCodeInputSimple cardCVV = ViewBindings.findChildViewById(rootView, id);
      if (cardCVV == null) {
        break missingId;
      }

      id = R.id.cardExpirationDate;
      ExpirationDateInputSimple cardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationDate == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CardNumberInputSimple cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because findChildViewById searches only below
      // rootView and would not find the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout nativeNumberGeneratorView = (LinearLayout) rootView;

      id = R.id.nativeWrapper;
      LinearLayout nativeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nativeWrapper == null) {
        break missingId;
      }

      return new GeneratorLayoutBinding((LinearLayout) rootView, cardCVV, cardExpirationDate,
          cardNumber, nativeNumberGeneratorView, nativeWrapper);
    }
    // Reached only through a break. Lookups stop at the first null, so if both cardCVV and
    // nativeWrapper are missing, the message names only cardCVV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
