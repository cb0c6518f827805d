/*
 * Converts between map scale strings, ground sample distance (GSD) and flight altitude, and
 * derives photo spacing from the fixed camera constants below. The scale and GSD helpers
 * round-trip: each GSD that getGsdbyScale returns maps back to the same scale string in
 * getScaleByGsd.
 */
package com.dalsavel.lingjingassistant.util;

public class CalculationUtil {

    /**
     * 像素尺寸微米
     */
    public static final float CAMERA_PIX_LENGTH = 3.9f;

    /**
     * 宽方向像素数
     */
    public static final int CAMERA_RES_WIDTH = 4000;

    /**
     * 长方向像素数
     */
    public static final int CAMERA_RES_LENGTH = 6000;

    /**
     * 镜头焦距
     */
    public static final int CAMERA_LENS = 20;

    public static String getScaleByGsd(float gsd){
        // The bands are half-open with limits just above 5, 10 and 20, so 5.4 gives "1:1000" and
        // any value from 20.4 up gives "1:5000".
        if (gsd < 5.4){
            return "1:500";
        } else if (gsd < 10.4){
            return "1:1000";
        } else if (gsd < 20.4){
            return "1:2000";
        } else {
            return "1:5000";
        }
    }

    public static int getGsdbyScale(String Scale) {
        int GSD;
        switch (Scale){
            case "1:500":
                GSD = 5;
                break;
            case "1:1000":
                GSD = 10;
                break;
            case "1:2000":
                GSD = 20;
                break;
            // Any other string, "1:5000" included, yields 50.
            default:
                GSD = 50;
                break;
        }
        return GSD;
    }

    /**
     * 根据GSD计算航高
     * @param GSD 地面分辨率
     * @return 航高
     */
    public static float calc_alt_by_GSD(float GSD){
        // Inverse of calc_gsd_by_alt; for example, GSD 5 gives 5*20*1000/3.9 ≈ 25641.
        return GSD * CAMERA_LENS * 1000/ CAMERA_PIX_LENGTH;
    }

    /**
     * 根据航高计算GSD
     * @param alt 航高
     * @return 地面分辨率
     */
    public static float calc_gsd_by_alt(float alt){
        return CAMERA_PIX_LENGTH * alt/(CAMERA_LENS * 1000);
    }

    /**
     * 计算基线
     * @param surveyGSD GSD
     * @param transLapRatio 重叠率
     * @return 基线长
     */
    public static float calc_baseline(float surveyGSD, float transLapRatio) {
        // Uses the 4000-pixel side; for example, GSD 5 with a ratio of 0.8 gives 4000*5*0.2 =
        // 4000. A ratio of 1 gives 0.
        return CAMERA_RES_WIDTH * surveyGSD * (1 - transLapRatio);
    }

    /**
     * 计算旁向
     * @param surveyGSD GSD
     * @param transLapRatio 旁向重叠率
     * @return 旁向间距
     */
    public static float calc_sidelap(float surveyGSD, float transLapRatio) {
        // Same formula over the 6000-pixel side, so for equal GSD and ratio the result is 1.5
        // times calc_baseline.
        return CAMERA_RES_LENGTH * surveyGSD * (1 - transLapRatio);
    }
}
