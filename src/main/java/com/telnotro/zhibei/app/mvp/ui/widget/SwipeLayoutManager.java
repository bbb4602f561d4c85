package com.telnotro.zhibei.app.mvp.ui.widget;

/**
 * Keeps track of the one swipe row that is open (showing its buttons), so it can be closed when
 * the list scrolls or is rebuilt.
 */
public class SwipeLayoutManager {
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();

    private SwipeItem openInstance;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    /** Records the row that has just opened; a different row still open is closed first. */
    public void setOpenInstance(SwipeItem item) {
        if (openInstance != null && openInstance != item) {
            openInstance.close();
        }
        openInstance = item;
    }

    /** Closes the open row, if any. */
    public void closeOpenInstance() {
        if (openInstance != null) {
            openInstance.close();
            openInstance = null;
        }
    }

    /** A row that can be swiped open. */
    public interface SwipeItem {
        void close();
    }
}
