/*
 * Represents one row of a user search result. It reports its list view type to a multi-type
 * adapter through getType.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class ListItemSearchUserModel implements MultiTypeViewTypeListener {
	public long userId ;
	public String name;//"name":"XX",//用户名称
	public String state;//"state":"1",//状态（在线，忙碌，离线）
	public long userLinkId;//关系id--用于申请操作
	public long relationId;//关系id--用于申请操作
	public String cornet;//办公电话
	/**
	 * Never read from JSON; it stays 0 unless the caller assigns it before the adapter asks for
	 * it.
	 */
	public int type;// 列表项视图类型
	public String phone;//手机
	

	/**"data":[//查询结果信息
	 * {
	 "id":"1",//ID--用于申请操作
	 "name":"XX",//用户名称
	 "state":"1",//状态（在线，忙碌，离线）
	 "relationId":"2",//关系id--用于申请操作
	 "userLinkId":"2",//关系id--用于申请操作
	 "cornet":"111111",//办公电话
	 "phone":"222222"//手机
	 },
	 * {
	 "id":"2",//ID--用于申请操作
	 "name":"XXX",//用户名称
	 "state":"1",//状态（在线，忙碌，离线）
	 "relationId":"",//关系id--用于申请操作
	 "userLinkId":"",//关系id--用于申请操作
	 "cornet":"111111",//办公电话
	 "phone":"222222"//手机
	 }]
	 */
	
	public ListItemSearchUserModel(){
		
	}
	
	/**
	 * Ids are parsed by optLong, so a quoted number such as "2" gives 2, and an empty string, as
	 * in the second sample, gives 0.
	 */
	public ListItemSearchUserModel(JSONObject object){
		userId = object.optLong("id");
		name = object.optString("name");
		state = object.optString("state");
		userLinkId = object.optLong("userLinkId");
		relationId = object.optLong("relationId");
		cornet = object.optString("cornet");
		phone = object.optString("phone");
	}

	@Override
	public int getType() {
		return type;
	}
}
