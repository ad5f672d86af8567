/*
 * Binds five views of CheckHistoryDetailMainActivity by id: the list, the result text, the result
 * layout, the photo layout and the photo view. A lookup that returns null throws
 * IllegalStateException naming the id and field, and a cast to the wrong type throws
 * ClassCastException. The first failure stops later assignments. No listeners are set here; the
 * photo's click handler is attached in showDetail. reset nulls all five fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.ui.ScrollListView;

public class CheckHistoryDetailMainActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, CheckHistoryDetailMainActivity target, Object source)
  {
    View listViewView = finder.findOptionalView(source, 2131296747);
    if (listViewView == null)
      throw new IllegalStateException("Required view with id '2131296747' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    target.listView = ((ScrollListView)listViewView);
    View resultTextView = finder.findOptionalView(source, 2131296664);
    if (resultTextView == null)
      throw new IllegalStateException("Required view with id '2131296664' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    target.resultView = ((TextView)resultTextView);
    View resultLayoutView = finder.findOptionalView(source, 2131296746);
    if (resultLayoutView == null)
      throw new IllegalStateException("Required view with id '2131296746' for field 'result_layout' was not found. If this view is optional add '@Optional' annotation.");
    target.resultLayout = ((LinearLayout)resultLayoutView);
    View photoLayoutView = finder.findOptionalView(source, 2131296744);
    if (photoLayoutView == null)
      throw new IllegalStateException("Required view with id '2131296744' for field 'photo_layout' was not found. If this view is optional add '@Optional' annotation.");
    target.photoLayout = ((LinearLayout)photoLayoutView);
    View photoImageView = finder.findOptionalView(source, 2131296745);
    if (photoImageView == null)
      throw new IllegalStateException("Required view with id '2131296745' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    // Cast to NetworkedCacheableImageView, the type that showDetail needs for its calls on
    // photoView.
    target.photoView = ((NetworkedCacheableImageView)photoImageView);
  }

  public static void reset(CheckHistoryDetailMainActivity target)
  {
    target.listView = null;
    target.resultView = null;
    target.resultLayout = null;
    target.photoLayout = null;
    target.photoView = null;
  }
}
