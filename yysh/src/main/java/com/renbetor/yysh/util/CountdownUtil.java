/*
 * Counts down from max_time using a java.util.Timer, whose background thread posts each value to a
 * Handler. The Handler passes the value to the listener on the thread whose Looper it was created
 * with. On the tick that reports 0, the timer is stopped before the listener is called. For
 * example, with max_time 3, delay 0 and interval 1, the listener gets 3, 2, 1, 0 at 0, 1, 2 and 3
 * seconds.
 */
package com.renbetor.yysh.util;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownUtil {

    /**
     * The argument order is delay, interval, then the start value. max_time becomes totalSec,
     * which the timer task decrements in place.
     */
    public CountdownUtil(int delaySec, int intervalSec,int max_time, CountdownListener countdownListener) {
        this.totalSec = max_time;
        this.delaySec = delaySec;
        this.intervalSec = intervalSec;
        this.countdownListener = countdownListener;
    }

    /**
     * 倒计时间  秒
     */
    private int totalSec;
    /**
     * 延时开始   秒
     */
    private int delaySec;
    /**
     * 间隔时间   秒
     */
    private int intervalSec;
    private CountdownListener countdownListener;
    private Timer timer;


    /**
     * 倒计时回调
     */
    public interface CountdownListener {
        /**
         * 每次计时回调，为 0 时倒计时结束
         *
         * @param currentTime
         */
        void currentTime(int currentTime);
    }

    /**
     * The Callback-only Handler constructor binds to the Looper of the constructing thread, so the
     * object must be created on a thread that has a Looper, such as the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int currentTime = msg.arg1;
            // Cancels the timer before notifying, so the listener already sees the countdown
            // stopped when it receives 0.
            if (currentTime == 0) {
                stop();
            }
            countdownListener.currentTime(currentTime);
            return false;
        }
    });

    /**
     * 开始计时
     */
    public void start() {
        // A second start while a timer exists does nothing. totalSec is not reset here, so a start
        // after stop continues from the current count.
        if (null == timer) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    // The value is read before the decrement, so the first tick reports the full
                    // max_time.
                    msg.arg1 = totalSec;
                    totalSec--;
                    handler.sendMessage(msg);
                }
            };
            // Converts seconds to milliseconds. schedule uses fixed-delay timing, so a late tick
            // pushes back the ticks after it.
            timer.schedule(timerTask, delaySec * 1000, intervalSec * 1000);
        }


    }

    /**
     * 结束计时
     */
    public void stop() {
        if (null != timer) {
            // A cancelled Timer cannot be scheduled again, so the field is set to null to let
            // start create a new one.
            timer.cancel();
            timer = null;
        }

    }

}
