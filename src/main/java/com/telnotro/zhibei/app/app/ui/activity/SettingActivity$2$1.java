package com.telnotro.zhibei.app.app.ui.activity;

import com.bumptech.glide.Glide;

// Glide's disk cache has to be cleared off the main thread
class SettingActivity$2$1 extends Thread {
    /**
     * Kept so that run can reach the activity's application context.
     */
    final SettingActivity$2 clickListener;

    SettingActivity$2$1(SettingActivity$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        super.run();
        // Nothing waits for this to finish. The label already reads 0KB before it completes.
        Glide.get(this.clickListener.activity.getApplicationContext()).clearDiskCache();
    }
}
