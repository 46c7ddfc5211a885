/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.StatisticsCallback: gets ffmpeg's progress.
 */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
