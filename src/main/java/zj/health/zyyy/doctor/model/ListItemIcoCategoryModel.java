/*
 * A plain holder for an icon, label, title and type, ordered by sortOrder alone; the other fields
 * play no part in comparison.
 */
package zj.health.zyyy.doctor.model;

import android.graphics.drawable.Drawable;

public class ListItemIcoCategoryModel implements Comparable {

    public Drawable icon;
    public String label;
    public int sortOrder;
    public int type;
    public String title;

    public ListItemIcoCategoryModel() {

    }

    public ListItemIcoCategoryModel(String label) {
        this.label = label;
    }

    public int compareSortOrder(ListItemIcoCategoryModel category) {
        // Returns -1, 0 or 1 by comparing rather than subtracting, which avoids int overflow; e.g.
        // 3 against 5 gives -1.
        return sortOrder == category.sortOrder ? 0 : ((sortOrder < category.sortOrder) ? -1 : 1);
    }

    @Override
    public int compareTo(Object another) {
        // The raw Comparable casts its argument, so sorting a list that mixes in another type
        // throws ClassCastException.
        return compareSortOrder((ListItemIcoCategoryModel) another);
    }
}
