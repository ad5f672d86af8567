/*
 * Takes the JSON array stored under a configured key in a page response and converts its elements
 * into a list of the configured bean class.
 */
package zj.health.zyyy.doctor.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.util.ParseUtil;

class RequestPagerBuilder$ListParse implements RequestPagerBuilder$RequestPagerParse
{
	private String key;
	private Class itemClass;

	public RequestPagerBuilder$ListParse(String key, Class beanClass)
	{
		this.key = key;
		this.itemClass = beanClass;
	}

	@Override
	public ArrayList parse(JSONObject response)
	{
		// optJSONArray yields null when the key is absent or not an array, and that null is passed
		// on to ParseUtil.
		JSONArray list = response.optJSONArray(key);
		return ParseUtil.parseList(null, list, itemClass);
	}
}
