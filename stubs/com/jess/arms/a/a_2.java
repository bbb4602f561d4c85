/*
 * Stand-in for MVPArms' App contract (the files name it com.jess.arms.a.a_2): something that holds
 * the app component.
 */
package com.jess.arms.a;

import com.jess.arms.di.component.AppComponent;

public interface a_2 {

    AppComponent getAppComponent();
}
