/*
 * Stand-in for MVPArms' IRepositoryManager, the repository manager contract: hands out the
 * Retrofit service for a service interface.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
