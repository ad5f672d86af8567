/*
 * Item click handler for the figure list. Clicking a row that has points makes it the only
 * selected row. It then rebuilds the fragment's shared xLabels, values and dataList from those
 * points and redraws the line chart at a width that fits them. A row without points only shows a
 * toast, and both the selection and the chart stay as they were.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dacer.androidcharts.LineView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureInfo;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.util.Toaster;

class MyPatient1AndroidChartsMainFragment$1 implements AdapterView.OnItemClickListener {
    private final ArrayList list;
    final MyPatient1AndroidChartsMainFragment fragment;

    MyPatient1AndroidChartsMainFragment$1(MyPatient1AndroidChartsMainFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list captured at construction, which is the same list showFigures
        // gives the adapter, so rows and entries line up.
        ListItemFigureMain listItemFigureMain = (ListItemFigureMain) list.get(position);
        if (listItemFigureMain.itemList != null && listItemFigureMain.itemList.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    ((ListItemFigureMain) list.get(i)).selected = true;
                } else {
                    ((ListItemFigureMain) list.get(i)).selected = false;
                }
            }
            fragment.adapter.notifyDataSetChanged();

            // The lists are cleared in place; values is then added as the only entry of dataList,
            // so dataList.get(0) below is values.
            fragment.xLabels.clear();
            fragment.values.clear();
            fragment.dataList.clear();
            for (int i = 0; i < listItemFigureMain.itemList.size(); i++) {
                fragment.xLabels.add(((ListItemFigureInfo)listItemFigureMain.itemList.get(i)).checkTime);
                // parseDouble throws on a null or non-numeric value, which ends the click with the
                // lists partly refilled.
                fragment.values.add(Double.parseDouble(((ListItemFigureInfo) listItemFigureMain.itemList.get(i)).value));
            }
            fragment.dataList.add(fragment.values);

            fragment.lineView.setScreenWidth(fragment.screenWidth);
            fragment.lineView.setSingleColor(position);
            fragment.lineView.setBottomTextList(fragment.xLabels);
            fragment.lineView.setDataList(fragment.dataList);
            // Widen the chart past the screen when its points don't fit
            if(LineView.b + LineView.c * ((ArrayList) fragment.dataList.get(0)).size() > fragment.screenWidth){
                // Width is LineView.b plus LineView.c per point; with screenWidth 1080, if that
                // sum for 20 points exceeds 1080 the chart takes the larger width, else 1080.
                // Height is always a third of the screen, 640 for 1920.
                fragment.lineView.setLayoutParams(new LinearLayout.LayoutParams(LineView.b + LineView.c * ((ArrayList) fragment.dataList.get(0)).size(), fragment.screenHeight / 3));
            }
            else{
                fragment.lineView.setLayoutParams(new LinearLayout.LayoutParams(fragment.screenWidth, fragment.screenHeight / 3));
            }
            // postInvalidate requests a redraw and may be called from any thread.
            fragment.lineView.postInvalidate();
        } else {
            Toaster.showToast(fragment.getActivity(), R.string.empty_figure_content);
        }
    }
}
