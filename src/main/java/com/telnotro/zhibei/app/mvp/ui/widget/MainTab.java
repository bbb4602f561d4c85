package com.telnotro.zhibei.app.mvp.ui.widget;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.MyFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.StudyFragment;

/**
 * The home screen's bottom tabs, in display order: the course shop, my courses and my account.
 * Each has its label, its icon (a selector for the selected state) and the fragment it shows.
 */
public enum MainTab {
    CLASSES(R.string.main_tab_classes, R.drawable.main_tab_classes_selector, ClassesFragment.class),
    STUDY(R.string.main_tab_study, R.drawable.main_tab_study_selector, StudyFragment.class),
    MY(R.string.main_tab_my, R.drawable.main_tab_my_selector, MyFragment.class);

    private final int resName;
    private final int resIcon;
    private final Class<?> clz;

    MainTab(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
