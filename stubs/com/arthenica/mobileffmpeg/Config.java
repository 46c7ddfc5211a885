/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config: its return codes and the statistics
 * callback that FFmpeg feeds from ffmpeg's progress lines.
 */
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    public static volatile StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
