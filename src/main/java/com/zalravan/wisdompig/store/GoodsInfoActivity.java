/*
 * Product detail screen. initView inflates the layout, fills the state view with three labels,
 * queues a scroll to the top and gives the pager a list of image addresses. initData builds a
 * fixed list of Goods rows that mixes title rows and drawable rows, passes it to GoodsInfoAdapter,
 * and then resizes the list view to fit its rows. In onViewClicked, the cart area opens
 * ShoppingCarActivity, while both buy buttons open the same goods-type dialog, anchored on the
 * bottom button bar and filled from getItems.
 */
package com.zalravan.wisdompig.store;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.GoodsInfoAdapter;
import com.zalravan.wisdompig.adapter.MyGoodsPagerAdapter;
import com.zalravan.wisdompig.interfaces.IGoodsTypeOnClickListener;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.ListUtil;
import com.zalravan.wisdompig.widget.MListView;
import com.zalravan.wisdompig.widget.fullview.GoodsStateView;
import com.zalravan.wisdompig.widget.fullview.GoodsViewGroupItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsInfoActivity extends BaseStoreActivity {

    @BindView(R.id.goods_typs)
    GoodsStateView goodsTyps;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_variety)
    TextView tvVariety;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.list_goods_info)
    MListView listGoodsInfo;
    @BindView(R.id.scroll_v)
    ScrollView scrollV;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.car_goods_count)
    TextView carGoodsCount;
    @BindView(R.id.rl_my_shoping_car)
    RelativeLayout rlMyShopingCar;
    @BindView(R.id.shoping_now)
    TextView shopingNow;
    @BindView(R.id.add_my_car)
    TextView addMyCar;
    @BindView(R.id.rl_btn_botton)
    RelativeLayout rlBtnBotton;

    @Override
    public void initView() {
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        //展示内容
        List<String> goods = new ArrayList<>();
        goods.add(getString(R.string.store_05));
        goods.add(getString(R.string.store_06));
        goods.add(getString(R.string.store_07));
        goodsTyps.onDrawItem(goods);
        //设置 ScrollView 显示视图初始位置， 为 ListView 的顶部
        scrollV.post(new Runnable() {
            public void run() {
                scrollV.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        //商品
        List<String> pics = new ArrayList<>();
        pics.add("http://www.sinaimg.cn/qc/photo1/BugattiVeyron/U121P33T148D284184F2100DT20081007105910.jpg");
        pics.add("http://pic1.16pic.com/00/07/85/16pic_785034_b.jpg");
        pics.add("http://img.taopic.com/uploads/allimg/121215/267862-12121520062755.jpg");
        pics.add("http://img.movecar.com.cn/upload/seriesImg/big/2012-8-10/201208101342538338.jpg");
        // The pager adapter gets the four image addresses in the order they are added.
        vpPager.setAdapter(new MyGoodsPagerAdapter(this,pics));
    }

    @Override
    public void initData() {
        // Rows with type 1 carry their content in title and leave desc at 0. Rows with type 2
        // carry a drawable resource id in desc and leave title null. The order of the adds below
        // is the on-screen order: title, image, title, then three images.
        List<Goods> datas = new ArrayList<>();
        Goods data01 = new Goods();
        data01.type = 1;
        data01.desc = 0;
        data01.title = getString(R.string.store_10);

        Goods data02 = new Goods();
        data02.type = 2;
        data02.title = null;
        data02.desc = R.drawable.aaaacanshu;

        Goods data03 = new Goods();
        data03.type = 1;
        data03.desc = 0;
        data03.title = getString(R.string.store_11);

        Goods data04 = new Goods();
        data04.type = 2;
        data04.title = null;
        data04.desc = R.drawable.aaaatup;

        Goods data05 = new Goods();
        data05.type = 2;
        data05.title = null;
        data05.desc = R.drawable.aaaaaba;

        Goods data06 = new Goods();
        data06.type = 2;
        data06.title = null;
        data06.desc = R.drawable.aaabb;
        datas.add(data01);
        datas.add(data02);
        datas.add(data03);
        datas.add(data04);
        datas.add(data05);
        datas.add(data06);
        GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter(this);
        goodsInfoAdapter.setDatam(datas);
        listGoodsInfo.setAdapter(goodsInfoAdapter);
        // The list sits inside a ScrollView, so its height is set from its rows. This call comes
        // after setAdapter so that there are rows to measure.
        ListUtil.setListViewHeightBasedOnChildren(listGoodsInfo);
    }

    @Override
    public void setChangeTitle(TextView tvTitleLeft, TextView tvTitle, TextView tvTitleRight, ImageView ivTitleLeft, ImageView ivTitleRight) {
        tvTitle.setText(getString(R.string.store_12));
        ivTitleLeft.setVisibility(View.VISIBLE);
        // The left image slot is made visible and given the share icon.
        ivTitleLeft.setBackgroundResource(R.mipmap.shared);
    }

    /**
     * Builds the option groups for the goods-type dialog: four items with ids "0" to "3" and
     * labels made from the store_08 text plus the index, so index 2 gives id "2" and the store_08
     * text followed by 2. The same list object is stored under both keys, so changing one group's
     * list also changes the other. A HashMap gives no fixed order between the two groups.
     */
    private HashMap<String, List<GoodsViewGroupItem>> getItems() {
        List<GoodsViewGroupItem> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add(new GoodsViewGroupItem("" + i, getString(R.string.store_08) + i));
        }
        HashMap<String, List<GoodsViewGroupItem>> its = new HashMap<>();
        its.put(getString(R.string.color), items);
        its.put(getString(R.string.store_09), items);
        return its;
    }

    @Override
    public void addData() {

    }

    /**
     * Row model for the detail list. Which of desc or title carries content depends on type, as
     * set in initData.
     */
    public static class Goods {
        public int type;//1 表示 title  2 图片资源
        public int desc;
        public String title;
    }

    @OnClick({R.id.rl_my_shoping_car, R.id.shoping_now, R.id.add_my_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_shoping_car:
                startActivity(new Intent(GoodsInfoActivity.this, ShoppingCarActivity.class));
                break;
            case R.id.shoping_now:
                // Both buy buttons rebuild the option map through getItems on every tap and anchor
                // the dialog on the bottom button bar. The user's choice comes back through
                // chooseItem.
                DialogUtils.goodsTypeDialog(GoodsInfoActivity.this, rlBtnBotton, getItems(), new IGoodsTypeOnClickListener() {
                    @Override
                    public void chooseItem(HashMap<String, String> chooseItem, int num) {

                    }
                });
                break;
            case R.id.add_my_car:
                DialogUtils.goodsTypeDialog(GoodsInfoActivity.this, rlBtnBotton, getItems(), new IGoodsTypeOnClickListener() {
                    @Override
                    public void chooseItem(HashMap<String, String> chooseItem, int num) {

                    }
                });
                break;
        }
    }
}
