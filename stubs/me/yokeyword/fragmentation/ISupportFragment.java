/*
 * Stand-in for Fragmentation's ISupportFragment: a fragment told when it is first visible.
 * Implementations are support Fragments.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /**
     * Called once, when the fragment first becomes visible to the user.
     */
    void onLazyInitView(Bundle savedInstanceState);
}
