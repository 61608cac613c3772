/*
 * Counts down once per second on the main thread, reporting each tick and the finish to a
 * listener. The handler and runnable are created once and reused. stopCountDownTask removes
 * pending posts but keeps the remaining time, and resumeCountDownTask posts again.
 * cancelCountDownTask clears time, handler and runnable, so the next start builds fresh ones.
 */
package com.lanbetra.brainwave.utils;

import android.os.Handler;
import android.os.Looper;

public class TimerTaskManager {
    private Handler mTimerHandler;
    private Runnable mTimerRunnable;
    private long time = 0;
    private long maxTime = 0;
    public void startCountDownTask(long millisInFuture, final OnCountDownFinishListener listener) {
        if(mTimerHandler == null ){
            mTimerHandler = new Handler(Looper.getMainLooper());
        }
        // A zero or negative duration still creates the handler but schedules nothing.
        if(millisInFuture == -1 || millisInFuture <= 0){
            return;
        }
        // If a runnable already exists, its time and listener are kept and only a new post is
        // added.
        if(mTimerRunnable == null){
            this.time = millisInFuture;
            maxTime = millisInFuture;
            mTimerRunnable = new Runnable() {
                @Override
                public void run() {
                    // Time drops before onTick runs, so 2500 reports 1500, 500 and then -500
                    // before onFinish.
                    time -= 1000;
                    listener.onTick(time);
                    if(time <= 0){
                        listener.onFinish();
                        // Cancel nulls the handler, so the return prevents reposting through it.
                        cancelCountDownTask();
                        return ;
                    }
                    mTimerHandler.postDelayed(mTimerRunnable, 1000);
                }
            };
        }
        mTimerHandler.postDelayed(mTimerRunnable, 1000);
    }
    public void stopCountDownTask() {
        if(mTimerRunnable != null){
            if(mTimerHandler != null) {
                if (time != 0) {
                    // Clears every pending post on this handler, not only the runnable.
                    mTimerHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    }
    public void resumeCountDownTask() {
        if(mTimerRunnable != null){
            if(mTimerHandler != null) {
                if (time != 0) {
                    mTimerHandler.postDelayed(mTimerRunnable, 1000);
                }
            }
        }
    }
    public void cancelCountDownTask(){
        time = 0;
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerHandler = null;
        }
        if (mTimerRunnable != null) {
            mTimerRunnable = null;
        }

    }

    /**
     * maxTime keeps the last started duration, even after a cancel.
     */
    public Long getMaxTime(){
        return maxTime;
    }
    public Long getTime(){
       return time;
   }

    public interface OnCountDownFinishListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

}
