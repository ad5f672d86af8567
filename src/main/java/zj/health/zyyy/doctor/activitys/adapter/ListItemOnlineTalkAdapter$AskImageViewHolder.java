/*
 * Shows a type 1 image row: the date as text and the picture loaded from the model's filePath. The
 * same filePath becomes the image view's tag. When the adapter is a ListItemOnlineTalkAdapter, it
 * becomes the click listener and uses that tag to find the image's position among all image paths.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

/**
 * type:1
 *
 */
class ListItemOnlineTalkAdapter$AskImageViewHolder
  implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
{

  NetworkedCacheableImageView image;

  TextView time;

  public ListItemOnlineTalkAdapter$AskImageViewHolder(View view)
  {
    BK.bind(this, view);
  }

  @Override
  public void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
  {
    // Any item that is not an OnlineQuestionDetailModel fails this cast with ClassCastException.
    OnlineQuestionDetailModel detailModel = (OnlineQuestionDetailModel)item;
    bindModel(detailModel, position, adapter);
  }

  public void bindModel(OnlineQuestionDetailModel model, int position, MultiTypeFactoryAdapter adapter)
  {
    this.time.setText(model.date);
    PicassoBitmapOptions options = new PicassoBitmapOptions(this.image);
    options.b(2130837844).a(2130837845).c(66).d(66).a("ListItemOnlineTalkAdapter");
    this.image.a(model.filePath, options, null);
    // The tag must equal the path loadImageUrls collected for this item, because onClick looks it
    // up with indexOf.
    this.image.setTag(model.filePath);
    // Under any other adapter no listener is set here, and onClick never sees a tap on the image.
    if ((adapter instanceof ListItemOnlineTalkAdapter))
      this.image.setOnClickListener((View.OnClickListener)adapter);
  }
}
