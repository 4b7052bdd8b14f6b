/*
 * Holds typed references to the card layout's views so callers reach them without repeated
 * lookups. inflate adds the layout's views straight into the supplied parent and then runs bind on
 * that parent, so the parent itself becomes the root that getRoot returns. bind resolves eleven
 * children by ID in a fixed order and stops at the first one absent, reporting its resource name
 * in a NullPointerException. The private constructor is reached only once every lookup has
 * succeeded.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

public final class AndesLayoutCardBinding implements ViewBinding {
  /**
   * Holds whatever view was handed to bind; when built through inflate it is the caller's parent,
   * not a view created from the layout, and it may hold other children too.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout andesCardContainer;

  @NonNull
  public final View andesCardPipe;

  @NonNull
  public final TextView andesCardTitle;

  @NonNull
  public final TextView andesCardTitleLink;

  @NonNull
  public final FrameLayout andesCardView;

  @NonNull
  public final ImageView andesLinkIcon;

  @NonNull
  public final View andesView;

  @NonNull
  public final View andesViewLink;

  /**
   * The three Group fields are ConstraintLayout helpers: changing a Group's visibility changes
   * that of every view it references, so one call can hide or show a whole block of the card.
   */
  @NonNull
  public final Group groupCard;

  @NonNull
  public final Group groupLink;

  @NonNull
  public final Group groupTitle;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private AndesLayoutCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout andesCardContainer, @NonNull View andesCardPipe,
      @NonNull TextView andesCardTitle, @NonNull TextView andesCardTitleLink,
      @NonNull FrameLayout andesCardView, @NonNull ImageView andesLinkIcon, @NonNull View andesView,
      @NonNull View andesViewLink, @NonNull Group groupCard, @NonNull Group groupLink,
      @NonNull Group groupTitle) {
    this.rootView = rootView;
    this.andesCardContainer = andesCardContainer;
    this.andesCardPipe = andesCardPipe;
    this.andesCardTitle = andesCardTitle;
    this.andesCardTitleLink = andesCardTitleLink;
    this.andesCardView = andesCardView;
    this.andesLinkIcon = andesLinkIcon;
    this.andesView = andesView;
    this.andesViewLink = andesViewLink;
    this.groupCard = groupCard;
    this.groupLink = groupLink;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndesLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view that gets bound, so it cannot be absent; this
    // check throws with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument this inflate attaches to parent, so its return value is
    // ignored and binding searches from parent instead.
    inflater.inflate(R.layout.andes_layout_card, parent);
    return bind(parent);
  }

  @NonNull
  public static AndesLayoutCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. id is reassigned before each
    // lookup, so when a break fires it still holds the ID that was not found. Lookups run in the
    // order written, so if both the title and the link icon are absent, only andes_card_title is
    // reported.
    missingId: {
      id = R.id.andes_card_container;
      ConstraintLayout andesCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (andesCardContainer == null) {
        break missingId;
      }

      id = R.id.andes_card_pipe;
      View andesCardPipe = ViewBindings.findChildViewById(rootView, id);
      if (andesCardPipe == null) {
        break missingId;
      }

      id = R.id.andes_card_title;
      TextView andesCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (andesCardTitle == null) {
        break missingId;
      }

      id = R.id.andes_card_title_link;
      TextView andesCardTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (andesCardTitleLink == null) {
        break missingId;
      }

      id = R.id.andes_card_view;
      FrameLayout andesCardView = ViewBindings.findChildViewById(rootView, id);
      if (andesCardView == null) {
        break missingId;
      }

      id = R.id.andes_link_icon;
      ImageView andesLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (andesLinkIcon == null) {
        break missingId;
      }

      id = R.id.andes_view;
      View andesView = ViewBindings.findChildViewById(rootView, id);
      if (andesView == null) {
        break missingId;
      }

      id = R.id.andes_view_link;
      View andesViewLink = ViewBindings.findChildViewById(rootView, id);
      if (andesViewLink == null) {
        break missingId;
      }

      id = R.id.group_card;
      Group groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_link;
      Group groupLink = ViewBindings.findChildViewById(rootView, id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what lets each
      // field be marked NonNull.
      return new AndesLayoutCardBinding(rootView, andesCardContainer, andesCardPipe, andesCardTitle,
          andesCardTitleLink, andesCardView, andesLinkIcon, andesView, andesViewLink, groupCard,
          groupLink, groupTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message; a
    // missing pipe, for example, yields a message ending in id/andes_card_pipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
