/*
 * Wires the eight views of a medication-history row into the holder's fields, and reset clears
 * them. inject resolves the ids in a fixed order. It throws IllegalStateException naming the first
 * missing id and field, so after a failure only the earlier fields are set. The stats id is the
 * same one the medical-history row uses.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMedicationHistoryListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, ListItemMedicationHistoryListAdapter$ViewHolder target, Object source)
    {
        // stats is the ImageView the holder shows or hides according to isUpdate.
        View stats = finder.findOptionalView(source, 2131296851);
        if (stats == null)
            throw new IllegalStateException("Required view with id '2131296851' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
        target.stats = ((ImageView)stats);
        // news must be an ImageView. Any other view type under this id fails the cast with
        // ClassCastException.
        View news = finder.findOptionalView(source, 2131296879);
        if (news == null)
            throw new IllegalStateException("Required view with id '2131296879' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
        target.news = ((ImageView)news);
        // The local is named drugDose, but the message quotes the field name drug_dose, the name a
        // maintainer should search for.
        View drugDose = finder.findOptionalView(source, 2131296889);
        if (drugDose == null)
            throw new IllegalStateException("Required view with id '2131296889' for field 'drug_dose' was not found. If this view is optional add '@Optional' annotation.");
        target.drug_dose = ((TextView)drugDose);
        // drug_way, frequency, drug_name and unit are separate TextViews, and the holder fills
        // each one from its own model field.
        View drugWay = finder.findOptionalView(source, 2131296890);
        if (drugWay == null)
            throw new IllegalStateException("Required view with id '2131296890' for field 'drug_way' was not found. If this view is optional add '@Optional' annotation.");
        target.drug_way = ((TextView)drugWay);
        View frequency = finder.findOptionalView(source, 2131296888);
        if (frequency == null)
            throw new IllegalStateException("Required view with id '2131296888' for field 'frequency' was not found. If this view is optional add '@Optional' annotation.");
        target.frequency = ((TextView)frequency);
        View drugName = finder.findOptionalView(source, 2131296887);
        if (drugName == null)
            throw new IllegalStateException("Required view with id '2131296887' for field 'drug_name' was not found. If this view is optional add '@Optional' annotation.");
        target.drug_name = ((TextView)drugName);
        View unit = finder.findOptionalView(source, 2131296876);
        if (unit == null)
            throw new IllegalStateException("Required view with id '2131296876' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
        target.unit = ((TextView)unit);
        // date gets the start and stop times joined by "---" in the holder's bind.
        View date = finder.findOptionalView(source, 2131296514);
        if (date == null)
            throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        target.date = ((TextView)date);
    }

    /**
     * These nulls must match the fields inject sets, one for each.
     */
    public static void reset(ListItemMedicationHistoryListAdapter$ViewHolder target)
    {
        target.stats = null;
        target.news = null;
        target.drug_dose = null;
        target.drug_way = null;
        target.frequency = null;
        target.drug_name = null;
        target.unit = null;
        target.date = null;
    }
}
