/*
 * Binds the second date picker layout: a ConstraintLayout root with a month selector, a divider, a
 * week-day row, a GridLayout, three ImageViews, a month-year AndesTextView and two RecyclerViews.
 * inflate builds the layout unattached, optionally adds it to parent, and passes the new root to
 * bind. bind casts the root to ConstraintLayout, then finds ten children by ID in a fixed order
 * and throws a NullPointerException naming the first missing one. A returned binding therefore has
 * every field set.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesLayoutDatepicker2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout andesDatepicker2Container;

  @NonNull
  public final ConstraintLayout andesMonthSelector;

  @NonNull
  public final View datepickerItemDivider;

  @NonNull
  public final LinearLayout linearWeekDays;

  @NonNull
  public final GridLayout monthGrid;

  @NonNull
  public final ImageView monthSelectorIcon;

  @NonNull
  public final AndesTextView monthYearText;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView prevMonthButton;

  /**
   * recyclerCalendarMonths and recyclerGridMonths are separate lookups with distinct IDs, so both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerCalendarMonths;

  @NonNull
  public final RecyclerView recyclerGridMonths;

  /**
   * Private, so a binding exists only after bind has checked all ten children.
   */
  private AndesLayoutDatepicker2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout andesDatepicker2Container,
      @NonNull ConstraintLayout andesMonthSelector, @NonNull View datepickerItemDivider,
      @NonNull LinearLayout linearWeekDays, @NonNull GridLayout monthGrid,
      @NonNull ImageView monthSelectorIcon, @NonNull AndesTextView monthYearText,
      @NonNull ImageView nextMonthButton, @NonNull ImageView prevMonthButton,
      @NonNull RecyclerView recyclerCalendarMonths, @NonNull RecyclerView recyclerGridMonths) {
    this.rootView = rootView;
    this.andesDatepicker2Container = andesDatepicker2Container;
    this.andesMonthSelector = andesMonthSelector;
    this.datepickerItemDivider = datepickerItemDivider;
    this.linearWeekDays = linearWeekDays;
    this.monthGrid = monthGrid;
    this.monthSelectorIcon = monthSelectorIcon;
    this.monthYearText = monthYearText;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.recyclerCalendarMonths = recyclerCalendarMonths;
    this.recyclerGridMonths = recyclerGridMonths;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutDatepicker2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutDatepicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is appended with
    // addView afterwards, placing it last among parent's children.
    View root = inflater.inflate(R.layout.andes_layout_datepicker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutDatepicker2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up because it is the container. This runs before any
      // lookup, so a wrong root type surfaces as ClassCastException, not as a missing ID.
      ConstraintLayout andesDatepicker2Container = (ConstraintLayout) rootView;

      // From here each step sets id before its lookup. If, say, both monthGrid and prevMonthButton
      // are absent, the break at monthGrid fires first and only that ID is reported.
      id = R.id.andesMonthSelector;
      ConstraintLayout andesMonthSelector = ViewBindings.findChildViewById(rootView, id);
      if (andesMonthSelector == null) {
        break missingId;
      }

      id = R.id.datepicker_item_divider;
      View datepickerItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (datepickerItemDivider == null) {
        break missingId;
      }

      id = R.id.linear_week_days;
      LinearLayout linearWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (linearWeekDays == null) {
        break missingId;
      }

      id = R.id.monthGrid;
      GridLayout monthGrid = ViewBindings.findChildViewById(rootView, id);
      if (monthGrid == null) {
        break missingId;
      }

      id = R.id.monthSelectorIcon;
      ImageView monthSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectorIcon == null) {
        break missingId;
      }

      id = R.id.monthYearText;
      AndesTextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prevMonthButton;
      ImageView prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.recycler_calendar_months;
      RecyclerView recyclerCalendarMonths = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendarMonths == null) {
        break missingId;
      }

      id = R.id.recycler_grid_months;
      RecyclerView recyclerGridMonths = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGridMonths == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null; the root is passed both as rootView
      // and as the container.
      return new AndesLayoutDatepicker2Binding((ConstraintLayout) rootView,
          andesDatepicker2Container, andesMonthSelector, datepickerItemDivider, linearWeekDays,
          monthGrid, monthSelectorIcon, monthYearText, nextMonthButton, prevMonthButton,
          recyclerCalendarMonths, recyclerGridMonths);
    }
    // The last assigned id is the one that failed; getResourceName gives its package:type/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
