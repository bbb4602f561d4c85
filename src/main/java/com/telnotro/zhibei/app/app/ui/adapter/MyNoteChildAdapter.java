/*
 * Lists the notes of one group, with a delete button and an edit area on each row. Tapping delete
 * goes through MyNoteChildDeleteListener to showDialog, which opens a two-button confirmation
 * dialog whose buttons are handled by the cancel and confirm listeners. Tapping the row's bottom
 * area opens the note editor through MyNoteChildEditListener. The dialog is kept in mDialog, which
 * is package-visible so those listeners can dismiss it.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;
import com.telnotro.zhibei.app.app.ui.widget.ChooseDialog;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import java.util.List;

public class MyNoteChildAdapter extends BaseQuickAdapter<MyNoteListData.CourseNotes, BaseViewHolder> implements OnItemChildClickListener, OnItemClickListener {
    ChooseDialog mDialog;
    private com.jess.arms.di.component.AppComponent mAppComponent;

    public MyNoteChildAdapter(int layoutResId,  List data) {
        super(layoutResId, data);
    }

    /**
     * The dialog is created lazily, once per adapter, and then reused. The button listeners are
     * attached anew on each call, before the dialog is shown.
     */
    final void showDialog(String text, int pos) {
        if (mDialog == null) {
            mDialog = new ChooseDialog(mContext, R.style.diag, R.layout.dialog_normal_two_btn_layout);
            mDialog.setTitleText(text);
        }
        mDialog.setNegativeButtonListener(new MyNoteChildCancelListener(this));
        mDialog.setPositiveButtonListener(new MyNoteChildConfirmListener(this));

        mDialog.show();
    }


    @Override
    protected void convert(BaseViewHolder helper, MyNoteListData.CourseNotes item) {

        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.title, item.knowledgeName);
        helper.setText(R.id.time, DevicesUtil.getDateHMToString(item.createTime));
        // New listeners are made on every bind, so each one holds the holder and item of its
        // current row. The delete listener reads the position only at click time.
        helper.getView(R.id.item_delete).setOnClickListener(new MyNoteChildDeleteListener(this, helper));
        helper.getView(R.id.bottom_wrapper).setOnClickListener(new MyNoteChildEditListener(this, item));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showShortToast("onItemChildClick");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showShortToast("onItemClick");
    }
}
