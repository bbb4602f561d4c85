package com.telnotro.zhibei.app.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnotro.zhibei.app.R;

import java.util.List;

/**
 * A bar of filter tabs over a content view. Tapping a tab opens its pop-up view over the content
 * (with a dimmed mask below it); tapping the same tab or the mask closes it again.
 *
 * The tab bar's children are the tabs with a divider between each two, so tab i is child 2 * i:
 * setTabText(String, int) takes that child index (0, 2, 4, ...). setTabText(String) renames the
 * tab opened last (the first tab before any was opened).
 */
public class DropDownMenu extends LinearLayout {
    private static final int COLOR_SELECTED = 0xffff6b2f;
    private static final int COLOR_UNSELECTED = 0xff484848;
    private static final int COLOR_DIVIDER = 0xffe5e5e5;
    private static final int COLOR_MASK = 0x88888888;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;

    /** Child index of the open tab, -1 while closed. */
    private int currentTabPosition = -1;
    /** Child index of the tab opened last. */
    private int lastTabPosition = 0;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(0xffffffff);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(COLOR_DIVIDER);
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per text with the pop-up view of the same index, and puts contentView under
     * them. The two lists must be of the same size.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        currentTabPosition = -1;
        lastTabPosition = 0;

        for (int i = 0; i < tabTexts.size(); i++) {
            tabMenuView.addView(createTab(tabTexts.get(i)));
            if (i < tabTexts.size() - 1) {
                View divider = new View(getContext());
                divider.setBackgroundColor(COLOR_DIVIDER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                params.topMargin = dp(12);
                params.bottomMargin = dp(12);
                tabMenuView.addView(divider, params);
            }
        }

        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(COLOR_MASK);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            if (popupView.getParent() != null) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView createTab(String text) {
        final TextView tab = new TextView(getContext());
        tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(dp(5), 0, dp(5), 0);
        tab.setCompoundDrawablePadding(dp(4));
        tab.setText(text);
        styleTab(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        return tab;
    }

    private void styleTab(TextView tab, boolean selected) {
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        Drawable arrow = getResources().getDrawable(selected ? R.drawable.tab_arrow_on : R.drawable.tab_arrow_normal);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }

    /** Opens the tab's pop-up, or closes it when that tab is the open one. */
    private void switchMenu(View target) {
        if (tabMenuView.indexOfChild(target) == currentTabPosition) {
            closeMenu();
            return;
        }
        for (int i = 0; i < tabMenuView.getChildCount(); i += 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View popup = popupMenuViews.getChildAt(i / 2);
            if (tab == target) {
                styleTab(tab, true);
                popup.setVisibility(VISIBLE);
                currentTabPosition = i;
                lastTabPosition = i;
            } else {
                styleTab(tab, false);
                popup.setVisibility(GONE);
            }
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /** Closes the open pop-up, if any. */
    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        styleTab((TextView) tabMenuView.getChildAt(currentTabPosition), false);
        popupMenuViews.getChildAt(currentTabPosition / 2).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    /** Renames the tab opened last (the first tab before any was opened). */
    public void setTabText(String text) {
        setTabText(text, lastTabPosition);
    }

    /** Renames the tab at this child index of the tab bar (tabs are 0, 2, 4, ...). */
    public void setTabText(String text, int tabIndex) {
        View child = tabMenuView.getChildAt(tabIndex);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
