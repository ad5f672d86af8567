/*
 * Shows a searchable menu of drug categories. onCreate sets the layout, the header title and the
 * search box, then setupList fills the list with two or three string-resource rows depending on
 * the hospital id. A tap on position 0 opens DrugFirstClassListActivity, position 2 opens
 * CatagorySpiritActivity with flag 1, and any other position opens DrugRescueList. A search opens
 * DrugSearchListActivity with the keyword.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListIemCategoryAdapter;
import zj.health.zyyy.doctor.activitys.categorySpirit.CatagorySpiritActivity;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

// 药品分类选择界面，输出药品分类数据
public class DrugCategoryList extends BaseActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;
    /**
     * DrugCategoryList$$ViewInjector assigns this field. setupList dereferences it straight away,
     * so it must be bound before setupList runs.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drug_category_list);
        BK.bind(this);

        new HeaderView(this).setTitleRes(R.string.drug_category_title);

        searchView = new CustomSearchView(this);
        searchView.setClearVisible(false).setEmptyMessage(R.string.drug_search_keyword_hint)
                .setOnSearchListener(this).setHint(R.string.drug_search_keyword_hint);

        setupList();
    }

    private void setupList() {
        ListIemCategoryAdapter ar = new ListIemCategoryAdapter(this, R.layout.list_item_ico_category);
        listView.setAdapter(ar);

        List<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
        list.add(new ListItemIcoCategoryModel(getString(R.string.drug_category_item_1)));
        list.add(new ListItemIcoCategoryModel(getString(R.string.drug_category_item_5)));
        // Only hospital id "644" gets the third row. Other hospitals have two rows, so position 2
        // never occurs and position 1 falls to the else branch.
        if("644".equals(HospitalConfig.getIdText())){
        	list.add(new ListItemIcoCategoryModel(getString(R.string.drug_category_item_6)));
        }
        ar.setItems(list);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the insertion order in setupList: 0 is drug_category_item_1, 1
                // is drug_category_item_5 and 2 is drug_category_item_6.
                if (position == 0)
                    startActivity(new Intent(DrugCategoryList.this, DrugFirstClassListActivity.class));
                else if (position == 2)
                    startActivity(new Intent(DrugCategoryList.this, CatagorySpiritActivity.class)
                            .putExtra("flag", 1));
                else
                    startActivity(new Intent(DrugCategoryList.this, DrugRescueList.class));
            }
        });
    }

    @Override
    public void onSearch(String keyword) {
        Intent intent = new Intent(this, DrugSearchListActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override
    public boolean canSearch(String keyword) {
        // Returns true for every keyword, the empty string included.
        return true;
    }
}
