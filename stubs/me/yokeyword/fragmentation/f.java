/*
 * Stand-in for Fragmentation's support-fragment contract (the files name it
 * me.yokeyword.fragmentation.f): a fragment told when it is first visible. Implementations are
 * support Fragments.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface f {

    /**
     * Called once, when the fragment first becomes visible to the user.
     */
    void onLazyInitView(Bundle savedInstanceState);
}
