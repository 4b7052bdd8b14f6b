/*
 * Binds the andes_bottom_sheet_header view tree to typed fields: a title text, chevron and close
 * image buttons, a drag indicator view and a ConstraintLayout header container. The LinearLayout
 * root is also exposed as bottomSheetHeaderLinear. Either inflate overload produces a detached or
 * parent-attached root and hands it to bind. bind checks each required child in field order and
 * throws a NullPointerException naming the first one absent. The constructor is private, so the
 * static methods are the only way to obtain a binding.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesBottomSheetHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in bottomSheetHeaderLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndesTextView andesBottomSheetHeaderTitle;

  @NonNull
  public final LinearLayout bottomSheetHeaderLinear;

  @NonNull
  public final ImageButton chevronButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View dragIndicator;

  @NonNull
  public final ConstraintLayout headerContainer;

  private AndesBottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AndesTextView andesBottomSheetHeaderTitle,
      @NonNull LinearLayout bottomSheetHeaderLinear, @NonNull ImageButton chevronButton,
      @NonNull ImageButton closeButton, @NonNull View dragIndicator,
      @NonNull ConstraintLayout headerContainer) {
    this.rootView = rootView;
    this.andesBottomSheetHeaderTitle = andesBottomSheetHeaderTitle;
    this.bottomSheetHeaderLinear = bottomSheetHeaderLinear;
    this.chevronButton = chevronButton;
    this.closeButton = closeButton;
    this.dragIndicator = dragIndicator;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. When attachToParent is true, the root is added to
    // parent explicitly, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.andes_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.andes_bottom_sheet_header_title;
      AndesTextView andesBottomSheetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (andesBottomSheetHeaderTitle == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up because findChildViewById only searches
      // children. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheetHeaderLinear = (LinearLayout) rootView;

      id = R.id.chevron_button;
      ImageButton chevronButton = ViewBindings.findChildViewById(rootView, id);
      if (chevronButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.drag_indicator;
      // Typed as a plain View, so any widget carrying this ID satisfies the lookup.
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      return new AndesBottomSheetHeaderBinding((LinearLayout) rootView, andesBottomSheetHeaderTitle,
          bottomSheetHeaderLinear, chevronButton, closeButton, dragIndicator, headerContainer);
    }
    // Only reached through break missingId, when id still holds the lookup that returned null. For
    // example, it reports close_button when chevron_button was found but close_button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
