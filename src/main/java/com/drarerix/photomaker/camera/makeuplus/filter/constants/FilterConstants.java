package com.drarerix.photomaker.camera.makeuplus.filter.constants;

/**
 * 滤镜相关常量
 */
public interface FilterConstants {
    /** 滤镜配置文件名;值为 "filterConfig.plist" */
    String filterConfigFile = "filterConfig.plist";

    /** 值为 0 */
    int modeZero = 0;

    /** 绘制数组文件名;值为 "drawArray.plist" */
    String drawArrayFile = "drawArray.plist";

    /** 值为 1 */
    int modeOne = 1;

    /** 值为 1 */
    int typeOneA = 1;

    /** 值为 1 */
    int layerOne = 1;

    /** 值为 0 */
    int typeZeroA = 0;

    /** 值为 2 */
    int layerTwo = 2;

    /** 值为 1 */
    int typeOneB = 1;

    /** 值为 900 */
    int codeNineHundred = 900;

    /** 值为 2 */
    int typeTwo = 2;

    /** 值为 901 */
    int codeNineOneOne = 901;

    /** 值为 3 */
    int typeThree = 3;

    /** 值为 902 */
    int codeNineZeroTwo = 902;

    /** 值为 1 */
    int typeOneC = 1;

    /** 值为 903 */
    int codeNineZeroThree = 903;

    /** 值为 -1 */
    int typeMinusOne = -1;

    /** 值为 894 */
    int codeEightNineFour = 894;

    /** 值为 0 */
    int typeZeroB = 0;

    /** 值为 1023 */
    int codeTenTwentyThree = 1023;

    /** 值为 1 */
    int typeOneD = 1;

    /** 值为 5025 */
    int codeFiftyTwentyFive = 5025;

    /** 值为 2 */
    int typeTwoB = 2;

    /** 值为 1719 */
    int codeSeventeenNineteen = 1719;

    /** 值为 0 */
    int typeZeroC = 0;

    /** 值为 1720 */
    int codeSeventeenTwenty = 1720;

    /** 值为 1 */
    int typeOneE = 1;

    /** 值为 1721 */
    int codeSeventeenTwentyOne = 1721;

    /** 值为 -1 */
    int typeMinusOneB = -1;

    /** 值为 7001 */
    int codeSevenThousandOne = 7001;

    /** 值为 -2 */
    int typeMinusTwo = -2;

    /** 值为 1715 */
    int codeSeventeenFifteen = 1715;

    /** 值为 -3 */
    int typeMinusThree = -3;

    /** 值为 1716 */
    int codeSeventeenSixteen = 1716;

    /** 值为 0 */
    int typeZeroD = 0;

    /** 值为 1 */
    int typeOneF = 1;

    /** 值为 1 */
    int typeOneG = 1;

    /** 值为 0 */
    int typeZeroE = 0;

    /** 值为 -100 */
    int rangeMinHundred = -100;

    /** 值为 100 */
    int rangeMaxHundred = 100;

    /** 值为 -100 */
    int offsetMinHundred = -100;

    /** 值为 0 */
    int offsetZero = 0;

    /** 值为 1 */
    int offsetOne = 1;

    /** 值为 1 */
    int styleOne = 1;

    /** 值为 2 */
    int styleTwo = 2;

    /** 值为 2 */
    int styleTwoB = 2;

    /** 值为 0 */
    int styleZero = 0;

    /** 值为 3 */
    int styleThree = 3;

    /** 值为 1 */
    int styleOneB = 1;

    /** 值为 "CameraFilter" */
    String cameraFilterName = "CameraFilter";

    /** 值为 2 */
    int typeTwoC = 2;

    /** 值为 0 */
    int flagZero = 0;

    /** 值为 6008 */
    int codeSixThousandEight = 6008;

    /** 值为 -1 */
    int flagMinusOne = -1;

    /** 值为 5015 */
    int codeFiftyFifteen = 5015;

    /** 值为 -2 */
    int flagMinusTwo = -2;

    /** 值为 -100 */
    int offsetMinusHundred = -100;

    /** 值为 -5 */
    int flagMinusFive = -5;

    /** 值为 -200 */
    int offsetMinusTwoHundred = -200;

    /** 值为 -6 */
    int flagMinusSix = -6;

    /** 值为 5001 */
    int codeFiftyOne = 5001;

    /** 值为 -7 */
    int flagMinusSeven = -7;

    /** 值为 6008 */
    int codeSixThousandNine = 6008;

    /** 值为 538 */
    int sizeFiveThirtyEight = 538;

    /** 值为 "Blush" */
    String blushName = "Blush";

    /** 值为 31 */
    int sizeThirtyOne = 31;

    /** 值为 5002 */
    int codeFiftyTwo = 5002;

    /** 值为 2 */
    int countTwo = 2;

    /** 值为 5016 */
    int codeFiftySixteen = 5016;

    /** 值为 0 */
    int countZero = 0;

    /** 值为 5017 */
    int codeFiftySeventeen = 5017;

    /** 值为 -109 */
    int valueMinusOneOhNine = -109;

    /** 值为 5023 */
    int codeFiftyTwentyThree = 5023;

    /** 滤镜内部资源路径前缀;值为 "filter_internal/" */
    String filterInternalPath = "filter_internal/";

    /** 值为 5024 */
    int codeFiftyTwentyFour = 5024;

    /** 滤镜资源文件夹名;值为 "filter" */
    String filterFolder = "filter";

    /** 值为 6008 */
    int codeSixThousandEightB = 6008;

    /** 值为 0 */
    int flagZeroB = 0;

    /** 值为 -3 */
    int valueMinusThree = -3;

    /** 值为 -17111 */
    int valueMinusSeventeenThousand = -17111;

    /** 值为 -10 */
    int valueMinusTen = -10;

    /** 值为 "Preset" */
    String presetName = "Preset";

    /** 值为 "Country" */
    String countryName = "Country";

    /** 值为 0 */
    int flagZeroC = 0;

    /** 值为 "Film leak" */
    String filmLeakName = "Film leak";

    /** 值为 0 */
    int flagZeroD = 0;

    /** 值为 38 */
    int valueThirtyEight = 38;

    /** 值为 1191 */
    int sizeelevenNinetyOne = 1191;

    /** 值为 6002 */
    int codeSixThousandTwo = 6002;

    /** 值为 1158 */
    int sizeElevenFiftyEight = 1158;

    /** 值为 6009 */
    int codeSixThousandNineB = 6009;

    /** 值为 101 */
    int sizeOneOhOne = 101;

    /** 值为 10000 */
    int codeTenThousand = 10000;

    /** 值为 5100 */
    int sizeFiftyOneHundred = 5100;

    /** 值为 1 */
    int typeOneH = 1;
}
