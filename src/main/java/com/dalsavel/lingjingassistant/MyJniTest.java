package com.dalsavel.lingjingassistant;

/**
 * Native bindings plus the code constants passed to them. The static block loads the library
 * before any native method here can run.
 */
public class MyJniTest {
    /**
     * The six work-mode codes, 0x01–0x06. getWorkModeStrByCode maps exactly these, so add a case
     * there when adding a code here.
     */
    public final static int JNI_WORK_MODE_TEST = 0x01;      // 测试模式
    public final static int JNI_WORK_MODE_AUTO_FIXTIME = 0x02;  // 定时-自动
    public final static int JNI_WORK_MODE_AUTO_FIXDIST = 0x03;// 定距-自动
    public final static int JNI_WORK_MODE_EXT_PWM = 0x04;   // PWM触发-外部
    public final static int JNI_WORK_MODE_EXT_IO = 0x05;    // IO触发-外部
    public final static int JNI_WORK_MODE_EXT_EDGE = 0x06;  // 沿触发-外部

    // start by index 1
    public final static int JNI_AUTO_ENABLE_METHOD_PWM = 0x01;
    public final static int JNI_AUTO_ENABLE_METHOD_IO_LEVEL = 0x02;
    public final static int JNI_AUTO_ENABLE_METHOD_POWERON_DELAY = 0x03;
    public final static int JNI_AUTO_ENABLE_METHOD_ALT_TRIGGER = 0x04;
    public final static int JNI_AUTO_ENABLE_METHOD_MANUAL_DELAY = 0x05;

    public final static int TRIGGER_MODE_LOW_LEVEL = 0x01;      //低电平
    public final static int TRIGGER_MODE_HIGH_LEVEL = 0x02;     //高电平
    public final static int TRIGGER_MODE_FALL_EDGE = 0x03;      //下降沿
    public final static int TRIGGER_MODE_RISE_EDGE = 0x04;      //上升沿

    static {
        // Runs on first use of this class. If "native-lib" cannot be loaded, class init fails and
        // every native method below becomes unusable.
        System.loadLibrary("native-lib");
    }

    /**
     * 获取程序版本号
     *
     * @param major 主版本号
     * @param minor 次版本号
     * @param patch 补丁号
     * @return 结果 0-正常 1-结构体空
     */
    public static native int c5l_jnic_get_version(int[] major, int[] minor, int[] patch);

    public static native int c5l_jnic_get_builddate(byte[] builddate);

    /**
     * 初始化
     *
     * @return 返回结果 0-正常 -1 参数错误
     */
    public static native int c5l_jnic_init();

    /**
     * 释放
     *
     * @return 返回结果 0-正常
     */
    public static native int c5l_jnic_deinit();

    /**
     * 获取GPS启动状态
     *
     * @return 返回结果 1-启动 0-未启动
     */
    public static native int c5l_jnic_get_gps_stat();

    /**
     * 获取GPS定位使用卫星数
     *
     * @return 返回结果 卫星数
     */
    public static native int c5l_jnic_get_gps_sats();

    /**
     * 获取GPS定位状态
     *
     * @return 返回结果 1-定位 0-未定位
     */
    public static native int c5l_jnic_get_gps_valid();

    /**
     * 触发快门
     *
     * @return 返回结果 0-正常 -1 未定位 -2 系统错误
     */
    public static native int c5l_jnic_shutter();

    /**
     * 获取当前系统错误状态
     *
     * @return 返回结果 0-不包含错误 1-包含爆片错误 2-包含飞片错误 3-爆片飞片均有错误
     */
    public static native int c5l_jnic_get_err_stat();

    /**
     * 获取当前GPS坐标及速度 包括：经纬度、高度以及速度 均为度分秒后面3位的小数表示形式 例： 度分秒：116°25'13.93"  小数表示：116.420483
     *
     * @param lat 纬度 单位：°
     * @param lon 经度 单位：°
     * @return 返回结果 0-正常 1-空指针 2-坐标数据未完成 3-速度未获取到
     */
    public static native int c5l_jnic_get_gps_vel(float[] lat, float[] lon);

