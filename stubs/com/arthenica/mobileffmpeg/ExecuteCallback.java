/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.ExecuteCallback (mobile-ffmpeg is not on
 * Maven Central): told the return code when an asynchronous execution ends.
 */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
