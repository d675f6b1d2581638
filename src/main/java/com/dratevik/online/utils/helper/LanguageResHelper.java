/*
 * Holds only a callback type for work run on a thread that receives a language string.
 */
package com.dratevik.online.utils.helper;

public class LanguageResHelper {

    /**
     * 在线程中回调的任务
     */
     public interface ThreadTask {
        void doOnThread(String language);
    }

}
