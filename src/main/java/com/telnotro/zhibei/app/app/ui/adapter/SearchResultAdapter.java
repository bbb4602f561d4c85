/*
 * Renders keyword search results as course rows with name, teacher, learner count, price,
 * struck-through original price and cover. Zero prices show as free. Each row's delete button is
 * registered as a child click, so the adapter's item-child click listener receives it.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.SearchByKeyWordsData;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchByKeyWordsData.SearchByKeyWords, BaseViewHolder> implements OnItemClickListener {
    private com.jess.arms.di.component.AppComponent mAppComponent;
    public SearchResultAdapter(int layoutResId, @Nullable List<SearchByKeyWordsData.SearchByKeyWords> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchByKeyWordsData.SearchByKeyWords item) {

        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.title, item.name);
        helper.setText(R.id.teacher, item.teacherName);
        // Java evaluates this left to right, so if both counts are numbers they are summed before
        // the suffix is appended, and if virtualNum is a string the values are joined as text.
        helper.setText(R.id.num, item.virtualNum+item.learnNum + "人在学");
        // Both "0.00" and "0" count as free. Any other value, such as "12.50", shows as "￥12.50",
        // and a null price shows "￥null".
        if ("0.00".equals(item.currentPrice)
        || "0".equals(item.currentPrice)){
            helper.setText(R.id.price,"免费");
        }else {
            helper.setText(R.id.price,"￥" + item.currentPrice);
        }

        // The original price text is set only when the price is non-empty, and cleared otherwise.
        // The strike-through below is applied on every bind.
        if (item.price!=null && item.price.length()>0){
            helper.setText(R.id.priceprimary, "￥" + item.price);
        }else {
            helper.setText(R.id.priceprimary, "");
        }

        //设置删除线
        TextView priceprimary = helper.getView(R.id.priceprimary);
        priceprimary.getPaint().setFlags(priceprimary.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // The cover image is loaded only when cover is non-null; otherwise the default shows.
        if (item.cover !=null) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().imageView((ImageView) helper.getView(R.id.img)).url(item.cover).build());
        } else {
            ((ImageView) helper.getView(R.id.img)).setImageResource(R.mipmap.list_default);
        }


        // Registering the id lets clicks on the delete button reach the adapter's
        // OnItemChildClickListener instead of the row's item click.
        helper.addOnClickListener(R.id.item_delete);


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
