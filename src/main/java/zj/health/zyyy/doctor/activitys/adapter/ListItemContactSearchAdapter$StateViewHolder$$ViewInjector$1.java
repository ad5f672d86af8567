/*
 * Click listener that the state holder's injector puts on the action button; it keeps the holder
 * and forwards every click to its performAction, whichever view was clicked.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

class ListItemContactSearchAdapter$StateViewHolder$$ViewInjector$1
        implements android.view.View.OnClickListener {

    private final ListItemContactSearchAdapter$StateViewHolder holder;

    ListItemContactSearchAdapter$StateViewHolder$$ViewInjector$1(ListItemContactSearchAdapter$StateViewHolder stateviewholder)
    {
        holder = stateviewholder;
    }

    @Override
    public void onClick(View view)
    {
        holder.performAction();
    }
}
