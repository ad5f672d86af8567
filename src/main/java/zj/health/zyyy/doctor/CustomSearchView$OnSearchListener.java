package zj.health.zyyy.doctor;

/**
 * canSearch is checked before onSearch and receives the same trimmed text.
 */
public interface CustomSearchView$OnSearchListener {
	boolean canSearch(String s);

	void onSearch(String keywords);
}
