/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (mobile-ffmpeg is not on Maven
 * Central). It runs the machine's own ffmpeg program (Debian's package) with the given arguments on a
 * worker thread, passes ffmpeg's progress to Config's statistics callback, and reports ffmpeg's real
 * return code to the callback on the main thread. cancel() stops the running executions.
 */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    public static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    public static final AtomicLong nextId = new AtomicLong(3000);
    public static final Map<Long, Process> running = new ConcurrentHashMap<>();

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = nextId.incrementAndGet();
        new Thread(() -> {
            int returnCode = execute(id, arguments);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(id, returnCode));
        }).start();
        return id;
    }

    /**
     * The library's synchronous call is execute(String[]) with no id; here the id is taken so that
     * cancel() can find the process in running.
     */
    public static int execute(long id, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        for (String argument : arguments) {
            command.add(argument);
        }
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            running.put(id, process);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // ffmpeg ends its progress lines with \r; each one carries the time written so far
            while ((line = reader.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                StatisticsCallback statistics = Config.statisticsCallback;
                while (m.find() && statistics != null) {
                    int ms = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                            + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
                    statistics.apply(new Statistics(id, ms));
                }
            }
            int returnCode = process.waitFor();
            return running.remove(id) == null ? Config.RETURN_CODE_CANCEL : returnCode;
        } catch (Exception e) {
            running.remove(id);
            return 1;
        }
    }

    public static void cancel() {
        for (Long id : running.keySet()) {
            Process process = running.remove(id);
            if (process != null) {
                process.destroy();
            }
        }
    }
}
