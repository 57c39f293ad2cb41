/*
 * Shows one of several production registration tables in a fixed-header table view, picked by the
 * string extra "INTENTTYPE". initView inflates the layout, binds the views and reads that extra
 * into type. addData then branches on type to build a string grid whose first row is the column
 * headers, and hands it to the adapter. setChangeTitle branches on the same values to set the
 * centre title. Both of these depend on type, so initView has to have run before either of them.
 */
package com.zalravan.wisdompig.activity.production;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarLivestockAdapter;
import com.zalravan.wisdompig.widget.TableFixHeaders;

/**
 * 生产日报表
 */
public class ChildbirthDailyActivity extends BaseRightSlipBackActivity {
    /**
     * Filled in by ButterKnife.bind from R.id.table; addData still checks it for null before
     * attaching the adapter.
     */
    @BindView(R.id.table)
    TableFixHeaders table;

    /**
     * Adapter that feeds tableData to the table; it is created in initData and reused for
     * whichever grid addData builds.
     */
    private BoarLivestockAdapter livestockAdapter;

    /**
     * Report selector taken from the intent and matched against "production_daily01" to "05" and
     * "07". A missing extra leaves it null, which matches no branch.
     */
    private String type;
    /**
     * Grid for the table: row 0 holds the headers, and every later row has the same column count
     * as the header row of its branch.
     */
    private String[][] tableData = null;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, since binding looks up R.id.table in the
        // inflated view tree.
        setContentView(R.layout.activity_childbirth_daily);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("INTENTTYPE");
    }

    @Override
    public void initData() {
        // The adapter is created here but only filled in addData, so addData relies on initData
        // having run first.
        livestockAdapter = new BoarLivestockAdapter(this);
    }

    @Override
    public void addData() {

        // The literal is the receiver of equals, so a null type simply fails every test. With no
        // match, tableData stays null, and null is what reaches setData below.
        if ("production_daily01".equals(type)) {
            // Nine columns: a header row built from string resources and one data row of nine
            // literals.
            tableData = new String[][]{
                    {getString(R.string.date_of_birth),
                            getString(R.string.earcon_girl),
                            getString(R.string.boar_breeding_gestational_age),
                            getString(R.string.sum_yuong), getString(R.string.key),
                            getString(R.string.childbirth02),
                            getString(R.string.stillbirth),
                            getString(R.string.mummy),
                            getString(R.string.malformation)
                    },
                    {"2017-05-03", "Y123452", "3", "4","2","3","4","4","4"}};

        } else if ("production_daily02".equals(type)) {
            // Seven columns in both the header row and the single data row.
            tableData = new String[][]{
                    {getString(R.string.boar_breeding_time),
                            getString(R.string.earcon_girl),
                            getString(R.string.earcon_boy),
                            getString(R.string.state),
                            getString(R.string.boar_breeding_gestational_age),
                            getString(R.string.boar_breeding_staff),
                            getString(R.string.childbirth_data)
                    },
                    {"2017-05-03", "Y123452", "3", "4","2","3","4"}};

        } else if ("production_daily03".equals(type)) {
            // Seven columns; the headers mix inline Chinese literals with string resources, and
            // the data row takes two of its cells from resources.
            tableData = new String[][]{
                    {"鉴定时间", "种猪耳标", getString(R.string.eliminate_why), "性别", "死亡或淘汰",
                            getString(R.string.mummy),
                            getString(R.string.malformation)
                    },
                    {"2017-02-21", "Y123452","长期空怀",getString(R.string.girl_pig),getString(R.string.death1),"1","1"}};

        } else if ("production_daily04".equals(type)) {
            // Six columns, with a header row and one data row.
            tableData = new String[][]{
                    {getString(R.string.wean_time),
                            getString(R.string.earnum_girl),
                            getString(R.string.immune_day_age),
                            getString(R.string.sum_yuong),
                            getString(R.string.childbirth13),
                            "次品仔"
                    },
                    {"2017-02-21", "Y123452","0","5","56","1"}};

        } else if ("production_daily05".equals(type)) {
            // Six columns; the trailing comma after the last header element is allowed by Java and
            // adds no seventh cell.
            tableData = new String[][]{
                    {"鉴定时间",
                            getString(R.string.earnum_girl),
                            "上次配种时间",
                            "鉴定结果",
                            "配种间隔时间",
                            getString(R.string.boar_breeding_gestational_age),
                    },
                    {"2017-02-21", "Y123452","2017-02-21",getString(R.string.barre),"/","1"}};

        } else if ("production_daily07".equals(type)) {
            // Eight columns and four data rows. Column 0 of each data row is a row label from
            // resources, and the other seven cells are numbers.
            tableData = new String[][]{
                    {getString(R.string.pigs),
                            getString(R.string.tab02),
                            getString(R.string.turn_in),
                            getString(R.string.turn_out),
                            getString(R.string.sale),
                            getString(R.string.death1),
                            getString(R.string.eliminate),
                            getString(R.string.tab08)
                    },
                    {getString(R.string.tab11), "2", "3", "4","2","3","4","4"},
                    {getString(R.string.tab12), "2", "3", "4","2","3","4","4"},
                    {getString(R.string.tab13), "2", "3", "4","2","3","4","4"},
                    {getString(R.string.tab14), "2", "3", "4","4","3","4","4"}
            };

        }
        // The adapter gets the grid before it is attached, so the table reads filled data when
        // setAdapter runs.
        livestockAdapter.setData(tableData);
        // If binding left table null, the grid is stored in the adapter but never shown.
        if (table != null) {
            table.setAdapter(livestockAdapter);
        }
    }


    @Override
    public void setChangeTitle(TextView tvLeftTitle, TextView tvCenterTitle, TextView tvRight,
                               ImageView ivBack, ImageView ivShowLeft) {
        // Titles follow the same type values as addData. Type 05 uses the production_daily051
        // string, and an unmatched type leaves the title text untouched.
        if ("production_daily01".equals(type)) {//产仔登记表
            tvCenterTitle.setText(getString(R.string.production_daily01));

        } else if ("production_daily02".equals(type)) {//配种登记表
            tvCenterTitle.setText(getString(R.string.production_daily02));
        } else if ("production_daily03".equals(type)) {//空怀鉴定表
            tvCenterTitle.setText(getString(R.string.production_daily03));
        } else if ("production_daily04".equals(type)) {//断奶登记表
            tvCenterTitle.setText(getString(R.string.production_daily04));
        } else if ("production_daily05".equals(type)) {//断奶后配种表
            tvCenterTitle.setText(getString(R.string.production_daily051));
        } else if ("production_daily07".equals(type)) {//生产日报表
            tvCenterTitle.setText(getString(R.string.production_daily07));
        }
    }

}
