/*
 * Binds the checkbox layout, whose ConstraintLayout root holds nine required children: a text
 * label plus, for each of a left and a right side, a container, a box, a highlight area and an
 * icon. inflate creates the layout unattached, optionally adds it to the given parent, then calls
 * bind on the new root. bind casts the root first and then resolves the children by ID in order,
 * throwing a NullPointerException with the resource name of the first one missing. The instance is
 * only built when all of them are present.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesLayoutCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both fields are filled from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout andesCheckboxContainer;

  @NonNull
  public final AndesTextView checkboxText;

  @NonNull
  public final FrameLayout containerLeftCheckbox;

  @NonNull
  public final FrameLayout containerRightCheckbox;

  @NonNull
  public final FrameLayout leftCheckbox;

  @NonNull
  public final FrameLayout leftCheckboxHighlightArea;

  @NonNull
  public final ImageView leftCheckboxIcon;

  @NonNull
  public final FrameLayout rightCheckbox;

  @NonNull
  public final FrameLayout rightCheckboxHighlightArea;

  @NonNull
  public final ImageView rightCheckboxIcon;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private AndesLayoutCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout andesCheckboxContainer, @NonNull AndesTextView checkboxText,
      @NonNull FrameLayout containerLeftCheckbox, @NonNull FrameLayout containerRightCheckbox,
      @NonNull FrameLayout leftCheckbox, @NonNull FrameLayout leftCheckboxHighlightArea,
      @NonNull ImageView leftCheckboxIcon, @NonNull FrameLayout rightCheckbox,
      @NonNull FrameLayout rightCheckboxHighlightArea, @NonNull ImageView rightCheckboxIcon) {
    this.rootView = rootView;
    this.andesCheckboxContainer = andesCheckboxContainer;
    this.checkboxText = checkboxText;
    this.containerLeftCheckbox = containerLeftCheckbox;
    this.containerRightCheckbox = containerRightCheckbox;
    this.leftCheckbox = leftCheckbox;
    this.leftCheckboxHighlightArea = leftCheckboxHighlightArea;
    this.leftCheckboxIcon = leftCheckboxIcon;
    this.rightCheckbox = rightCheckbox;
    this.rightCheckboxHighlightArea = rightCheckboxHighlightArea;
    this.rightCheckboxIcon = rightCheckboxIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesLayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here; attaching happens separately, so one path
    // serves both attach choices.
    View root = inflater.inflate(R.layout.andes_layout_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesLayoutCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup: the root is the container itself, and a root of another
      // type fails with ClassCastException rather than the missing-ID error. id is still
      // unassigned at this point, which compiles only because no break can occur before the first
      // lookup sets it.
      ConstraintLayout andesCheckboxContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id holding the absent view's ID. Checks run
      // in the written order, so a layout lacking both leftCheckbox and rightCheckboxIcon reports
      // only leftCheckbox.
      id = R.id.checkboxText;
      AndesTextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.containerLeftCheckbox;
      FrameLayout containerLeftCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerLeftCheckbox == null) {
        break missingId;
      }

      id = R.id.containerRightCheckbox;
      FrameLayout containerRightCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerRightCheckbox == null) {
        break missingId;
      }

      id = R.id.leftCheckbox;
      FrameLayout leftCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leftCheckbox == null) {
        break missingId;
      }

      id = R.id.leftCheckboxHighlightArea;
      FrameLayout leftCheckboxHighlightArea = ViewBindings.findChildViewById(rootView, id);
      if (leftCheckboxHighlightArea == null) {
        break missingId;
      }

      id = R.id.leftCheckboxIcon;
      ImageView leftCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.rightCheckbox;
      FrameLayout rightCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rightCheckbox == null) {
        break missingId;
      }

      id = R.id.rightCheckboxHighlightArea;
      FrameLayout rightCheckboxHighlightArea = ViewBindings.findChildViewById(rootView, id);
      if (rightCheckboxHighlightArea == null) {
        break missingId;
      }

      id = R.id.rightCheckboxIcon;
      ImageView rightCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightCheckboxIcon == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeeded; the root is passed twice, as rootView and as
      // andesCheckboxContainer.
      return new AndesLayoutCheckboxBinding((ConstraintLayout) rootView, andesCheckboxContainer,
          checkboxText, containerLeftCheckbox, containerRightCheckbox, leftCheckbox,
          leftCheckboxHighlightArea, leftCheckboxIcon, rightCheckbox, rightCheckboxHighlightArea,
          rightCheckboxIcon);
    }
    // getResourceName renders the failing id as package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
