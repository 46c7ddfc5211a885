/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Statistics: the progress of a running
 * execution, as ffmpeg reports it.
 */
package com.arthenica.mobileffmpeg;

public class Statistics {
    /**
     * The library's Statistics also carries frame, fps, size, bitrate and speed; here there are
     * only the id and time.
     */
    public long executionId;
    public int time;

    public Statistics(long executionId, int time) {
        this.executionId = executionId;
        this.time = time;
    }

    // Milliseconds of output written so far
    public int getTime() {
        return time;
    }
}
