/*
 * Counts down whole seconds: a java.util.Timer task posts the remaining value to a Handler, which
 * calls the listener and stops the timer once 0 arrives. The Handler binds to the Looper of the
 * constructing thread, so build this on a thread that has one. start does nothing while a timer
 * runs; after stop, start resumes from whatever totalSec reached.
 */
package com.allaria.util;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownUtil {
    private CountdownListener countdownListener;
    private Timer timer;
    private int delaySec; //延迟时间
    private int intervalSec;//间隔时间
    private int totalSec;//总时间
    public CountdownUtil(int delaySec,int intervalSec,int totalSec,CountdownListener countdownListener){
        this.totalSec=totalSec;
        this.delaySec=delaySec;
        this.intervalSec=intervalSec;
        this.countdownListener=countdownListener;
    }

    /**
     * 开始倒计时
     */
    public void start(){
        if(timer==null) {
            timer=new Timer();

            TimerTask task=new TimerTask() {
                @Override
                public void run() {
                    Message msg=new Message();
                    msg.arg1=totalSec;
                    // The value is copied before decrementing, so totalSec 3 delivers 3, 2, 1, 0.
                    totalSec--;
                    handler.sendMessage(msg);
                }
            };

            // Seconds become milliseconds; schedule is fixed-delay, and an intervalSec of 0 makes
            // Timer throw IllegalArgumentException.
            timer.schedule(task,delaySec*1000,intervalSec*1000);
        }
    }

    /**
     * 停止倒计时
     */
    public void stop(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int currentTime=msg.arg1;
            // Stops before notifying, so the listener still receives 0 as the last value.
            if(currentTime==0){
                stop();
            }
            countdownListener.currentTime(currentTime);
            return false;
        }
    });

    /**
     * 计时监听器
     */
    public interface CountdownListener{
        /**
         * 返回当前剩余时间
         * @param time
         */
        void currentTime(int time);
    }
}
