/*
 * Fragment that loads a patient's figure groups and shows them as a list above a line chart.
 * onViewCreated binds the views, hides the chart and measures the screen. onActivityCreated then
 * shows the progress bar and starts FigureListTask for the current patient. showFigures fills the
 * list, sets the click handler and plots the first group. The click handler shares xLabels,
 * values, dataList, adapter and the screen size with this class and replots whichever row is
 * clicked.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dacer.androidcharts.LineView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemFigureListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureInfo;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.FigureListTask;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 功能: 主页-患者慢病-体征 折线图
 */
public class MyPatient1AndroidChartsMainFragment extends Fragment implements OnLoadingDialogListener {

    ProgressBar progressBar;

    ListView listView;

    TextView emptyView;

    LineView lineView;

    /**
     * Pixel size of the default display, set in onViewCreated and used to size the chart.
     */
    int screenHeight, screenWidth;


    /**
     * Chart inputs shared with the click handler; both clear and refill them in place, and
     * dataList holds values as its single series.
     */
    public ArrayList xLabels = new ArrayList();
    public ArrayList dataList = new ArrayList();
    public ArrayList values = new ArrayList();

    /**
     * Stays null until showFigures runs; the click handler calls notifyDataSetChanged on it.
     */
    public ListItemFigureListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_patient1_android_charts_main_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.bind(this, view);
        AppConfig config = AppConfig.getInstance(getActivity());
        // The empty text is formatted with the stored chronic_name value.
        emptyView.setText(getString(R.string.empty_medicine_content, config.getSecureValue("chronic_name")));

        listView.setEmptyView(emptyView);

        //Lineview
        ViewUtils.setGone(lineView, true);
        // The chart is given the shared lists while still hidden; only showFigures makes it
        // visible.
        lineView.setDrawDotLine(false);
        lineView.setShowPopup(3);
        lineView.setBottomTextList(xLabels);
        lineView.setDataList(dataList);

        //获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        // Measured here, so the size is known before onActivityCreated requests data and before
        // any chart is sized.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the progress bar and hides the list until onMessage or showFigures reverses it.
        setLoading(true);
        // If AppContext.currentPatient is null, reading its id throws NullPointerException.
        new FigureListTask(getActivity(), this)
                .withPatientId(AppContext.currentPatient.id)
                .requestFirstPage();
    }

    // Show the view only while this page is visible
    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before the view exists or after it is destroyed, and then the change is
        // skipped.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Code 200 leaves the loading state as it is; any other code hides the progress bar and
        // shows the list.
        switch (msg.what) {
            case 200:
                break;
            default:
                setLoading(false);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResult(Object object) {
        // The cast to Void lets only a null result through, and onVoidResult ignores it.
        onVoidResult((Void) object);
    }

    public void onVoidResult(Void result) {

    }

    public void showFigures(final ArrayList<ListItemFigureMain> list) {
        setLoading(false);
        adapter = new ListItemFigureListAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        // The handler gets this same list, so its positions match the adapter rows.
        listView.setOnItemClickListener(new MyPatient1AndroidChartsMainFragment$1(this, list));

        // A null or empty list keeps the chart hidden.
        if (list != null && list.size() > 0) {
            ViewUtils.setGone(lineView, false);
            drawChart(list);
        } else {
            ViewUtils.setGone(lineView, true);
        }
    }


    private void drawChart(ArrayList<ListItemFigureMain> list) {
        //折线图
        if (list != null && list.size() > 0) {
            ListItemFigureMain listItemFigureMain = list.get(0);
            if (listItemFigureMain.itemList != null && listItemFigureMain.itemList.size() > 0) {
                // The first group is always the one plotted and marked selected; the other rows'
                // flags are not reset here.
                list.get(0).selected = true;
                adapter.notifyDataSetChanged();

                xLabels.clear();
                values.clear();
                dataList.clear();
                for (int i = 0; i < listItemFigureMain.itemList.size(); i++) {
                    xLabels.add(((ListItemFigureInfo) listItemFigureMain.itemList.get(i)).checkTime);
                    values.add(Double.parseDouble(((ListItemFigureInfo) listItemFigureMain.itemList.get(i)).value));
                }
                dataList.add(values);

                lineView.setScreenWidth(screenWidth);
                lineView.setSingleColor(0);
                lineView.setBottomTextList(xLabels);
                lineView.setDataList(dataList);
                // Widen the chart past the screen when its points don't fit
                if(LineView.b + LineView.c * ((ArrayList) dataList.get(0)).size() > screenWidth){
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(LineView.b + LineView.c * ((ArrayList) dataList.get(0)).size(), screenHeight / 3));
                }
                else{
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 3));
                }
                lineView.postInvalidate();
            } else {
                // The chart stays visible with its previous contents when the first group has no
                // points.
                Toaster.showToast(getActivity(), R.string.empty_figure_content);
            }
        }
    }

    /**
     * true shows the progress bar and hides the list; false does the reverse.
     */
    private void setLoading(boolean success) {
        if (!success) {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
        } else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
        }
    }

}
