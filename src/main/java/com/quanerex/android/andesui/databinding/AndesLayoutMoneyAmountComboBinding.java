/*
 * Binds the andes_layout_money_amount_combo layout into an existing parent, exposing two
 * AndesMoneyAmount children and one AndesMoneyAmountDiscount child. inflate attaches the layout's
 * views to the given parent and then binds that parent, so the caller's parent becomes the root.
 * bind resolves the three ids in order inside a labeled block and builds the binding only when all
 * are found. Otherwise it throws with the first missing id's resource name.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount;

public final class AndesLayoutMoneyAmountComboBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final AndesMoneyAmount andesMoneyAmountComboAmount;

  /**
   * This field has the same type as the one above, so only the argument order in bind's
   * constructor call decides which id ends up in which field.
   */
  @NonNull
  public final AndesMoneyAmount andesMoneyAmountComboPreviousAmount;

  @NonNull
  public final AndesMoneyAmountDiscount andesMoneyAmountDiscount;

  private AndesLayoutMoneyAmountComboBinding(@NonNull android.view.View rootView,
      @NonNull AndesMoneyAmount andesMoneyAmountComboAmount,
      @NonNull AndesMoneyAmount andesMoneyAmountComboPreviousAmount,
      @NonNull AndesMoneyAmountDiscount andesMoneyAmountDiscount) {
    this.rootView = rootView;
    this.andesMoneyAmountComboAmount = andesMoneyAmountComboAmount;
    this.andesMoneyAmountComboPreviousAmount = andesMoneyAmountComboPreviousAmount;
    this.andesMoneyAmountDiscount = andesMoneyAmountDiscount;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutMoneyAmountComboBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the annotation alone does not prevent one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches all of parent's
    // descendants, so getRoot returns the caller's parent.
    inflater.inflate(R.layout.andes_layout_money_amount_combo, parent);
    return bind(parent);
  }

  @NonNull
  public static AndesLayoutMoneyAmountComboBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // For example, if the amount view is found but the previous-amount view is not, id holds
    // R.id.andes_money_amount_combo_previous_amount at the break, and the error path below names
    // it.
    missingId: {
      id = R.id.andes_money_amount_combo_amount;
      AndesMoneyAmount andesMoneyAmountComboAmount = ViewBindings.findChildViewById(rootView, id);
      if (andesMoneyAmountComboAmount == null) {
        break missingId;
      }

      id = R.id.andes_money_amount_combo_previous_amount;
      AndesMoneyAmount andesMoneyAmountComboPreviousAmount = ViewBindings.findChildViewById(rootView, id);
      if (andesMoneyAmountComboPreviousAmount == null) {
        break missingId;
      }

      id = R.id.andes_money_amount_discount;
      AndesMoneyAmountDiscount andesMoneyAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (andesMoneyAmountDiscount == null) {
        break missingId;
      }

      return new AndesLayoutMoneyAmountComboBinding(rootView, andesMoneyAmountComboAmount,
          andesMoneyAmountComboPreviousAmount, andesMoneyAmountDiscount);
    }
    // Only reached through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
