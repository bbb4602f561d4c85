package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.app.ui.widget.cardswipelayout.OnSwipeListener;

import java.util.ArrayList;

class ClassesFragment$15
        implements OnSwipeListener<HomeClassesData.LiveData> {
    final ClassesFragment classesFragment;
    final ArrayList lives;

    ClassesFragment$15(ClassesFragment fragment, ArrayList list) {
        classesFragment = fragment;
        lives = list;
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, HomeClassesData.LiveData liveData, int direction) {
        // Appends the element now at index 0 again and restores full opacity, which onSwiping
        // lowered during the drag.
        lives.add(lives.get(0));
        viewHolder.itemView.setAlpha(1.0F);
    }

    public void onSwipedClear() {
    }

    public void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, int direction) {
        // Fades with the horizontal offset: an |dX| of 2 gives alpha 0.6, and an |dX| of 5 gives
        // 0.
        viewHolder.itemView.setAlpha(1.0F - Math.abs(dX) * 0.2F);
    }
}
