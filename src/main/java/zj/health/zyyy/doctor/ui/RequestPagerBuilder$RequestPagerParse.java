/*
 * Strategy that turns one page's JSON response into a list of items.
 */
package zj.health.zyyy.doctor.ui;

import java.util.ArrayList;

import org.json.JSONObject;

public interface RequestPagerBuilder$RequestPagerParse
{
	ArrayList parse(JSONObject response);
}
