/*
 * Binds the andes_layout_money_amount layout, whose root is a ConstraintLayout, and exposes that
 * root plus an icon child and a text child. Both inflate overloads build the tree detached, add it
 * to parent only on request, then call bind on the new root. bind casts the root, checks each
 * child in turn and throws a NullPointerException naming the first missing id.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesLayoutMoneyAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout andesMoneyAmount;

  @NonNull
  public final AppCompatImageView moneyAmountIcon;

  @NonNull
  public final AndesTextView moneyAmountText;

  private AndesLayoutMoneyAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout andesMoneyAmount, @NonNull AppCompatImageView moneyAmountIcon,
      @NonNull AndesTextView moneyAmountText) {
    this.rootView = rootView;
    this.andesMoneyAmount = andesMoneyAmount;
    this.moneyAmountIcon = moneyAmountIcon;
    this.moneyAmountText = moneyAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutMoneyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, since there
    // is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutMoneyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Adding happens below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.andes_layout_money_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutMoneyAmountBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any child
    // lookup.
    ConstraintLayout andesMoneyAmount = (ConstraintLayout) rootView;

    AppCompatImageView moneyAmountIcon = ViewBindings.findChildViewById(rootView, R.id.money_amount_icon);
    if (moneyAmountIcon == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.money_amount_icon)));
    }

    AndesTextView moneyAmountText = ViewBindings.findChildViewById(rootView, R.id.money_amount_text);
    if (moneyAmountText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.money_amount_text)));
    }

    // The root is passed twice, filling both rootView and andesMoneyAmount.
    return new AndesLayoutMoneyAmountBinding(andesMoneyAmount, andesMoneyAmount,
        moneyAmountIcon, moneyAmountText);
  }
}
