/*
 * Paging contract: start at the first page, fetch the next, and report whether the last page is
 * reached.
 */
package zj.health.zyyy.doctor.ui;

public interface ListPagerRequestListener {

    public void requestFirstPage();

    public void requestNextPage();

    public boolean isLastPage();

}
