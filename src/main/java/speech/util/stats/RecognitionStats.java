/*
 * Plain record of one recognition or wake-up run; fastjson writes its public fields as one stored
 * JSON line.
 */
package speech.util.stats;

/**
 * 一次识别或唤醒的统计：应用、会话、失败码、网络、包名、类型与开始时间
 */
public class RecognitionStats {
    public int appid;
    public int pid;
    public int failCode;
    public int net;
    public String packageName;
    public String userType;
    public long timeStart;
}
