package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.ui.fragment.SearchClazzFragment;
import com.telnotro.zhibei.app.utils.ToastUtils;

/**
 * 搜索: the search box of SearchClazzFragment (courses). The fragment registers a Listener and
 * gets the keyword each time the keyboard's search action is pressed.
 */
@Route(path = "/page/search/result")
public class SearchResultActivity extends MainSupportActivity {

    public interface Listener {
        void listener(String keyWord, EditText etSearch);
    }

    private EditText etSearch;
    private Listener listener;

    public void setLinstenr(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.tv_search_cancel).setOnClickListener(v -> finish());
        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setSingleLine(true);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                return false;
            }
            String keyWord = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.showShortToast("请输入搜索内容");
            } else if (listener != null) {
                listener.listener(keyWord, etSearch);
            }
            return true;
        });

        // _pt 1 searches courses. The fragment keeps flag and keyword in plain fields, so it is
        // always added fresh.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, SearchClazzFragment.getInstance(1, null))
                .commit();
    }
}
