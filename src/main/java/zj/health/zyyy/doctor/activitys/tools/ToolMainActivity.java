/*
 * Shows a list of tools read from an XML resource and opens the matching screen when one is
 * tapped. onCreate fills toolItems by parsing R.xml.tool_main, then hands that same list to a
 * ToolAdapter on the ListView. The click handler maps each entry's id attribute to an activity
 * class. Several ids share ToolMeibo, ToolFeishunying or ToolDina and are told apart by an int
 * extra under the key "tpye".
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.tools.adapter.ToolAdapter;
import zj.health.zyyy.doctor.activitys.tools.model.ToolItemModel;
import zj.health.zyyy.doctor.base.BaseActivity;

public class ToolMainActivity extends BaseActivity {

	/**
	 * Replaced in onCreate by the parsed list. The adapter and the click handler use this same
	 * list, so a list position indexes it directly.
	 */
	ArrayList<ToolItemModel> toolItems = new ArrayList<ToolItemModel>();
	
	/**
	 * Walks the pull events of the given XML resource and adds one ToolItemModel per start tag
	 * named "main", skipping every other tag. A missing id or type attribute becomes -1, and a
	 * missing name comes back as null from getAttributeValue. On a parse or I/O error the stack
	 * trace is printed and the entries gathered so far are returned, so the result is never null
	 * but may be partial or empty.
	 */
	public static ArrayList<ToolItemModel> parseToolList(Context context, int resId){
		ArrayList<ToolItemModel> list = new ArrayList<ToolItemModel>();
		
		try {
			XmlResourceParser parser = context.getResources().getXml(resId);
			// The first next() moves past the start-of-document state, and each loop turn advances
			// once more, until END_DOCUMENT ends the walk.
			int eventType = parser.next();
			while(eventType != XmlResourceParser.END_DOCUMENT){
				switch(eventType){
					case XmlResourceParser.START_TAG:
						if (parser.getName().equals("main")){
							// A null namespace matches the attributes as written, without a
							// namespace prefix.
							int id = parser.getAttributeIntValue(null,"id", -1);
							String name = parser.getAttributeValue(null, "name");
							int type = parser.getAttributeIntValue(null,"type", -1);
							list.add(new ToolItemModel(id, name, type));
						}
						break;
				}
				eventType = parser.next();
			}
				
		}catch(XmlPullParserException e){
			e.printStackTrace();
		}catch(IOException e1){
			e1.printStackTrace();
		}
		return list;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_activity);

		new HeaderView(this).setTitleRes(R.string.tool_name);

		// Parsing must come before initList, because the adapter is built from toolItems.
		toolItems = parseToolList(this, R.xml.tool_main);
		initList();
	}

	private void initList() {
		ToolAdapter adapter = new ToolAdapter(this, toolItems) ;
		ListView listview = (ListView) findViewById(R.id.index_list);
		listview.setAdapter(adapter);
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long rowId) {
				// The switch uses the entry's id attribute, not its list position, so reordering
				// the XML does not change which screen an entry opens. For example, id 12 opens
				// ToolMeibo with tpye 1 wherever it sits. Ids with no case, including -1 from a
				// missing attribute or anything above 43, do nothing.
				switch(toolItems.get(position).id){
					case 0:
						Intent _0_intent = new Intent(ToolMainActivity.this, ToolBMP.class);
						startActivity(_0_intent);
						break;
					case 1:
						Intent in_1_1_intent = new Intent(ToolMainActivity.this, ToolBMPPeople.class);
						startActivity(in_1_1_intent);
						break;
					case 2:
						Intent na_2_3_intent = new Intent(ToolMainActivity.this, ToolNa.class);
						startActivity(na_2_3_intent);
						break;
					case 3:
						Intent b_8_14_14_intent = new Intent(ToolMainActivity.this, ToolGestationaWeeks.class);
						startActivity(b_8_14_14_intent);
						break;
					case 4:
						Intent xueji_2_3_intent = new Intent(ToolMainActivity.this, ToolXuJiNongDu.class);
						startActivity(xueji_2_3_intent);
						break;
					case 5:
						Intent jisuhuansuan_2_3_intent = new Intent(ToolMainActivity.this, ToolJiSuHuanSuan.class);
						startActivity(jisuhuansuan_2_3_intent);
						break;
					case 6:
						Intent shenshuai_2_3_intent = new Intent(ToolMainActivity.this, ToolShenshuai.class);
						startActivity(shenshuai_2_3_intent);
						break;
					case 7:
						Intent yunfu_2_3_intent = new Intent(ToolMainActivity.this, ToolYunFu.class);
						startActivity(yunfu_2_3_intent);
						break;
					case 8:
						Intent fubu_2_3_intent = new Intent(ToolMainActivity.this, ToolFuBu.class);
						startActivity(fubu_2_3_intent);
						break;
					case 9:
						Intent xiaxiaohua_2_3_intent = new Intent(ToolMainActivity.this, ToolXiaXiaohua.class);
						startActivity(xiaxiaohua_2_3_intent);
						break;
					case 10:
						Intent shuye_2_3_intent = new Intent(ToolMainActivity.this, ToolShuye.class);
						startActivity(shuye_2_3_intent);
						break;
					case 11:
						Intent jichunenghao_2_3_intent = new Intent(ToolMainActivity.this, ToolJichunenghao.class);
						startActivity(jichunenghao_2_3_intent);
						break;
					case 12:
						Intent meibo_1_4_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						// ToolMeibo receives tpye 1 through 12 from ids 12, 13, 17 to 24, 26 and
						// 27 in that order. The extra key is the literal "tpye", and all shared
						// screens here are sent the same key.
						meibo_1_4_intent.putExtra("tpye", 1);
						startActivity(meibo_1_4_intent);
						break;
					case 13:
						Intent meibo_1_5_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_5_intent.putExtra("tpye",2);
						startActivity(meibo_1_5_intent);
						break;
					case 14:
						Intent xinshi_1_6_intent = new Intent(ToolMainActivity.this, ToolZuoxinshi.class);
						startActivity(xinshi_1_6_intent);
						break;
					case 15:
						Intent feishunying_1_7_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						// ToolFeishunying receives tpye 1 from id 15 and tpye 2 to 7 from ids 28
						// to 33.
						feishunying_1_7_intent.putExtra("tpye",1);
						startActivity(feishunying_1_7_intent);
						break;
					case 16:
						Intent xuejiang_1_8_intent = new Intent(ToolMainActivity.this, ToolXuejiang.class);
						startActivity(xuejiang_1_8_intent);
						break;
					case 17:
						Intent meibo_1_9_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_9_intent.putExtra("tpye",3);
						startActivity(meibo_1_9_intent);
						break;
					case 18:
						Intent meibo_1_10_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_10_intent.putExtra("tpye", 4);
						startActivity(meibo_1_10_intent);
						break;
					case 19:
						Intent meibo_1_11_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_11_intent.putExtra("tpye", 5);
						startActivity(meibo_1_11_intent);
						break;
					case 20:
						Intent meibo_1_12_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_12_intent.putExtra("tpye", 6);
						startActivity(meibo_1_12_intent);
						break;
					case 21:
						Intent meibo_1_13_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_13_intent.putExtra("tpye", 7);
						startActivity(meibo_1_13_intent);
						break;
					case 22:
						Intent meibo_1_14_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_14_intent.putExtra("tpye", 8);
						startActivity(meibo_1_14_intent);
						break;
					case 23:
						Intent meibo_1_15_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_15_intent.putExtra("tpye", 9);
						startActivity(meibo_1_15_intent);
						break;
					case 24:
						Intent meibo_1_16_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_16_intent.putExtra("tpye", 10);
						startActivity(meibo_1_16_intent);
						break;
					case 25:
						Intent xiaoer_1_17_intent = new Intent(ToolMainActivity.this, ToolXiaoer.class);
						startActivity(xiaoer_1_17_intent);
						break;

					case 26:
						Intent meibo_1_18_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_18_intent.putExtra("tpye", 11);
						startActivity(meibo_1_18_intent);
						break;

					case 27:
						Intent meibo_1_19_intent = new Intent(ToolMainActivity.this, ToolMeibo.class);
						meibo_1_19_intent.putExtra("tpye", 12);
						startActivity(meibo_1_19_intent);
						break;

					case 28:
						Intent feishunying_1_20_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						feishunying_1_20_intent.putExtra("tpye",2);
						startActivity(feishunying_1_20_intent);
						break;

					case 29:
						Intent feishunying_1_21_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						feishunying_1_21_intent.putExtra("tpye",3);
						startActivity(feishunying_1_21_intent);
						break;
					case 30:
						Intent feishunying_1_22_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						feishunying_1_22_intent.putExtra("tpye",4);
						startActivity(feishunying_1_22_intent);
						break;

					case 31:
						Intent feishunying_1_23_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						feishunying_1_23_intent.putExtra("tpye",5);
						startActivity(feishunying_1_23_intent);
						break;

					case 32:
						Intent feishunying_1_24_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						feishunying_1_24_intent.putExtra("tpye",6);
						startActivity(feishunying_1_24_intent);
						break;
					case 33:
						Intent feishunying_1_25_intent = new Intent(ToolMainActivity.this, ToolFeishunying.class);
						feishunying_1_25_intent.putExtra("tpye",7);
						startActivity(feishunying_1_25_intent);
						break;
					case 34:
						Intent dina_1_26_intent = new Intent(ToolMainActivity.this, ToolDina.class);
						// ToolDina receives tpye 1 from id 34 and tpye 2 from id 35.
						dina_1_26_intent.putExtra("tpye",1);
						startActivity(dina_1_26_intent);
						break;
					case 35:
						Intent dina_1_27_intent = new Intent(ToolMainActivity.this, ToolDina.class);
						dina_1_27_intent.putExtra("tpye",2);
						startActivity(dina_1_27_intent);
						break;
					case 36:
						Intent ertong_1_28_intent = new Intent(ToolMainActivity.this, ToolErtong.class);
						startActivity(ertong_1_28_intent);
						break;
					case 37:
						Intent ertongjichu_1_29_intent = new Intent(ToolMainActivity.this, ToolErtongjichu.class);
						startActivity(ertongjichu_1_29_intent);
						break;
					case 38:
						Intent xinfan_1_30_intent = new Intent(ToolMainActivity.this, ToolXinFan.class);
						startActivity(xinfan_1_30_intent);
						break;
					case 39:
						Intent tanghua_1_31_intent = new Intent(ToolMainActivity.this, ToolTanghua.class);
						startActivity(tanghua_1_31_intent);
						break;
					case 40:
						Intent chuangshang_1_32_intent = new Intent(ToolMainActivity.this, ToolChuangshang.class);
						startActivity(chuangshang_1_32_intent);
						break;
					case 41:
						Intent yidao_1_33_intent = new Intent(ToolMainActivity.this, ToolYidao.class);
						startActivity(yidao_1_33_intent);
						break;
					case 42:
						Intent ganyinghua_1_34_intent = new Intent(ToolMainActivity.this, ToolGanyinghua.class);
						startActivity(ganyinghua_1_34_intent);
						break;
					case 43:
						// Id 43 is the highest handled.
						Intent shaoshang_1_35_intent = new Intent(ToolMainActivity.this, ToolShaoShang.class);
						startActivity(shaoshang_1_35_intent);
						break;
				}
			}
			
		});
		
		
		
	}
	
}
