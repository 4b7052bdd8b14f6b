/*
 * Binds the andes_inputstepper view tree: add and remove image buttons, a ConstraintLayout Group,
 * a pointer text view and an indeterminate progress indicator. The ConstraintLayout root is also
 * exposed as andesInputstepperContainer. Both inflate overloads produce a root and pass it to
 * bind. bind checks the five looked-up children in field order, stops at the first missing one and
 * throws with that ID's resource name. All fields are final and set once by the private
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesInputstepperBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as andesInputstepperContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton andesInputstepperActionAdd;

  @NonNull
  public final ImageButton andesInputstepperActionRemove;

  @NonNull
  public final ConstraintLayout andesInputstepperContainer;

  /**
   * Group is a View subclass, so bind finds it by ID like the other children.
   */
  @NonNull
  public final Group andesInputstepperGroup;

  @NonNull
  public final AndesTextView andesInputstepperPointer;

  @NonNull
  public final AndesProgressIndicatorIndeterminate andesInputstepperProgress;

  private AndesInputstepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton andesInputstepperActionAdd,
      @NonNull ImageButton andesInputstepperActionRemove,
      @NonNull ConstraintLayout andesInputstepperContainer,
      @NonNull Group andesInputstepperGroup, @NonNull AndesTextView andesInputstepperPointer,
      @NonNull AndesProgressIndicatorIndeterminate andesInputstepperProgress) {
    this.rootView = rootView;
    this.andesInputstepperActionAdd = andesInputstepperActionAdd;
    this.andesInputstepperActionRemove = andesInputstepperActionRemove;
    this.andesInputstepperContainer = andesInputstepperContainer;
    this.andesInputstepperGroup = andesInputstepperGroup;
    this.andesInputstepperPointer = andesInputstepperPointer;
    this.andesInputstepperProgress = andesInputstepperProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesInputstepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndesInputstepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the explicit addView below does that, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.andes_inputstepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndesInputstepperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.andes_inputstepper_action_add;
      ImageButton andesInputstepperActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (andesInputstepperActionAdd == null) {
        break missingId;
      }

      id = R.id.andes_inputstepper_action_remove;
      ImageButton andesInputstepperActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (andesInputstepperActionRemove == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById skips the root. The root must be a
      // ConstraintLayout, or this line throws ClassCastException.
      ConstraintLayout andesInputstepperContainer = (ConstraintLayout) rootView;

      id = R.id.andes_inputstepper_group;
      Group andesInputstepperGroup = ViewBindings.findChildViewById(rootView, id);
      if (andesInputstepperGroup == null) {
        break missingId;
      }

      id = R.id.andes_inputstepper_pointer;
      AndesTextView andesInputstepperPointer = ViewBindings.findChildViewById(rootView, id);
      if (andesInputstepperPointer == null) {
        break missingId;
      }

      id = R.id.andes_inputstepper_progress;
      // The last lookup: reaching the constructor means all five children were found and are
      // non-null.
      AndesProgressIndicatorIndeterminate andesInputstepperProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (andesInputstepperProgress == null) {
        break missingId;
      }

      return new AndesInputstepperBinding((ConstraintLayout) rootView, andesInputstepperActionAdd,
          andesInputstepperActionRemove, andesInputstepperContainer, andesInputstepperGroup,
          andesInputstepperPointer, andesInputstepperProgress);
    }
    // id is set before each lookup, so after a break it names the failing one. For example, it
    // reports andes_inputstepper_group if both buttons were found but the group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
