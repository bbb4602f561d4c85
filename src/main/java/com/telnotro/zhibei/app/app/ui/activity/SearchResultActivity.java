package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.ui.fragment.SearchClazzFragment;
import com.telnotro.zhibei.app.utils.ToastUtils;

/**
 * 搜索: the search box and the 课程 / 行业 tabs over SearchClazzFragment. The first keyword opens
 * the results; the fragment then registers a Listener and gets each later keyword when the
 * keyboard's search action is pressed.
 */
@Route(path = "/page/search/result")
public class SearchResultActivity extends MainSupportActivity {

    public interface Listener {
        void listener(String keyWord, EditText etSearch);
    }

    private EditText etSearch;
    private Listener listener;
    private TextView tvCourse;
    private TextView tvIndustry;
    /** _pt of the results: 1 courses, 2 industries. */
    private int flag = 1;
    /** The keyword searched last, null before the first search. */
    private String keyWord;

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
            String text = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShortToast("请输入搜索内容");
            } else if (keyWord == null) {
                keyWord = text;
                showResults();
            } else if (listener != null) {
                keyWord = text;
                listener.listener(text, etSearch);
            }
            return true;
        });
        tvCourse = (TextView) findViewById(R.id.tv_search_course);
        tvIndustry = (TextView) findViewById(R.id.tv_search_industry);
        tvCourse.setSelected(true);
        tvCourse.setOnClickListener(v -> selectTab(1));
        tvIndustry.setOnClickListener(v -> selectTab(2));
    }

    private void selectTab(int flag) {
        this.flag = flag;
        tvCourse.setSelected(flag == 1);
        tvIndustry.setSelected(flag == 2);
        if (keyWord != null) {
            showResults();
        }
    }

    /**
     * The fragment keeps flag and keyword in plain fields, so it is always added fresh, with the
     * keyword searched last.
     */
    private void showResults() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, SearchClazzFragment.getInstance(flag, keyWord))
                .commit();
    }
}
