/*
 * Education list adapter with removal by id, insertion at the front and a filter that is created
 * on first use. allItems keeps the list passed to the constructor, while MyFilter's publishResults
 * replaces the inherited items with its result. addFirst points items back at allItems, which
 * clears any active filter.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * Adapter that can be filtered. allItems holds the full list, and the inherited items holds what is
 * currently shown.
 */
public class ListItemMyEducationListAdapter extends FactoryAdapter {

    private ListItemMyEducationListAdapter$MyFilter filter;
    // Full, unfiltered list; the adapter's items may hold a filtered subset.
    public List<ListItemEducationClass> allItems;

    /**
     * Removes entries whose id matches from the full list and from the shown list, then asks the
     * view to redraw.
     */
    public void removeById(long id){
        for (int i=0;i< allItems.size();i++){
            if(id== allItems.get(i).id){
                allItems.remove(i);
            }
        }
        for (int i=0;i<items.size();i++){
            if(id==((ListItemEducationClass) items.get(i)).id){
                items.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The new entry goes to index 0 of the full list, and the shown list becomes the full list
     * again, so it is visible at the top.
     */
    public void addFirst(ListItemEducationClass liec){
        allItems.add(0, liec);
        items = allItems;
        notifyDataSetChanged();
    }

    public ListItemMyEducationListAdapter(Context context, List<?> items) {
        super(context, items);
        // This cast is unchecked: the list must hold ListItemEducationClass for removeById,
        // addFirst and the filter to work.
        allItems = (List<ListItemEducationClass>) items;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemMyEducationListAdapter$ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return 2130903246;
    }

    /**
     * The filter is created on the first call and reused after that, so repeated calls return the
     * same instance.
     */
    public ListItemMyEducationListAdapter$MyFilter lazyFilter() {
        if (filter == null) {
            filter = new ListItemMyEducationListAdapter$MyFilter(this);
        }
        return filter;
    }
}