    public static native int c5l_jnic_get_pow_vol();

    public static native int c5l_jnic_get_cpu_usage();

    /**
     * 获取曝光位置是否有效
     *
     * @return 返回结果 0-正常 1-曝光位置无效 -1 系统错误
     */
    public static native int c5l_jnic_get_valid();

    /**
     * 设置曝光位置无效
     *
     * @return 返回结果 0-正常 1-曝光位置无效
     */
    public static native int c5l_jnic_set_invalid();

    /**
     * 获取序列号
     *
     * @param sn 序列号
     * @return 返回结果 0-正常 -1 序列号非法
     */
    public static native int c5l_jnic_get_sn(byte[] sn);

    /**
     * 获取当前系统工作模式
     *
     * @return 当成功 返回 0 , 失败 返回 -1
     */
    public static native int c5l_jnic_get_current_work_mode();

    public static native int c5l_jnic_get_gps_location(double raw_timestamp, double cur_timestamp, double[] loc);

    /**
     * The int[] parameters act as output slots, since Java passes ints by value.
     */
    public static native int c5l_jnic_get_pic_pos_id(int[] gpsid, int[] picid);

    /**
     * 设置工作模式
     *
     * @param workmode 工作模式
     *                 JNI_WORK_MODE_TEST                   //测试模式
     *                 JNI_WORK_MODE_AUTO_FIXTIME           //定时-自动
     *                 JNI_WORK_MODE_AUTO_FIXDIST           //定距-自动
     *                 JNI_WORK_MODE_EXT_PWM                //PWM触发-外部
     *                 JNI_WORK_MODE_EXT_IO                 //IO触发-外部
     *                 JNI_WORK_MODE_EXT_EDGE               //沿触发-外部
     * @return 如果成功 则返回 0 失败 返回 -1
     */
    public static native int c5l_jnic_set_work_mode(int workmode, float period, int triggerMode, int pwmCodeId);

    public static native int c5l_jnic_change_work_mode(int workmode);


    public static native int c5l_jnic_set_auto_work_mode(int workmode, float period, int triggerMode, int pwmCodeId);

    public static native int c5l_jnic_set_auto_enable_method(int method, int enable);

    /**
     * The result comes back through the enable array, not through the return value alone.
     */
    public static native int c5l_jnic_get_auto_enable_method(int method, int[] enable);

    public static native int c5l_jnic_get_setting_work_enable_method(int[] mode, int[] enable);

    /**
     * period, triggerMode and pwmCodeId are arrays so native code can write values back into them.
     */
    public static native int c5l_jnic_c5l_jnic_get_work_mode(int workmode, float[]period, int [] triggerMode, int [] pwmCodeId) ;

    public static native int c5l_jnic_get_pos_param();

    public static native int c5l_jnic_get_pos_strategy();

    /**
     * Has no default branch, so any code outside 0x01–0x06 yields "" rather than null. Callers can
     * show the result without a null check.
     */
    public static String getWorkModeStrByCode(int workCode) {
        String workModeStr = "";
        switch (workCode) {
            case JNI_WORK_MODE_TEST: //测试模式
                workModeStr = "测试模式";
                break;
            case JNI_WORK_MODE_AUTO_FIXTIME: //定时-自动
                workModeStr = "定时-自动";
                break;
            case JNI_WORK_MODE_AUTO_FIXDIST: //定距-自动
                workModeStr = "定距-自动";
                break;
            case JNI_WORK_MODE_EXT_PWM: //PWM触发-外部
                workModeStr = "PWM触发-外部";
                break;
            case JNI_WORK_MODE_EXT_IO: //IO触发-外部
                workModeStr = "IO触发-外部";
                break;
            case JNI_WORK_MODE_EXT_EDGE: // 沿触发-外部
                workModeStr = "沿触发-外部";
                break;
        }
        return workModeStr;
    }
}
