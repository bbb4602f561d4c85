/*
 * Stand-in for MVPArms' repository manager contract (the files name it com.jess.arms.c.g): hands
 * out the Retrofit service for a service interface.
 */
package com.jess.arms.c;

public interface g {

    <T> T a(Class<T> service);
}
