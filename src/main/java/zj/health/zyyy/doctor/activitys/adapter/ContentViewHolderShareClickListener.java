/*
 * Forwards every click on its view to the holder's onShareClick and ignores which view was
 * clicked.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

class ContentViewHolderShareClickListener implements android.view.View.OnClickListener {
  private final ContentViewHolder holder;

  ContentViewHolderShareClickListener(ContentViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    holder.onShareClick();
  }
}
