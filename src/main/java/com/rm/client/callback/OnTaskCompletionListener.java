/*
 * Reports a task's end as a success flag, a message and a result object.
 */
package com.rm.client.callback;

public interface OnTaskCompletionListener {
    void taskComplete(boolean response, String responseMessage, Object responseData);
}
