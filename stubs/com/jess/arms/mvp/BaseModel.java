/*
 * Stand-in for MVPArms' BaseModel: a model that reaches the server's services through the
 * repository manager.
 */
package com.jess.arms.mvp;

import com.jess.arms.c.g;

public class BaseModel implements IModel {
    protected g mRepositoryManager;

    public BaseModel(g repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
