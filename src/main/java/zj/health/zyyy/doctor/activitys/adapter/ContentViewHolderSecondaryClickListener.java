/*
 * Forwards every click on its view to the holder's onSecondaryClick and ignores which view was
 * clicked.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

class ContentViewHolderSecondaryClickListener implements android.view.View.OnClickListener {
  private final ContentViewHolder holder;

  ContentViewHolderSecondaryClickListener(ContentViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    holder.onSecondaryClick();
  }
}
