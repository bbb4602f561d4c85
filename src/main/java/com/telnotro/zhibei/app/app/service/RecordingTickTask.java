/*
 * Timer task that, on each run, posts to the service's handler a report of elapsed recording time
 * to the listener, if one is set.
 */
package com.telnotro.zhibei.app.app.service;

import java.util.TimerTask;

class RecordingTickTask extends TimerTask {
    final RecordingService service;

    RecordingTickTask(RecordingService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Elapsed time is taken when the post runs, not when the timer fires; a start at 2000 ms
        // and a run at 5000 ms give 3000.
        service.mHandler.post(() -> {
            if (service.listener != null) {
                long mElapsedMillis = (System.currentTimeMillis() - service.mStartingTimeMillis);
                service.listener.onTick(mElapsedMillis);
            }
        });
    }
}
