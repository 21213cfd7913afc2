/*
 * Serializable holder of hardware and display facts about a device, filled in elsewhere, with no
 * logic.
 */
package cn.peldarel.data;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public int max_memory;
    public int cpuCoreNum;
    public String cpuInfo; // CPU信息
    public int screen_width;
    public int screen_height;
    public float density; // 像素密度
    public String deviceOp; // 运营商
    public String brand; // 品牌
    public String deviceType; // 机型
}
