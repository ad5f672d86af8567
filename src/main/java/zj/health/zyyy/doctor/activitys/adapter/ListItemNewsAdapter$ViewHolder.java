/*
 * Fills a news row from a ListItemTotleNewsModel: a local drawable or a downloaded image for the
 * icon, then the title, summary and date, plus a marker image whose visibility follows the item
 * count.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.news.model.ListItemTotleNewsModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsAdapter$ViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  ImageView imageView;
  TextView titleText;
  NetworkedCacheableImageView icon;
  TextView dateText;
  TextView contentText;

  public ListItemNewsAdapter$ViewHolder(View view)
  {
    BK.bind(this, view);
  }

  public void bindModel(ListItemTotleNewsModel imodel, int position, MultiTypeFactoryAdapter fa)
  {
    // A nonzero iconResId takes priority; only when it is 0 is imageUrl loaded over the network
    // with the options below.
    if (imodel.iconResId != 0) {
      this.icon.setImageResource(imodel.iconResId);
    } else {
      // placeholder and error image, then a 60 x 60 target size
      PicassoBitmapOptions options = new PicassoBitmapOptions(this.icon);
      options.b(2130837924).a(2130837924).c(60).d(60);
      this.icon.a(imodel.imageUrl, options, null);
    }

    this.titleText.setText(imodel.title);
    this.contentText.setText(imodel.summary);

    // The marker gets false from setInvisible when count is positive, for example 3, and true for
    // 0 or a negative count.
    if (imodel.count > 0) {
      ViewUtils.setInvisible(this.imageView, false);
    } else {
      ViewUtils.setInvisible(this.imageView, true);
    }

    this.dateText.setText(imodel.date);
  }

  @Override
  public void bind(Object itemModel, int position, MultiTypeFactoryAdapter fa)
  {
    bindModel((ListItemTotleNewsModel)itemModel, position, fa);
  }
}
