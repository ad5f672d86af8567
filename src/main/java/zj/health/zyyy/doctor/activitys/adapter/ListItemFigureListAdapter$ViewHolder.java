/*
 * Row holder for the figure list: bind casts each item to ListItemFigureMain, and bindData shows
 * its name with an optional unit, paints the image background from
 * ListItemFigureListAdapter.colors by row position, and sets the button's selected state from the
 * item's selected flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemFigureListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    public ListItemFigureListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object obj, int i, FactoryAdapter factoryadapter)
    {
        bindData((ListItemFigureMain)obj, i, factoryadapter);
    }

    public void bindData(ListItemFigureMain listitemfiguremain, int i, FactoryAdapter factoryadapter)
    {
        // The unit is appended in parentheses only when it has non-blank text, e.g. name
        // "WBC" with unit "10^9/L" shows "WBC(10^9/L)".
        if(listitemfiguremain.unit != null && listitemfiguremain.unit.trim().length() != 0)
            listText.setText((new StringBuilder(String.valueOf(listitemfiguremain.name))).append("(").append(listitemfiguremain.unit).append(")").toString());
        else
            listText.setText(listitemfiguremain.name);
        // Colors repeat every 15 rows, e.g. position 17 uses colors[2]; the modulus matches the 15
        // entries, and parseColor throws IllegalArgumentException on a malformed entry.
        listImage.setBackgroundColor(Color.parseColor(ListItemFigureListAdapter.colors[i % 15]));
        // Both branches set the state explicitly, so a reused row view shows the current item's
        // selection, not the previous one's.
        if(listitemfiguremain.selected)
            listButton.setSelected(true);
        else
            listButton.setSelected(false);
    }

    Button listButton;
    ImageView listImage;
    TextView listText;
}
