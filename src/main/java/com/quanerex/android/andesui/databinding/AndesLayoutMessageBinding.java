/*
 * Wraps the view tree of the andes_layout_message layout and holds typed references to its
 * twenty-four id-named children, so callers avoid repeated id lookups. inflate puts the layout's
 * views into a parent the caller supplies, then calls bind on that same parent, which becomes the
 * binding's root. bind looks up every id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. All references
 * are final and are set once in the private constructor.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge;

/**
 * Only bind creates instances, because the constructor is private, so every field refers to a view
 * that bind actually found under the root.
 */
public final class AndesLayoutMessageBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the caller's parent rather than a view
   * created here, so getRoot hands back that parent.
   */
  @NonNull
  private final android.view.View rootView;

  /**
   * Each public field is final and comes from a lookup that bind checked for null, so callers can
   * use them without null checks. They keep the views found at bind time even if the tree changes
   * later.
   */
  @NonNull
  public final AndesBadgeIconPill andesBadge;

  @NonNull
  public final AndesTextView andesBody;

  /**
   * Guideline and Barrier fields like this one are ConstraintLayout helpers that draw nothing.
   * They are still required: a layout lacking one fails bind just as a missing visible view would.
   */
  @NonNull
  public final Guideline andesBottomGuideline;

  @NonNull
  public final LinearLayout andesBulletContainer;

  @NonNull
  public final SimpleDraweeView andesDismissable;

  @NonNull
  public final Guideline andesDismissableleftGuideline;

  @NonNull
  public final Guideline andesDismissablerightGuideline;

  @NonNull
  public final Guideline andesLefticonGuideline;

  @NonNull
  public final Guideline andesLefticonGuidelineBotttom;

  @NonNull
  public final TextView andesLinkAction;

  @NonNull
  public final Guideline andesLinkActionBottomGuideline;

  @NonNull
  public final Barrier andesMessageBarrierBottom;

  @NonNull
  public final Barrier andesMessageBarrierTop;

  @NonNull
  public final Barrier andesMessageBarrierVertical;

  @NonNull
  public final ConstraintLayout andesMessageContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View andesPipe;

  @NonNull
  public final AndesButton andesPrimaryAction;

  @NonNull
  public final Guideline andesRighticonGuideline;

  @NonNull
  public final Guideline andesRighticonGuidelineBottom;

  @NonNull
  public final AndesButton andesSecondaryAction;

  @NonNull
  public final SimpleDraweeView andesThumbnail;

  @NonNull
  public final AndesThumbnailBadge andesThumbnailBadge;

  @NonNull
  public final AndesTextView andesTitle;

  @NonNull
  public final Guideline andesTopGuideline;

  /**
   * Called only from bind, which passes each argument after its lookup returned non-null. Nine
   * parameters are Guidelines and three are Barriers, so swapping two of the same type in bind's
   * call would compile and silently assign the wrong view to a field.
   */
  private AndesLayoutMessageBinding(@NonNull android.view.View rootView,
      @NonNull AndesBadgeIconPill andesBadge, @NonNull AndesTextView andesBody,
      @NonNull Guideline andesBottomGuideline, @NonNull LinearLayout andesBulletContainer,
      @NonNull SimpleDraweeView andesDismissable, @NonNull Guideline andesDismissableleftGuideline,
      @NonNull Guideline andesDismissablerightGuideline,
      @NonNull Guideline andesLefticonGuideline, @NonNull Guideline andesLefticonGuidelineBotttom,
      @NonNull TextView andesLinkAction, @NonNull Guideline andesLinkActionBottomGuideline,
      @NonNull Barrier andesMessageBarrierBottom, @NonNull Barrier andesMessageBarrierTop,
      @NonNull Barrier andesMessageBarrierVertical,
      @NonNull ConstraintLayout andesMessageContainer, @NonNull android.view.View andesPipe,
      @NonNull AndesButton andesPrimaryAction, @NonNull Guideline andesRighticonGuideline,
      @NonNull Guideline andesRighticonGuidelineBottom,
      @NonNull AndesButton andesSecondaryAction, @NonNull SimpleDraweeView andesThumbnail,
      @NonNull AndesThumbnailBadge andesThumbnailBadge, @NonNull AndesTextView andesTitle,
      @NonNull Guideline andesTopGuideline) {
    this.rootView = rootView;
    this.andesBadge = andesBadge;
    this.andesBody = andesBody;
    this.andesBottomGuideline = andesBottomGuideline;
    this.andesBulletContainer = andesBulletContainer;
    this.andesDismissable = andesDismissable;
    this.andesDismissableleftGuideline = andesDismissableleftGuideline;
    this.andesDismissablerightGuideline = andesDismissablerightGuideline;
    this.andesLefticonGuideline = andesLefticonGuideline;
    this.andesLefticonGuidelineBotttom = andesLefticonGuidelineBotttom;
    this.andesLinkAction = andesLinkAction;
    this.andesLinkActionBottomGuideline = andesLinkActionBottomGuideline;
    this.andesMessageBarrierBottom = andesMessageBarrierBottom;
    this.andesMessageBarrierTop = andesMessageBarrierTop;
    this.andesMessageBarrierVertical = andesMessageBarrierVertical;
    this.andesMessageContainer = andesMessageContainer;
    this.andesPipe = andesPipe;
    this.andesPrimaryAction = andesPrimaryAction;
    this.andesRighticonGuideline = andesRighticonGuideline;
    this.andesRighticonGuidelineBottom = andesRighticonGuidelineBottom;
    this.andesSecondaryAction = andesSecondaryAction;
    this.andesThumbnail = andesThumbnail;
    this.andesThumbnailBadge = andesThumbnailBadge;
    this.andesTitle = andesTitle;
    this.andesTopGuideline = andesTopGuideline;
  }

  /**
   * Returns the stored root. When the binding came from inflate, this is the caller's parent,
   * which may also hold views that are not from this layout.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * This class has no overload that inflates detached, so the layout's views always end up inside
   * the given parent.
   */
  @NonNull
  public static AndesLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails fast with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.andes_layout_message, parent);
    // Binding against parent rather than the inflated result means the lookups search all of
    // parent's descendants. If parent already held a view with one of these ids, that view may be
    // the one found.
    return bind(parent);
  }

  /**
   * Inflates nothing and never checks the root's own type. It accepts any view whose subtree
   * contains all twenty-four ids, searched in the order written below.
   */
  @NonNull
  public static AndesLayoutMessageBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break skips the return and lands on the error path after the block, with id still set to
    // the lookup that failed. For example, if andes_badge and andes_body are found but
    // andes_bottom_guideline is not, id equals R.id.andes_bottom_guideline at the break and the
    // message names that resource.
    missingId: {
      id = R.id.andes_badge;
      // findChildViewById is generic, and the result is cast to the variable's type. A view that
      // has this id but a different class therefore fails with ClassCastException, not with the
      // missing-view error.
      AndesBadgeIconPill andesBadge = ViewBindings.findChildViewById(rootView, id);
      if (andesBadge == null) {
        break missingId;
      }

      id = R.id.andes_body;
      AndesTextView andesBody = ViewBindings.findChildViewById(rootView, id);
      if (andesBody == null) {
        break missingId;
      }

      id = R.id.andes_bottom_guideline;
      Guideline andesBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesBottomGuideline == null) {
        break missingId;
      }

      id = R.id.andes_bullet_container;
      LinearLayout andesBulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (andesBulletContainer == null) {
        break missingId;
      }

      id = R.id.andes_dismissable;
      SimpleDraweeView andesDismissable = ViewBindings.findChildViewById(rootView, id);
      if (andesDismissable == null) {
        break missingId;
      }

      id = R.id.andes_dismissableleft_guideline;
      Guideline andesDismissableleftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesDismissableleftGuideline == null) {
        break missingId;
      }

      id = R.id.andes_dismissableright_guideline;
      Guideline andesDismissablerightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesDismissablerightGuideline == null) {
        break missingId;
      }

      id = R.id.andes_lefticon_guideline;
      Guideline andesLefticonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesLefticonGuideline == null) {
        break missingId;
      }

      id = R.id.andes_lefticon_guideline_botttom;
      Guideline andesLefticonGuidelineBotttom = ViewBindings.findChildViewById(rootView, id);
      if (andesLefticonGuidelineBotttom == null) {
        break missingId;
      }

      id = R.id.andes_link_action;
      TextView andesLinkAction = ViewBindings.findChildViewById(rootView, id);
      if (andesLinkAction == null) {
        break missingId;
      }

      id = R.id.andes_link_action_bottom_guideline;
      Guideline andesLinkActionBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesLinkActionBottomGuideline == null) {
        break missingId;
      }

      id = R.id.andes_message_barrier_bottom;
      Barrier andesMessageBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (andesMessageBarrierBottom == null) {
        break missingId;
      }

      id = R.id.andes_message_barrier_top;
      Barrier andesMessageBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (andesMessageBarrierTop == null) {
        break missingId;
      }

      id = R.id.andes_message_barrier_vertical;
      Barrier andesMessageBarrierVertical = ViewBindings.findChildViewById(rootView, id);
      if (andesMessageBarrierVertical == null) {
        break missingId;
      }

      id = R.id.andes_message_container;
      ConstraintLayout andesMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (andesMessageContainer == null) {
        break missingId;
      }

      id = R.id.andes_pipe;
      android.view.View andesPipe = ViewBindings.findChildViewById(rootView, id);
      if (andesPipe == null) {
        break missingId;
      }

      id = R.id.andes_primary_action;
      AndesButton andesPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (andesPrimaryAction == null) {
        break missingId;
      }

      id = R.id.andes_righticon_guideline;
      Guideline andesRighticonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesRighticonGuideline == null) {
        break missingId;
      }

      id = R.id.andes_righticon_guideline_bottom;
      Guideline andesRighticonGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (andesRighticonGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.andes_secondary_action;
      AndesButton andesSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (andesSecondaryAction == null) {
        break missingId;
      }

      id = R.id.andes_thumbnail;
      SimpleDraweeView andesThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (andesThumbnail == null) {
        break missingId;
      }

      id = R.id.andes_thumbnail_badge;
      AndesThumbnailBadge andesThumbnailBadge = ViewBindings.findChildViewById(rootView, id);
      if (andesThumbnailBadge == null) {
        break missingId;
      }

      id = R.id.andes_title;
      AndesTextView andesTitle = ViewBindings.findChildViewById(rootView, id);
      if (andesTitle == null) {
        break missingId;
      }

      id = R.id.andes_top_guideline;
      Guideline andesTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (andesTopGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new AndesLayoutMessageBinding(rootView, andesBadge, andesBody,
          andesBottomGuideline, andesBulletContainer, andesDismissable,
          andesDismissableleftGuideline, andesDismissablerightGuideline, andesLefticonGuideline,
          andesLefticonGuidelineBotttom, andesLinkAction, andesLinkActionBottomGuideline,
          andesMessageBarrierBottom, andesMessageBarrierTop, andesMessageBarrierVertical,
          andesMessageContainer, andesPipe, andesPrimaryAction, andesRighticonGuideline,
          andesRighticonGuidelineBottom, andesSecondaryAction, andesThumbnail, andesThumbnailBadge,
          andesTitle, andesTopGuideline);
    }
    // getResourceName turns the int id into a string of the form package:id/entry, for example
    // ending in id/andes_title, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first failure, so when several views are absent only the earliest
    // one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
