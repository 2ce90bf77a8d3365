/*
 * Abstract AbTestConfig base whose code is whatever rank value the subclass supplies; subclasses
 * implement every other config method.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.items;

import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestConfig;

public abstract class BaseRankItem implements AbTestConfig {

    /**
     * 用于标识评分对应的具体模块
     */
    @Override
    public int getCode() {
        return getRankValue();
    }

    /**
     * 获取评分Code
     */
    protected abstract int getRankValue();

}
