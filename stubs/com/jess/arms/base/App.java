/*
 * Stand-in for MVPArms' App contract: something that holds the app component.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
