package com.drarerix.photomaker.camera.makeuplus.filter.constants;

/**
 * 等级常量
 */
public @interface BeautyLevels {
    /** 等级一;值为 1 */
    int levelOne = 1;

    /** 等级二;值为 2 */
    int levelTwo = 2;

    /** 等级三;值为 3 */
    int levelThree = 3;

    /** 等级四;值为 4 */
    int levelFour = 4;

    /** 等级五;值为 5 */
    int levelFive = 5;
}
