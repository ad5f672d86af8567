/*
 * Shows a fixed list of rescue drugs parsed from drugClassJson and lets the doctor narrow it by
 * typing. Each edit of input reaches DrugRescueListTextWatcher, which hands the text to the
 * adapter's filter. A tap on a row opens DrugDetailActivity with that drug's id and name.
 * loadDrugClasses must fill drugClasses before the adapter is built, because the adapter is given
 * that list.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.CustomSearchView.OnSearchListener;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

public class DrugRescueList extends BaseFragmentActivity implements OnSearchListener {

    // Built-in list of rescue drugs (id and name)
    private static String drugClassJson =
                    "[{\"id\":50,\"name\":\"肾上腺素\"}, " +
                    "{\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, " +
                    "{\"id\":2528,\"name\":\"异丙肾上腺素\"}, " +
                    "{\"id\":1572,\"name\":\"多巴酚丁胺\"}, " +
                    "{\"id\":1531,\"name\":\"多巴胺\"}, " +
                    "{\"id\":54601,\"name\":\"间羟胺\"}, " +
                    "{\"id\":54483,\"name\":\"西地兰\"}, " +
                    "{\"id\":217,\"name\":\"胺碘酮\"}, " +
                    "{\"id\":3446,\"name\":\"利多卡因\"}, " +
                    "{\"id\":54233,\"name\":\"异搏定\"}, " +
                    "{\"id\":5368,\"name\":\"硝普钠\"}, " +
                    "{\"id\":1387,\"name\":\"硝酸甘油\"}, " +
                    "{\"id\":3699,\"name\":\"硫酸镁\"}, " +
                    "{\"id\":54747,\"name\":\"碳酸氢钠\"}, " +
                    "{\"id\":52050,\"name\":\"甲强龙\"}, " +
                    "{\"id\":52103,\"name\":\"艾司洛尔\"}, " +
                    "{\"id\":1995,\"name\":\"呋塞米\"}, " +
                    "{\"id\":526,\"name\":\"阿托品\"}, " +
                    "{\"id\":87982,\"name\":\"钙剂\"}, " +
                    "{\"id\":3548,\"name\":\"洛贝林\"}, " +
                    "{\"id\":4098,\"name\":\"尼可刹米\"}, " +
                    "{\"id\":3758,\"name\":\"甘露醇\"}, " +
                    "{\"id\":89224,\"name\":\"硝酸异山梨酯\"}, " +
                    "{\"id\":6862,\"name\":\"乌拉地尔\"}, " +
                    "{\"id\":53812,\"name\":\"地西泮\"}, " +
                    "{\"id\":4471,\"name\":\"氯化钾\"}, " +
                    "{\"id\":89228,\"name\":\"氨茶碱 \"}, " +
                    "{\"id\":50179,\"name\":\"丙戊酸钠\"}, " +
                    "{\"id\":88211,\"name\":\"氢化可的松\"}]";

    /**
     * listView and input are set by DrugRescueList$$ViewInjector.inject, so they are null until
     * that succeeds; onCreate uses them only after BK.bind.
     */
    ListView listView;
    EditText input;
    private CustomSearchView searchView;

    /**
     * Built in onCreate over drugClasses; DrugRescueListTextWatcher reads it through this
     * package-private field, so it must be assigned before the first text change.
     */
    ListItemDrugClassListAdapter adapter;
    /**
     * Holds DrugClassModel items built from drugClassJson; the adapter shows them, narrowed by the
     * filter as the doctor types.
     */
    ArrayList drugClasses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drug_rescue_list);
        BK.bind(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.drug_rescue_list);
        searchView = new CustomSearchView(this);
        searchView.setClearVisible(true).setHint(R.string.drug_rescue_source_search);
        // textWatcher is a field initializer, so it already exists here even though it is declared
        // further down; its afterTextChanged uses adapter, which is assigned a few lines later in
        // this same method.
        input.addTextChangedListener(textWatcher);

        // Must run before the adapter is created, since the adapter is handed drugClasses
        // directly.
        loadDrugClasses();

        adapter = new ListItemDrugClassListAdapter(this, drugClasses);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the row the adapter shows, which the filter may have narrowed.
                DrugClassModel drugClass = (DrugClassModel) adapter.getItem(position);
                Intent intent = new Intent(DrugRescueList.this, DrugDetailActivity.class);
                intent.putExtra("id", drugClass.classId);
                intent.putExtra("name", drugClass.name);
                startActivity(intent);
            }
        });
    }

    private TextWatcher textWatcher = new DrugRescueListTextWatcher(this);

    @Override
    public void onSearch(String key) {

    }

    @Override
    public boolean canSearch(String key) {
        return false;
    }

    /**
     * drugClasses is replaced with a new empty list before parsing, so a JSONException leaves it
     * empty rather than null; in that case the stack trace is printed, null is returned and the
     * list starts with no rows.
     */
    private ArrayList loadDrugClasses() {
        drugClasses = new ArrayList();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(drugClassJson);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        int length = jsonArray.length();
        for (int i = 0; i < length; ++i) {
            // Items keep the array order, so position i of the unfiltered adapter is element i of
            // drugClassJson.
            drugClasses.add(new DrugClassModel(jsonArray.optJSONObject(i)));
        }
        return drugClasses;
    }
}
