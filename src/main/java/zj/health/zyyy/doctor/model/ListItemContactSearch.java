/*
 * Holds the phone lines returned for one contact search hit: internal, office internal, other and
 * external. Each is read as text that is empty when its key is absent.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class ListItemContactSearch {
	public long contactId;
	public String interline;// 内线
	public String office;// 办公内线
	public String other;// 其他
	public String outline;// 外线

	public ListItemContactSearch(JSONObject object) {
		contactId = object.optLong("id");
		interline = object.optString("interline");
		office = object.optString("office");
		other = object.optString("other");
		outline = object.optString("outline");
	}
}
